/*
 * Centered message dialog with a title, a content text and a dismiss button. updateContent can
 * replace the message after the views are set up.
 */
package com.talmefen.app.personal.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

class ToastDialog(private val hostActivity: AppCompatActivity, private var content: String?) :
    BaseDialog(hostActivity) {

    private var title: String? = null

    private fun onDismissClick(view: View) {
        dismiss()
    }

    /**
     * This changes only the displayed text, not the content field that initView reads.
     */
    fun updateContent(text: String) {
        findViewById<TextView>(id.content_toast).text = text
    }

    override fun initView() {
        findViewById<TextView>(id.title_tips).text = title
        findViewById<TextView>(id.content_toast).text = content
        findViewById<TextView>(id.tv_dismiss).setOnClickListener(this::onDismissClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_toast
    }

    override fun getDialogType(): Int {
        return BaseDialog.DIALOG_CENTER
    }

}
