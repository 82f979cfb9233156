/*
 * Drives the SMS-code sign-in screen through its data binding and checks the outcome against the
 * harness server's store. Each test starts from login(), gets the binding for the activity layout
 * and clicks the bound views directly. sendCode clears the test number's code in the store and
 * keeps tapping until the server has issued a new one, so later steps can type the real code. The
 * tests then check toasts, visibility changes, the next started activity and the token kept in
 * AppData, the store and KeyValueStore.
 */
package com.talmefen.app.login;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.launch;
import static com.talmefen.app.AppHarness.next;
import static com.talmefen.app.AppHarness.server;
import static com.talmefen.app.AppHarness.session;
import static com.talmefen.app.AppHarness.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.talmefen.app.R;
import com.talmefen.app.base.network.AppData;
import com.talmefen.app.databinding.ActivityLoginBinding;
import com.talmefen.app.databinding.ActivityLoginBindingImpl;
import com.talmefen.app.login.ui.LoginActivity;
import com.talmefen.app.main.MainActivity;
import com.talmefen.app.webview.HtmlActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import utils.KeyValueStore;

/** J05–J07: sign-in by SMS code, the one-key entry and the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * One number for every test, so sendCode can clear and read back its code entry.
     */
    private static final String NEW_USER = "13712345678";

    /**
     * DataBindingUtil.findBinding finds the binding from a view inside the layout; the cast to the
     * generated Impl class gives the view fields used below.
     */
    private static ActivityLoginBindingImpl binding(LoginActivity a) {
        return (ActivityLoginBindingImpl) DataBindingUtil.findBinding(a.findViewById(R.id.login_user));
    }

    /** Taps "get code" until one goes out (the app drops taps within a second of the last one). */
    private static void sendCode(ActivityLoginBindingImpl b) {
        // Removing the entry first makes the wait below depend on a code sent now, not one left by
        // an earlier test.
        server().store.smsCodes.remove(NEW_USER);
        assertTrue(await(() -> {
            // Taps only while no code exists, so once the server has recorded one the loop stops
            // tapping and await sees true.
            if (server().lastSmsCode(NEW_USER) == null) b.sendCodeTextView.performClick();
            return server().lastSmsCode(NEW_USER) != null;
        }));
    }

    private static LoginActivity login() {
        session(true, null);
        return launch(LoginActivity.class, new Intent());
    }

    @Test
    public void j05_codeFromServerLogsInAndOpensMain() {
        LoginActivity a = login();
        ActivityLoginBindingImpl b = binding(a);
        b.phoneEdit.setText(NEW_USER);
        sendCode(b);
        // The toast follows the server's answer, so it is awaited rather than read once.
        assertTrue(await(() -> "发送成功".equals(toast())));
        assertEquals(View.VISIBLE, b.passwordLayout.getVisibility());
        assertEquals(View.GONE, b.sendCodeTextView.getVisibility());
        // The countdown label is the first child of the layout shown in place of the send button,
        // and its text ends with the seconds suffix.
        assertTrue(((TextView) b.passwordLayout.getChildAt(0)).getText().toString().endsWith("秒后"));

        // Types the code the server actually stored, so the server accepts it.
        b.codeEdit.setText(server().lastSmsCode(NEW_USER));
        b.rootLayout.performClick(); // ticks the agreement
        b.loginButton.performClick();
        // Success starts MainActivity and finishes the login screen.
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals(NEW_USER, AppData.Companion.getInstanceLazy().getMobile());
        // The token AppData now holds maps back to this number in the store, and the same token is
        // saved under the key "token".
        assertEquals(NEW_USER, server().store.tokens.get(AppData.Companion.getInstanceLazy().getToken()));
        assertEquals(AppData.Companion.getInstanceLazy().getToken(), KeyValueStore.get("token"));
    }

    @Test
    public void j05_checksPhoneAgreementCodeAndServerRefusal() {
        LoginActivity a = login();
        ActivityLoginBindingImpl b = binding(a);
        b.phoneEdit.setText("12345678901");
        b.sendCodeTextView.performClick();
        // The number fails the app's phone check and the toast is read at once, without waiting.
        assertEquals("请输入正确手机号", toast());

        b.phoneEdit.setText(NEW_USER);
        // The checks run in order, agreement before code: with no tick the agreement toast shows
        // even though no code was typed.
        b.loginButton.performClick();
        assertEquals("请勾选并同意用户协议和意思协议", toast());

        b.agreeCheckBox.setChecked(true);
        b.loginButton.performClick();
        assertEquals("请输入验证码", toast());

        sendCode(b);
        // Chooses a code that surely differs from the one sent: if the server sent 000000 the test
        // types 111111, otherwise 000000.
        b.codeEdit.setText("000000".equals(server().lastSmsCode(NEW_USER)) ? "111111" : "000000");
        b.loginButton.performClick();
        assertTrue(await(() -> "验证码错误".equals(toast())));
        // A refused code must start no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void j06_oneKeyEntryStaysHidden() {
        LoginActivity a = login();
        assertEquals(View.GONE, binding(a).actionTextView.getVisibility());
    }

    @Test
    public void j07_agreementAndPrivacyOpenHtmlPages() {
        LoginActivity a = login();
        // backTextView opens the agreement page and agreementTextView the privacy page, each
        // passing its address in the web_url extra of an HtmlActivity intent.
        binding(a).backTextView.performClick();
        Intent agreement = next(a);
        assertEquals(HtmlActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("https://download.example/agreement.html", agreement.getStringExtra("web_url"));
        binding(a).agreementTextView.performClick();
        assertEquals("https://download.example/privacy.html", next(a).getStringExtra("web_url"));
    }
}
