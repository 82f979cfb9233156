/*
 * Holds clickability, text color and background drawable for a switch button, and exposes each
 * again under a second name.
 */
package app.home.uistate

import com.talmefen.app.R
import utils.ColorUtils

/**
 * The default color comes from ColorUtils each time an instance omits colorRes.
 */
data class SwitchCardButtonUiState(
    val isClickable: Boolean = true,
    val colorRes: Int = ColorUtils.getColor(R.color.black_text_color),
    val bgRes: Int = R.drawable.bg_switch_button,
) {
    val clickable: Boolean get() = isClickable
    val textColor: Int get() = colorRes
    val backgroundRes: Int get() = bgRes
}
