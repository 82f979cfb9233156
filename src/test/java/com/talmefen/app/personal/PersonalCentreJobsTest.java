/*
 * Checks the personal tab's entries: which screen each opens, the card-info check for unverified,
 * verified and missing cards, unbinding a pre-charge card, and the follow dialog that copies the
 * app name and starts an outside app. Each test signs in a fresh user from OwnUsers and reads the
 * tab through its data binding. showing and shown find the dialog or fragment actually on screen,
 * because home may open its own pop-ups and activities alongside the ones under test.
 */
package com.talmefen.app.personal;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.idle;
import static com.talmefen.app.AppHarness.next;
import static com.talmefen.app.AppHarness.server;
import static com.talmefen.app.AppHarness.toast;
import static com.talmefen.app.personal.OwnUsers.personal;
import static com.talmefen.app.personal.OwnUsers.personalTab;
import static com.talmefen.app.personal.OwnUsers.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talmefen.app.R;
import com.talmefen.app.base.network.AppData;
import com.talmefen.app.chat.ChatFragment;
import com.talmefen.app.databinding.FragmentPersonalBindingImpl;
import com.talmefen.app.home.ui.AddCardActivity;
import com.talmefen.app.main.MainActivity;
import com.talmefen.app.personal.dialog.CardUnbindDialog;
import com.talmefen.app.personal.dialog.RealnameAgainDialog;
import com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity;
import com.talmefen.app.personal.ui.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.talmefen.app.home.ui.RealNameAuthActivity;

import static org.robolectric.Shadows.shadowOf;

/** J45 personal centre, J46 card info, J47 unbind, J48 follow the WeChat account. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreJobsTest {
    /**
     * Ends in "1", so OwnUsers.user makes it an ordinary card, and the personal tab then hides the
     * change-package row.
     */
    private static final String ORDINARY = "8986069900000000451";
    /**
     * Ends in "2", so OwnUsers.user marks it pre-charge with a balance of 1234 fen, which the
     * unbind dialog must show as 12.34.
     */
    private static final String PRE = "8986069900000000452";

    /**
     * Clicks an entry and returns the class name of the next started activity, for comparison with
     * the expected screen.
     */
    private static String opened(MainActivity a, View entry) {
        entry.performClick();
        return next(a).getComponent().getClassName();
    }

    /** The shown dialog of this type: home's own pop-ups for the card may open over it. */
    private static Dialog showing(Class<? extends Dialog> type) {
        // isShowing filters out dialogs that were shown earlier and then closed; the first match
        // wins, and null means none is open.
        for (Dialog x : ShadowDialog.getShownDialogs()) if (type.isInstance(x) && x.isShowing()) return x;
        return null;
    }

    private static Fragment shown(MainActivity a) {
        // Returns the first fragment that is not hidden, taken here as the tab on screen.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f;
        return null;
    }

    @Test
    public void j45_entriesOpenTheirScreensAndServiceSwitchesToChat() {
        MainActivity a = personalTab(user("13600450001", ORDINARY), true);
        FragmentPersonalBindingImpl b = personal(a);
        assertEquals(AddCardActivity.class.getName(), opened(a, b.profileLayout));
        assertEquals(ComplaintsAndFeedbackActivity.class.getName(), opened(a, b.couponLayout));
        assertEquals(SettingActivity.class.getName(), opened(a, b.aboutLayout));
        assertEquals(View.GONE, b.headerLayout.getVisibility()); // change package: pre-charge cards only
        b.walletLayout.performClick();
        // idle runs the pending fragment switch before the visible fragment is checked.
        idle();
        assertTrue(shown(a) instanceof ChatFragment);
    }

    @Test
    public void j46_cardInfoQueriesTheCardVerifiedShowsDialogNoCardShowsToast() {
        MainActivity a = personalTab(user("13600460001", "8986069900000000461"), true);
        while (shadowOf(a).getNextStartedActivity() != null) ; // what home opened on its own
        personal(a).orderLayout.performClick(); // not verified: the card's pop rule (real-name, in app)
        // The drain above matters here: without it, next could return an activity home opened
        // instead of the real-name screen.
        assertEquals(RealNameAuthActivity.class.getName(), next(a).getComponent().getClassName());

        AppData.Companion.getInstanceLazy().setNeedRefresh(true); // the current card is verified
        personal(a).orderLayout.performClick();
        // idle lets the verified-card dialog show before it is searched for.
        idle();
        Dialog d = showing(RealnameAgainDialog.class);
        assertNotNull(d);
        // The message is found by walking the dialog's view tree with a helper from the payment
        // tests.
        assertNotNull(com.talmefen.app.pay.PackagePayJobsTest.find(d.getWindow().getDecorView(), "当前卡已完成实名认证，无需重复认证。"));

        AppData.Companion.getInstanceLazy().clear(); // no card
        personal(a).orderLayout.performClick();
        assertEquals("暂无绑定卡号", toast());
    }

    @Test
    public void j47_unbindPreChargeCardShowsBalanceRemovesItAndSelectsTheNext() {
        // PRE is listed first, so it becomes the current card and the unbind below applies to it.
        String phone = user("13600470001", PRE, ORDINARY);
        MainActivity a = personalTab(phone, true); // home made the first card (pre-charge) current
        assertEquals(PRE, AppData.Companion.getInstanceLazy().getNickname());
        assertTrue(AppData.Companion.getInstanceLazy().isLoggedIn());
        FragmentPersonalBindingImpl b = personal(a);
        // The change-package row is visible here because the current card is pre-charge, unlike in
        // j45.
        assertEquals(View.VISIBLE, b.headerLayout.getVisibility());

        Dialog[] d = new Dialog[1];
        // The click is retried inside await until a showing unbind dialog carries the balance
        // text, 1234 fen read as 12.34.
        assertTrue(await(() -> {
            b.messageLayout.performClick();
            d[0] = showing(CardUnbindDialog.class);
            return d[0] != null && ((TextView) d[0].findViewById(R.id.content)).getText().toString().contains("12.34元");
        }));
        assertEquals("您要解绑的是预充值卡", ((TextView) d[0].findViewById(R.id.title_top)).getText().toString());
        d[0].findViewById(R.id.tv_sure).performClick();
        assertTrue(await(() -> !d[0].isShowing()));
        assertEquals("解绑成功", toast());
        // The server clears the card's owner rather than removing the card, so the lookup still
        // finds it.
        assertNull(server().store.cards.get(PRE).owner);
        // With PRE released, the remaining ORDINARY card becomes current and the list drops from
        // two cards to one.
        assertEquals(ORDINARY, AppData.Companion.getInstanceLazy().getNickname());
        assertEquals(1, AppData.Companion.getInstanceLazy().getCardList().size());
    }

    @Test
    public void j48_followWeChatCopiesTheNameAndLaunchesWeChat() {
        MainActivity a = personalTab(user("13600480001", ORDINARY), true);
        personal(a).serviceLayout.performClick();
        // getLatestDialog is the follow dialog the click just opened; its copy button and follow
        // row are both used below.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_copy).performClick();
        assertEquals("复制成功", toast());
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must be the app_name string resource.
        assertEquals(a.getString(R.string.app_name), cm.getPrimaryClip().getItemAt(0).getText().toString());

        d.findViewById(R.id.rl_follow).performClick();
        Intent wx = next(a);
        // Following starts a component in another app's package, and the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
        assertEquals("com.tencent.mm.ui.LauncherUI", wx.getComponent().getClassName());
        assertFalse((wx.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0);
    }
}
