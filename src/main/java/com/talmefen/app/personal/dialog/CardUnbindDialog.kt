/*
 * Centered dialog that asks the user to confirm unbinding the card identified by an iccid.
 * initView fills the card label and wires cancel to dismiss and sure to the confirm callback.
 * setCardInfo can later swap the iccid and switch the texts between the prepaid and normal-card
 * variants.
 */
package com.talmefen.app.personal.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

class CardUnbindDialog(private val hostActivity: Activity, private var iccid: String) :
    BaseDialog(hostActivity) {

    /**
     * Defaults to a no-op, so a sure tap before setOnConfirmListener is ignored.
     */
    private var onConfirm: (String) -> Unit = {}

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Passes the iccid held at tap time, so a later setCardInfo changes which card is reported.
     */
    private fun onSureClick(view: View) {
        onConfirm.invoke(iccid)
    }

    /**
     * 设置回调
     */
    fun setOnConfirmListener(listener: (String) -> Unit) {
        onConfirm = listener
    }

    /**
     * Only prepaid == true takes the prepaid branch, so false or null both give the normal-card
     * title. For example, prepaid = true with balance "20" shows the content line with 20 in it,
     * while prepaid = false hides it with GONE so it takes no space.
     */
    fun setCardInfo(iccid: String, balance: String? = "", prepaid: Boolean? = false) {
        this.iccid = iccid
        findViewById<TextView>(id.unbindcard).text = "设备卡号：" + iccid
        if (prepaid == true) {
            findViewById<TextView>(id.title_top).text = "您要解绑的是预充值卡"
            findViewById<TextView>(id.content).visibility = View.VISIBLE
            findViewById<TextView>(id.content).text = "本卡余额：${balance}元，重新绑卡后可继续使用"
        } else {
            findViewById<TextView>(id.title_top).text = "您要解绑的是普通卡"
            findViewById<TextView>(id.content).visibility = View.GONE
        }
    }

    override fun initView() {
        // This uses the constructor iccid and a different label prefix; a later setCardInfo
        // overwrites it.
        findViewById<TextView>(id.unbindcard).text = "您要解绑的号卡ICCID为：" + iccid
        findViewById<TextView>(id.tv_cancel).setOnClickListener(this::onCloseClick)
        findViewById<TextView>(id.tv_sure).setOnClickListener(this::onSureClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_unbing_card
    }

    override fun getDialogType(): Int {
        return BaseDialog.DIALOG_CENTER
    }

}
