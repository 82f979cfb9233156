/*
 * Binds the coupon chips inside one recharge offer card. A single adapter-wide hasReduction flag,
 * set through setReduction, chooses between two full stylings. The threshold style shows
 * coupon_info with the item's thresholdAmount, the other hides it, and both show the coupon
 * amount.
 */
package com.talmefen.app.promotion.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.base.MyBaseAdapter
import com.talmefen.app.promotion.bean.CommonPromotionItemBean

class CommonProtionItemAdapter :MyBaseAdapter<CommonPromotionItemBean,BaseViewHolder>(R.layout.item_promoyion_coupon_list) {
    /**
     * Applies to every row of this adapter alike, not per coupon. Its default of false gives the
     * no-threshold styling.
     */
    private var hasReduction = false

    override fun convert(holder: BaseViewHolder, item: CommonPromotionItemBean) {
        // Each branch sets the text, colours, backgrounds and coupon_info visibility explicitly,
        // so a row's look depends only on the current flag.
        if (hasReduction) {
            holder.getView<TextView>(R.id.tv_top).text = "满减券"
            holder.getView<TextView>(R.id.tv_top).setTextColor(Color.parseColor("#FF926358"))
            holder.getView<TextView>(R.id.tv_top).setBackgroundResource(R.drawable.threshold_shape)
            holder.getView<LinearLayout>(R.id.ll_coupon).setBackgroundResource(R.drawable.reduction_item_shape)
            holder.getView<TextView>(R.id.coupon_info).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.coupon_money_icon).setTextColor(Color.parseColor("#FF61372D"))
            holder.getView<TextView>(R.id.coupon_money_icon).setTextColor(Color.parseColor("#FF61372D"))
            holder.getView<TextView>(R.id.coupon_money).text = item.amount
            holder.getView<TextView>(R.id.coupon_info).text = "满${item.thresholdAmount}可用"
        } else {
            holder.getView<TextView>(R.id.tv_top).text = "无门槛"
            holder.getView<TextView>(R.id.tv_top).setTextColor(Color.parseColor("#FF55431E"))
            holder.getView<TextView>(R.id.tv_top).setBackgroundResource(R.drawable.no_threshold_shape)
            holder.getView<LinearLayout>(R.id.ll_coupon).setBackgroundResource(R.drawable.not_reduction_item_shape)
            holder.getView<TextView>(R.id.coupon_money_icon).setTextColor(Color.parseColor("#FF55431E"))
            holder.getView<TextView>(R.id.coupon_money_icon).setTextColor(Color.parseColor("#FF55431E"))
            holder.getView<TextView>(R.id.coupon_info).visibility = View.GONE
            holder.getView<TextView>(R.id.coupon_money).text = item.amount
        }
    }

    /**
     * Does not refresh rows already bound. It only affects rows bound afterwards, which is why the
     * caller sets it before setList.
     */
    fun setReduction(reduction:Boolean) {
        this.hasReduction = reduction;
    }
}
