// Stand-in for the Umeng OPPO push channel's OppoRegister (not served): register() only records the registration.
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {
    /** Arguments after the context of the last register() call; null until it is called. */
    public static volatile Object[] registered;

    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
        registered = new Object[]{appKey, appSecret};
    }
}
