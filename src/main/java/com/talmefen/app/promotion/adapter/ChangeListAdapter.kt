/*
 * Shows purchasable packages as single-choice cards. Binding fills the name, validity, type and
 * price views, uses hasDiscount to choose between a discounted layout and an original-price-only
 * layout, and wires each card's click to onPackageClick. That handler keeps selectedPosition and
 * the beans' selectItem flags in step. A full redraw then lets convert apply the selected
 * background, and the setSelectListener callback fires only when the selection moves to a
 * different position.
 */
package com.talmefen.app.promotion.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.base.MyBaseAdapter
import com.talmefen.app.promotion.bean.PromotionPackageBean

class ChangeListAdapter() :
    MyBaseAdapter<PromotionPackageBean, BaseViewHolder>(R.layout.item_package_new) {


    /**
     * Index in data of the selected row, or -1 before any pick. While it is -1, convert draws no
     * row with the selected background.
     */
    var selectedPosition = -1

    private var onPackageSelected: ((PromotionPackageBean) -> Unit) = { _ -> }

    fun setSelectListener(listener: (PromotionPackageBean) -> Unit) {
        onPackageSelected = listener
    }

    private fun onPackageClick(
        adapter: ChangeListAdapter,
        item: PromotionPackageBean,
        v: View
    ) {
        adapter.notifyDataSetChanged()
        // Worked case: picking row 2 and then row 4 flips row 2 off and row 4 on, and the listener
        // fires each time. Tapping row 4 again flips it twice, here and below, so it stays
        // selected and no callback fires.
        if (adapter.selectedPosition != -1) {
            adapter.data[adapter.selectedPosition].selectItem =
                !adapter.data[adapter.selectedPosition].selectItem
        }
        if (adapter.selectedPosition != adapter.getItemPosition(item)) {
            onPackageSelected(item)
        }
        item.selectItem = !item.selectItem
        //选中的赋值
        adapter.selectedPosition = adapter.getItemPosition(item)
    }

    override fun convert(holder: BaseViewHolder, item: PromotionPackageBean) {
        getItemPosition(item)

        val ll = holder.getView<LinearLayout>(R.id.item_order_package)
        holder.getView<TextView>(R.id.tv_name).text = item.flowValue
        holder.getView<TextView>(R.id.tv_use_date).text = item.validityDateExplain
        // Only billType "3" gets the first label. Every other value, null included, gets the
        // second.
        if (item.billType.equals("3", false)) {
            holder.getView<TextView>(R.id.tv_type).text =
                "加餐包"
        } else {
            holder.getView<TextView>(R.id.tv_type).text =
                "基础包"
        }

        holder.getView<TextView>(R.id.tv_date_num).text = item.billExplain
        val saleprice = "原价：${item.salePrice}"
        val discountGroup = holder.getView<Group>(R.id.discount_group)
        val onlyShowOriPriceLinearLayout =
            holder.getView<LinearLayout>(R.id.ll_only_show_ori_price)

        if (hasDiscount(item)) {
            discountGroup.visibility = View.VISIBLE
            onlyShowOriPriceLinearLayout.visibility = View.GONE
            holder.getView<TextView>(R.id.tv_money).text = saleprice
            holder.getView<TextView>(R.id.tv_less_money).text = item.bottomPrice
        } else {
            discountGroup.visibility = View.GONE
            onlyShowOriPriceLinearLayout.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_ori_price).text = item.salePrice
        }
        ll?.setOnClickListener { v: View ->
            onPackageClick(this, item, v)
        }
        if (selectedPosition != -1) {
            if (item.selectItem) {
                ll?.setBackgroundResource(R.drawable.bg_item_order_package_select)
            } else {
                ll?.setBackgroundResource(R.drawable.bg_package_buy_radius_12)
            }
        } else {
            ll?.setBackgroundResource(R.drawable.bg_package_buy_radius_12)
        }
    }

    /**
     * True only when both prices exist, differ as strings, and bottomPrice parses to a
     * non-negative number. For example, 99/79 gives true, while 99/99 or 99/"abc" gives false,
     * because an empty or unparsable bottomPrice falls back to -1.0.
     */
    fun hasDiscount(bean: PromotionPackageBean): Boolean {
        return if (bean.bottomPrice != null && bean.salePrice != null) {
            if (bean.salePrice == bean.bottomPrice) {
                false
            } else if ((bean.bottomPrice!!.toDoubleOrNull() ?: -1.0) < 0) {
                false
            } else !TextUtils.isEmpty(bean.bottomPrice)
        } else {
            false
        }
    }


}
