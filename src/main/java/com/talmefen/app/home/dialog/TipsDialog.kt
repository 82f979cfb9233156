/*
 * Shows a titled notice with one dismiss button. The title defaults to a fixed heading and the
 * content to a string resource, and initView copies both into the layout.
 */
package com.talmefen.app.home.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

class TipsDialog(
    var activity: AppCompatActivity, var title: String = "温馨提示",
    private var content: String = activity.resources.getString(R.string.charge_money_tip_content)
) :
    BaseDialog(activity) {
    override fun getLayoutId(): Int = R.layout.dialog_tips

    override fun getDialogType(): Int = 2

    override fun initView() {
        findViewById<TextView>(id.title_tips).text = title
        findViewById<TextView>(id.content_tips).text = content
        findViewById<TextView>(id.tv_dismiss).setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Updates only the displayed text; the content property keeps its constructor value.
     */
    fun setContent(content: String) {
        findViewById<TextView>(id.content_tips).text = content
    }

}
