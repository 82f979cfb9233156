// Stand-in for the Umeng vivo push channel's VivoRegister (not served): register() only records the registration.
package org.android.agoo.vivo;

import android.content.Context;

public final class VivoRegister {
    /** Arguments after the context of the last register() call; null until it is called. */
    public static volatile Object[] registered;

    private VivoRegister() {
    }

    public static void register(Context context) {
        registered = new Object[0];
    }
}
