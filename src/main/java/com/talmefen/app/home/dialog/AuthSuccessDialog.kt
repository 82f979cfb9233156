package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class AuthSuccessDialog(val activity: Activity) : BaseDialog(activity) {
    override fun getLayoutId(): Int {
        // The layout comes from the com.csydly.app R class, while view ids come from
        // com.talmefen.app.R.
        return com.talmefen.app.R.layout.dialog_auth_success
    }

    override fun getDialogType(): Int {
        return 2
    }

    override fun initView() {
        // Finishing also closes the host activity, after the dialog is dismissed so it does not
        // outlive its window.
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            dismiss()
            activity?.finish()
        }
    }
}
