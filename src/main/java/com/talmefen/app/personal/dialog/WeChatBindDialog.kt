/*
 * Centered dialog that shows a WeChat name with copy, close and follow actions. Copy puts the name
 * on the system clipboard as plain text and shows a toast, and close dismisses. Follow reports
 * "follow" to the callback set through setOnBtnClickListener, which is left to decide whether to
 * close the dialog.
 */
package com.talmefen.app.personal.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.toast.CustomToast
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

/**
 * 个人中心绑定微信弹窗
 */
class WeChatBindDialog(private val hostActivity: Activity, private var wechatName: String) :
    BaseDialog(hostActivity) {

    private var onButtonClick: (String) -> Unit = {}

    /**
     * This copies wechatName, the same value initView shows in tv_name, under the clip label
     * "Label".
     */
    private fun onCopyClick(view: View) {
        //获取剪贴板管理器：
        val cm: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("Label", this.wechatName)
        // The toast is shown before setPrimaryClip is called.
        CustomToast(this.hostActivity, "复制成功").showIfNotEmpty()
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Reports "follow" to the setOnBtnClickListener callback; the default is a no-op and the dialog stays
     * open.
     */
    private fun onFollowClick(view: View) {
        onButtonClick.invoke("follow")
    }

    /**
     * 设置回调
     */
    fun setOnBtnClickListener(listener: (String) -> Unit) {
        onButtonClick = listener
    }

    override fun initView() {
        findViewById<TextView>(id.tv_copy).setOnClickListener(this::onCopyClick)
        findViewById<TextView>(id.tv_name).text = this.wechatName
        findViewById<TextView>(id.tv_cancel).setOnClickListener(this::onCloseClick)
        // The click target is the rl_follow layout rather than a text view, so taps anywhere in
        // that layout's area count.
        findViewById<RelativeLayout>(id.rl_follow).setOnClickListener(this::onFollowClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_wechat_bind
    }

    override fun getDialogType(): Int {
        return BaseDialog.DIALOG_CENTER
    }

}
