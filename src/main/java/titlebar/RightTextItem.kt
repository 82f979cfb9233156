package titlebar

import android.view.View

/**
 * Text shown at the right of the title bar and its click action.
 */
class RightTextItem(val text: String, val clickListener: View.OnClickListener)
