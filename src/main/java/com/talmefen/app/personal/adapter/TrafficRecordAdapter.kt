/*
 * Lists traffic package orders, labeling each by payStatus and showing cancel and payment buttons
 * only on unpaid orders. Taps on those buttons are registered as child clicks for the caller to
 * handle.
 */
package com.talmefen.app.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.personal.bean.OrderListModel

class TrafficRecordAdapter : BaseQuickAdapter<OrderListModel, BaseViewHolder>(R.layout.item_traffic_record_list) {

    init {
        addChildClickViewIds(R.id.record_cancel,R.id.record_payment)
    }

    override fun convert(holder: BaseViewHolder, item: OrderListModel) {
		if (item.payStatus == "1") {
			holder.setText(R.id.record_state,"未支付")
			holder.setVisible(R.id.record_cancel,true)
			holder.setVisible(R.id.record_payment,true)
		} else {
			// Codes outside 2 to 7 set no label, so a recycled row keeps its old state text,
			// though both buttons are still hidden.
			when(item.payStatus){
				"2"->{
					holder.setText(R.id.record_state,"已支付")
				}
				"3"->{
					holder.setText(R.id.record_state,"已退款")
				}
				"4"->{
					holder.setText(R.id.record_state,"支付失败")
				}
				"5"->{
					holder.setText(R.id.record_state,"部分退款")
				}
				"6"->{
					holder.setText(R.id.record_state,"已退订")
				}
				"7"->{
					holder.setText(R.id.record_state,"已关闭")
				}
			}
			holder.setGone(R.id.record_cancel,true)
			holder.setGone(R.id.record_payment,true)
		}
        // The name line shows packageId as given.
        holder.setText(R.id.record_name,item.packageId)
        holder.setText(R.id.record_date,item.createTime)
        holder.setText(R.id.record_money,"${item.realAmountShow}元")
    }
}
