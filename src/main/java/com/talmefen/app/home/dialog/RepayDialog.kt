/*
 * Shows a buy-or-renew prompt that names the order. Both buttons only pass a string key to the
 * action listener, "cancle" for cancel and "pay" for confirm, so closing the dialog is left to
 * that listener.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

/**
 * 功能描述: 购买或者续费提示
 **/
class RepayDialog(activity: Activity) : BaseDialog(activity) {

    private var activity: Activity = activity
    // 订单名称
    private var orderName: String = ""
    private var actionListener: (String) -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_repay_order

    override fun getDialogType(): Int = 2

    override fun initView() {
        findViewById<TextView>(id.tv_name).text = orderName
        findViewById<TextView>(id.tv_cancel).setOnClickListener {
            actionListener("cancle")
        }
        findViewById<TextView>(id.tv_sure).setOnClickListener {
            actionListener("pay")
        }
    }

    fun setActionListener(item: (String) -> Unit) {
        actionListener = item
    }

    /**
     * Stores the name for initView and also writes it straight to the view, which covers a dialog
     * whose views already exist.
     */
    fun setOrderName(orderName: String) {
        this.orderName = orderName
        findViewById<TextView>(id.tv_name).text = orderName
    }
}
