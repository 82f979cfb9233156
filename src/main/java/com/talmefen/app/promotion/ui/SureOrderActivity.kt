/*
 * Runs an order confirmation screen. initView reads package ids, notice and the real-name flag
 * from the intent and the name and price from AppData, then loadData asks SureOrderViewModel for
 * page data and usable coupons. Observers render the balance, default coupon, dates and pay rows,
 * while ClickActions and dialog handlers update payType, couponId, couponAmount, autoRenewal and
 * isAgreed. submit checks these and calls createOrder. A pay result stores its order number in
 * AppData and goes to PayManager, whose callbacks query the pay status. Status code 2, or an empty
 * result for balance pay, leads to paySuccess.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import bus.EventBus as LiveDataBus
import com.talmefen.app.R
import com.talmefen.app.R.id as R_id
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivitySureOrderBinding
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.home.dialog.RepayDialog
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.home.ui.BuyOrderPackageSuccessActivity
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.PayWayShow
import com.talmefen.app.personal.dialog.TitleDialog
import com.talmefen.app.promotion.bean.OrderBalanceBean
import com.talmefen.app.promotion.bean.PackageInfoBean
import com.talmefen.app.promotion.bean.UsableCouponListV3VO
import com.talmefen.app.promotion.viewmodel.SureOrderViewModel
import com.talmefen.app.webview.HtmlActivity
import com.talmefen.app.widget.DrawLineTextView
import com.talmefen.app.widget.LoadingButton
import com.talmefen.app.widget.topbar.TopBar
import com.milarix.basemvvm.base.uistate.PageState
import app.uistate.OrderPackagePreCardUiState
import app.uistate.OrderPayStatusUiState
import app.uistate.SureOrderDataUiState
import ext.showErrorTip
import ext.showTip
import util.ErrorUiHelper
import statelayout.LayoutActionListener as OnStateClickListener
import statelayout.StateLayout as StateLayoutManager
import titlebar.TitleBarConfig as ITitleBar
import navigation.ActivityNavigator as NavigationHelper
import app.toast.CustomToast as ToastHelper

/**
 * 确认订单（预充值卡类型 2/3）: package info, balances, coupons, auto-renewal and pay ways, then
 * creates the order and hands the pay info to PayManager.
 */
