/*
 * Fills one item_recharge_list row per balance record with the trade type, date, description and
 * amount in yuan, plus a device card number line that appears only when the record has an iccid.
 */
package com.talmefen.app.personal.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.personal.bean.BalanceRecordNewBean

import util.CardNumFormatter

class RechargeListAdapter(activity: Activity) :
    EndViewBaseAdapter<BalanceRecordNewBean, BaseViewHolder>(R.layout.item_recharge_list, activity = activity) {
    override fun convert(holder: BaseViewHolder, item: BalanceRecordNewBean) {
        holder.getView<TextView>(R.id.trade_type).text = item.tradeTypeDesc
        holder.getView<TextView>(R.id.trade_time).text = item.tradeDate
        // Visibility is set in both branches because recycled rows may carry the other state; a
        // null or empty iccid hides the line.
        if (TextUtils.isEmpty(item.iccid)){
            holder.getView<TextView>(R.id.trade_iccid).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.trade_iccid).visibility = View.VISIBLE
            // CardNumFormatter.format gets both the full and the short card number.
            holder.getView<TextView>(R.id.trade_iccid).text = "设备卡号：" + CardNumFormatter.format(item.iccid,item.iccidShort)
        }
        holder.getView<TextView>(R.id.trade_info).text = item.tradeInfoDesc
        holder.getView<TextView>(R.id.trade_num).text = item.tradeMoneyYuan + "元"
    }
}
