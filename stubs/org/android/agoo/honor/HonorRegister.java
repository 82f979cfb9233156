// Stand-in for the Umeng Honor push channel's HonorRegister (not served): register() only records the registration.
package org.android.agoo.honor;

import android.content.Context;

public final class HonorRegister {
    /** Arguments after the context of the last register() call; null until it is called. */
    public static volatile Object[] registered;

    private HonorRegister() {
    }

    public static void register(Context context) {
        registered = new Object[0];
    }
}
