/*
 * Shows the user's balance, a grid of recharge amounts and the available payment channels, and
 * starts a recharge. initView asks the view model for user info and the amount list and reads the
 * pay configuration. Three LiveData observers turn each PageState into loading indicators, text,
 * list data or error toasts. Tapping a grid cell marks it checked in MoneyAdapter, the
 * PayClickHandler bound to the layout records the channel in payType, and confirmPay checks both
 * before calling viewModel.recharge. A successful pay-info state hands the order to PayManager,
 * and both of its callbacks reload user info so the shown balance is refreshed.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityMyWalletBinding
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.PayWayShow
import com.talmefen.app.personal.adapter.MoneyAdapter
import com.talmefen.app.personal.viewmodel.MyWalletViewModel
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch
import app.toast.CustomToast
import util.CardNumFormatter
import util.ErrorToast

class MyWalletActivity : MviBaseActivity<MyWalletViewModel, ActivityMyWalletBinding>() {
    /**
     * Built lazily, so the dialog is only created the first time showTipsDialog is called.
     */
    private val tipsDialog: TipsDialog by lazy {
        TipsDialog(
            this, "关于余额", resources.getString(R.string.about_balance_content)
        )
    }

    /**
     * Starts empty and is filled only when moneyListLiveData reports SUCCESS.
     */
    private val moneyAdapter by lazy { MoneyAdapter(mutableListOf()) }
    override fun getLayoutId(): Int {
        return R.layout.activity_my_wallet
    }

    override fun getTitleBar() = binding.topBar

    override fun initData() {
        super.initData()
        // LOADING shows the modal loading dialog, and each other handled state dismisses it.
        // States outside these four fall into the empty else branch and leave the screen
        // unchanged.
        viewModel.userInfoLiveData.observe(this) { userInfoState ->
            when (userInfoState.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }
                PageState.SUCCESS -> {
                    dismissLoadingDialog()
                    binding.balanceNumber.apply {
                        text = CardNumFormatter.formatBalance(userInfoState.userInfo.balance.toLong())
                    }
                }
                PageState.EMPTY -> {
                    dismissLoadingDialog()
                }

                PageState.ERROR -> {
                    dismissLoadingDialog()
                    ErrorToast.showError(binding.topBar, userInfoState.pageState)
                }

                else -> {}
            }
        }
        // LOADING puts the goPay button into its loading look. Every other handled state resets
        // it, so the button can be tapped again after a failure or an empty result.
        viewModel.payInfoLiveData.observe(this) { payInfoState ->
            when (payInfoState.pageState) {
                PageState.LOADING -> {
                    binding.goPay.showLoading()
                }
                PageState.SUCCESS ->{
                    binding.goPay.resetButton(true)
                    // The order number is written to the shared AppData before payment starts, so
                    // code running after the payment flow can read it there.
                    AppData.instance.bankCode = payInfoState.payInfo.orderNo
                    payManager.pay(payInfoState.payInfo)
                }
                PageState.EMPTY -> {
                    binding.goPay.resetButton(true)
                    ErrorToast.showMessage(binding.topBar, "获取的支付信息为空")
                }

                PageState.ERROR -> {
                    binding.goPay.resetButton(true)
                    ErrorToast.showError(binding.topBar, payInfoState.pageState)
                }

                else -> {}
            }
        }

        // There is no LOADING branch, so the grid stays as it was until data arrives. EMPTY and
        // ERROR only toast and keep any list already shown.
        viewModel.moneyListLiveData.observe(this) { moneyListState ->
            when (moneyListState.pageState) {
                PageState.SUCCESS -> {
                    moneyAdapter.setList(moneyListState.list)
                }
                PageState.EMPTY -> {
                    ErrorToast.showMessage(binding.topBar, "充值金额为空")
                }

                PageState.ERROR -> {
                    ErrorToast.showError(binding.topBar, moneyListState.pageState)
                }

                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        // Starts the three independent loads. Their results come back through the observers
        // registered in initData.
        viewModel.getUserInfo(AppData.instance.mobile)
        viewModel.getMoneyList()
        queryPayConfig()
    }

    private fun queryPayConfig() {
        viewModel.viewModelScope.launch {
            val payWays = PayConfig.getPayWays()
            // An empty result hides both channels. Otherwise each listed channel is made visible,
            // and values other than ALI and WX are ignored.
            if (payWays.isEmpty()) {
                binding.wechatPay.visibility = View.GONE
                binding.aliPay.visibility = View.GONE
            } else {
                payWays.forEach {
                    when (it) {
                        PayWayShow.ALI -> {
                            binding.aliPay.visibility = View.VISIBLE
                        }

                        PayWayShow.WX -> {
                            binding.wechatPay.visibility = View.VISIBLE
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        // The layout's click bindings call into this handler, so it has to be set before the user
        // can tap anything.
        binding.presenter = PayClickHandler()
        setupMoneyList()
    }

    /**
     * 设置金额列表
     */
    private fun setupMoneyList() {
        // Three amount cells per row.
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.moneyList.layoutManager = gridLayoutManager

        moneyAdapter.addChildClickViewIds(R.id.recharge_money)
        // Only taps on recharge_money are handled. The adapter position is stored as the single
        // checked item that confirmPay later reads.
        moneyAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.recharge_money -> {
                    // 更新选中状态
                    moneyAdapter.setCheckedPosition(position)
                }
            }
        }

        binding.moneyList.adapter = moneyAdapter
    }


    /**
     * "0" means no channel has been picked yet. selectWechatPay sets "1" and selectAliPay sets
     * "2", and the value is passed to recharge unchanged.
     */
    var payType = "0"

    inner class PayClickHandler {

        /**
         * 支付宝
         */
        fun selectAliPay() {
            payType = "2"
            // The background and both checkboxes are updated together, so only the Alipay row
            // looks selected.
            binding.aliPay.setBackgroundResource(R.drawable.bg_pay_selected)
            binding.wechatPay.background = null
            binding.cbAli.isChecked = true
            binding.cbWechat.isChecked = false
        }

        /**
         * 微信
         */
        fun selectWechatPay() {
            payType = "1"
            // This mirrors selectAliPay, so only the WeChat row looks selected.
            binding.wechatPay.setBackgroundResource(R.drawable.bg_pay_selected)
            binding.aliPay.background = null
            binding.cbWechat.isChecked = true
            binding.cbAli.isChecked = false
        }

        fun showTipsDialog() {
            tipsDialog.show()
        }

        fun confirmPay() {
            // The checks run in this order: a channel must be chosen, then an amount, then the
            // amount must be positive and whole.
            when (payType) {
                "0" -> {
                    CustomToast(this@MyWalletActivity, "选择支付方式").apply {
                        showIfNotEmpty()
                    }
                    return
                }

                else -> {
                    val checkedItem = moneyAdapter.getCheckedItem()
                    if (checkedItem == null) {
                        CustomToast(this@MyWalletActivity, "请选择金额").apply {
                            showIfNotEmpty()
                        }
                    } else {
                        if (checkedItem.payAmount > 0) {
                            // Only whole amounts pass. For example, 50.0 % 1 == 0.0, so
                            // recharge(50, payType) is called, while 49.5 % 1 is 0.5 and is
                            // rejected with a toast.
                            if (checkedItem.payAmount % 1 == 0.0) {
                                viewModel.recharge(
                                    checkedItem.payAmount.toInt(),
                                    payType
                                )
                            } else {
                                CustomToast(this@MyWalletActivity, "暂不支持此金额").apply {
                                    showIfNotEmpty()
                                }
                            }
                        } else {
                            CustomToast(this@MyWalletActivity, "金额需大于0").apply {
                                showIfNotEmpty()
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Created lazily on first use, in the pay-info observer or in onResume. Both callbacks
     * re-request user info so the balance text updates.
     */
    private val payManager: PayManager by lazy {
        PayManager(this, {
            viewModel.getUserInfo(AppData.instance.mobile)
        }, {
            viewModel.getUserInfo(AppData.instance.mobile)
        })
    }

    override fun onResume() {
        super.onResume()
        // Each time the activity returns to the foreground, PayManager gets the chance to deliver
        // callbacks it is still holding.
        payManager.dispatchPendingCallbacks()
    }
}
