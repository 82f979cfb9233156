// Stand-in for MagicIndicator's CommonNavigatorAdapter (library not served):
// getCount() = tab count, getTitleView(ctx, index) = title view, getIndicator(ctx) = indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
