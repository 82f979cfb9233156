package app.home.uistate

import com.talmefen.app.R
import utils.ColorUtils

/**
 * Defaults to a clickable button with black text; the color is resolved when the state is created.
 */
data class SwitchCardButtonUiState(
    val clickable: Boolean = true,
    val textColor: Int = ColorUtils.getColor(R.color.black_text_color),
    val backgroundRes: Int = R.drawable.bg_switch_button,
)
