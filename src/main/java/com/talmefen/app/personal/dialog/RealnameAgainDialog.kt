/*
 * Shows the dialog_realname_again layout as a centered dialog whose only behaviour is closing when
 * tv_dismiss is tapped; no result is passed back.
 */
package com.talmefen.app.personal.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

class RealnameAgainDialog(private val hostActivity: Activity) :
    BaseDialog(hostActivity) {

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun initView() {
        // This is the only listener set, so any other controls in the layout do nothing.
        findViewById<TextView>(id.tv_dismiss).setOnClickListener(this::onCloseClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_realname_again
    }

    override fun getDialogType(): Int {
        return BaseDialog.DIALOG_CENTER
    }

}
