/*
 * Centered two-button dialog that writes its title and button labels unconditionally. Both buttons
 * report to a callback set with setOnResult, passing "cancel" or "sure"; neither button closes the
 * dialog itself.
 */
package com.talmefen.app.personal.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

class TitleDialog(
    private val hostActivity: AppCompatActivity,
    val title: String?,
    val sureText: String?,
    val cancelText: String?
) :
    BaseDialog(hostActivity) {

    /**
     * This defaults to a no-op, so taps do nothing until setOnResult is called.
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
    fun setOnResult(listener: (String) -> Unit) {
        onResult = listener
    }

    override fun initView() {
        // With no empty check, a null argument blanks the layout's own text instead of keeping it.
        findViewById<TextView>(id.tv_title).text = title
        findViewById<TextView>(id.tv_cancel).text = cancelText
        findViewById<TextView>(id.tv_sure).text = sureText

        findViewById<TextView>(id.tv_cancel).setOnClickListener(this::onCancelClick)
        findViewById<TextView>(id.tv_sure).setOnClickListener(this::onSureClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_title
    }

    override fun getDialogType(): Int {
        return BaseDialog.DIALOG_CENTER
    }
}
