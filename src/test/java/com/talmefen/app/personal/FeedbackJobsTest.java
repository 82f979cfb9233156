/*
 * Drives the complaint form, its success page, and the feedback list and detail screens through
 * real clicks, checking both what the screens show and the questions the fake server stored. Each
 * test signs in its own user with one card. form is the path every test starts from, and fill
 * picks options, types text and commits. Where a test seeds questions, it does so after the form
 * opens and before the action that reads them.
 */
package com.talmefen.app.personal;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.idle;
import static com.talmefen.app.AppHarness.launch;
import static com.talmefen.app.AppHarness.next;
import static com.talmefen.app.AppHarness.server;
import static com.talmefen.app.AppHarness.toast;
import static com.talmefen.app.personal.OwnUsers.personal;
import static com.talmefen.app.personal.OwnUsers.personalTab;
import static com.talmefen.app.personal.OwnUsers.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.talmefen.app.R;
import com.talmefen.app.base.network.AppData;
import com.talmefen.app.databinding.ActivityComplaintsSuccessBindingImpl;
import com.talmefen.app.main.MainActivity;
import com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity;
import com.talmefen.app.personal.ui.ComplaintsAndFeedbackListActivity;
import com.talmefen.app.personal.ui.ComplaintsSuccessActivity;
import com.talmefen.app.personal.ui.FeedBackDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Store;

/** J43 submit a complaint or suggestion, J44 my feedback list and its detail. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {

    /** The complaint form as the personal tab opens it. */
    private static ComplaintsAndFeedbackActivity form(String phone) {
        // hasCards is true because every caller seeds one card, so this waits until home has made
        // that card current before switching tabs.
        MainActivity main = personalTab(phone, true);
        // couponLayout is the personal tab's entry that starts the complaint form; next returns
        // that started intent and launch builds the activity from it.
        personal(main).couponLayout.performClick();
        return launch(ComplaintsAndFeedbackActivity.class, next(main));
    }

    /**
     * Picks one type option and one function option, then commits; j43 expects questiontype_5 and
     * questionfun_2 to reach the server as type 6 and fun "3".
     */
    private static void fill(ComplaintsAndFeedbackActivity f, String content) {
        f.findViewById(R.id.questiontype_5).performClick(); // 网络慢
        f.findViewById(R.id.questionfun_2).performClick(); // 版本问题
        ((EditText) f.findViewById(R.id.input_content)).setText(content);
        ((EditText) f.findViewById(R.id.input_name)).setText("李四");
        f.findViewById(R.id.btn_commit).performClick();
    }

    @Test
    public void j43_complaintIsStoredAndSuccessPageReturnsHome() {
        String iccid = "8986069900000000431";
        ComplaintsAndFeedbackActivity f = form(user("13600430001", iccid));
        String shown = ((EditText) f.findViewById(R.id.input_iccid)).getText().toString();
        // The form prefills input_iccid from AppData; the non-empty check keeps an empty field
        // from passing by matching an empty real name.
        assertTrue(shown, !shown.isEmpty() && shown.equals(AppData.Companion.getInstanceLazy().getRealName()));
        fill(f, "网速太慢");
        Intent done = next(f);
        assertEquals(ComplaintsSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The newest question is taken from the end of the list, which holds only if the submit
        // appended it there.
        Store.Question q = server().store.questions.get(server().store.questions.size() - 1);
        assertEquals(iccid, q.iccid);
        assertEquals("网速太慢", q.content);
        assertEquals("3", q.fun);
        assertEquals(6, q.type);
        assertEquals("李四", q.userName);
        // A successful submit finishes the form as it starts the success page.
        assertTrue(f.isFinishing());

        // The success page's button is reached through the binding found from top_bar, and
        // clicking it must finish the page.
        ComplaintsSuccessActivity ok = launch(ComplaintsSuccessActivity.class, done);
        ((ActivityComplaintsSuccessBindingImpl) DataBindingUtil.findBinding(ok.findViewById(R.id.top_bar))).submitButton.performClick();
        assertTrue(ok.isFinishing());
    }

    @Test
    public void j43_serverRefusalShowsItsMessage() {
        String iccid = "8986069900000000432";
        ComplaintsAndFeedbackActivity f = form(user("13600430002", iccid));
        // Three unresolved questions for the same ICCID make the server refuse the next one, with
        // the count in its message.
        for (int i = 0; i < 3; i++) {
            Store.Question open = new Store.Question();
            open.id = "QO" + i;
            open.iccid = iccid;
            open.content = "未处理" + i;
            open.createTime = "2026-01-01 10:00:00";
            server().store.questions.add(open);
        }
        fill(f, "又一条");
        // The toast is checked through await because it follows the server reply; no success page
        // may have been started.
        assertTrue(await(() -> "您已有3条问题正在处理中，请耐心等待处理结果".equals(toast())));
        assertNull(shadowOf(f).getNextStartedActivity());
    }

    @Test
    public void j44_listShowsQuestionsAndDetailShowsTags() {
        String iccid = "8986069900000000441";
        ComplaintsAndFeedbackActivity f = form(user("13600440001", iccid));
        // Seeded with fun "8", type 8 and dealStatus 2, which the list must show as the
        // in-progress state text and the detail must turn into two tags.
        Store.Question q = new Store.Question();
        q.id = "Q441";
        q.iccid = iccid;
        q.content = "无法上网";
        q.fun = "8";
        q.type = 8;
        q.dealStatus = 2;
        q.dealResult = "正在排查";
        q.createTime = "2026-02-03 10:00:00";
        server().store.questions.add(q);

        ((TextView) f.findViewById(R.id.top_bar_right_text)).performClick();
        // The list is reached from the form's top-bar right text, which is why this test opens the
        // form first.
        ComplaintsAndFeedbackListActivity list = launch(ComplaintsAndFeedbackListActivity.class, next(f));
        RecyclerView rv = list.findViewById(R.id.rv);
        // Waits for both the adapter count and a laid-out child, since getChildAt(0) below reads a
        // view that exists only after layout.
        assertTrue(await(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1));
        assertEquals("无法上网", ((TextView) rv.getChildAt(0).findViewById(R.id.feedback_content)).getText().toString());
        assertEquals("处理中", ((TextView) rv.getChildAt(0).findViewById(R.id.feedback_state)).getText().toString());

        rv.getChildAt(0).performClick();
        FeedBackDetailActivity detail = launch(FeedBackDetailActivity.class, next(list));
        assertEquals("正在排查", ((TextView) detail.findViewById(R.id.queetion_dealResult)).getText().toString());
        RecyclerView tags = detail.findViewById(R.id.question_list);
        // idle lets the detail's tag list fill and lay out before it is counted.
        idle();
        assertEquals(2, tags.getAdapter().getItemCount());
        assertEquals("卡顿", ((TextView) tags.getChildAt(0).findViewById(R.id.quest_name)).getText().toString());
        assertEquals("无网络信号", ((TextView) tags.getChildAt(1).findViewById(R.id.quest_name)).getText().toString());
    }
}
