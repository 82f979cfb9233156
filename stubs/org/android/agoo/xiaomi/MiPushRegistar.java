// Stand-in for the Umeng Xiaomi push channel's MiPushRegistar (not served): register() only records the registration.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    /** Arguments after the context of the last register() call; null until it is called. */
    public static volatile Object[] registered;

    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey, boolean checkManifest) {
        registered = new Object[]{appId, appKey, checkManifest};
    }
}
