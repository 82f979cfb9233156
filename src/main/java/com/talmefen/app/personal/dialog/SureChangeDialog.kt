/*
 * Centered two-button confirmation dialog whose title and button labels can be overridden through
 * the constructor. initView wires both buttons to one result callback that receives "cancel" or
 * "sure". Neither button dismisses, so closing the dialog is up to the callback registered with
 * setOnConfirmListener.
 */
package com.talmefen.app.personal.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

class SureChangeDialog(
    private val hostActivity: AppCompatActivity,
    val title: String? = "",
    val sureText: String? = "",
    val cancelText: String? = ""
) :
    BaseDialog(hostActivity) {

    /**
     * Receives "cancel" or "sure" for the tapped button; until setOnConfirmListener is called, taps are
     * ignored.
     */
    private var onResult: (String) -> Unit = {}

    private fun onCancelClick(view: View) {
        onResult.invoke("cancel")
    }
    private fun onSureClick(view: View) {
        onResult.invoke("sure")
    }
    /**
     * 设置回调
     */
    fun setOnConfirmListener(listener: (String) -> Unit) {
        onResult = listener
    }

    override fun initView() {
        // Empty texts keep the layout's own.
        if (!title.isNullOrEmpty()) findViewById<TextView>(id.tv_title).text = title
        if (!sureText.isNullOrEmpty()) findViewById<TextView>(id.tv_sure).text = sureText
        if (!cancelText.isNullOrEmpty()) findViewById<TextView>(id.tv_cancel).text = cancelText
        // Both handlers read onResult at tap time, so a listener set after initView still gets the
        // taps.
        findViewById<TextView>(id.tv_cancel).setOnClickListener(this::onCancelClick)
        findViewById<TextView>(id.tv_sure).setOnClickListener(this::onSureClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_title_content
    }

    override fun getDialogType(): Int {
        return BaseDialog.DIALOG_CENTER
    }
}
