/*
 * Shows recharge voucher offers with amounts truncated to whole units. A click clears the previous
 * row, reports the voucher through clickAction, then marks and highlights the clicked row, which
 * is remembered in selectedLayout for the next click.
 */
package com.talmefen.app.home.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.base.MyBaseAdapter
import com.talmefen.app.home.bean.VoucherBean

class PreCardPackageAdapter : MyBaseAdapter<VoucherBean, BaseViewHolder>(
    R.layout.item_pre_card_package_voucher
) {

    private var clickAction: (VoucherBean) -> Unit = {

    }

    private var selectable: Boolean = true

    /**
     * 选择的布局
     */
    var selectedLayout: LinearLayout? = null

    override fun convert(holder: BaseViewHolder, item: VoucherBean) {
        holder.getView<TextView>(R.id.tv_recharge_amount).text = item.rechargeAmount?.toDouble()?.toInt()
            .toString() + "元"
        // Each amount is parsed as a Double and truncated. For example, 50.9 and 10 give
        // 支付50元得60元. A null amount counts as 0 in the sum but prints as "null" elsewhere.
        holder.getView<TextView>(R.id.tv_voucher_amount).text =
            "支付${(item.rechargeAmount?.toDouble()?.toInt())}元得${((item.rechargeAmount?.toDouble()?.toInt()) ?: 0) + ((item.voucherAmount?.toDouble()?.toInt()) ?: 0)}元"
        holder.getView<TextView>(R.id.tv_top_voucher).text =
            "送${(item.voucherAmount?.toDouble()?.toInt())}元优惠券"

        val mainLl = holder.getView<LinearLayout>(R.id.ll_content)
        mainLl.setOnClickListener {
            selectedLayout?.isSelected = false
            selectedLayout?.background = null
            if (selectable) {
                updateBackground(it as LinearLayout)
                it.isSelected = !it.isSelected
            }
            clickAction.invoke(item)
            // Remembered so the next click can clear this row's selection and background.
            selectedLayout = mainLl
            mainLl.isSelected = true
            selectedLayout?.setBackgroundResource(
                R.drawable.pre_card_pay_voucher_shape_select
            )
        }
    }

    fun setClickAction(inputCollectAction: (VoucherBean) -> Unit) {
        clickAction = inputCollectAction
    }

    /**
     * Reads the state of the passed layout but draws on selectedLayout, which during a click still
     * refers to the previously clicked row. The caller then replaces that reference and sets the
     * highlight on the clicked row.
     */
    private fun updateBackground(layout: LinearLayout) {
        // 根据按钮的选中状态设置背景色
        if (!layout.isSelected) {
            selectedLayout?.setBackgroundResource(R.drawable.pre_card_pay_voucher_shape_default)
        } else {
            selectedLayout?.setBackgroundResource(R.drawable.pre_card_pay_voucher_shape_select)
        }
    }

}
