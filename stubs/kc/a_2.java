// Stand-in for MagicIndicator's CommonNavigatorAdapter (obfuscated kc.a_2; library not served):
// a() = tab count, c(ctx, index) = title view, b(ctx) = indicator.
package kc;

import android.content.Context;

public abstract class a_2 {
    public abstract int a();

    public abstract d c(Context context, int index);

    public abstract c b(Context context);
}
