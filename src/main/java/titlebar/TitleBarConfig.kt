package titlebar

import android.view.View

/**
 * What a screen's title bar offers (TopBar, PureTopBar); also imported as TitleBar / ITitleBar.
 */
interface TitleBarConfig {
    fun setBackBtnListener(onClickListener: View.OnClickListener)

    fun setTitle(title: String)

    /**
     * Both right-side setters accept null.
     */
    fun setRightIcons(rightIcons: List<RightIconItem>?)

    fun setRightText(rightTextItem: RightTextItem?)
}
