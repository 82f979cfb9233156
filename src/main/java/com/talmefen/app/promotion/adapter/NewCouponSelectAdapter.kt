/*
 * Drives a coupon picker list in which choosing one coupon narrows which others can still be
 * chosen. Each rule in couponRules holds a list of coupon ids that may be combined. After every
 * change, usableCouponIds becomes the union of every rule list that contains all selected ids, and
 * each item's canSelect and selectItem flags are rewritten from the two id collections before the
 * list is redrawn. A row click runs the listener, then toggleCoupon, then the flag sync, then
 * rebuilds selectedCoupons and calls clickAction. Call setCouponRules and set the data before
 * setSelectedCouponIds, since that method recomputes from the rules and walks the current data.
 */
package com.talmefen.app.promotion.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.base.MyBaseAdapter
import com.talmefen.app.promotion.bean.CouponRuleV3VO
import com.talmefen.app.promotion.bean.UsableCouponListV3VO

class NewCouponSelectAdapter : MyBaseAdapter<UsableCouponListV3VO, BaseViewHolder>(R.layout.item_select_coupon) {

    /**
     * Empty by default, and while it stays empty, toggleCoupon and updateUsableCouponIds change
     * nothing.
     */
    private var couponRules: List<CouponRuleV3VO> = ArrayList()

    // 已选中的优惠券ID集合
    val selectedCouponIds: MutableList<String> = ArrayList()

    // 已经选中的优惠券对象列表
    val selectedCoupons: MutableList<UsableCouponListV3VO> = ArrayList()

    // 可用的优惠券ID集合
    val usableCouponIds: MutableSet<String> = mutableSetOf()


    /**
     * Defaults to a no-op, so clicks before setClickAction still update the list but notify no
     * caller.
     */
    private var clickAction: (MutableList<UsableCouponListV3VO>) -> Unit? = {}

    override fun convert(holder: BaseViewHolder, item: UsableCouponListV3VO) {

        val ll_sel: LinearLayout? = holder.getView(R.id.ll_sel)
        val cb_select = holder.getView<ImageView>(R.id.cb_select)

        // getItemPosition is called on every bind, before any text or click handler is set.
        getItemPosition(item)

        // 设置券金额、名称和到期时间
        holder.getView<TextView>(R.id.tv_num).text = item.couponAmount
        holder.getView<TextView>(R.id.tv_name).text = item.couponName
        holder.getView<TextView>(R.id.tv_time)?.text = item.couponExpireTime + "到期"


        // The listener is set again on every bind and captures this row's item; rows whose
        // canSelect is false ignore clicks.
        ll_sel?.setOnClickListener {
            if (item.canSelect) {
                // Example: with rules A=[1,2,3] and B=[3,4], selecting 3 matches both rules, so
                // usable is {1,2,3,4}; selecting 1 next leaves only A, so coupon 4 becomes
                // unselectable.
                toggleCoupon(item)
                // 更新可用优惠券列表
                if (usableCouponIds.size > 0) {
                    // 如果当前券传入方法后筛选出可用券不为零
                    for (coupon in data) {
                        // 可用优惠券
                        if (coupon.couponId in usableCouponIds) {
                            coupon.canSelect = true
                        } else {
                            coupon.canSelect = false
                        }

                        // 选中优惠券
                        if (coupon.couponId in selectedCouponIds) {
                            coupon.selectItem = true
                        } else {
                            coupon.selectItem = false
                        }
                    }
                } else {
                    // No rule covers the current selection, so every row is shown unselected and
                    // disabled, while selectedCouponIds keeps its ids.
                    for (coupon in data) {
                        coupon.selectItem = false
                        coupon.canSelect = false
                    }
                }
                // Redraws every row so the colours and check icons follow the rewritten flags.
                notifyDataSetChanged()

                // Rebuilt in the order ids were selected, not in list order. It comes from
                // selectedCouponIds rather than from the selectItem flags, and a coupon id that
                // appears twice in data is added twice.
                selectedCoupons.clear()
                for (couponId in selectedCouponIds) {
                    for (coupon in data) {
                        if (coupon.couponId == couponId) {
                            selectedCoupons.add(coupon)
                        }
                    }
                }
                clickAction.invoke(selectedCoupons)
            }
        }


        // Both branches set the icon because a recycled holder keeps whatever the previous item
        // set.
        if (item.selectItem) {
            cb_select.setImageResource(R.mipmap.sel_check_red)
        } else {
            cb_select?.setImageResource(R.mipmap.unsel_check_red)
        }


        // 不可选的红包样式
        if (!item.canSelect) {
            // All four texts share one colour when disabled; each branch sets every text colour
            // for the same recycling reason.
            holder.getView<TextView>(R.id.tv_num).setTextColor(Color.parseColor("#ff999999"))
            holder.getView<TextView>(R.id.tv_money_info)
                .setTextColor(Color.parseColor("#ff999999"))
            holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#ff999999"))
            holder.getView<TextView>(R.id.tv_time).setTextColor(Color.parseColor("#ff999999"))
        } else {
            holder.getView<TextView>(R.id.tv_num).setTextColor(Color.parseColor("#fff6503a"))
            holder.getView<TextView>(R.id.tv_money_info)
                .setTextColor(Color.parseColor("#fff6503a"))
            holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#ff333333"))
            holder.getView<TextView>(R.id.tv_time)
                .setTextColor(Color.parseColor("#ff999999"))
        }

    }

