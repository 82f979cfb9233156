/*
 * Runs a package payment screen. It loads the order's pay info, lets the user pick one of three
 * pay types, places the order, hands the returned order to PayManager, and then queries the pay
 * status to decide where to go next. Four LiveData streams from PaymentFragmentViewModel feed the
 * four handlers registered in observeViewModel. State is shared through this fragment's fields and
 * through AppData.instance, where bankCode carries the current order number from placing the order
 * to each status query. initView sets source and wires the dialog callbacks that the later flows
 * depend on.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import bus.EventBus

import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentPaymentBinding
import com.talmefen.app.home.dialog.RepayDialog
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.home.viewmodel.PaymentFragmentViewModel
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.PayWayShow
import com.talmefen.app.personal.dialog.TitleDialog
import com.talmefen.app.widget.LoadingButton
import com.milarix.basemvvm.base.uistate.PageState

import app.uistate.OrderPayStatusUiState

import utils.ColorUtils
import util.ErrorUiHelper

import app.home.uistate.OrderPackageInfoUiState
import app.home.uistate.OrderPayInfoUiState

import app.toast.CustomToast

import statelayout.LayoutActionListener
import statelayout.StateLayout

import app.toast.CustomToast as ToastUtils
import navigation.navigateTo

class PaymentFragment :
    MviBaseFragment<PaymentFragmentViewModel, FragmentPaymentBinding>() {

    // "1" = WeChat, "2" = Alipay, "3" = balance
    private var payType: String = "0"

    /**
     * Filled only from a "214" error message in onPayState. The repay dialog's close and pay-again
     * actions act on this value.
     */
    private var orderNo: String = ""

    private var orderName: String = ""

    private var balanceAmount: String = "0"

    private var packagePrice: String = "0"

    /**
     * All three callbacks do the same thing: they query the status of the order whose number
     * onPayState stored in AppData.instance.bankCode. The manager is built on first use, and
     * onResume uses it each time the fragment resumes.
     */
    private val mPayManager by lazy {
        PayManager(
            mActivity,
            wxPayListener = {
                viewModel.queryOrderPayStatus(AppData.instance.bankCode)
            }, balancePayListener = {
                viewModel.queryOrderPayStatus(AppData.instance.bankCode)
            }, aliPayListener = {
                viewModel.queryOrderPayStatus(AppData.instance.bankCode)
            })
    }

    /**
     * On success, fills in the period text, stores the balance and price, hides the balance option
     * when the server disables it, and shows the allowed pay ways. The other states only switch
     * the StateLayout.
     */
    private fun onPackageDetailState(state: OrderPayInfoUiState) {
        when (state.pageState) {
            PageState.SUCCESS -> {
                mLayoutManager.showContent()
                val orderPayInfo = state.orderPayInfo
                // Keeps the first ten characters of each time, joins them with "至", stores the
                // text in AppData.instance.idCard and shows it in package_time.
                AppData.instance.idCard =
                    orderPayInfo.startTime?.take(10) + "至" + orderPayInfo.endTime?.take(10)
                view?.findViewById<TextView>(R.id.package_time)?.text =
                    AppData.instance.idCard
                balanceAmount = orderPayInfo.amount ?: "0"

                packagePrice = orderPayInfo.packagePrice ?: "0"

                val isOpenBalance: Boolean? = orderPayInfo.supportBalancePay

                // Only an explicit false hides balance; null leaves it shown. Because initView
                // preselected balance, this moves the selection to the WeChat checkbox and payType
                // "1". It does not change the row backgrounds the way selectWechatPay does.
                if (isOpenBalance == false) {
                    view?.findViewById<RelativeLayout>(R.id.balance_pay)?.visibility = View.GONE
                    view?.findViewById<CheckBox>(R.id.cb_wechat)?.isChecked = true
                    payType = "1"
                }


                updatePayWays(state.payWays)

            }

            PageState.EMPTY -> {
                mLayoutManager.showEmpty()
            }

            PageState.ERROR -> {
                // The error is passed to ErrorUiHelper with the layout manager, and the error view
                // is then shown as well.
                ErrorUiHelper.handleError(
                    mLayoutManager,
                    state.pageState
                )
                mLayoutManager.showError()
            }

            PageState.LOADING -> {
                mLayoutManager.showLoading()
            }

            else -> {
            }
        }
    }

    /**
     * Handles the result of placing an order or paying again. Every state except LOADING first
     * resets the go_pay button so it can be pressed again.
     */
    private fun onPayState(state: OrderPackageInfoUiState) {
        when (state.pageState) {
            PageState.SUCCESS -> {
                view?.findViewById<LoadingButton>(R.id.go_pay)?.resetButton(true)
                // The order number is stored before paying, so that the PayManager callbacks and
                // the dialog handlers in initView all query this same order.
                AppData.instance.bankCode = state.orderPackageInfo.orderNo
                mPayManager.pay(state.orderPackageInfo)
            }

            PageState.EMPTY -> {
                view?.findViewById<LoadingButton>(R.id.go_pay)?.resetButton(true)
                // An empty result counts as finished when no order number is stored or balance was
                // chosen. The "activity" source then opens the success screen and closes itself,
                // and any other source posts "3" on go_navigation_data. Otherwise the stored order
                // is queried.
                if (TextUtils.isEmpty(AppData.instance.bankCode) || payType == "3" ) {
                    when (source) {
                        "activity" -> {
                            mActivity.navigateTo(BuyOrderPackageSuccessActivity()::class.java)
                            mActivity.finish()
                        }

                        else -> {
                            EventBus.get().with<String>("go_navigation_data").setValue("3")
                        }
                    }
                } else {
                    viewModel.queryOrderPayStatus(AppData.instance.bankCode)
                }
            }

            PageState.ERROR -> {
                view?.findViewById<LoadingButton>(R.id.go_pay)?.resetButton(true)
                when (state.pageState.errorInfo.errorCode) {
                    "214" -> {
                        // Code "214" means there is an order to repay. The pending WeChat flag is
                        // cleared and the pay dialog closed before the repay dialog opens.
                        mPayManager.wxPayPending = false
                        isPayDialog.dismiss()
                        // the message carries "orderNo|orderName" of the order to repay
                        orderNo = state.pageState.errorInfo.errorMsg.split("|")[0]
                        orderName = state.pageState.errorInfo.errorMsg.split("|")[1]
                        repayDialog.show()
                        repayDialog.setOrderName(orderName)
                    }

                    else -> {
                        CustomToast(mActivity, state.pageState.errorInfo.errorMsg).showIfNotEmpty()
                    }

                }
            }

            PageState.LOADING -> {
                view?.findViewById<LoadingButton>(R.id.go_pay)?.showLoading()
            }

            else -> {
            }
        }

    }

    /**
     * Shows statusDesc for every successful query. Only statusCode 2 leads on to the success
     * route; any other code leaves the user on this screen.
     */
    private fun onPayResult(state: OrderPayStatusUiState) {
        when (state.pageState) {
            PageState.SUCCESS -> {
                dismissLoadingDialog()
                CustomToast(mActivity, state.orderPayStatus.statusDesc).showIfNotEmpty()
                if (state.orderPayStatus.statusCode == 2) {
                    when (source) {
                        "activity" -> {
                            mActivity.navigateTo(BuyOrderPackageSuccessActivity()::class.java)
                            mActivity.finish()
                        }

                        else -> {
                            EventBus.get().with<String>("go_navigation_data").setValue("3")
                        }
                    }
                }
            }

            PageState.EMPTY -> {
                dismissLoadingDialog()
                CustomToast(mActivity, "数据为空").showIfNotEmpty()
            }

            PageState.ERROR -> {
                dismissLoadingDialog()
                CustomToast(mActivity, state.pageState.errorInfo.errorMsg).showIfNotEmpty()
            }

            PageState.LOADING -> {
                showLoadingDialog()
            }

            else -> {
            }
        }
    }

    /**
     * Driven by the view model's pageState. A null or EMPTY state does nothing.
     */
    private fun onCancelOrderState(state: PageState?) {
        when (state) {
            PageState.SUCCESS -> {
                dismissLoadingDialog()
                CustomToast(mActivity, "取消订单成功").showIfNotEmpty()
            }

            PageState.ERROR -> {
                dismissLoadingDialog()
                CustomToast(mActivity, state.errorInfo.errorMsg).showIfNotEmpty()
            }

            PageState.LOADING -> {
                showLoadingDialog()
            }

            else -> {
            }
        }
    }

    /**
     * Set in initView from the "type" argument. "activity" and "fragment" pick the route taken
     * after payment.
     */
    private var source: String = ""

    private val tipsDialog by lazy {
        TipsDialog(mActivity)
    }

    /**
     * Wraps contentLayout. Both the retry and the reload actions rerun reloadPayInfo.
     */
    private val mLayoutManager by lazy {
        StateLayout.StateLayoutBuilder(dataBinding.contentLayout).setActionListener(object :
            LayoutActionListener {
            override fun onRetry(view: View) {
                reloadPayInfo()
            }

            override fun onReload(view: View) {
                reloadPayInfo()
            }
        }).build()
    }


    /**
     * Its result handler is set in initView; every result clears wxPayPending and closes the
     * dialog.
     */
    private val isPayDialog by lazy {
        TitleDialog(
            mActivity,
            "请先完成支付",
            "我已支付",
            "未支付"
        )
    }

    private val repayDialog by lazy {
        RepayDialog(
            mActivity
        )
    }

    /**
     * Confirms a balance payment. pay() opens it only after the balance check passes.
     */
    private val isUseBalanceDialog by lazy {
        TitleDialog(
            mActivity,
            "你确定使用余额支付吗？",
            "确认支付",
            "取消"
        )
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.fragment_payment
    }

    /**
     * Called when the fragment is shown and from the StateLayout retry and reload actions.
     */
    private fun reloadPayInfo() {
        viewModel.loadOrderPayInfo(
            AppData.instance.channel,
            AppData.instance.email,
            AppData.instance.nickname,
            AppData.instance.avatarUrl,
        )
    }

    /**
     * Observers bind to viewLifecycleOwner, so they stop with the view and are registered again
     * with each new view.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.orderPayInfo.observe(viewLifecycleOwner) {
            onPackageDetailState(it)
        }
        viewModel.payInfo.observe(viewLifecycleOwner) {
            onPayState(it)
        }
        viewModel.payStatus.observe(viewLifecycleOwner) {
            onPayResult(it)
        }
        viewModel.pageState.observe(viewLifecycleOwner) {
            onCancelOrderState(it)
        }
    }

    /**
     * Only affects the WeChat and Alipay rows. An empty list hides both, while a non-empty list
     * shows the listed rows and leaves unlisted rows as the layout set them. The balance row is
     * never touched here.
     */
    private fun updatePayWays(payWays: List<PayWayShow>) {
        if (payWays.isEmpty()) {
            view?.findViewById<RelativeLayout>(R.id.wechat_pay)?.visibility = View.GONE
            view?.findViewById<RelativeLayout>(R.id.ali_pay)?.visibility = View.GONE
        } else {
            payWays.forEach { payWay ->
                when (payWay) {
                    PayWayShow.WX -> {
                        view?.findViewById<RelativeLayout>(R.id.wechat_pay)?.visibility = View.VISIBLE
                    }

                    PayWayShow.ALI -> {
                        view?.findViewById<RelativeLayout>(R.id.ali_pay)?.visibility = View.VISIBLE
                    }

                    else -> {

                    }
                }
            }
        }

    }

    /**
     * Bound to the layout in initView. Each select method highlights one row and checks one box to
     * match payType.
     */
    inner class ClickHandler {

        fun showTipsDialog() {
            tipsDialog.show()
        }

        fun selectWechatPay() {
            payType = "1"
            view?.findViewById<RelativeLayout>(R.id.wechat_pay)
                ?.setBackgroundResource(com.talmefen.app.R.drawable.bg_pay_selected)
            view?.findViewById<RelativeLayout>(R.id.ali_pay)?.background = null
            view?.findViewById<RelativeLayout>(R.id.balance_pay)?.background = null
            view?.findViewById<CheckBox>(R.id.cb_wechat)?.isChecked = true
            view?.findViewById<CheckBox>(R.id.cb_balance)?.isChecked = false
            view?.findViewById<CheckBox>(R.id.cb_ali)?.isChecked = false
        }

        fun selectAliPay() {
            payType = "2"
            view?.findViewById<RelativeLayout>(R.id.ali_pay)
                ?.setBackgroundResource(com.talmefen.app.R.drawable.bg_pay_selected)
            view?.findViewById<RelativeLayout>(R.id.wechat_pay)?.background = null
            view?.findViewById<RelativeLayout>(R.id.balance_pay)?.background = null

            view?.findViewById<CheckBox>(R.id.cb_ali)?.isChecked = true
            view?.findViewById<CheckBox>(R.id.cb_wechat)?.isChecked = false
            view?.findViewById<CheckBox>(R.id.cb_balance)?.isChecked = false
        }

        fun selectBalancePay() {
            payType = "3"
            view?.findViewById<RelativeLayout>(R.id.balance_pay)
                ?.setBackgroundResource(com.talmefen.app.R.drawable.bg_pay_selected)
            view?.findViewById<RelativeLayout>(R.id.wechat_pay)?.background = null
            view?.findViewById<RelativeLayout>(R.id.ali_pay)?.background = null

            view?.findViewById<CheckBox>(R.id.cb_balance)?.isChecked = true
            view?.findViewById<CheckBox>(R.id.cb_wechat)?.isChecked = false
            view?.findViewById<CheckBox>(R.id.cb_ali)?.isChecked = false
        }

        /**
         * A balance payment goes through the confirm dialog after the amounts are compared; any
         * other type places the order at once with payType.
         */
        fun pay() {
            if (payType == "3") {
                // Equal amounts pass the check. For example, price "30" with balance "30" opens
                // the dialog, while price "30" with balance "25.5" shows the low-balance toast.
                if (!(packagePrice.toDouble() <= balanceAmount.toDouble())) {
                    ToastUtils.showToast(this@PaymentFragment, "余额不足")
                } else {
                    isUseBalanceDialog.show()
                }
            } else {
                viewModel.orderPackage(
                    AppData.instance.email,
                    AppData.instance.nickname,
                    AppData.instance.avatarUrl,
                    payType
                )
            }
        }
    }

    override fun initView(state: Bundle?) {
        dataBinding.setClickHandler(ClickHandler())

        // Balance is the default choice; onPackageDetailState may move it to WeChat.
        view?.findViewById<CheckBox>(R.id.cb_balance)?.isChecked = true
        payType = "3"

        // Read from the bundle that newInstance fills.
        source = arguments?.get("type") as String

        // The price text from AppData.instance.city is shown both in its own view and after the
        // go_pay label.
        view?.findViewById<TextView>(R.id.package_money)?.text = AppData.instance.city
        view?.findViewById<LoadingButton>(R.id.go_pay)?.setText(
            ColorUtils.getString(com.talmefen.app.R.string.go_to_pay) + AppData.instance.city)
        view?.findViewById<TextView>(R.id.package_name)?.text = AppData.instance.province
        view?.findViewById<TextView>(R.id.package_type)?.text = AppData.instance.address

        // The tip is shown only when the package type equals "基础包"; nothing in this code hides it
        // again.
        if (AppData.instance.address == "基础包") {
            view?.findViewById<TextView>(R.id.package_type_tip)?.visibility =
                View.VISIBLE
        }

        // For "sure", the "fragment" source posts "3" without querying, the "activity" source
        // queries the order status, and any other source does nothing. Any other result queries
        // the status and closes the dialog.
        isPayDialog.setOnResult {
            when (it) {
                "sure" -> {
                    when (source) {
                        "fragment" -> {
                            mPayManager.wxPayPending = false

                            isPayDialog.dismiss()
                            EventBus.get().with<String>("go_navigation_data").setValue("3")
                        }

                        "activity" -> {
                            mPayManager.wxPayPending = false

                            isPayDialog.dismiss()
                            viewModel.queryOrderPayStatus(AppData.instance.bankCode)
                        }
                    }
                }

                else -> {
                    viewModel.queryOrderPayStatus(AppData.instance.bankCode)

                    mPayManager.wxPayPending = false

                    isPayDialog.dismiss()
                }
            }
        }

        // Only "sure" places the order. payType is "3" here, because this dialog opens only from
        // the balance branch of pay().
        isUseBalanceDialog.setOnResult {
            when (it) {
                "sure" -> {
                    viewModel.orderPackage(
                        AppData.instance.email,
                        AppData.instance.nickname,
                        AppData.instance.avatarUrl,
                        payType
                    )

                    isUseBalanceDialog.dismiss()
                }

                else -> {
                    isUseBalanceDialog.dismiss()
                }
            }
        }

        // "cancle" closes the order and "pay" pays it again; both use the orderNo taken from the
        // last "214" error.
        repayDialog.setActionListener { type ->
            when (type) {
                "cancle" -> {
                    viewModel.closeOrder(orderNo)
                    repayDialog.dismiss()
                }

                "pay" -> {
                    viewModel.payAgain(orderNo)
                    repayDialog.dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so callbacks that PayManager holds are delivered once the fragment
        // is in front again. Each of them queries the stored order's status.
        mPayManager.dispatchPendingCallbacks()

    }

    /**
     * The pay info is reloaded each time the fragment is shown, so the price, balance and pay ways
     * are refreshed.
     */
    override fun loadOnShow() {
        super.loadOnShow()

        reloadPayInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores type under the "type" key, which initView reads into source.
         */
        fun newInstance(type: String): PaymentFragment {
            val args = Bundle().apply {
                putString("type", type)
            }
            val fragment = PaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
