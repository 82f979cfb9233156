/*
 * Shows three purchase rows and passes each tap to the matching listener field. No row tap
 * dismisses the dialog, so closing it is up to the listener.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

/**
 * Listeners are optional and a tap on an unset row does nothing.
 */
class BuyDialog(activity: Activity) : BaseDialog(activity) {
    var baseFlowListener: View.OnClickListener? = null
    var addFlowListener: View.OnClickListener? = null
    var nextFlowListener: View.OnClickListener? = null

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.dialog_buy
    }

    override fun getDialogType(): Int {
        return 2
    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.dialog_buy_base_flow).setOnClickListener {
            // Each listener is read when the row is tapped, so it may be assigned before or after
            // initView runs.
            baseFlowListener?.onClick(it)
        }
        findViewById<LinearLayout>(R.id.dialog_buy_add_flow).setOnClickListener {
            addFlowListener?.onClick(it)
        }
        findViewById<LinearLayout>(R.id.dialog_buy_next_flow).setOnClickListener {
            nextFlowListener?.onClick(it)
        }
    }
}
