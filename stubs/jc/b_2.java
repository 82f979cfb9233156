// Stand-in for MagicIndicator's UIUtil (obfuscated jc.b_2): a(ctx, dip) converts dip to pixels.
package jc;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static float a(Context context, double dip) {
        return (float) (dip * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
