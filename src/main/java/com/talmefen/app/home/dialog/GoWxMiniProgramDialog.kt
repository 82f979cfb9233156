/*
 * Shows a dialog with a cancel button and a confirm area. Cancel dismisses the dialog, while
 * confirm only runs the callback given to setOnConfirm and leaves the dialog open unless that
 * callback closes it.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

/**
 * 功能描述: 前往微信小程序
 **/
class GoWxMiniProgramDialog(activity: Activity) : BaseDialog(activity) {

    private var hostActivity: Activity = activity
    private var onConfirm: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_go_mini_program

    override fun getDialogType(): Int {
        return 2
    }

    override fun initView() {
        findViewById<TextView>(id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<RelativeLayout>(id.rl_follow).setOnClickListener {
            onConfirm()
        }
    }

    /**
     * Replaces the confirm action. The click listener reads the field when the click happens, so
     * this can be called before or after initView.
     */
    fun setOnConfirm(item: () -> Unit) {
        onConfirm = item
    }

}
