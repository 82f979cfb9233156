/*
 * Lists recharge offers as selectable cards, each holding a nested horizontal list of coupons.
 * Binding formats the amounts, picks threshold or no-threshold styling from thresholdFlag, and
 * passes that choice to a fresh CommonProtionItemAdapter before handing it the coupons. A card
 * click goes to onPromotionClick, which moves the single selection, calls the action set by
 * setClickAction, and redraws every row so the selected styling follows.
 */
package com.talmefen.app.promotion.adapter

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.base.MyBaseAdapter
import com.talmefen.app.promotion.bean.CommonPromotionListBean
import util.CardNumFormatter

class CommonPromotionAdapter :
    MyBaseAdapter<CommonPromotionListBean, BaseViewHolder>(R.layout.item_common_promotion) {


    /**
     * Row index of the chosen offer, or -1 when none is chosen. While it is -1, every row draws
     * the unselected look.
     */
    var selectedPosition = -1
    var selectedValue = ""
    /**
     * Each convert writes this from the current item's thresholdFlag before reading it for the
     * selected styling, so it only carries that one row's value.
     */
    private var hasReduction = false
    private var clickAction: ((CommonPromotionListBean) -> Unit) = { _ -> }

    fun setClickAction(action: (CommonPromotionListBean) -> Unit) {
        clickAction = action
    }

    private fun onCouponListTouch(v: View, event: MotionEvent): Boolean {
        // Returning false leaves the touch unconsumed, so the nested list still handles it as
        // usual.
        return false
    }

    private fun onPromotionClick(adapter: CommonPromotionAdapter, item: CommonPromotionListBean, view: View) {
        // Re-tapping the selected card changes nothing and fires no action. Otherwise the old
        // row's flag is flipped off, the action runs, and the new row becomes selected; for
        // example, moving from row 0 to row 3 sets selectedPosition to 3.
        if (adapter.selectedPosition != adapter.getItemPosition(item)) {
            if (adapter.selectedPosition != -1) {
                adapter.data[adapter.selectedPosition].selectItem = !adapter.data[adapter.selectedPosition].selectItem
            }
            clickAction(item)
            adapter.selectedPosition = adapter.getItemPosition(item)
            item.selectItem = !item.selectItem
        }
        adapter.notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CommonPromotionListBean) {
        getItemPosition(item)
        val ll = holder.getView<LinearLayout>(R.id.ll_promotion)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // A new layout manager and child adapter are built on every bind, so the coupon rows start
        // fresh for each item shown in this holder.
        val promotionItemAdapter = CommonProtionItemAdapter()
        holder.getView<TextView>(R.id.tv_title).text =
            "充值${if (item.rechargeAmount == null) null else CardNumFormatter.format(item.rechargeAmount!!.toDouble())}元"
        if (item.immediateAmount != null) {
            val immediateAmount = item.immediateAmount!!.toDouble()
            // A non-zero amount ends with " + " to lead into the coupon text in tv_info_more. Zero
            // shows just the label, and a null amount leaves tv_info untouched.
            if (immediateAmount != 0.0) {
                var content = "立即到账" + CardNumFormatter.format(immediateAmount) + "元 + "
                holder.getView<TextView>(R.id.tv_info).text = content
            } else {
                var content = "立即到账"
                holder.getView<TextView>(R.id.tv_info).text = content
            }
        }
        if (item.couponAmount != null) {
            holder.getView<TextView>(R.id.tv_info_more).text =
                CardNumFormatter.format(item.couponAmount!!.toDouble()) + "元优惠券"
        }
        holder.getView<TextView>(R.id.tv_money).text =
            "￥" + (if (item.rechargeAmount != null) CardNumFormatter.format(item.rechargeAmount!!.toDouble()) else null)
        // Comparing with true sends a null flag down the no-threshold branch.
        if (item.thresholdFlag == true) {
            hasReduction = true
            holder.getView<LinearLayout>(R.id.top_ll).setBackgroundResource(R.drawable.reduction_shape)
            holder.getView<TextView>(R.id.tv_title)
                .setTextColor(Color.parseColor("#FF600F15"))
            promotionItemAdapter.setReduction(true)
        } else {
            holder.getView<LinearLayout>(R.id.top_ll)
                .setBackgroundResource(R.drawable.not_reduction_shape)
            holder.getView<TextView>(R.id.tv_title)
                .setTextColor(Color.parseColor("#FF60450F"))
            promotionItemAdapter.setReduction(false)
            hasReduction = false
        }
        holder.getView<RecyclerView>(R.id.coupon_list).let {
            it.setOnTouchListener { v, event ->
                return@setOnTouchListener onCouponListTouch(v, event)
            }
            it.layoutManager = linearLayoutManager
            it.adapter = promotionItemAdapter
        }
        // setList comes after setReduction so the child rows are bound with this card's threshold
        // choice.
        promotionItemAdapter.setList(item.couponInfoList)

        ll?.setOnClickListener { view ->
            onPromotionClick(this, item, view)
        }
        // Three outcomes: selected with threshold, selected without threshold, and unselected. The
        // unselected look also covers every row while nothing is chosen.
        if (selectedPosition != -1) {
            if (item.selectItem) {
                if (hasReduction) {
                    ivSelect.setImageResource(R.mipmap.reduction_promotion_selected)
                    ll.setBackgroundResource(R.drawable.reduction_select_shape)
                } else {
                    ivSelect.setImageResource(R.mipmap.promotion_selected)
                    ll.setBackgroundResource(R.drawable.not_reduction_select_shape)
                }
            } else {
                ivSelect?.setImageResource(R.mipmap.promotiom_unselect)
                ll.setBackgroundResource(R.drawable.bg_home_top_shape)
            }
        } else {
            ivSelect?.setImageResource(R.mipmap.promotiom_unselect)
            ll.setBackgroundResource(R.drawable.bg_home_top_shape)
        }
    }
}
