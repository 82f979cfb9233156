// Stand-in for MagicIndicator's UIUtil: dip2px(ctx, dip) converts dip to pixels.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    /**
     * Returns the unrounded float with 0.5 added; MagicIndicator's version truncates this to an
     * int.
     */
    public static float dip2px(Context context, double dip) {
        return (float) (dip * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
