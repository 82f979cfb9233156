/*
 * Lets the user pick coupons from a list and publishes the chosen ones on the "coupon" event-bus
 * channel before closing. A comma-joined id string from the "couponId" extra marks the coupons to
 * preselect. loadData asks the view model for usable coupons by channel, nickname and mobile, and
 * each emitted CouponUsableListBean refills the adapter with rules, items and the current id
 * string. Each adapter click replaces both the selected list and the id string, so the two stay in
 * step. On confirm, if nothing was clicked but ids came in, the list is rebuilt by matching those
 * ids against the adapter's data.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.EventBus as LiveDataBus
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityCouponSelectBinding
import com.talmefen.app.promotion.adapter.NewCouponSelectAdapter
import com.talmefen.app.promotion.bean.CouponUsableListBean
import com.talmefen.app.promotion.bean.UsableCouponListV3VO
import com.talmefen.app.promotion.viewmodel.CouponSelectViewModel
import com.talmefen.app.widget.topbar.TopBar
import titlebar.TitleBarConfig

class CouponSelectActivity : MviBaseActivity<CouponSelectViewModel,ActivityCouponSelectBinding>() {

    // 使用新的 CouponSelectAdapter
    val couponListadapter by lazy {
        NewCouponSelectAdapter()
    }

    // 已经选中的集合
    var usableCoupons: MutableList<UsableCouponListV3VO> = mutableListOf()

    // 需要选中的优惠券id
    var selectedCouponIds = ""

    override fun initData() {
        super.initData()
        // 观察优惠券数据
        viewModel.couponListLiveData.observe(dataBinding.lifecycleOwner!!) { data ->
            updateCoupons(data)
        }
    }

    private fun updateCoupons(data: CouponUsableListBean) {
        // 更新优惠券规则
        val rules = data.couponRuleV3VOList
        if (rules != null) {
            couponListadapter.setCouponRules(rules)
        }
        // 更新列表数据
        couponListadapter.setList(data.usableCouponListV3VOList)
        // The current id string is passed after the list is set, and clicks rewrite that string,
        // so a reload reflects the user's latest choice rather than the incoming extra.
        couponListadapter.setSelectedCouponIds(selectedCouponIds)
    }

    override fun loadData() {
        super.loadData()
        val appData = AppData.getInstanceLazy()
        viewModel.getCouponUsableList(appData.channel, appData.nickname, appData.mobile)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        dataBinding.handler = BackHandler()  //设置事件监听
        // A missing extra becomes "", which means no preselection.
        intent.getStringExtra("couponId").let {
            selectedCouponIds = it ?: ""
        }
        findViewById<RecyclerView>(R.id.coupon_list).apply {
            layoutManager = LinearLayoutManager(this@CouponSelectActivity)
            // 初始化适配器

            adapter = couponListadapter
        }
        // 设置点击回调，更新已选中的优惠券
        couponListadapter.setClickAction { newSelectedList ->
            usableCoupons = newSelectedList
            // 更新选中ID字符串
            selectedCouponIds = ""
            // Rebuilds the string from the new selection, with no comma before the first id;
            // coupons 12 and 34 give "12,34".
            usableCoupons.forEach { item ->
                selectedCouponIds = if (TextUtils.isEmpty(selectedCouponIds)) {
                    item.couponId ?: ""
                } else {
                    "$selectedCouponIds,${item.couponId}"
                }

            }
        }

    }

    inner class BackHandler {
        fun confirmAndFinish() {
            // 没有需要选中的优惠券id，或已有选中数据时，直接回传已选中的集合
            if (TextUtils.isEmpty(selectedCouponIds) || usableCoupons.size != 0) {
                LiveDataBus.getDefault().with("coupon").setValue(usableCoupons)
                finish()
            } else {
                // 否则根据 couponIds 字符串从数据源中获取已选中数据，并回传
                couponListadapter.data.forEach { coupon ->
                    selectedCouponIds.split(",").forEach { id ->
                        if (coupon.couponId.equals(id)) {
                            usableCoupons.add(coupon)
                        }
                    }
                }
                LiveDataBus.getDefault().with("coupon").setValue(usableCoupons)
                finish()
            }
        }
    }
    override fun getTitleBar(): TitleBarConfig? = findViewById<TopBar?>(R.id.top_bar)
    override fun getLayoutId() = com.talmefen.app.R.layout.activity_coupon_select
}
