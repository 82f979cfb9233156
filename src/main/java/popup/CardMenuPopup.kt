/*
 * Inflates the flow-package layout as a focusable, wrap-content PopupWindow. It fills the text
 * fields once, at construction, from a CardPackageMsg, and shows the popup as a drop-down under a
 * given view.
 */
package popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.home.bean.CardPackageMsg

/**
 * Popup under a flow package's "more" button with the package's name, type, status and dates.
 */
class CardMenuPopup(activity: Activity, msg: CardPackageMsg) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.pop_flow, null),
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        setText(R.id.pop_flow_name, msg.packageName)
        setText(R.id.pop_flow_type_value, msg.packageTypeName)
        setText(R.id.pop_flow_state, msg.packageUseStatus)
        setText(R.id.pop_flow_start_time_value, msg.effectiveTime)
        setText(R.id.pop_flow_end_time_value, msg.expireTime)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        animationStyle = R.style.pop_flow_down
    }

    /**
     * A null value becomes an empty string, and an id the layout lacks is skipped instead of
     * throwing.
     */
    private fun setText(id: Int, text: String?) {
        contentView.findViewById<TextView>(id)?.text = text.orEmpty()
    }

    /** Shows the popup below [anchor]; nothing without an anchor. */
    fun showAt(anchor: View?) {
        // A null anchor leaves the popup unshown.
        anchor ?: return
        showAsDropDown(anchor)
    }
}
