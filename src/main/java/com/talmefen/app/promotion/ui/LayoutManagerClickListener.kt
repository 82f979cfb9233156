/*
 * Relays confirm and cancel taps from the recharge result page's state layout back to that
 * activity: confirm shows loading and requests the order status again, and cancel only shows
 * loading.
 */
package com.talmefen.app.promotion.ui

import android.view.View
import statelayout.LayoutActionListener

/**
 * 状态布局的点击事件
 */
class LayoutManagerClickListener(private val activity: PromotionRechargeSuccessActivity) :
    LayoutActionListener {

    /**
     * 点击确定后显示加载中界面并重新请求数据
     */
    override fun onConfirmClick(view: View) {
        activity.getLayoutManager().showLoading()
        activity.loadResult()
    }

    /**
     * 点击取消后显示加载中界面
     */
    override fun onCancelClick(view: View) {
        activity.getLayoutManager().showLoading()
    }
}
