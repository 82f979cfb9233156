/*
 * Binds promotion package rows and picks one of two layouts per item by calling hasDiscount: a
 * discount layout showing the label-prefixed sale price and bottomPrice, or a plain layout showing
 * only salePrice. Both visibilities are set on every bind, so a recycled row never keeps the other
 * layout.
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

class NewPackageListAdapter : MyBaseAdapter<PromotionPackageBean, BaseViewHolder>(R.layout.item_package_new) {
    override fun convert(holder: BaseViewHolder, item: PromotionPackageBean) {
        holder.getView<TextView>(R.id.tv_name).text = item.flowValue
        holder.getView<TextView>(R.id.tv_use_date).text = item.validityDateExplain
        // Only billType "3" gets the first label; any other value, null included, gets the second.
        if (item.billType.equals("3")) {
            holder.getView<TextView>(R.id.tv_type).text = "加餐包"
        } else {
            holder.getView<TextView>(R.id.tv_type).text = "基础包"
        }
        holder.getView<TextView>(R.id.tv_date_num).text = item.billExplain
        // Shown only in the discount branch, where hasDiscount has already ruled out a null
        // salePrice.
        val originalPrice = "原价：${item.salePrice}"
        val discountGroup = holder.getView<Group>(R.id.discount_group)
        val ll_only_show_ori_price = holder.getView<LinearLayout>(R.id.ll_only_show_ori_price)
        if (hasDiscount(item)) {
            // 有优惠，显示折扣信息组，隐藏只显示原价的布局
            discountGroup.visibility = View.VISIBLE
            ll_only_show_ori_price.visibility = View.GONE
            // 设置折扣信息
            holder.getView<TextView>(R.id.tv_money).text = originalPrice
            holder.getView<TextView>(R.id.tv_less_money).text = item.bottomPrice
        } else {
            // 无优惠，隐藏折扣信息组，显示只显示原价的布局
            discountGroup.visibility = View.GONE
            ll_only_show_ori_price.visibility = View.VISIBLE
            // 设置原价
            holder.getView<TextView>(R.id.tv_ori_price).text = item.salePrice
        }

    }

    /**
     * 判断套餐是否有优惠
     * @param bean 套餐实体
     * @return true-有优惠 false-无优惠
     */
    fun hasDiscount(bean: PromotionPackageBean): Boolean {
        val salePrice = bean.salePrice
        val bottomPrice = bean.bottomPrice

        // 如果价格为空或者bottomPrice与salePrice相同，则没有优惠
        if (bottomPrice == null || salePrice == null) {
            return false
        }
        // The prices are compared as strings, so "10" and "10.00" count as different and pass as a
        // discount.
        if (salePrice == bottomPrice) {
            return false
        }

        // 如果bottomPrice为空串或负数，也表示没有优惠
        if (TextUtils.isEmpty(bottomPrice) || bottomPrice.toDouble() < 0) {
            return false
        }

        // 其他情况，有优惠
        return !TextUtils.isEmpty(bottomPrice)
    }

}
