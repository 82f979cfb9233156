/*
 * Tops up a prepaid card: it shows the balance, a three-column grid of recharge amounts and the
 * WeChat and Alipay options, then starts payment. loadData starts the balance, amount-list and
 * pay-way queries. Three LiveData states then drive the balance text and loading dialog, the
 * amount grid, and the pay button. Tapping pay checks the pay way and the amount, then calls
 * viewModel.recharge. A SUCCESS pay state stores the order number and hands the pay info to
 * PayManager, and both of its callbacks reload the balance.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityPreCardRechargeBinding
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.PayWayShow
import com.talmefen.app.personal.adapter.MoneyAdapter
import com.talmefen.app.promotion.viewmodel.PreCardRechargeViewModel
import com.talmefen.app.widget.LoadingButton
import com.talmefen.app.widget.topbar.TopBar
import com.milarix.basemvvm.base.uistate.PageState
import app.uistate.MoneyListUiState
import app.uistate.PayInfoUiState
import app.uistate.PreCardBalanceUiState
import app.toast.CustomToast
import util.ErrorToast
import titlebar.TitleBarConfig
import kotlinx.coroutines.launch

class PreCardRechargeActivity :
    MviBaseActivity<PreCardRechargeViewModel, ActivityPreCardRechargeBinding>() {

    val tipsDialog by lazy {
        TipsDialog(this, "关于余额", resources.getString(com.talmefen.app.R.string.about_balance_content))
    }

    private val mAdapter by lazy {
        MoneyAdapter(mutableListOf())
    }

    /**
     * "0" means no way chosen, "1" WeChat and "2" Alipay; the value is passed unchanged to
     * recharge.
     */
    var payWay = "0"

    private val mPayManager by lazy {
        // Both callback lambdas run rechargeSuccess, so either outcome PayManager reports
        // refreshes the balance.
        PayManager(this, { rechargeSuccess() }, { rechargeSuccess() })
    }

    override fun initData() {
        super.initData()
        viewModel.balanceState.observe(this) { state -> onBalanceChanged(state) }
        viewModel.payState.observe(this) { state -> onPayInfoChanged(state) }
        viewModel.moneyListState.observe(this) { state -> onRechargeAmountChanged(state) }
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadPreCardBalanceByIccid(AppData.getInstanceLazy().nickname)
        viewModel.loadMoneyList()
        queryPayConfig()
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        dataBinding.presenter = PayActions()
        findViewById<TextView>(R.id.tv_iccid).text = AppData.getInstanceLazy().realName
        setupMoneyList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, which creates mPayManager through its
        // lazy delegate.
        mPayManager.dispatchPendingCallbacks()
    }

    override fun getTitleBar(): TitleBarConfig? = findViewById<TopBar?>(R.id.top_bar)

    private fun onBalanceChanged(state: PreCardBalanceUiState) {
        when (state.pageState) {
            PageState.SUCCESS -> {
                // Only LOADING shows the dialog and each other named state dismisses it; states in
                // the else branch leave it as it is.
                dismissLoadingDialog()
                findViewById<TextView>(R.id.tv_available_balance).text = state.balanceInfo.preCardBalance
            }

            PageState.LOADING -> showLoadingDialog()
            PageState.EMPTY -> {
                dismissLoadingDialog()
                ErrorToast.showEmpty(findViewById(R.id.top_bar), "获取到预充值卡列表为空")
            }

            PageState.ERROR -> {
                dismissLoadingDialog()
                ErrorToast.showError(findViewById(R.id.top_bar), state.pageState)
            }

            else -> {}
        }
    }

    private fun onPayInfoChanged(state: PayInfoUiState) {
        when (state.pageState) {
            PageState.SUCCESS -> {
                // Each handled outcome except LOADING takes the button out of its loading state;
                // on success this happens before payment starts.
                findViewById<LoadingButton>(R.id.go_pay).resetButton(true)
                // 保存订单号
                AppData.getInstanceLazy().bankCode = state.payInfo.orderNo
                mPayManager.pay(state.payInfo)
            }
            PageState.LOADING -> {
                findViewById<LoadingButton>(R.id.go_pay).showLoading()
            }
            PageState.EMPTY -> {
                findViewById<LoadingButton>(R.id.go_pay).resetButton(true)
                ErrorToast.showEmpty(findViewById(R.id.top_bar), "获取的支付信息为空")
            }
            PageState.ERROR -> {
                findViewById<LoadingButton>(R.id.go_pay).resetButton(true)
                ErrorToast.showError(findViewById(R.id.top_bar), state.pageState)
            }
            else -> {}
        }
    }

    private fun onRechargeAmountChanged(state: MoneyListUiState) {
        when (state.pageState) {
            PageState.SUCCESS -> {
                // Only SUCCESS changes the grid; LOADING falls to the else branch and shows
                // nothing.
                mAdapter.setList(state.list)
            }
            PageState.EMPTY -> {
                ErrorToast.showEmpty(findViewById(R.id.top_bar), "充值金额为空")
            }
            PageState.ERROR -> {
                ErrorToast.showError(findViewById(R.id.top_bar), state.pageState)
            }
            else -> {}
        }
    }

    private fun setupMoneyList() {
        val gridLayoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.money_list).apply {
            layoutManager = gridLayoutManager
            // Only taps on the recharge_money child reach the listener, which marks that position
            // as the checked amount.
            mAdapter.addChildClickViewIds(com.talmefen.app.R.id.recharge_money)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == com.talmefen.app.R.id.recharge_money) {
                    mAdapter.setCheckedPosition(position)
                }
            }
            adapter = mAdapter
        }
    }

    private fun queryPayConfig() {
        // Runs in the view model's scope, so the coroutine is cancelled with the view model rather
        // than the activity.
        viewModel.viewModelScope.launch {
            val showTypes = PayConfig.getPayWays()
            // An empty list hides both rows; otherwise only the listed ways are made visible, and
            // any other PayWayShow value is ignored.
            if (showTypes.isEmpty()) {
                findViewById<RelativeLayout>(R.id.wechat_pay).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.ali_pay).visibility = View.GONE
            } else {
                showTypes.forEach { show ->
                    when (show) {
                        PayWayShow.ALI -> findViewById<RelativeLayout>(R.id.ali_pay).visibility =
                            View.VISIBLE
                        PayWayShow.WX -> findViewById<RelativeLayout>(R.id.wechat_pay).visibility =
                            View.VISIBLE
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Reloads the balance for the nickname so the new total appears after a payment.
     */
    private fun rechargeSuccess() {
        val appData = AppData.getInstanceLazy()
        viewModel.loadPreCardBalanceByIccid(appData.nickname)
    }

    inner class PayActions {
        fun selectWechatPay() {
            // Selecting one way highlights its row and clears the other row's background and
            // checkbox, so only one appears chosen.
            payWay = "1"
            findViewById<RelativeLayout>(R.id.wechat_pay).setBackgroundResource(com.talmefen.app.R.drawable.bg_pay_selected)
            findViewById<RelativeLayout>(R.id.ali_pay).background = null
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = true
            findViewById<CheckBox>(R.id.cb_ali).isChecked = false
        }

        fun selectAliPay() {
            payWay = "2"
            findViewById<RelativeLayout>(R.id.ali_pay).setBackgroundResource(com.talmefen.app.R.drawable.bg_pay_selected)
            findViewById<RelativeLayout>(R.id.wechat_pay).background = null
            findViewById<CheckBox>(R.id.cb_ali).isChecked = true
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
        }

        fun showAboutBalance(){
            tipsDialog.show()
        }

        fun pay() {
            // Checks run in order: pay way, then the checked amount, then a positive value, then a
            // whole number.
            if (payWay =="0"){
                CustomToast(this@PreCardRechargeActivity, "选择支付方式").showIfNotEmpty()
                return
            }
            val selectedMoney = mAdapter.getCheckedItem()
            if (selectedMoney == null) {
                CustomToast(this@PreCardRechargeActivity, "请选择金额").showIfNotEmpty()
                return
            }
            val money = selectedMoney.payAmount
            // Written as a negation so a NaN amount is also rejected.
            if (!(money > 0)) {
                CustomToast(this@PreCardRechargeActivity, "金额需大于0").showIfNotEmpty()
            } else {
                // Only whole amounts are sent: 30.0 % 1 is 0.0, so it goes out as 30, while 30.5 %
                // 1 is 0.5 and is refused.
                if (money % 1 == (0.0)) {
                    val appData = AppData.getInstanceLazy()
                    viewModel.recharge(money.toInt(),payWay,appData.nickname)
                } else {
                    CustomToast(this@PreCardRechargeActivity, "暂不支持此金额").showIfNotEmpty()
                }
            }
        }
    }

    override fun getLayoutId() = com.talmefen.app.R.layout.activity_pre_card_recharge
}
