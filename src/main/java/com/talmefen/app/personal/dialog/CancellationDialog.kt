package com.talmefen.app.personal.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

class CancellationDialog(private val hostActivity: Activity) :
    BaseDialog(hostActivity) {

    /**
     * Defaults to a no-op, so a confirm tap before setOnConfirmListener does nothing.
     */
    private var onConfirm: () -> Unit = {}

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Confirm does not dismiss; closing is left to the callback given to setOnConfirmListener.
     */
    private fun onConfirmClick(view: View) {
        onConfirm.invoke()
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun initView() {
        findViewById<ImageView>(id.iv_close).setOnClickListener(this::onCloseClick)
        findViewById<TextView>(id.confirm_cancellation).setOnClickListener(this::onConfirmClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cancellation
    }

    override fun getDialogType(): Int {
        return BaseDialog.DIALOG_BOTTOM
    }

}
