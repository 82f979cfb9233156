/*
 * Exercises MainActivity's tab shell, the market fragment and the customer-service chat tab under
 * Robolectric. main() signs in, blanks AppData's deviceId and mobile and launches the activity, so
 * later waits show those values were loaded again. shown() takes the first fragment that is not
 * hidden as the current tab; tests switch tabs by bar clicks or by posting on the "index" bus
 * channel, deliver picture-picker results to the activity, and read the chat WebView's last loaded
 * URL. The chat tests change customerServiceUrl in the shared store; the second puts it back to
 * null in finally.
 */
package com.talmefen.app.main;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.idle;
import static com.talmefen.app.AppHarness.launch;
import static com.talmefen.app.AppHarness.server;
import static com.talmefen.app.AppHarness.session;
import static com.talmefen.app.AppHarness.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bus.EventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmefen.app.R;
import com.talmefen.app.base.network.AppData;
import com.talmefen.app.chat.ChatFragment;
import com.talmefen.app.databinding.FragmentMarketBinding;
import com.talmefen.app.home.HomeFragment;
import com.talmefen.app.market.MarketFragment;
import com.talmefen.app.personal.PersonalFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** J08 main shell, J09 market fragment, J58 customer-service chat tab. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobsTest {

    private static MainActivity main() {
        session(true, "13800138000");
        // Blanking these makes the awaits in j08 see a fresh load; a value left by an earlier test
        // would otherwise pass them.
        AppData.Companion.getInstanceLazy().setDeviceId("");
        AppData.Companion.getInstanceLazy().setMobile("");
        return launch(MainActivity.class, new Intent());
    }

    /**
     * Returns the first non-hidden fragment in the manager's order, or null when all are hidden;
     * the recreate test separately checks that only one is visible.
     */
    private static Fragment shown(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f;
        return null;
    }

    @Test
    public void j08_tabsSwitchByBarAndIndexEventConfigAndPhoneLoaded() {
        MainActivity a = main();
        assertTrue(shown(a) instanceof HomeFragment);
        // Both values come back after the blanking in main(), so each is awaited.
        assertTrue(await(() -> AppData.Companion.getInstanceLazy().getDeviceId().contains("?channel=app")));
        assertTrue(await(() -> "13800138000".equals(AppData.Companion.getInstanceLazy().getMobile())));

        a.findViewById(R.id.main_bottom_bar_four_item).performClick();
        // Fragment transactions run later on the main looper, so idle() lets the tab switch finish
        // before the visible fragment is checked.
        idle();
        assertTrue(shown(a) instanceof PersonalFragment);
        a.findViewById(R.id.main_bottom_bar_three_item).performClick();
        idle();
        assertTrue(shown(a) instanceof ChatFragment);
        // Posting 0 on the "index" channel brings back the home tab without touching the bar.
        EventBus.getInstance().with("index", Integer.class).setValue(0);
        idle();
        assertTrue(shown(a) instanceof HomeFragment);

        a.onBackPressed(); // the first press only warns; a second within 2 s ends the process
        assertEquals("再按一次退出", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void j08_aRecreatedMainShowsOnlyTheTabItShowedBefore() {
        session(true, "13800138000");
        // Built with a controller rather than launch so recreate() and the lifecycle teardown at
        // the end are available.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        c.get().findViewById(R.id.main_bottom_bar_four_item).performClick();
        idle();
        c.recreate(); // e.g. a configuration change
        idle();
        // Counting non-hidden fragments catches restored tabs being shown over one another, which
        // shown() alone would not notice.
        int visible = 0;
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) if (!f.isHidden()) visible++;
        assertEquals(1, visible);
        assertTrue(shown(c.get()) instanceof PersonalFragment);
        // Ends the lifecycle this test started.
        c.pause().stop().destroy();
    }

    @Test
    public void j08_pictureSelectorResultIsForwarded() {
        MainActivity a = main();
        AtomicReference<Object> photo = new AtomicReference<>();
        AtomicReference<Object> none = new AtomicReference<>();
        // observeForever needs no lifecycle owner, so the posted values reach the test's
        // references.
        EventBus.getInstance().with("photodata").observeForever(photo::set);
        EventBus.getInstance().with("photodataIsNull").observeForever(none::set);

        Intent pick = new Intent("pick");
        // receiveResult matches the result to this started intent and delivers it with the same
        // request code.
        a.startActivityForResult(pick, 10011);
        LocalMedia media = new LocalMedia();
        media.setMimeType("image/jpeg");
        media.setRealPath("/sdcard/DCIM/a.jpg");
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // The result carries one LocalMedia under extra_result_media, and its real path is
        // expected on "photodata".
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", list));
        assertEquals("/sdcard/DCIM/a.jpg", photo.get());

        a.startActivityForResult(pick, 10011);
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // A cancelled result with no data posts the string "data" on "photodataIsNull" instead.
        assertEquals("data", none.get());
    }

    @Test
    public void j09_marketFragmentShowsItsLayout() {
        MainActivity a = main();
        MarketFragment market = new MarketFragment();
        // commitNow runs the transaction at once, so the fragment's view exists when it is
        // checked.
        a.getSupportFragmentManager().beginTransaction().add(R.id.content_fragment, market, "market").commitNow();
        idle();
        assertNotNull(market.getView());
        // The binding type on the view shows the fragment inflated its own data-bound layout.
        assertTrue(DataBindingUtil.getBinding(market.getView()) instanceof FragmentMarketBinding);
    }

    @Test
    public void j58_chatLoadsServiceUrlWithPhoneAndIccid() {
        MainActivity a = main();
        // With no URL set in the store, the test expects the chat page served by the harness as
        // the base.
        server().store.customerServiceUrl = null;
        assertTrue(await(() -> !AppData.Companion.getInstanceLazy().getNickname().isEmpty())); // home picked a card
        a.findViewById(R.id.main_bottom_bar_three_item).performClick();
        idle();
        WebView web = a.findViewById(R.id.webview);
        String iccid = AppData.Companion.getInstanceLazy().getNickname();
        // The URL is loaded only after the chat tab gets its configuration, so it is awaited.
        assertTrue(await(() -> shadowOf(web).getLastLoadedUrl() != null));
        String url = shadowOf(web).getLastLoadedUrl();
        // The expected URL puts channel and phone right after the base and the current card's
        // ICCID last.
        assertTrue(url, url.startsWith(server().fileUrl("chat.html") + "?channel=app&phone=13800138000"));
        assertTrue(url, url.endsWith("&iccid=" + iccid));
    }

    @Test
    public void j58_emptyServiceUrlShowsMessageAndReloadFetchesAgain() {
        // An empty URL, unlike null, is expected to show a toast and the reload view.
        server().store.customerServiceUrl = "";
        try {
            MainActivity a = main();
            a.findViewById(R.id.main_bottom_bar_three_item).performClick();
            idle();
            View reload = a.findViewById(R.id.config_reload);
            assertTrue(await(() -> reload.getVisibility() == View.VISIBLE));
            assertEquals("客服链接为空", toast());

            // The new base already has a query, so the app's parameters follow with &, giving
            // ?channel=x&phone=.
            server().store.customerServiceUrl = server().fileUrl("chat.html") + "?channel=x";
            reload.performClick();
            WebView web = a.findViewById(R.id.webview);
            assertTrue(await(() -> shadowOf(web).getLastLoadedUrl() != null));
            assertTrue(shadowOf(web).getLastLoadedUrl().contains("?channel=x&phone="));
            // A successful reload hides the reload view again.
            assertEquals(View.GONE, reload.getVisibility());
        } finally {
            // Reset so other tests sharing the store get the default page.
            server().store.customerServiceUrl = null;
        }
    }
}