class SureOrderActivity :
    MviBaseActivity<SureOrderViewModel, ActivitySureOrderBinding>() {

    /**
     * Built lazily on first use, after the activity exists. Its result handler is attached in
     * initView.
     */
    private val isUseBalanceDialog by lazy {
        TitleDialog(this, "你确定使用余额支付吗？", "确认支付", "取消")
    }

    /**
     * Offers cancel or pay-again for the order named in a repay message. It acts on orderNo, which
     * onPayStateChanged sets before showing it.
     */
    private val repayDialog by lazy {
        RepayDialog(this)
    }

    private val tipsDialog by lazy {
        TipsDialog(
            this, resources.getString(R.string.pre_charge_info_title),
            resources.getString(R.string.pre_charge_info_content)
        )
    }

    private val autoTipDialog by lazy {
        TipsDialog(this, "自动续费说明", resources.getString(R.string.sure_order_auto_tip))
    }

    private val preCardDialog by lazy {
        TipsDialog(this, resources.getString(R.string.pre_card), resources.getString(R.string.pre_card_toast))
    }

    /**
     * These four values come from the intent in initView. Each falls back to an empty string or
     * false when its extra is missing.
     */
    private var agentPackageId = ""
    private var packageId = ""
    private var isRealName = false
    private var noticeText = ""

    /** 套餐生效类型，取自套餐信息 */
    private var effectType = ""

    /** 支付方式:1:微信，2:支付宝，3:余额；"0" 表示未选择 */
    var payType = "0"
        private set

    /** 自动续费 */
    var autoRenewal = false
        private set

    /** 已选优惠券 id，逗号分隔 */
    var couponId = ""
        private set

    /** 已选优惠券总金额（元） */
    var couponAmount = "0"
        private set

    /** 套餐价格（元），来自套餐列表的选择 */
    private var packagePrice = "0"

    /** 可用于余额支付的金额（元） */
    private var balance = "0"

    /** 订单重复时的订单号（214） */
    private var orderNo = ""

    var isAgreed: Boolean = false
        private set

    /**
     * All three callbacks run the same status query on the order number that pay() stored in
     * AppData, so whichever one PayManager invokes, the same check follows.
     */
    private val mPayManager: PayManager by lazy {
        PayManager(
            this,
            { viewModel.queryOrderPayStatus(AppData.instance.orderNo) },
            { viewModel.queryOrderPayStatus(AppData.instance.orderNo) },
            { viewModel.queryOrderPayStatus(AppData.instance.orderNo) }
        )
    }

    /**
     * Lazy, so the scroll view exists before the state layout wraps it. Empty and error taps
     * reload only the page data, not the coupon list.
     */
    val mLayoutManager: StateLayoutManager by lazy {
        StateLayoutManager.Builder(dataBinding.orderScrollView)
            .setOnStateClickListener(SureOrderLayoutListener(this))
            .build()
    }

    private class SureOrderLayoutListener(
        private val activity: SureOrderActivity,
    ) : OnStateClickListener {
        override fun onEmptyClick(view: View) = activity.loadPageData()
        override fun onErrorClick(view: View) = activity.loadPageData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sure_order
    }

    override fun getTitleBar(): ITitleBar {
        return findViewById<TopBar>(R_id.top_bar)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // Set before any click can happen. ClickActions reads the activity's fields at click time,
        // so later changes to payType or couponId are seen.
        dataBinding.setClickActions(ClickActions())
        // This flag decides where paySuccess goes: true posts "3" on the navigation bus key, and
        // false opens the success page.
        isRealName = intent.getBooleanExtra("isreal", false)
        agentPackageId = intent.getStringExtra("agentPackageId") ?: ""
        packageId = intent.getStringExtra("packageId") ?: ""
        noticeText = intent.getStringExtra("noticeText") ?: ""

        // 套餐名称、类型、价格取自套餐列表点击时保存的选择
        val appData = AppData.instance
        findViewById<TextView>(R_id.package_name).text = appData.province
        findViewById<TextView>(R_id.package_type_tip).text = appData.address
        findViewById<TextView>(R_id.package_money).text = appData.city
        // Strips a trailing 元 and falls back to "0" when nothing is left, so "30元" becomes "30". A
        // value that is still not numeric is later read as 0.0 by renderPayMoney and submit.
        packagePrice = appData.city.removeSuffix("元").ifEmpty { "0" }
        // Name and price are stored in AppData next to the validity text that setPackageInfo
        // writes.
        appData.packageName = appData.province
        appData.packagePrice = packagePrice

        // With no notice text, the whole notice row is hidden rather than shown empty.
        if (TextUtils.isEmpty(noticeText)) {
            dataBinding.noticeLayout.visibility = View.GONE
        } else {
            findViewById<TextView>(R_id.tv_notice).text = noticeText
        }

        // isAgreed mirrors the box, and submit checks it before creating any order.
        findViewById<CheckBox>(R_id.cb_agree_agreement).setOnCheckedChangeListener { _, isChecked ->
            isAgreed = isChecked
        }

        // Only the "sure" result creates the order. Any result, including cancel, dismisses the
        // dialog.
        isUseBalanceDialog.setOnResult {
            if (it == "sure") {
                createOrder()
            }
            isUseBalanceDialog.dismiss()
        }

        // "cancle" closes the order saved in orderNo and "pay" retries it. Any other action only
        // dismisses the dialog.
        repayDialog.setActionListener {
            if (it == "cancle") {
                viewModel.closeOrder(orderNo)
            } else if (it == "pay") {
                viewModel.payAgain(orderNo)
            }
            repayDialog.dismiss()
        }

        // 优惠券选择页回传选中的优惠券
        LiveDataBus.get().with("coupon").observe(this) { obj ->
            val coupons = (obj as? List<*>)?.filterIsInstance<UsableCouponListV3VO>() ?: return@observe
            onCouponsSelected(coupons)
        }
        // Draws the amount before any server data arrives, using the AppData price and no coupon.
        renderPayMoney()
    }

    override fun loadData() {
        super.loadData()
        loadPageData()
        val appData = AppData.instance
        // The coupon list is requested once here, separately from the page data, so retries from
        // the state layout do not fetch it again.
        viewModel.getCouponUsableList(agentPackageId, appData.nickname, appData.mobile)
    }

    fun loadPageData() {
        // Called from loadData and from the state layout's empty and error taps.
        viewModel.getPageData(agentPackageId, AppData.instance.email, AppData.instance.nickname, packageId)
    }

    override fun onResume() {
        super.onResume()
        // 从微信/支付宝返回后查询订单状态
        mPayManager.dispatchPendingCallbacks()
    }

    override fun initData() {
        super.initData()
        // Each stream has its own handler: page data drives the state layout, and order results
        // drive the pay button.
        viewModel.getPageDataState().observe(this) { state -> onPageDataChanged(state) }
        viewModel.getPayState().observe(this) { state -> onPayStateChanged(state) }
        viewModel.getCouponState().observe(this) { state -> onPayStatusChanged(state) }
        viewModel.getCouponUsableListLiveData().observe(this) { data ->
            // 未选优惠券时提示可用数量
            if (TextUtils.isEmpty(couponId)) {
                // A null list counts as zero, which gives "无优惠券可用".
                val count = data.usableCouponListV3VOList?.size ?: 0
                findViewById<TextView>(R_id.tv_coupon_select).text =
                    if (count > 0) "有${count}张优惠券可用" else "无优惠券可用"
            }
        }
        // This stream uses the full-screen loading dialog. Its SUCCESS case always shows the
        // cancel-order toast, whatever request produced it.
        viewModel.getPageState().observe(this) { state ->
            when (state) {
                PageState.LOADING -> showLoading()
                PageState.SUCCESS -> {
                    dismissLoadingDialog()
                    ToastHelper.showToast(this, "取消订单成功")
                }
                PageState.ERROR -> {
                    dismissLoadingDialog()
                    findViewById<TopBar>(R_id.top_bar).showErrorTip(state)
                }
                else -> Unit
            }
        }
    }

    private fun onPageDataChanged(state: SureOrderDataUiState) {
        when (state.pageState) {
            PageState.LOADING -> mLayoutManager.showLoading()
            PageState.SUCCESS -> {
                mLayoutManager.showContent()
                // Balance info runs first because it picks the default coupon and pay type and
                // then redraws the amount.
                setBalanceInfo(state.orderBalanceBean)
                setPackageInfo(state.packageInfoBean)
                renderPayWays(state.payWays)
            }
            PageState.EMPTY -> mLayoutManager.showEmpty()
            PageState.ERROR -> {
                // 卡号为空等错误（如 "-6000"）显示在错误页上
                ErrorUiHelper.showError(mLayoutManager, state.pageState)
                mLayoutManager.showError()
            }
            else -> Unit
        }
    }

    private fun setBalanceInfo(bean: OrderBalanceBean) {
        // The card balance wins when it is non-empty, then the account balance, then "0". For
        // example, cardBalance "" and accountBalance "12.5" give "12.5", shown as "(可用12.5元)".
        balance = bean.cardBalance?.ifEmpty { null } ?: bean.accountBalance?.ifEmpty { null } ?: "0"
        findViewById<TextView>(R_id.tv_balance).text = "(可用${balance}元)"
        // Only an explicit true turns renewal on; null counts as off.
        autoRenewal = bean.autoRenewal == true
        renderAutoRenewal()
        // 服务端给出的默认优惠券组合
        if (!TextUtils.isEmpty(bean.couponId)) {
            couponId = bean.couponId ?: ""
            // An empty or null total falls back to "0", so renderPayMoney shows no struck-through
            // price.
            couponAmount = bean.couponTotalAmount?.ifEmpty { null } ?: "0"
            findViewById<TextView>(R_id.tv_coupon_select).text = "-${couponAmount}元"
        }
        // 默认选中余额支付
        selectPay("3")
        // Redrawn because couponAmount may have just changed.
        renderPayMoney()
    }

    private fun setPackageInfo(bean: PackageInfoBean) {
        // Kept for createOrder, and empty when the bean has no value.
        effectType = bean.effectType ?: ""
        val startDate = shortDate(bean.startTime)
        val endDate = shortDate(bean.endTime)
        findViewById<TextView>(R_id.package_time).text = "${startDate}至${endDate}"
        // Also written to AppData, so other code can read the same validity text.
        AppData.instance.validDate = "${startDate}至${endDate}"
    }

    private fun shortDate(time: String?): String {
        val value = time ?: "unknown"
        // Keeps the first ten characters of longer values, so a 19-character timestamp loses its
        // time part. Shorter values and the "unknown" fallback pass through whole.
        return if (value.length < 10) value else value.substring(0, 10)
    }

    /**
     * Only the type 1 and type 2 rows are toggled. This method never hides the balance row.
     */
    private fun renderPayWays(payWays: List<PayWayShow>) {
        findViewById<RelativeLayout>(R_id.wechat_pay).visibility =
            if (payWays.contains(PayWayShow.WX)) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R_id.ali_pay).visibility =
            if (payWays.contains(PayWayShow.ALI)) View.VISIBLE else View.GONE
    }

    private fun renderAutoRenewal() {
        findViewById<ImageView>(R_id.auto_order).setImageResource(
            if (autoRenewal) R.mipmap.bg_select_rb else R.mipmap.bg_unselect_rb
        )
    }

    /** 应付金额 = 套餐价格 - 优惠券金额（不小于 0），有优惠时显示划线原价 */
    private fun renderPayMoney() {
        // Values that cannot be parsed count as 0.0, so a bad price shows ¥0.00 instead of
        // throwing.
        val price = packagePrice.toDoubleOrNull() ?: 0.0
        val coupon = couponAmount.toDoubleOrNull() ?: 0.0
        // Clamped at zero: price 30 with coupon 5 gives 25.00, and price 30 with coupon 40 gives
        // 0.00.
        val payMoney = if (price > coupon) price - coupon else 0.0
        findViewById<TextView>(R_id.pay_money).text = "¥${formatMoney(payMoney)}"
        val original = findViewById<DrawLineTextView>(R_id.pay_money_ori)
        // The struck-through original price appears only when the coupon amount is positive, for
        // example "¥30.00" next to "¥25.00".
        if (coupon > 0) {
            original.visibility = View.VISIBLE
            original.text = "¥${formatMoney(price)}"
            original.applyStrikeThrough()
        } else {
            original.visibility = View.GONE
        }
    }

    /**
     * Always two decimals, so 25.0 becomes "25.00".
     */
    private fun formatMoney(money: Double): String = String.format("%.2f", money)

    private fun onCouponsSelected(coupons: List<UsableCouponListV3VO>) {
        // Coupons without an id are left out of couponId, but their amounts still count toward the
        // total.
        couponId = coupons.mapNotNull { it.couponId }.joinToString(",")
        // Amounts that cannot be parsed add 0.0. For example, "5" and "3.5" give 8.5, stored as
        // "8.50".
        val total = coupons.sumOf { it.couponAmount?.toDoubleOrNull() ?: 0.0 }
        couponAmount = formatMoney(total)
        findViewById<TextView>(R_id.tv_coupon_select).text =
            if (coupons.isEmpty()) "未使用优惠券" else "-${couponAmount}元"
        renderPayMoney()
    }

    private fun selectPay(type: String) {
        // Any string is stored, and an unknown type leaves every row and box unmarked.
        payType = type
        val rows = mapOf("1" to R_id.wechat_pay, "2" to R_id.ali_pay, "3" to R_id.balance_pay)
        val boxes = mapOf("1" to R_id.cb_wechat, "2" to R_id.cb_ali, "3" to R_id.cb_balance)
        rows.forEach { (key, id) ->
            val row = findViewById<RelativeLayout>(id)
            // The chosen row gets the selected background and the others lose theirs, so for types
            // 1 to 3 exactly one row is highlighted.
            if (key == type) row.setBackgroundResource(R.drawable.bg_pay_selected) else row.background = null
        }
        // The same rule applies to the boxes: only the box of the chosen type stays checked.
        boxes.forEach { (key, id) -> findViewById<CheckBox>(id).isChecked = key == type }
    }

    private fun createOrder() {
        // Sends the current autoRenewal, effectType, payType and comma-joined couponId. The
        // outcome is observed through getPayState in onPayStateChanged.
        viewModel.orderPackage(
            autoRenewal, effectType, AppData.instance.nickname, packageId,
            payType, couponId, AppData.instance.sessionKey
        )
    }

    private fun onPayStateChanged(state: OrderPackagePreCardUiState) {
        val goPay = findViewById<LoadingButton>(R_id.go_pay)
        when (state.pageState) {
            // LOADING shows the button's spinner. Every other handled state below resets the
            // button first, so it becomes usable again.
            PageState.LOADING -> goPay.showLoading()
            PageState.SUCCESS -> {
                goPay.resetButton(true)
                pay(state.data)
            }
            PageState.EMPTY -> {
                goPay.resetButton(true)
                // 余额全额抵扣时没有支付信息，视为支付完成
                if (payType == "3") {
                    // Type 3 goes straight to paySuccess. Any other type only shows a tip and
                    // stays on the page.
                    paySuccess()
                } else {
                    findViewById<TopBar>(R_id.top_bar).showTip("获取的支付信息为空")
                }
            }
            PageState.ERROR -> {
                goPay.resetButton(true)
                val repay = state.repayMessage
                if (repay != null) {
                    // 内容格式为 "订单号|订单名称"
                    val parts = repay.split("|")
                    orderNo = parts[0]
                    // The dialog is shown first, and the order name is then set on it.
                    repayDialog.show()
                    repayDialog.setOrderName(parts.getOrElse(1) { "" })
                } else {
                    findViewById<TopBar>(R_id.top_bar).showErrorTip(state.pageState)
                }
            }
            else -> Unit
        }
    }

    private fun pay(payInfo: PayInfoBean) {
        // 订单号先保存，支付回调都从 AppData 读取
        AppData.instance.orderNo = payInfo.orderNo
        // Hands off to PayManager, whose callbacks query the status of the order number stored
        // just above.
        mPayManager.pay(payInfo)
    }

    private fun onPayStatusChanged(state: OrderPayStatusUiState) {
        when (state.pageState) {
            PageState.LOADING -> showLoading()
            PageState.SUCCESS -> {
                dismissLoadingDialog()
                val status = state.orderPayStatus
                ToastHelper(this, status.statusDesc).showIfNotEmpty()
                // Only status code 2 finishes the flow. Any other code shows its description, if
                // it has one, and leaves the page open.
                if (status.statusCode == 2) {
                    paySuccess()
                }
            }
            PageState.EMPTY -> {
                dismissLoadingDialog()
                findViewById<TopBar>(R_id.top_bar).showTip("获取的数据为空")
            }
            PageState.ERROR -> {
                dismissLoadingDialog()
                findViewById<TopBar>(R_id.top_bar).showErrorTip(state.pageState)
            }
            else -> Unit
        }
    }

    /** 支付完成：绑卡流程进入第 3 步，否则打开购买成功页 */
    private fun paySuccess() {
        if (isRealName) {
            // Posts "3" on the shared bus key, and whatever observes that key acts on it.
            LiveDataBus.get().with("go_navigation_data").value = "3"
        } else {
            NavigationHelper.start(this, BuyOrderPackageSuccessActivity().javaClass)
        }
        // finish runs in both branches, so the order page always closes after a completed payment.
        finish()
    }

    inner class ClickActions {
        fun showTips() {
            tipsDialog.show()
        }

        fun selectCoupon() {
            val bundle = Bundle()
            // The current couponId goes along so the selection page can start from it. The choice
            // comes back through the "coupon" bus observer in initView.
            bundle.putString("couponId", couponId)
            NavigationHelper.startWithBundle(this@SureOrderActivity, bundle, CouponSelectActivity().javaClass)
        }

        /** 充值说明 */
        fun showNotice() {
            val bundle = Bundle()
            bundle.putString("noticeText", noticeText)
            NavigationHelper.startWithBundle(this@SureOrderActivity, bundle, RechargeExplainActivity().javaClass)
        }

        fun showAutoOrder() {
            // Toggles only the local flag and icon. The server sees the value when createOrder
            // sends autoRenewal.
            autoRenewal = !autoRenewal
            renderAutoRenewal()
        }

        fun showAutoTip() {
            autoTipDialog.show()
        }

        fun showPreCard() {
            preCardDialog.show()
        }

        /**
         * These map the rows to the payType codes: 3 for balance, and 1 and 2 for the other two
         * ways.
         */
        fun selectBalancePay() = selectPay("3")

        fun selectWechatPay() = selectPay("1")

        fun selectAliPay() = selectPay("2")

        fun showSupplement() {
            val bundle = Bundle()
            bundle.putString(
                "web_url",
                "https://www.service.example/agreements/prechargeSupplementaryAgreement.html"
            )
            NavigationHelper.startWithBundle(this@SureOrderActivity, bundle, HtmlActivity().javaClass)
        }

        fun submit() {
            // Checks run in order: pay type, then agreement, then funds, and the first failure
            // shows a toast and stops. payType is "0" only until setBalanceInfo selects balance.
            if (payType == "0") {
                ToastHelper.showToast(this@SureOrderActivity, "请选择支付方式")
                return
            }
            if (!isAgreed) {
                ToastHelper.showToast(this@SureOrderActivity, "请阅读并同意补充协议")
                return
            }
            if (payType == "3") {
                // 余额 + 优惠券需覆盖套餐价格
                val available = (balance.toDoubleOrNull() ?: 0.0) + (couponAmount.toDoubleOrNull() ?: 0.0)
                if ((packagePrice.toDoubleOrNull() ?: 0.0) > available) {
                    ToastHelper.showToast(this@SureOrderActivity, "余额不足")
                } else {
                    // For balance payments, the order is created only after the user confirms in
                    // isUseBalanceDialog.
                    isUseBalanceDialog.show()
                }
            } else {
                // Other pay types create the order at once, with no confirmation dialog.
                createOrder()
            }
        }
    }
}
