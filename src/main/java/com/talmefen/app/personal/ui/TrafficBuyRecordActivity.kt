/*
 * Lists the user's OrderListModel orders with pay-again and cancel buttons on each row, plus a
 * header showing remaining traffic read from AppData. A child click on a row sends that order's
 * number to viewModel.payAgain or closeOrder. Pay info observed from getPayInfo is handed to
 * PayManager, whose Alipay and WeChat listeners reload the list, and the close-order result
 * reloads it too. onResume asks PayManager to deliver held callbacks. Every reload goes through
 * refreshRecords to the base class's requestListData.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.SimpleBaseListActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.databinding.ActivityTrafficBuyRecordBinding
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.pay.PayManager
import com.talmefen.app.personal.adapter.TrafficRecordAdapter
import com.talmefen.app.personal.bean.OrderListModel
import com.talmefen.app.personal.viewmodel.TrafficBuyRecordViewModel
import com.talmefen.app.promotion.ui.OrderPackageNewActivity
import navigation.ActivityNavigator
import com.talmefen.app.widget.CircleProgress
import titlebar.TitleBarConfig
import com.talmefen.app.widget.topbar.TopBar

class TrafficBuyRecordActivity :
    SimpleBaseListActivity<TrafficBuyRecordViewModel, ActivityTrafficBuyRecordBinding, OrderListModel, BaseViewHolder>() {

    // 支付管理：支付回调后刷新记录列表
    private val payManager: PayManager by lazy {
        // Created on first access, which is the first onResume at the latest. Both payment
        // listeners ignore the outcome and just reload the list.
        PayManager(
            this,
            aliPayListener = { refreshRecords() },
            wxPayListener = { refreshRecords() },
        )
    }

    override fun getLayoutId(): Int = com.talmefen.app.R.layout.activity_traffic_buy_record

    override fun getTitleBar(): TitleBarConfig? = findViewById<TopBar>(R.id.top_bar)

    override fun createRecyclerView(): RecyclerView = findViewById<RecyclerView>(R.id.record_list)

    override fun createAdapter(): BaseQuickAdapter<OrderListModel, BaseViewHolder> =
        TrafficRecordAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    com.talmefen.app.R.id.record_payment -> {
                        val bean = adapter.data[position] as OrderListModel
                        viewModel.payAgain(bean.orderNo)
                    }

                    com.talmefen.app.R.id.record_cancel -> {
                        val bean = adapter.data[position] as OrderListModel
                        viewModel.closeOrder(bean.orderNo)
                    }
                }
            }
        }

    inner class BuyPackageActions {
        fun openPackageOrder() {
            AppData.getInstanceLazy().autoLogin = false
            ActivityNavigator.navigate(this@TrafficBuyRecordActivity, OrderPackageNewActivity().javaClass)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getPayInfo().observe(dataBinding.lifecycleOwner!!) {
            handlePayInfo(it)
        }
        // 关闭订单结果返回后刷新记录列表
        viewModel.getCloseOrderResult().observe(dataBinding.lifecycleOwner!!) {
            refreshOnPaymentResult(it)
        }
    }

    private fun handlePayInfo(bean: PayInfoBean) {
        // The order number is stored in AppData.bankCode before payManager.pay starts, so it is
        // already set when any payment callback runs.
        AppData.getInstanceLazy().bankCode = bean.orderNo
        payManager.pay(bean)
    }

    override fun onResume() {
        super.onResume()
        // Back from WeChat / Alipay: PayManager's pending result callbacks refresh the records.
        payManager.dispatchPendingCallbacks()
    }

    /**
     * success is not read, so the list reloads whether closing the order succeeded, failed or
     * delivered null.
     */
    private fun refreshOnPaymentResult(success: Boolean?) {
        refreshRecords()
    }

    private fun refreshRecords() {
        requestListData()
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)

        dataBinding.setBuyPackageActions(BuyPackageActions())
        // The maximum is set before any value, so the ring works on a 0–50 scale where 0 shows
        // empty and 50 shows full.
        findViewById<CircleProgress>(R.id.cp_residualflow).setMaxValue(50f)
        val appData = AppData.getInstanceLazy()
        // When notifyEnabled is true, the header shows an empty ring, 0GB and the buy button.
        // Otherwise it shows a full ring, the date text and the amount.
        if (appData.notifyEnabled) {
            findViewById<CircleProgress>(R.id.cp_residualflow).setValue(0f)
            findViewById<TextView>(R.id.flow_num).text = "0GB"
            findViewById<TextView>(R.id.buy_package).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_date).visibility = View.GONE
        } else {
            // pageIndex divided by 1024 gives the GB figure. With integer values, 3072 gives 3 and
            // 1500 gives 1, dropping the remainder. The ring stays at 50 whatever the amount.
            val value = appData.pageIndex / 1024
            findViewById<CircleProgress>(R.id.cp_residualflow).setValue(50f)
            findViewById<TextView>(R.id.flow_num).text = "${value}GB"
            findViewById<TextView>(R.id.tv_date).text = appData.pushId
            findViewById<TextView>(R.id.buy_package).visibility = View.GONE
            findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
        }
        // 登录状态
        if (appData.isLoggedIn()) {
            // Runs after the branch above, so a logged-in user never sees the buy button. It stays
            // visible only when notifyEnabled is true and the user is not logged in.
            findViewById<TextView>(R.id.buy_package).visibility = View.GONE

        }
    }
}
