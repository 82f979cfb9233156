// Stand-in for the Umeng Meizu push channel's MeizuRegister (not served): register() only records the registration.
package org.android.agoo.mezu;

import android.content.Context;

public final class MeizuRegister {
    /** Arguments after the context of the last register() call; null until it is called. */
    public static volatile Object[] registered;

    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
        registered = new Object[]{appId, appKey};
    }
}
