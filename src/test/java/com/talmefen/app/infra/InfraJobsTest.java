/*
 * Checks two pieces of app infrastructure under Robolectric: the memory cache size Glide is built
 * with, and that connectivity broadcasts update NetworkStateManager's shared state while an
 * activity observes it. The second test switches the shadow ConnectivityManager's active network
 * to disconnected and back to the original, broadcasting after each change and reading
 * availability once the looper has run.
 */
package com.talmefen.app.infra;

import static com.talmefen.app.AppHarness.idle;
import static com.talmefen.app.AppHarness.launch;
import static com.talmefen.app.AppHarness.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.milarix.basemvvm.network.manager.NetworkStateManager;
import com.talmefen.app.webview.WebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** J68: the Glide module's options, the network-state receiver feeding the activities' hook. */
@RunWith(RobolectricTestRunner.class)
public class InfraJobsTest {

    @Test
    public void j68_glideUsesTheAppModuleOptions() throws Exception {
        Glide glide = Glide.get(RuntimeEnvironment.getApplication());
        // Glide exposes no getter for its memory cache, so the private memoryCache field is read
        // by reflection and cast to LruResourceCache.
        java.lang.reflect.Field memory = Glide.class.getDeclaredField("memoryCache");
        memory.setAccessible(true);
        // 20 MB in bytes: 20 * 1024 * 1024 = 20971520.
        assertEquals(20L * 1024 * 1024, ((LruResourceCache) memory.get(glide)).getMaxSize());
    }

    @Test
    public void j68_connectivityBroadcastsReachTheActivitiesNetworkHook() {
        Context app = RuntimeEnvironment.getApplication();
        // setup() inside launch brings the activity to resumed, which makes its LiveData observer
        // active for the assertion below.
        launch(WebActivity.class, new Intent().putExtra("url", server().fileUrl("chat.html")));
        NetworkStateManager manager = NetworkStateManager.Companion.getInstance();
        assertTrue(manager.getNetworkState().hasActiveObservers()); // the activity's onNetStateChanged
        assertTrue(manager.getNetworkState().getValue().isAvailable());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so the second half can restore it and check that
        // availability returns.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The receiver reacts to CONNECTIVITY_ACTION; idle() delivers the broadcast on the main
        // looper before the state is read.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertFalse(manager.getNetworkState().getValue().isAvailable());

        shadowOf(cm).setActiveNetworkInfo(connected);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertTrue(manager.getNetworkState().getValue().isAvailable());
    }
}
