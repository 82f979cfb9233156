/*
 * Binds one coupon into an item_test_coupon row. It formats the amount, sets the name, and picks
 * the row background, button label, button style, date line and used-info visibility from the
 * status codes "1" to "5". It also wires two taps. The arrow flips the bean's selectItem flag and
 * shows or hides the release text. The use button passes the item to clickAction, but only when
 * the status is "1" at the moment of the tap.
 */
package com.talmefen.app.test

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

class TestAdapter(activity: Activity) :
    EndViewBaseAdapter<CouponBean, BaseViewHolder>(R.layout.item_test_coupon,
        activity = activity) {

    /**
     * Called with the tapped coupon from the use button. The default does nothing until a caller
     * assigns a handler.
     */
    var clickAction:(CouponBean) -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        val tvUse = holder.getView<TextView>(R.id.tv_use)
        val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)
        val strCouponAmount =
            if (item.couponAmount?.toDouble()?.times(100.0) ==
                item.couponAmount?.toDouble()?.toInt()?.times(
                    100.0
                )
            )
                item.couponAmount?.toDouble()?.toInt().toString()
            else item.couponAmount
        holder.getView<TextView>(R.id.tv_num).text = strCouponAmount
        holder.getView<TextView>(R.id.tv_name).text = item.couponName
        // The listener is replaced on every bind and captures the current item. The status is
        // checked when the tap happens, not when the row is bound.
        tvUse.setOnClickListener {
            if (item.status.equals("1")){
                clickAction(item)
            }
        }
        // Each tap flips the flag stored in the bean. A selected item becomes unselected and shows
        // the up arrow and the release text. An unselected item becomes selected and shows the
        // down arrow with the release text hidden.
        ivArrow.setOnClickListener {
            if (item.selectItem) {
                item.selectItem = false
                holder.getView<ImageView>(R.id.iv_arrow).setImageResource(R.mipmap.up_arrow_icon)
                holder.getView<TextView>(R.id.tv_release).visibility = View.VISIBLE
            } else {
                item.selectItem = true
                holder.getView<ImageView>(R.id.iv_arrow).setImageResource(R.mipmap.down_arrow_icon)
                holder.getView<TextView>(R.id.tv_release).visibility = View.GONE
            }
        }
        // A status outside "1" to "5", or null, matches no branch. In that case the background,
        // label, colors and date keep whatever a previous bind left on this recycled view.
        when (item.status) {
            "1" -> {//正常
                holder.getView<LinearLayout>(R.id.coupon_ll)
                    .setBackgroundResource(R.drawable.coupon_item_shape)
                // tv_time is written only when the date exists. With a null date, the text left
                // from an earlier bind stays.
                if (null != item.expireTime) {
                    // Assumes the timestamp starts with a 10-character date such as "2024-01-31";
                    // a shorter string is kept whole.
                    val strTime = item.expireTime?.take(10)
                    holder.getView<TextView>(R.id.tv_time).text = strTime + "到期"
                }
                holder.getView<TextView>(R.id.tv_use).text = "去使用"
                holder.getView<TextView>(R.id.tv_use)
                    .setBackgroundResource(R.drawable.coupon_button_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                // Statuses "1" and "2" share this text color, while "3" to "5" use the grey value
                // below.
                holder.getView<TextView>(R.id.tv_use)
                    .setTextColor(Color.parseColor("#ffeb442e"))
            }
            "2" -> {//未生效
                holder.getView<LinearLayout>(R.id.coupon_ll)
                    .setBackgroundResource(R.drawable.coupon_item_unuse_shape)
                if (null != item.effectiveTime) {
                    // The same first-10-characters cut is applied to the effective, used and
                    // expire dates in the other branches.
                    val strTime = item.effectiveTime?.take(10)
                    holder.getView<TextView>(R.id.tv_time).text = strTime + "生效"
                }

                holder.getView<TextView>(R.id.tv_use).text = "待使用"
                holder.getView<TextView>(R.id.tv_use)
                    .setBackgroundResource(R.drawable.coupon_button_disable_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use)
                    .setTextColor(Color.parseColor("#ffeb442e"))
            }
            "3" -> {//已使用
                holder.getView<LinearLayout>(R.id.coupon_ll)
                    .setBackgroundResource(R.drawable.coupon_item_disable_shape)
                if (null != item.usedTime) {
                    val strTime = item.usedTime?.take(10)
                    holder.getView<TextView>(R.id.tv_time).text = strTime + "使用"
                }
                holder.getView<TextView>(R.id.tv_use).text = "已使用"
                holder.getView<TextView>(R.id.tv_use)
                    .setBackgroundResource(R.drawable.coupon_button_disable_shape)
                // Status "3" is the only branch that shows tv_used_info.
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_use)
                    .setTextColor(Color.parseColor("#ff9c9c9c"))
            }
            "4" -> {//已到期
                holder.getView<LinearLayout>(R.id.coupon_ll)
                    .setBackgroundResource(R.drawable.coupon_item_disable_shape)
                if (null != item.expireTime) {
                    val strTime = item.expireTime?.take(10)
                    holder.getView<TextView>(R.id.tv_time).text = strTime + "到期"
                }
                holder.getView<TextView>(R.id.tv_use).text = "已到期"
                holder.getView<TextView>(R.id.tv_use)
                    .setBackgroundResource(R.drawable.coupon_button_disable_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use)
                    .setTextColor(Color.parseColor("#ff9c9c9c"))
            }

            "5" -> {//已作废
                holder.getView<LinearLayout>(R.id.coupon_ll)
                    .setBackgroundResource(R.drawable.coupon_item_disable_shape)
                // Status "5" labels its date from expireTime, the same field status "4" uses.
                if (null != item.expireTime) {
                    val strTime = item.expireTime?.take(10)
                    holder.getView<TextView>(R.id.tv_time).text = strTime + "作废"
                }
                holder.getView<TextView>(R.id.tv_use).text = "已作废"
                holder.getView<TextView>(R.id.tv_use)
                    .setBackgroundResource(R.drawable.coupon_button_disable_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use)
                    .setTextColor(Color.parseColor("#ff9c9c9c"))
            }
        }

    }
}
