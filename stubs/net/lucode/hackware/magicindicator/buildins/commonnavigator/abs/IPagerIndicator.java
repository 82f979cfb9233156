// Stand-in for MagicIndicator's IPagerIndicator: the line drawn under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    /** Bounds of each title view, in the navigator's coordinates. */
    void onTitleBounds(List<Rect> bounds);

    /** The pager is at {@code position} plus {@code offset} of the way to the next page. */
    void onScrolled(int position, float offset);
}
