// Stand-in for MagicIndicator's IPagerIndicator (obfuscated kc.c): the line drawn under the titles.
package kc;

import android.graphics.Rect;

import java.util.List;

public interface c {
    /** Bounds of each title view, in the navigator's coordinates. */
    void onTitleBounds(List<Rect> bounds);

    /** The pager is at {@code position} plus {@code offset} of the way to the next page. */
    void onScrolled(int position, float offset);
}
