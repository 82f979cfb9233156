/*
 * Exercises the settings screen reached from the personal tab: logging out, cancelling the account
 * through two dialogs, the agreement, privacy and about pages, and the update check against the
 * fake server's version code, plus the about page on its own. settings opens the screen the same
 * way each time and checks its intent before launching. binding and text read views through the
 * screen's data binding and a dialog's text views. Server-side effects are awaited because they
 * can land after the click returns.
 */
package com.talmefen.app.personal;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.launch;
import static com.talmefen.app.AppHarness.next;
import static com.talmefen.app.AppHarness.server;
import static com.talmefen.app.AppHarness.toast;
import static com.talmefen.app.personal.OwnUsers.personal;
import static com.talmefen.app.personal.OwnUsers.personalTab;
import static com.talmefen.app.personal.OwnUsers.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.talmefen.app.R;
import com.talmefen.app.base.network.AppData;
import com.talmefen.app.base.network.upgrade.VersionUpgrade;
import com.talmefen.app.databinding.ActivitySettingBindingImpl;
import com.talmefen.app.login.ui.LoginActivity;
import com.talmefen.app.main.MainActivity;
import com.talmefen.app.personal.ui.AboutActivity;
import com.talmefen.app.personal.ui.SettingActivity;
import com.talmefen.app.webview.HtmlActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import utils.KeyValueStore;

/** J49 log out, J50 cancel the account, J51 settings and update check, J52 about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** The settings screen as the personal tab opens it. */
    private static SettingActivity settings(MainActivity main) {
        // aboutLayout is the tab row that starts the settings screen; the class check fails early
        // if it opens anything else.
        personal(main).aboutLayout.performClick();
        Intent intent = next(main);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return launch(SettingActivity.class, intent);
    }

    private static ActivitySettingBindingImpl binding(SettingActivity a) {
        // The screen's binding can be found from any of its views; tv_phone is used here.
        return (ActivitySettingBindingImpl) DataBindingUtil.findBinding(a.findViewById(R.id.tv_phone));
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void j49_logoutReportsTokenClearsSessionAndOpensLoginOnly() {
        String phone = user("13600490001", "8986069900000000491");
        MainActivity main = personalTab(phone, true);
        // A push token is seeded on both the server and the device store so that logout has one to
        // report and remove.
        server().store.pushTokens.put(phone, "device-token");
        KeyValueStore.put("umeng_device_token", "device-token");
        SettingActivity s = settings(main);
        binding(s).tvVersion.performClick(); // the logout row
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录", text(d, R.id.tv_title));
        d.findViewById(R.id.tv_sure).performClick();

        // Login must be the next started activity; with both s and main finishing, no earlier
        // screen is left behind it.
        assertEquals(LoginActivity.class.getName(), next(s).getComponent().getClassName());
        assertEquals("", AppData.Companion.getInstanceLazy().getToken());
        // The stored ICCID key is reset to the empty string along with the token.
        assertEquals("", KeyValueStore.get("iccid"));
        assertTrue(s.isFinishing());
        assertTrue(main.isFinishing());
        // The server drops the token only once the logout report arrives, so the check is awaited.
        assertTrue(await(() -> !server().store.pushTokens.containsKey(phone)));
    }

    @Test
    public void j50_cancellationNeedsTwoConfirmationsThenTheServerCancels() {
        String phone = user("13600500001", "8986069900000000501");
        SettingActivity s = settings(personalTab(phone, true));
        binding(s).rlPassword.performClick(); // the cancel-account row
        // The first dialog only leads on to a second; its confirm_cancellation button opens the
        // final confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_cancellation).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("请确认是否注销账户", text(confirm, R.id.tv_title));
        // In the final dialog the tv_cancel view carries the confirm label and is the button that
        // goes ahead.
        assertEquals("确认注销", text(confirm, R.id.tv_cancel));
        confirm.findViewById(R.id.tv_cancel).performClick();

        // Cancellation marks the user cancelled, empties the local token and releases the user's
        // card by clearing its owner.
        assertTrue(await(() -> server().store.users.get(phone).cancelled));
        assertTrue(await(() -> AppData.Companion.getInstanceLazy().getToken().isEmpty()));
        assertNull(server().store.cards.get("8986069900000000501").owner);
        // Unlike logout, cancelling leaves the settings screen open.
        assertFalse(s.isFinishing());
    }

    @Test
    public void j51_settingsShowPhoneOpenPagesAndCheckForUpdate() {
        String phone = user("13600510001", "8986069900000000511");
        SettingActivity s = settings(personalTab(phone, true));
        ActivitySettingBindingImpl b = binding(s);
        assertEquals(phone, b.tvPhone.getText().toString());
        // rlAbout opens the agreement page and rlAccount the privacy page, both in HtmlActivity
        // through the web_url extra; rlCache opens AboutActivity.
        b.rlAbout.performClick();
        Intent web = next(s);
        assertEquals(HtmlActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://download.example/agreement.html", web.getStringExtra("web_url"));
        b.rlAccount.performClick();
        assertEquals("https://download.example/privacy.html", next(s).getStringExtra("web_url"));
        b.rlCache.performClick();
        assertEquals(AboutActivity.class.getName(), next(s).getComponent().getClassName());

        server().store.appVersionCode = "1"; // the installed version
        b.rlLogout.performClick(); // the check-for-update row
        // With the server's code equal to the installed one, the check ends in a toast.
        assertTrue(await(() -> "已经为最新版本".equals(toast())));

        // A higher code on the server makes the same row open the VersionUpgrade dialog instead.
        server().store.appVersionCode = "2";
        try {
            b.rlLogout.performClick();
            assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof VersionUpgrade));
            VersionUpgrade up = (VersionUpgrade) ShadowDialog.getLatestDialog();
            assertTrue(up.isShowing());
            assertEquals("新版本更新通知", text(up, R.id.update_title));
            assertTrue(text(up, R.id.update_content).contains("优化使用体验"));
            // The download file name is the app_name_en_simple string plus ".apk".
            assertEquals(s.getString(R.string.app_name_en_simple) + ".apk", up.getApkName());
        } finally {
            // Restored even when an assertion above fails, so later tests see the installed
            // version again.
            server().store.appVersionCode = "1";
        }
    }

    @Test
    public void j52_aboutShowsVersionAndCompanyInfo() {
        // Launched directly rather than through settings.
        AboutActivity a = launch(AboutActivity.class, new Intent());
        assertEquals(a.getString(R.string.version_name) + "1.0.1", ((TextView) a.findViewById(R.id.version)).getText().toString());
        // The company phone is awaited because it is filled in after launch; the two fields below
        // are read once it has arrived.
        assertTrue(await(() -> "400-800-1234".equals(((TextView) a.findViewById(R.id.tv_company_phone)).getText().toString())));
        assertEquals("0571-88880000", ((TextView) a.findViewById(R.id.tv_cooperate_tel)).getText().toString());
        assertEquals("浙江省杭州市西湖区文三路100号", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());
    }
}
