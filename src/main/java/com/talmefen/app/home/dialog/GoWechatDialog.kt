/*
 * Offers a follow row that runs the action set by setFollowAction, and a cancel button that closes
 * the dialog.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class GoWechatDialog(val activity: Activity) : BaseDialog(activity) {

    private var followAction: () -> Unit = {}

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.dialog_go_wechat
    }

    override fun getDialogType(): Int {
        return 2
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_follow).setOnClickListener {
            // Does not dismiss. Until setFollowAction is called, the default empty lambda makes
            // this tap do nothing.
            followAction()
        }
    }

    fun setFollowAction(item: () -> Unit) {
        this.followAction = item
    }
}
