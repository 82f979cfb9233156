/*
 * Shows a single-action dialog. setData stores the message, the action label and the callback, and
 * show applies the text to the views after super.show(). Tapping the action area runs the callback
 * and then dismisses; cancel only dismisses.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

class TextDialog(activity: Activity) : BaseDialog(activity) {

    private var contentText = ""
    private var sureText = ""
    private var clickSureListener: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_text

    override fun getDialogType(): Int = 2

    override fun initView() {
        findViewById<TextView>(id.tv_cancel).setOnClickListener {
            this.dismiss()
        }

        // The click target is the surrounding RelativeLayout, not the tv_sure text inside it, so
        // the whole area triggers the callback.
        findViewById<RelativeLayout>(id.rl_follow).setOnClickListener {
            clickSureListener.invoke()
            this.dismiss()
        }

    }

    fun setData(content: String?, sure: String?, clickSureListener: () -> Unit) {
        contentText = content ?: ""
        sureText = sure ?: ""
        this.clickSureListener = clickSureListener
    }

    override fun show() {
        super.show()

        if (findViewById<TextView>(id.tv_content) != null) findViewById<TextView>(id.tv_content).text = contentText
        if (findViewById<TextView>(id.tv_sure) != null) findViewById<TextView>(id.tv_sure).text = sureText
    }

}
