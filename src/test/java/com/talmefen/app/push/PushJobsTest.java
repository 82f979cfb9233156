/*
 * Covers push registration after consent, the device-token report that the home screen sends, and
 * opening the app from a push click. The first test resets the stored token and each vendor
 * channel's registered field before calling initPush, so everything it checks comes from that
 * call. The second launches the push holding screen with a notification body and checks the
 * message stat reporter.
 */
package com.talmefen.app.push;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.launch;
import static com.talmefen.app.AppHarness.next;
import static com.talmefen.app.AppHarness.server;
import static com.talmefen.app.AppHarness.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.talmefen.app.main.MainActivity;
import com.talmefen.app.push.mfr.PushHoldActivity;
import com.talmefen.app.splash.SplashActivity;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import push.stat.MessageStatReporter;
import utils.KeyValueStore;

/** J60–J61: push registration, the device-token report, opening the app from a push. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @Test
    public void j60_registrationAfterConsentStoresTheTokenAndHomeReportsIt() {
        session(true, "13800138000");
        // An empty stored token makes the wait below meaningful: it passes only once registration
        // writes a new token.
        KeyValueStore.put("umeng_device_token", "");
        // The vendor registered fields are static, so they are cleared to keep earlier runs from
        // satisfying the checks below.
        HuaWeiRegister.registered = null;
        MeizuRegister.registered = null;
        MiPushRegistar.registered = null;
        UmengManager.Companion.initPush();
        assertTrue(await(() -> !KeyValueStore.get("umeng_device_token").isEmpty()));
        String token = KeyValueStore.get("umeng_device_token");
        // vendor channels: Huawei and Meizu register; Xiaomi is skipped while its appId is empty
        assertNotNull(HuaWeiRegister.registered);
        assertNotNull(MeizuRegister.registered);
        assertNull(MiPushRegistar.registered);

        // Launching the main screen as the signed-in user sends the stored token to the server,
        // which files it under that phone.
        launch(MainActivity.class, new Intent());
        assertTrue(await(() -> {
            // The store is read under its own lock, the same lock OwnUsers takes when it writes.
            synchronized (server().store) {
                return token.equals(server().store.pushTokens.get("13800138000"));
            }
        }));
    }

    @Test
    public void j61_pushClickOpensSplashAndMessageStatsUpload() {
        session(true, "13800138000");
        // The body extra is a JSON message whose display_type marks it as a notification.
        Intent click = new Intent().putExtra("body",
                "{\"display_type\":\"notification\",\"body\":{\"title\":\"流量提醒\",\"text\":\"本月流量已用80%\"}}");
        PushHoldActivity hold = launch(PushHoldActivity.class, click);
        // The holding screen passes the click on to the splash screen.
        assertEquals(SplashActivity.class.getName(), next(hold).getComponent().getClassName());

        Context app = RuntimeEnvironment.getApplication();
        // reportStat must return true both for a click with a DataMessage and for an arrival with
        // no message.
        assertTrue(MessageStatReporter.reportStat(app, "push_click", new DataMessage(4098, "g1", "t1", "{}", "{}")));
        assertTrue(MessageStatReporter.reportStat(app, "push_arrive", null));
    }
}
