/*
 * Shows a tip whose text SpanUtils.highlightText builds from a caller string, a suffix and the app
 * red color. The dismiss button only closes the dialog.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import utils.SpanUtils

class BuyPackageTipDialog(val activity: Activity) : BaseDialog(activity) {
    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.dialog_bug_tips
    }

    override fun getDialogType(): Int {
        return 2
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_dismiss).setOnClickListener {
            dismiss()
        }
    }

    fun setContentText(
        data: String,
        suffixText: String? = "是此预充卡的购买套餐日，当日00:00后系统会自动订购当前套餐，请确保余额充足。"
    ) {
        findViewById<TextView>(R.id.content_text).text =
            SpanUtils.Companion.highlightText(data, suffixText, ContextCompat.getColor(activity, com.talmefen.app.R.color.app_red_color))
    }

    /**
     * Uses the default suffix, so callers pass only the leading text.
     */
    fun showTip(data: String) = setContentText(data)
}
