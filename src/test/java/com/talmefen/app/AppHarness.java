package com.talmefen.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.api.ApiConfig;
import com.talmefen.app.base.network.AppData;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import utils.AppPreferences;
import utils.KeyValueStore;

import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Test helper: one stand-in server per sandbox with the app's base URL on it, launching and waiting. */
public final class AppHarness {
    /**
     * Static per class loader, so each Robolectric sandbox gets its own server.
     */
    private static StandInServer server;
    private static final java.util.List<ActivityController<?>> launched = new java.util.ArrayList<>();

    private AppHarness() {
    }

    /** The running stand-in server; the app's base-URL setting points at it. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port; baseUrl() reports the one chosen.
                server = new StandInServer(0).start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            // The system property is set only when the server first starts.
            System.setProperty("talmefen.baseUrl", server.baseUrl());
        }
        // Set on every call, not only at start, so each caller leaves ApiConfig pointing at this
        // server.
        ApiConfig.INSTANCE.setBaseUrl(server.baseUrl());
        return server;
    }

    /** Consent given (or not) and a session of the given user stored, as a previous run leaves them. */
    public static String session(boolean agreed, String phone) {
        StandInServer server = server();
        closeActivities(); // activities an earlier test left open would still observe the app's shared channels
        AppPreferences.setAgreed(agreed);
        String token = "";
        if (phone != null) {
            // A fresh random token per session, registered with the server under this phone.
            token = UUID.randomUUID().toString();
            server.store.tokens.put(token, phone);
        }
        // Without a phone, both keys hold empty text rather than values from an earlier session.
        KeyValueStore.put("token", token);
        KeyValueStore.put("mobile", phone == null ? "" : phone);
        // a new process: AppData's in-memory session starts from what is stored
        AppData data = AppData.Companion.getInstanceLazy();
        data.clear();
        data.setToken(token);
        // Mobile is set only when a phone is given.
        if (phone != null) data.setMobile(phone);
        return token;
    }

    /** Ends the activities launched so far: their timers and the app's shared event channels outlive a test. */
    public static void closeActivities() {
        for (ActivityController<?> c : launched) {
            try {
                // Order matters: an activity must be paused and stopped before destroy.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        // Emptied even when some controllers had already been finished by the app.
        launched.clear();
    }

    /** The launcher's MAIN/LAUNCHER intent for the activity, as the host starts it. */
    public static Intent launcher(Class<? extends Activity> cls) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), cls);
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        server();
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        launched.add(c);
        // Drains the main looper so work posted during startup has run before the caller looks.
        idle();
        return c.get();
    }

    /** Pauses and resumes a launched activity, as a return from a payment app does. */
    public static void resume(Activity a) {
        // Only activities started through launch are found; any other activity is left as it is.
        for (ActivityController<?> c : launched) if (c.get() == a) c.pause().resume();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static boolean await(BooleanSupplier condition) {
        // Gives up after 30 seconds; the condition is checked once more after the deadline.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                // The sleep lets background network threads make progress between looper drains.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt ends the wait as failed and keeps the thread's interrupt flag set.
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The activity started next from this one, waited for. */
    public static Intent next(Activity from) {
        Intent[] found = new Intent[1];
        // Assigned inside the condition so the started intent is kept; null if none arrives within
        // 30 seconds.
        await(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Text of the latest toast (CustomToast puts it in tv_prompt), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        View v = t.getView();
        TextView tv = v == null ? null : v.findViewById(R.id.tv_prompt);
        // Falls back to the plain toast text when there is no view or no tv_prompt in it.
        return tv != null ? tv.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
