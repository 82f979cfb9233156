/*
 * Renders recharge amount choices and tracks which one is checked through each item's checked
 * flag. setCheckedPosition writes that flag on every item and redraws all rows, leaving at most
 * one checked. convert styles each row from the flag, and getCheckedItem reads it back.
 */
package com.talmefen.app.personal.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.personal.bean.MoneyListBean

class MoneyAdapter(data: MutableList<MoneyListBean>) :
    BaseQuickAdapter<MoneyListBean, BaseViewHolder>(R.layout.money_item, data) {

    override fun convert(holder: BaseViewHolder, item: MoneyListBean) {
        // Whole amounts drop the decimal part, so 50.0 shows as 50元, while 49.9 stays 49.9元.
        holder.setText(
            R.id.recharge_money,
            (if (item.payAmount % 1 == 0.0) item.payAmount.toInt() else item.payAmount).toString() +
                    "元"
        )
        if (item.checked) {
            holder.setTextColor(R.id.recharge_money, Color.parseColor("#ffffff"))
            holder.setBackgroundResource(R.id.recharge_money, R.drawable.bg_textview_normal)
        } else {
            holder.setTextColor(R.id.recharge_money, Color.parseColor("#333333"))
            holder.setBackgroundResource(R.id.recharge_money, R.drawable.bg_text_grey)
        }

    }

    // 获取选中的对象
    fun getCheckedItem(): MoneyListBean? {
        // Returns the first checked item, or null when none is checked.
        return data.firstOrNull { it.checked }
    }

    // 设置选中的位置
    fun setCheckedPosition(checkedPosition: Int) {
        for ((index, item) in data.withIndex()) {
            // A position outside the list, such as -1, clears every item.
            item.checked = index == checkedPosition
        }
        notifyItemRangeChanged(0, data.size)
    }
}