    /**
     * 更新可用的优惠券ID集合
     * 根据已选中的优惠券，更新当前可用的优惠券列表
     */
    fun updateUsableCouponIds() {
        if (couponRules.isNotEmpty()) {
            usableCouponIds.clear()  // 清空之前的可用优惠券
            // Uses the same union rule as toggleCoupon, and an empty selection makes every id in
            // any rule usable. Any rule whose couponIdList is null makes this throw.
            if (selectedCouponIds.size > 0) {  // 如果已经有选中的优惠券
                // 遍历所有优惠券规则
                for (couponRule in couponRules) {
                    // 如果当前规则包含所有选中的优惠券
                    if (couponRule.couponIdList!!.containsAll(selectedCouponIds)) {
                        // 将该规则的优惠券全部加入可用优惠券集合
                        usableCouponIds.addAll(couponRule.couponIdList!!)
                    }
                }
            } else {  // 如果没有选中任何优惠券
                for (couponRule in couponRules) {
                    // 将所有优惠券都加入可用优惠券集合
                    usableCouponIds.addAll(couponRule.couponIdList!!)
                }
            }
        }
    }

    /**
     * 切换优惠券的选中状态
     * @param dataBean 要切换状态的优惠券
     */
    fun toggleCoupon(dataBean: UsableCouponListV3VO) {
        if (couponRules.isNotEmpty()) {
            // Deselecting recomputes from the remaining ids, so removing 3 from [3,1] with rules A
            // and B still yields only A's ids {1,2,3}.
            if (dataBean.couponId in selectedCouponIds) {
                // 如果优惠券已被选中，则取消选中
                selectedCouponIds.remove(dataBean.couponId)
                usableCouponIds.clear()  // 清空可用优惠券列表
                if (selectedCouponIds.size > 0) {  // 如果还有其他选中的优惠券
                    // 遍历所有优惠券规则
                    for (couponRule in couponRules) {
                        // 如果当前规则包含所有剩余选中的优惠券
                        if (couponRule.couponIdList!!.containsAll(selectedCouponIds)) {
                            // 将该规则的优惠券加入可用优惠券集合
                            usableCouponIds.addAll(couponRule.couponIdList!!)
                        }
                    }
                } else {
                    // 如果没有其他选中的优惠券，所有优惠券都可用
                    for (couponRule in couponRules) {
                        usableCouponIds.addAll(couponRule.couponIdList!!)
                    }
                }
            } else {
                // 如果优惠券未被选中，则添加到选中列表
                selectedCouponIds.add(dataBean.couponId!!)
                usableCouponIds.clear()  // 清空可用优惠券列表
                for (couponRule in couponRules) {
                    // 如果当前规则包含所有选中的优惠券
                    if (couponRule.couponIdList!!.containsAll(selectedCouponIds)) {
                        // 将该规则的优惠券加入可用优惠券集合
                        usableCouponIds.addAll(couponRule.couponIdList!!)
                    }
                }
            }
        }
    }

    fun setClickAction(
        action: (MutableList<UsableCouponListV3VO>) -> Unit?,
    ) {
        this.clickAction = action
    }

    fun setCouponRules(list: List<CouponRuleV3VO>) {
        // Only stores the list; nothing is recomputed or redrawn until the next toggle or
        // setSelectedCouponIds call.
        this.couponRules = list
    }

    /**
     * Restores a selection from comma-separated ids, so "12,34" gives ["12","34"]; an empty string
     * clears the selection and makes every id in any rule usable. Unlike a row click, it neither
     * rebuilds selectedCoupons nor calls clickAction.
     */
    fun setSelectedCouponIds(dataString: String) {
        if (dataString.isNotEmpty()) {
            selectedCouponIds.clear()
            selectedCouponIds.addAll(dataString.split(","))
            // Cleared here because updateUsableCouponIds does not clear the set when there are no
            // rules; with no rules the set stays empty and every row ends up disabled.
            usableCouponIds.clear()  // 清空可用优惠券列表
            updateUsableCouponIds()
            // 更新可用优惠券列表
            if (usableCouponIds.size > 0) {
                // 如果当前券传入方法后筛选出可用券不为零
                for (coupon in data) {
                    // 可用优惠券
                    if (coupon.couponId in usableCouponIds) {
                        coupon.canSelect = true
                    } else {
                        coupon.canSelect = false
                    }

                    // 选中优惠券
                    if (coupon.couponId in selectedCouponIds) {
                        coupon.selectItem = true
                    } else {
                        coupon.selectItem = false
                    }
                }
            } else {
                for (coupon in data) {
                    coupon.selectItem = false
                    coupon.canSelect = false
                }
            }
            notifyDataSetChanged()
        } else {
            selectedCouponIds.clear()
            usableCouponIds.clear()  // 清空可用优惠券列表
            updateUsableCouponIds()
            // 更新可用优惠券列表
            if (usableCouponIds.size > 0) {
                // 如果当前券传入方法后筛选出可用券不为零
                for (coupon in data) {
                    // 可用优惠券
                    if (coupon.couponId in usableCouponIds) {
                        coupon.canSelect = true
                    } else {
                        coupon.canSelect = false
                    }

                    // 选中优惠券
                    if (coupon.couponId in selectedCouponIds) {
                        coupon.selectItem = true
                    } else {
                        coupon.selectItem = false
                    }
                }
            } else {
                for (coupon in data) {
                    coupon.selectItem = false
                    coupon.canSelect = false
                }
            }
            notifyDataSetChanged()
        }
    }

}
