/*
 * Converts dp to whole px with the system density, rounding to nearest: 10 dp at density 2.75 is
 * 27.5 + 0.5, which truncates to 28.
 */
package utils

import android.content.res.Resources

/**
 * dp to px with the system display density.
 */
object DpUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)
}

val Int.dp: Int
    get() = DpUtils.dpToPx(this)

val Int.dp2px: Int
    get() = DpUtils.dpToPx(this)
