/*
 * Shows a two-button confirmation dialog. setData only stores the message, the confirm label and
 * the two callbacks; show writes the text into the views after super.show(), so setData must come
 * first. Cancel and confirm each run their callback and then dismiss, while the close icon
 * dismisses without a callback.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

class SwitchCardDialog(activity: Activity) : BaseDialog(activity) {

    /**
     * setData turns null arguments into empty strings, so these fields never hold null.
     */
    private var contentText = ""
    private var sureText = ""
    private var clickRightListener: () -> Unit = {}
    private var clickLeftListener: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_switch_card

    override fun getDialogType(): Int = 2

    override fun initView() {
        findViewById<TextView>(id.tv_cancel).setOnClickListener {
            clickLeftListener.invoke()
            this.dismiss()
        }

        findViewById<TextView>(id.tv_sure).setOnClickListener {
            clickRightListener.invoke()
            this.dismiss()
        }

        findViewById<AppCompatImageView>(id.close_iv).setOnClickListener {
            this.dismiss()
        }
    }

    fun setData(
        content: String?,
        sure: String?,
        clickLeftListener: () -> Unit,
        clickRightListener: () -> Unit
    ) {
        contentText = content ?: ""
        sureText = sure ?: ""
        this.clickLeftListener = clickLeftListener
        this.clickRightListener = clickRightListener
    }

    override fun show() {
        super.show()

        // Text changed by setData after the dialog is shown does not appear until show is called
        // again.
        if (findViewById<TextView>(id.tv_content) != null) findViewById<TextView>(id.tv_content).text = contentText
        if (findViewById<TextView>(id.tv_sure) != null) findViewById<TextView>(id.tv_sure).text = sureText
    }

}
