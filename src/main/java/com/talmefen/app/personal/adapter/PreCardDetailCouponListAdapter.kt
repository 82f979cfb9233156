/*
 * Binds coupon details into item_precard_detail_coupon rows: the amount, the name, a date line and
 * a use button whose text, background and color follow the coupon's status code. Taps on tv_use
 * are registered as child clicks so the list's owner handles them. The arrow toggles the release
 * text inside the row itself by flipping selectItem on the item. Each status branch sets the row
 * background, the button and the used-info view, so a recycled row is restyled only for known
 * codes.
 */
package com.talmefen.app.personal.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.personal.bean.CouponBean

class PreCardDetailCouponListAdapter(activity: Activity) :
    EndViewBaseAdapter<CouponBean, BaseViewHolder>(R.layout.item_precard_detail_coupon,activity = activity) {

    init {
        // BaseQuickAdapter reports taps on this view through the child click listener set by the
        // caller.
        addChildClickViewIds(R.id.tv_use)
    }

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        val iv_arrow = holder.getView<ImageView>(R.id.iv_arrow)
        // Expects couponAmount to be numeric text and trims a zero fraction by comparing value×100
        // with its integer part×100. For example, "20.00" gives 2000.0 on both sides and shows 20,
        // while "9.5" gives 950.0 against 900.0 and is shown as given.
        var num =
            if (item.couponAmount?.toDouble()?.times(100) == item.couponAmount?.toDouble()?.toInt()?.times(100.0)) item.couponAmount?.toDouble()?.toInt().toString() else item.couponAmount
        holder.getView<TextView>(R.id.tv_num).text = num
        holder.getView<TextView>(R.id.tv_name).text = item.couponName
        // The listener changes the views directly and keeps the expanded state only in
        // item.selectItem; a null value counts as not selected, so the first tap sets it to true
        // and hides tv_release.
        iv_arrow.setOnClickListener {
            // 切换到另外一个视图
            if (item.selectItem == true) {
                item.selectItem = false
                holder.getView<ImageView>(R.id.iv_arrow).setImageResource(R.mipmap.up_arrow_icon)
                holder.getView<TextView>(R.id.tv_release).visibility = View.VISIBLE
            } else {
                item.selectItem = true
                holder.getView<ImageView>(R.id.iv_arrow).setImageResource(R.mipmap.down_arrow_icon)
                holder.getView<TextView>(R.id.tv_release).visibility = View.GONE
            }
        }
        //1:未使用2:待生效3:已使用4:已到期5:已作废
        when(item.status){
            "1"->{
                holder.getView<LinearLayout>(R.id.coupon_ll).setBackgroundResource(R.drawable.coupon_item_shape)
                if (item.expireTime!=null){
                    // Takes the first 10 characters, the date part of a timestamp; a shorter
                    // string is kept whole. tv_time keeps old text when the date is null.
                    holder.getView<TextView>(R.id.tv_time).text = item.expireTime?.take(10) + "到期"
                }
                holder.getView<TextView>(R.id.tv_use).text = "去使用"
                holder.getView<TextView>(R.id.tv_use).setBackgroundResource(R.drawable.coupon_button_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ffeb442e"))

            }
            "2"->{
                // Pending coupons show their start date instead of the expiry date and a disabled
                // button background, yet keep the active red text color.
                holder.getView<LinearLayout>(R.id.coupon_ll).setBackgroundResource(R.drawable.coupon_item_unuse_shape)
                if (item.effectiveTime!=null){
                    holder.getView<TextView>(R.id.tv_time).text = item.effectiveTime?.take(10)  + "生效"
                }
                holder.getView<TextView>(R.id.tv_use).text = "待使用"
                holder.getView<TextView>(R.id.tv_use).setBackgroundResource(R.drawable.coupon_button_disable_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ffeb442e"))

            }
            "3"->{
                holder.getView<LinearLayout>(R.id.coupon_ll).setBackgroundResource(R.drawable.coupon_item_disable_shape)
                if (item.usedTime!=null){
                    holder.getView<TextView>(R.id.tv_time).text = item.usedTime?.take(10)  + "使用"
                }
                holder.getView<TextView>(R.id.tv_use).text = "已使用"
                holder.getView<TextView>(R.id.tv_use).setBackgroundResource(R.drawable.coupon_button_disable_shape)
                // Only used coupons show tv_used_info.
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ff9c9c9c"))

            }
            "4"->{
                // Expired coupons share the grey disabled styling of used ones but hide
                // tv_used_info.
                holder.getView<LinearLayout>(R.id.coupon_ll).setBackgroundResource(R.drawable.coupon_item_disable_shape)
                if (item.expireTime!=null){
                    holder.getView<TextView>(R.id.tv_time).text = item.expireTime?.take(10)  + "到期"
                }
                holder.getView<TextView>(R.id.tv_use).text = "已到期"
                holder.getView<TextView>(R.id.tv_use).setBackgroundResource(R.drawable.coupon_button_disable_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ff9c9c9c"))
            }
            "5"->{
                // Voided coupons still take their date from expireTime.
                holder.getView<LinearLayout>(R.id.coupon_ll).setBackgroundResource(R.drawable.coupon_item_disable_shape)
                if (item.expireTime!=null){
                    holder.getView<TextView>(R.id.tv_time).text = item.expireTime?.take(10)  + "作废"
                }
                holder.getView<TextView>(R.id.tv_use).text = "已作废"
                holder.getView<TextView>(R.id.tv_use).setBackgroundResource(R.drawable.coupon_button_disable_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ff9c9c9c"))
            }
        }
    }

}
