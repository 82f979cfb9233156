/*
 * Robolectric tests that start SplashActivity from its launcher intent, or GuideActivity directly,
 * and check which activity the app opens next: consent screen, guide, login or main. Each test
 * first sets the stored session with AppHarness.session. A first argument of false leaves the
 * consent screen to be shown, and true skips it. Each test then reads the class of the next
 * started intent through next(). Values written during the flow are checked afterwards through
 * KeyValueStore and AppPreferences.
 */
package com.talmefen.app.start;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.launch;
import static com.talmefen.app.AppHarness.launcher;
import static com.talmefen.app.AppHarness.next;
import static com.talmefen.app.AppHarness.session;
import static com.talmefen.app.AppHarness.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.api.ApiConfig;
import com.talmefen.app.AppHarness;
import com.talmefen.app.R;
import com.talmefen.app.databinding.ActivitySplashBinding;
import com.talmefen.app.login.ui.LoginActivity;
import com.talmefen.app.main.MainActivity;
import com.talmefen.app.splash.GuideActivity;
import com.talmefen.app.splash.SplashActivity;
import com.talmefen.app.webview.SimpleWebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import utils.AppPreferences;
import utils.KeyValueStore;

/** J01–J04: the app started from its launcher as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Starts with no consent stored and waits for first_layout to become visible. Because the
     * await result is asserted, a caller only gets the activity once the consent views are up and
     * can be clicked.
     */
    private SplashActivity consentShown() {
        session(false, null);
        SplashActivity splash = launch(SplashActivity.class, launcher(SplashActivity.class));
        assertTrue(await(() -> splash.findViewById(R.id.first_layout).getVisibility() == View.VISIBLE));
        return splash;
    }

    /**
     * The splash layout uses data binding, so its binding is taken from the root view
     * splash_wrapper. This gives null if that view is not a binding root.
     */
    private static ActivitySplashBinding binding(SplashActivity splash) {
        return DataBindingUtil.getBinding(splash.findViewById(R.id.splash_wrapper));
    }

    @Test
    public void j01_splashChecksTheLineSetsTheBaseUrlAndShowsConsent() {
        SplashActivity splash = consentShown();
        assertEquals(AppHarness.server().baseUrl(), ApiConfig.INSTANCE.getBaseUrl());
        assertEquals(View.GONE, splash.findViewById(R.id.common_layout).getVisibility());
        AppHarness.idle();
        // getLatestDialog is null if no dialog was ever shown, so this line also fails unless the
        // line-check dialog appeared. isShowing false then means the dialog was closed after the
        // check.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // the line-check dialog
    }

    @Test
    public void j01_agreedWithoutTokenGoesToLogin() {
        session(true, null);
        SplashActivity splash = launch(SplashActivity.class, launcher(SplashActivity.class));
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void j02_consentNeedsTheTickThenOpensGuide() {
        SplashActivity splash = consentShown();
        // With rb_agree unticked, the click must only show a toast. getNextStartedActivity takes
        // from the queue of started intents, so null here means no activity was launched at all.
        binding(splash).tvEnter.performClick();
        assertEquals("请选择同意用户协议和隐私政策", toast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        ((CheckBox) splash.findViewById(R.id.rb_agree)).setChecked(true);
        binding(splash).tvEnter.performClick();
        assertEquals(GuideActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void j02_privacyLinkOpensSimpleWeb() {
        SplashActivity splash = consentShown();
        binding(splash).tvAgree.performClick(); // the privacy link (binding_2)
        Intent web = next(splash);
        assertEquals(SimpleWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://download.example/privacy.html", web.getStringExtra("web_url"));
    }

    @Test
    public void j03_guideStartStoresConsentInitsPushAndOpensLogin() {
        session(false, null);
        // The push token is emptied first, so the await below passes only once a fresh token is
        // written during this test.
        KeyValueStore.put("umeng_device_token", "");
        GuideActivity guide = launch(GuideActivity.class, new Intent());
        ViewPager2 pager = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getItemCount());
        // Passing false jumps to the last of the three pages without a smooth scroll. The idle
        // call then lets layout run, because findViewHolderForAdapterPosition gives null for a
        // page that is not yet laid out.
        pager.setCurrentItem(2, false);
        AppHarness.idle();
        // A ViewPager2's child 0 is its inner RecyclerView, which is the only way to reach a
        // page's view holder.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_start).performClick();

        assertEquals(LoginActivity.class.getName(), next(guide).getComponent().getClassName());
        assertTrue(AppPreferences.isAgreed());
        // The token is written after the click returns, not during it, so it is polled with await
        // instead of read once.
        assertTrue(await(() -> !KeyValueStore.get("umeng_device_token").isEmpty()));
    }

    @Test
    public void j04_storedTokenIsRefreshedIntoMain() {
        session(true, "13800138000");
        SplashActivity splash = launch(SplashActivity.class, launcher(SplashActivity.class));
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void j04_refusedTokenClearsTheSessionAndGoesToLogin() {
        session(true, null);
        // A token the test server refuses, plus an iccid, so the test can check that both are
        // reset to empty strings.
        KeyValueStore.put("token", "stale-token");
        KeyValueStore.put("iccid", "89860412345678901234");
        SplashActivity splash = launch(SplashActivity.class, launcher(SplashActivity.class));
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
        assertEquals("", KeyValueStore.get("token"));
        assertEquals("", KeyValueStore.get("iccid"));
        assertEquals(splash.getString(R.string.token_invalid_tip), toast());
    }
}
