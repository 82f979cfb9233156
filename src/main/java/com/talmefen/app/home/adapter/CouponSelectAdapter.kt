/*
 * Lists coupons with a check image, tracking the chosen row by index in selectedPosition alongside
 * each bean's selectItem flag. A click on another row flips the old row's flag and reports the
 * clicked coupon. A click on the chosen row reports an empty bean and resets the index to -1.
 * Every click flips the clicked bean's flag and rebinds the whole list. preselectedCouponId marks
 * a row once during binding and is then cleared.
 */
package com.talmefen.app.home.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.home.bean.SelectCouponBean

/**
 * 代金券适配器
 */
class CouponSelectAdapter(data: MutableList<SelectCouponBean>) :
    BaseQuickAdapter<SelectCouponBean, BaseViewHolder>(
        R.layout.item_select_coupon, data
    ) {

    private var clickAction: (SelectCouponBean) -> Unit = {

    }

    /**
     * 选择的布局
     */
    var selectedPosition = -1

    var preselectedCouponId = ""

    override fun convert(holder: BaseViewHolder, item: SelectCouponBean) {
        val mSelect = holder.getView<LinearLayout>(R.id.ll_sel)
        val mSelectCk = holder.getView<ImageView>(R.id.cb_select)
        holder.getView<TextView>(R.id.tv_num).text = item.couponAmount
        holder.getView<TextView>(R.id.tv_name).text = item.couponName
        holder.getView<TextView>(R.id.tv_time).text = item.couponValidity + "到期"

        mSelect.setOnClickListener {
            if (selectedPosition != getItemPosition(item)) {
                if (selectedPosition != -1) {
                    // The flag is flipped, not set to false, so this relies on the old bean's flag
                    // currently being true.
                    data[selectedPosition].selectItem = !data[selectedPosition].selectItem
                }
                clickAction.invoke(item)
                selectedPosition = getItemPosition(item)
            } else {
                // Deselecting reports a bean of empty strings and false in place of the coupon.
                clickAction.invoke(
                    SelectCouponBean(
                        "", "",
                        "", "", false
                    )
                )
                selectedPosition = -1
            }
            item.selectItem = !item.selectItem
            // A full rebind is needed because both the old and the new row change their check
            // image.
            notifyDataSetChanged()
        }
        // Only a non-empty preselected id marks a row; the default empty id marks none.
        if (preselectedCouponId.isNotEmpty() && item.couponId.orEmpty().contains(preselectedCouponId)) {
            // Matching is by substring: preselected "12" also matches couponId "123". Clearing the
            // id afterwards means only the first matching row bound is picked.
            selectedPosition = getItemPosition(item)
            item.selectItem = !item.selectItem
            preselectedCouponId = ""
        }

        // While the index is -1, every row shows unchecked, whatever its selectItem flag.
        if (selectedPosition != -1) {
            if (item.selectItem) {
                mSelectCk.setImageResource(R.mipmap.sel_check_red)
            } else {
                mSelectCk.setImageResource(R.mipmap.unsel_check_red)
            }
        } else {
            mSelectCk.setImageResource(R.mipmap.unsel_check_red)
        }
    }


    fun setClickAction(inputCollectAction: (SelectCouponBean) -> Unit) {
        clickAction = inputCollectAction
    }

    fun clearSelection() {
        // Resets the index and clears the selectItem flags on the beans.
        data.forEach { it.selectItem = false }
        selectedPosition = -1
    }
}
