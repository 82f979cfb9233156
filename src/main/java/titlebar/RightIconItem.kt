package titlebar

import android.view.View
import androidx.annotation.DrawableRes

/**
 * Icon shown at the right of the title bar and its click action.
 */
class RightIconItem(@DrawableRes val iconRes: Int, val clickListener: View.OnClickListener)
