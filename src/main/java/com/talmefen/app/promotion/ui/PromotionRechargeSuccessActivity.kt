/*
 * Shows the outcome of a recharge order whose number arrives in the "orderNum" intent extra. On
 * setup it posts "refresh" to the "home" event channel and asks the view model for the order
 * status. The observer then switches a lazily built state layout between content, empty, error and
 * loading. The state layout's confirm action reloads through loadResult, so the first load and
 * later retries share one request path.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityPromotionRechargeSuccessBinding
import com.talmefen.app.promotion.viewmodel.PromotionRechargeSuccessVm
import com.talmefen.app.widget.topbar.TopBar
import com.milarix.basemvvm.base.uistate.PageState
import bus.EventBus
import statelayout.StateLayout
import titlebar.RightTextItem
import titlebar.TitleBarConfig
import util.ErrorUiHelper
import utils.getString

/**
 * 充值成功结果页面
 */
class PromotionRechargeSuccessActivity :
    MviBaseActivity<PromotionRechargeSuccessVm, ActivityPromotionRechargeSuccessBinding>() {

    private val viewCache = mutableMapOf<Int, View?>()
    private var orderNumber: String = "" //订单号

    /**
     * Caches non-null views by id; a view that is not found stays uncached and is looked up again
     * on the next call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun getLayoutId() = com.talmefen.app.R.layout.activity_promotion_recharge_success

    override fun getTitleBar(): TitleBarConfig = findCachedView(R.id.top_bar) as TopBar
    //自定义返回
    override fun getTitleBarStyle() = RightTextItem(
        com.talmefen.app.R.string.app_main_complete.getString()
    ) {
        finish()
    }

    /**
     * Built on first use around the scroll view, so every caller shares one StateLayout and one
     * action listener bound to this activity.
     */
    private val layoutManagerLazy: Lazy<StateLayout> = lazy {
        StateLayout.StateLayoutBuilder(dataBinding.successScrollView)
            .setActionListener(LayoutManagerClickListener(this@PromotionRechargeSuccessActivity))
            .build()
    }

    /** 加载 StateLayout（复用） */
    fun getLayoutManager(): StateLayout {
        return layoutManagerLazy.value
    }

    /**
     * 加载充值结果
     */
    fun loadResult() = viewModel.loadOrderStatus(orderNumber)

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // A missing extra leaves the order number as an empty string, which is still passed to the
        // view model unchanged.
        orderNumber = intent.getStringExtra("orderNum") ?: ""
    }

    override fun initView() {
        super.initView()
        // 1.发通知给首页，首页监听收到后刷新页面
        EventBus.getInstance().get<String>("home").value = "refresh"

        // 2.加载数据
        loadResult()
    }

    override fun initData() {
        super.initData()

        // Each emitted state replaces what the layout shows; states other than the four handled
        // here are ignored.
        viewModel.orderStatusState.observe(this) {
            when (it.pageState) {
                PageState.SUCCESS -> {
                    getLayoutManager().showContent()

                    // The coupon amount is appended straight after the fixed message with no
                    // formatting, so an amount of 50 shows the message followed by 50.
                    val moneyText = "充值激活成功，已到账" + it.payOrderStatus.couponAmount
                    // 给金额动态赋值
                    (findCachedView(R.id.recharge_success_money) as TextView).text =  moneyText
                }

                PageState.EMPTY -> {
                    getLayoutManager().showEmpty("数据为空")
                    getLayoutManager().hideLoading()
                }

                PageState.ERROR -> {
                    ErrorUiHelper.showError(getLayoutManager(), it.pageState)
                    getLayoutManager().hideLoading()
                }

                PageState.LOADING -> {
                    getLayoutManager().showLoading()
                }

                else -> {}
            }
        }
    }
}
