// Stand-in for the Umeng Huawei push channel's HuaWeiRegister (not served): register() only records the registration.
package org.android.agoo.huawei;

import android.content.Context;

public final class HuaWeiRegister {
    /** Arguments after the context of the last register() call; null until it is called. */
    public static volatile Object[] registered;

    private HuaWeiRegister() {
    }

    public static void register(Context context) {
        registered = new Object[0];
    }
}
