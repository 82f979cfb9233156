/*
 * Shows a package purchase page where the user picks a pay type (codes 1, 2 and 3), an optional
 * coupon and, when the package offers them, a precharge amount, and then pays. loadData asks the
 * view model for the package detail and the coupon list, and the observers set up in initData draw
 * the results through setDataInfo. setDataInfo also picks the default pay type and which sections
 * are visible. onPayClick checks the current selection, then creates an order either directly or
 * after a confirm dialog. The payInfo and orderPayStatus observers then pass the order to
 * PayManager, or query its status and leave the screen. Clicks, dialog callbacks and setDataInfo
 * all read and write shared fields such as payType, couponId, couponAmount, canPay and
 * prechargeConfigId.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.EventBus as LiveDataBus
import com.talmefen.app.R
import com.talmefen.app.R.id as R_id
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityPreCardPayBinding
import com.talmefen.app.home.adapter.PreCardPackageAdapter
import com.talmefen.app.home.bean.PreCardPackageDetailBean
import com.talmefen.app.home.dialog.CouponSelectDialog
import com.talmefen.app.home.dialog.RepayDialog
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.PayWayShow
import com.talmefen.app.personal.dialog.TitleDialog
import com.talmefen.app.personal.dialog.ToastDialog
import com.talmefen.app.personal.viewmodel.PreCardPayViewModel
import com.talmefen.app.webview.HtmlActivity
import com.talmefen.app.widget.LoadingButton
import com.talmefen.app.widget.topbar.TopBar
import com.milarix.basemvvm.base.uistate.PageState
import ext.handleErrorState
import ext.showErrorTip
import ext.showTip
import kotlinx.coroutines.launch
import statelayout.LayoutActionListener as OnStateClickListener
import statelayout.StateLayout as StateLayoutManager
import titlebar.TitleBarConfig as ITitleBar
import app.toast.CustomToast
import navigation.ActivityNavigator as NavigationHelper
import app.toast.CustomToast as ToastHelper

/**
 * The view model and data binding come from MviBaseActivity; the fields below hold the selection
 * state that onPayClick reads when the user pays.
 */
class PreCardPayActivity :
    MviBaseActivity<PreCardPayViewModel, ActivityPreCardPayBinding>() {

    /**
     * Its result handler is set in initView; the repayInfo observer dismisses it before showing
     * the repay dialog.
     */
    private val isPayDialog by lazy {
        TitleDialog(this, "请先完成支付", "我已支付", "未支付")
    }

    val toastDialog by lazy {
        ToastDialog(this, resources.getString(R.string.pre_card_toast))
    }

    /**
     * Shown only on the balance path of onPayClick; confirming it is what creates a balance order.
     */
    val isUseBalanceDialog by lazy {
        TitleDialog(this, "你确定使用余额支付吗？", "确认支付", "取消")
    }

    val chargeInfo by lazy {
        TipsDialog(this, "充值及优惠券说明",resources.getString(R.string.charge_info))
    }

    /**
     * It receives its list from the couponList observer, and its selectItem callback is set in
     * initView.
     */
    val couponSelectDialog by lazy {
        CouponSelectDialog(this)
    }

    private val repayDialog by lazy {
        RepayDialog(this)
    }

    var amount = ""
        private set

    var balance = ""
        private set

    /**
     * Set from the package detail, with "0" when the price is null; the coupon check and the
     * balance check both compare against it.
     */
    var packagePrice = ""
        private set

    /**
     * Filled only by the repayInfo observer; the cancel and continue actions of the repay dialog
     * use it.
     */
    var orderNo = ""
        private set

    private var repayOrderName = ""

    /**
     * Stays empty unless the detail reports at least one coupon; resetPayUi restores the coupon
     * hint only when it is set.
     */
    private var couponCount = ""

    /**
     * Kept at "0" when no coupon is chosen, so the balance sum in onPayClick still converts.
     */
    var couponAmount = "0"

    val tipsDialog by lazy {
        TipsDialog(
            this, resources.getString(R.string.pre_charge_info_title),
            resources.getString(R.string.pre_charge_info_content)
        )
    }

    /**
     * Read from the "isreal" extra; after a finished payment it picks between posting to the bus
     * and opening the success screen.
     */
    private var isRealName = false

    /**
     * Assigned in initView before any callback can reach onPayClick, which reads its data size.
     */
    lateinit var preCardPackageAdapter: PreCardPackageAdapter

    private var agentPackageId = ""
    /** 支付方式:1:微信，2:支付宝，3:余额*/
    var payType = "0"
    private var packageId = ""
    /** 优惠券id*/
    var couponId = ""
    /**
     * Empty until a grid item is clicked; when the precharge list is not empty, onPayClick
     * requires it.
     */
    var prechargeConfigId = ""

    /**
     * Set to false by the coupon callback when the coupon is not smaller than the price; while
     * false, onPayClick does nothing and shows no message.
     */
    var canPay =true

    /**
     * Mirrors the agreement checkbox; only checked when a precharge list is shown.
     */
    var isAgreed: Boolean = false
        private set

    /**
     * All three callbacks query the status of AppData.instance.orderNo, which the payInfo observer
     * stores before it calls pay().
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
     * Wraps contentLayout; a tap on the empty or error view reloads only the package detail, not
     * the coupon list.
     */
    val mLayoutManager: StateLayoutManager by lazy {
        StateLayoutManager.Builder(dataBinding.contentLayout)
            .setOnStateClickListener(PreCardPayLayoutListener(this))
            .build()
    }

    /**
     * Holds the activity so the state layout can call its private loadPackageData.
     */
    private class PreCardPayLayoutListener (
        private val activity: PreCardPayActivity,
    ) : OnStateClickListener {
        override fun onEmptyClick(view: View) = activity.loadPackageData()
        override fun onErrorClick(view: View) = activity.loadPackageData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pre_card_pay
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        dataBinding.setClick(PayClickHandler())
        // Every key defaults to false or "", so a missing extra leaves these fields empty instead
        // of null.
        isRealName = intent.getBooleanExtra("isreal", false)
        packageId = intent.getStringExtra("packageId")  ?: ""
        // createOrder later reads the package id from AppData, not from this field, so it must be
        // stored here.
        AppData.instance.packageId = packageId
        agentPackageId = intent.getStringExtra("agentPackageId") ?: ""
        preCardPackageAdapter = PreCardPackageAdapter()
        // A grid click only records the config id; a null id becomes "", which onPayClick treats
        // as no selection.
        preCardPackageAdapter.setClickAction {
            prechargeConfigId = it.prechargeConfigId ?: ""
        }
        // The precharge amounts are laid out two per row.
        findViewById<RecyclerView>(R_id.voucher_list).also {
            it.layoutManager = GridLayoutManager(this, 2)
            it.adapter = preCardPackageAdapter
        }
        findViewById<TextView>(R_id.package_name).setText(AppData.instance.packageName)

        findViewById<CheckBox>(R_id.cb_agree_agreement).setOnCheckedChangeListener { button, isChecked ->
            isAgreed = isChecked
        }

        // "sure" clears the pay manager's wxPayPending flag and queries the order status; any
        // other result only closes the dialog.
        isPayDialog.setOnResult {
            if (it == "sure"){
                mPayManager.wxPayPending = false
                isPayDialog.dismiss()
                viewModel.queryOrderPayStatus(AppData.instance.orderNo)
            }else{
                isPayDialog.dismiss()
            }
        }

        // The balance order is created only after this confirmation; it uses the same arguments as
        // the direct path in onPayClick.
        isUseBalanceDialog.setOnResult {
            if (it == "sure"){
                viewModel.createOrder(
                    AppData.instance.receiveOrgId, AppData.instance.commPackageId, AppData.instance.packageId,
                    payType, couponId, prechargeConfigId
                )
                isUseBalanceDialog.dismiss()
            }else{
                isUseBalanceDialog.dismiss()
            }
        }

        // orderNo comes from the repayInfo observer, so this only acts after that observer has
        // run; an action other than the two checked leaves the dialog open.
        repayDialog.setActionListener {
            if (it == "cancle"){
                viewModel.cancelOrder(orderNo)
                repayDialog.dismiss()
            }else if (it == "pay"){
                viewModel.continuePay(orderNo)
                repayDialog.dismiss()
            }
        }

        // An empty coupon id resets through resetPayUi; otherwise the coupon must be strictly
        // smaller than the price. Example: price "50" with a 20 coupon gives 50 > 20, so paying
        // stays enabled; a 50 coupon fails the test, the button shows the warning text and canPay
        // becomes false.
        couponSelectDialog.selectItem = {
            couponId = it.couponId ?: ""
            if (!TextUtils.isEmpty(couponId)){
                couponAmount = it.couponAmount ?: "0"
                findViewById<TextView>(R_id.coupon_num).setText("${it.couponAmount}元"+"${it.couponName}")
                val finalPayAmount = packagePrice.toDouble()
                if (finalPayAmount > it.couponAmount!!.toDouble()){
                    findViewById<LoadingButton>(R_id.go_pay).setText("去支付")
                    canPay = true
                }else{
                    findViewById<LoadingButton>(R_id.go_pay).setText("支付金额不能小于优惠券金额")
                    canPay = false
                }
            }else{
                resetPayUi()
            }
        }
    }

    override fun getTitleBar(): ITitleBar {
        return findViewById<TopBar>(R_id.top_bar)
    }

    /**
     * Starts the detail and coupon requests together; each result arrives through its own observer
     * in initData.
     */
    override fun loadData() {
        super.loadData()
        loadPackageData()
        viewModel.queryCouponList(AppData.instance.commPackageId)
    }

    private fun loadPackageData() {
        viewModel.queryPackageDetail(agentPackageId,AppData.instance.receiveOrgId,AppData.instance.commPackageId,packageId)
    }

    override fun onResume() {
        super.onResume()
        mPayManager.dispatchPendingCallbacks()
    }

    /**
     * setClick binds it to the layout, and the layout's views call these methods.
     */
    inner class PayClickHandler{
        fun showChargeInfo(){
            chargeInfo.show()
        }
        fun showToastDialog(){
            tipsDialog.show()
        }

        fun showPreCardToast(){
            toastDialog.show()
        }

        /** 点击显示优惠券*/
        fun showCouponDialog(){
            // Coupons can only be picked while balance pay (code 3) is selected.
            if (payType == "3")
                couponSelectDialog.show()
        }

        /** 点击微信支付*/
        fun selectWechatPay() {
            // Switching to this pay type highlights its row, unchecks the others and calls
            // resetPayUi, which drops any chosen coupon.
            payType = "1"
            findViewById<RelativeLayout>(R_id.wechat_pay).setBackgroundResource(R.drawable.bg_pay_selected)
            findViewById<RelativeLayout>(R_id.ali_pay).background = null
            findViewById<RelativeLayout>(R_id.balance_pay).background = null
            findViewById<CheckBox>(R_id.cb_wechat).isChecked = true
            findViewById<CheckBox>(R_id.cb_balance).isChecked = false
            findViewById<CheckBox>(R_id.cb_ali).isChecked = false
           resetPayUi()
        }

        /** 点击支付宝支付*/
        fun selectAliPay(){
            payType = "2"
            findViewById<RelativeLayout>(R_id.ali_pay).setBackgroundResource(R.drawable.bg_pay_selected)
            findViewById<RelativeLayout>(R_id.wechat_pay).background = null
            findViewById<RelativeLayout>(R_id.balance_pay).background = null
            findViewById<CheckBox>(R_id.cb_ali).isChecked = true
            findViewById<CheckBox>(R_id.cb_wechat).isChecked = false
            findViewById<CheckBox>(R_id.cb_balance).isChecked = false
            resetPayUi()
        }

        /** 点击余额支付*/
        fun selectBalancePay(){
            // Unlike the other two selectors, this one keeps the current coupon state.
            payType = "3"
            findViewById<RelativeLayout>(R_id.balance_pay).setBackgroundResource(R.drawable.bg_pay_selected)
            findViewById<RelativeLayout>(R_id.wechat_pay).background = null
            findViewById<RelativeLayout>(R_id.ali_pay).background = null
            findViewById<CheckBox>(R_id.cb_balance).isChecked = true
            findViewById<CheckBox>(R_id.cb_wechat).isChecked = false
            findViewById<CheckBox>(R_id.cb_ali).isChecked = false

        }

        /**
         * Checks run in this order: pay type, then agreement and amount (only if precharge items
         * exist), then the balance. Example for balance pay: amount 10 + balance 30 + coupon 20 =
         * 60; a price of 50 opens the confirm dialog, while a price of 70 shows the
         * insufficient-balance toast.
         */
        fun onPayClick() {
            if (canPay){
                if (payType == "0"){
                    ToastHelper.showToast(this@PreCardPayActivity,"请选择支付方式")
                    return
                }
                /** 必须选择预充卡*/
                if (preCardPackageAdapter.data.size > 0){
                    if (!isAgreed){
                        ToastHelper.showToast(this@PreCardPayActivity,"请同意预充值卡服务协议")
                        return
                    }
                    if (prechargeConfigId.isEmpty()){
                        ToastHelper.showToast(this@PreCardPayActivity,"请选择充值金额")
                        return
                    }
                }

                if (payType == "3"){
                    val totalBalanceAvailable = amount.toDouble() + balance.toDouble() + couponAmount.toDouble() // 可用余额
                    if (packagePrice.toDouble() > totalBalanceAvailable){
                        ToastHelper.showToast(this@PreCardPayActivity,"余额不足")
                        return
                    }else{
                        isUseBalanceDialog.show()
                    }
                }else{
                    // For pay types 1 and 2 the order is created at once, and the result comes
                    // back through the payInfo observer.
                    viewModel.createOrder(
                        AppData.instance.receiveOrgId, AppData.instance.commPackageId, AppData.instance.packageId,
                        payType, couponId, prechargeConfigId
                    )
                }
            }
        }

        /**
         * Both agreement methods open HtmlActivity with a fixed page address under the "web_url"
         * key.
         */
        fun openPayAgreement(){
            val bundle = Bundle()
            bundle.putString(
                "web_url",
                "https://www.service.example/agreements/prechargeAgreement.html"
            )
            NavigationHelper.startWithBundle(
                this@PreCardPayActivity,
                bundle,
                HtmlActivity().javaClass
            )
        }
        fun openSupplementaryAgreement(){
            val bundle = Bundle()
            bundle.putString(
                "web_url",
                "https://www.service.example/agreements/prechargeSupplementaryAgreement.html"
            )
            NavigationHelper.startWithBundle(
                this@PreCardPayActivity,
                bundle,
                HtmlActivity().javaClass
            )
        }
    }

    /**
     * Drops the coupon choice, enables paying again and clears the dialog's selection, so the
     * screen, the fields and the dialog stay in agreement.
     */
    private fun resetPayUi() {
        couponId = ""
        if (!TextUtils.isEmpty(couponCount)){
            findViewById<TextView>(R_id.coupon_num).setText("有${couponCount}张优惠券可用")
        }
        findViewById<LoadingButton>(R_id.go_pay).setText("去支付")
        couponAmount = "0"
        canPay = true
        couponSelectDialog.clearSelection()

    }

    override fun initData() {
        super.initData()
        // Drives the state layout; only SUCCESS carries detail data into setDataInfo.
        viewModel.packageDetailState.observe(this) { state ->
            when (state.pageState) {
                PageState.LOADING -> {
                    mLayoutManager.showLoadingView()
                }
                PageState.SUCCESS -> {
                    mLayoutManager.showContentView()
                    setDataInfo(state.orderPayInfo)
                }
                PageState.EMPTY -> {
                    mLayoutManager.showEmptyView()
                }
                PageState.ERROR -> {
                    // The error state is handled first, then the error view is shown, whose tap
                    // reloads through the listener.
                    mLayoutManager.handleErrorState(state.pageState)
                    mLayoutManager.showErrorView()
                }

                else -> Unit
            }
        }

        viewModel.couponList.observe(dataBinding.lifecycleOwner!!) { list ->
            couponSelectDialog.setCouponList(list)
        }

        // Shows the pay button's loading state while an order request is in flight.
        viewModel.payLoading.observe(dataBinding.lifecycleOwner!!) { loading ->
            if (loading) {
                findViewById<LoadingButton>(R_id.go_pay).showLoading()
            } else {
                findViewById<LoadingButton>(R_id.go_pay).resetButton(true)
            }
        }

        // A non-null payInfo stores its order number in AppData before pay(), so later status
        // queries use it. A null payInfo queries the status only when an order number exists and
        // the pay type is not balance; otherwise the screen is left at once.
        viewModel.payInfo.observe(dataBinding.lifecycleOwner!!) { payInfo ->
            if (payInfo != null) {
                AppData.instance.orderNo = payInfo.orderNo
                mPayManager.pay(payInfo)
            } else {
                if (!TextUtils.isEmpty(AppData.instance.orderNo) && payType != "3") {
                    viewModel.queryOrderPayStatus(AppData.instance.orderNo)
                } else if (isRealName) {
                    // The real-name flow posts "3" on the "go_navigation_data" bus key and closes;
                    // other flows open the success screen.
                    LiveDataBus.get().with("go_navigation_data").value = "3"
                    finish()
                } else {
                    NavigationHelper.start(this, BuyOrderPackageSuccessActivity().javaClass)
                    finish()
                }
            }
        }

        // 内容格式为 "订单号|弹窗内容"
        viewModel.repayInfo.observe(dataBinding.lifecycleOwner!!) { info ->
            mPayManager.wxPayPending = false
            isPayDialog.dismiss()
            // The value is split at "|": for "A|B", orderNo becomes "A" and the text "B" is shown
            // in the repay dialog.
            orderNo = info.split("|")[0]
            repayOrderName = info.split("|")[1]
            repayDialog.show()
            repayDialog.setOrderName(repayOrderName)
        }

        // A SUCCESS result always shows statusDesc as a toast, but only statusCode 2 leaves the
        // screen; any other code keeps the user on this page.
        viewModel.orderPayStatus.observe(this){ state ->
            when(state.pageState){
                PageState.LOADING -> {
                    showLoading()
                }
                PageState.SUCCESS -> {
                    val orderPayStatuBean = state.orderPayStatus
                    dismissLoadingDialog()
                    CustomToast(this, orderPayStatuBean.statusDesc).show()
                    if (orderPayStatuBean.statusCode == 2) {
                        if (isRealName) {
                            LiveDataBus.get().with("go_navigation_data").value = "3"
                            finish()
                        } else {
                            NavigationHelper.start(this, BuyOrderPackageSuccessActivity().javaClass)
                            finish()
                        }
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

        // This LiveData holds a bare PageState, so the error tip gets the state itself.
        viewModel.cancelOrderState.observe(this) { state ->
            when (state) {
                PageState.LOADING -> {
                    showLoading()
                }
                PageState.SUCCESS -> {
                    dismissLoadingDialog()
                    CustomToast(this, "取消订单成功").show()
                }
                PageState.ERROR -> {
                    dismissLoadingDialog()
                    findViewById<TopBar>(R_id.top_bar).showErrorTip(state)
                }
                else -> Unit
            }
        }
    }

    /**
     * Runs on each successful detail load. When the precharge list is not empty, the second branch
     * overrides the first: balance pay may be preselected above and then hidden, and payType goes
     * back to "0".
     */
    private fun setDataInfo(preCardPackageDetailBean: PreCardPackageDetailBean) {
        renderPackageTime(preCardPackageDetailBean)
        findViewById<TextView>(R_id.package_money)
            .text = preCardPackageDetailBean.packagePrice + "元"
        packagePrice = preCardPackageDetailBean.packagePrice ?: "0"
        // 套餐类型为“基础包”，则显示提示语
        if (preCardPackageDetailBean.packageTypeStr?.contains("基础包") == true) {
            findViewById<TextView>(R_id.package_type_tip).visibility = View.VISIBLE
        }
        findViewById<TextView>(R_id.package_type).text =preCardPackageDetailBean.packageTypeStr
        // supportBalancePay true则支持余额支付
        if (preCardPackageDetailBean.supportBalancePay == true){
            findViewById<LinearLayout>(R_id.ll_balance).visibility = View.VISIBLE
            // 默认选中余额支付
            payType = "3"
            findViewById<RelativeLayout>(R_id.balance_pay).setBackgroundResource(R.drawable.bg_pay_selected)
            findViewById<RelativeLayout>(R_id.wechat_pay).background = null
            findViewById<RelativeLayout>(R_id.ali_pay).background = null
            findViewById<CheckBox>(R_id.cb_balance).isChecked = true
            findViewById<CheckBox>(R_id.cb_wechat).isChecked = false
            findViewById<CheckBox>(R_id.cb_ali).isChecked = false
            amount = preCardPackageDetailBean.amount ?: "0"
            balance = preCardPackageDetailBean.balance ?: "0"
            // A null couponCount counts as zero, and a non-numeric one throws from toInt().
            if ((preCardPackageDetailBean.couponCount?.toInt() ?: 0) > 0){
                findViewById<RelativeLayout>(R_id.coupon_info_rl).setBackgroundResource(R.drawable.coupon_item_shape)
                findViewById<TextView>(R_id.coupon_num).setText("有${preCardPackageDetailBean.couponCount}张优惠券可用")
                couponCount = preCardPackageDetailBean.couponCount ?: ""
                findViewById<ImageView>(R_id.more_coupon_iv).visibility = View.VISIBLE
            }else{
                findViewById<RelativeLayout>(R_id.coupon_info_rl).setBackgroundResource(R.drawable.coupon_item_disable_shape)
                findViewById<TextView>(R_id.coupon_num).setText("无优惠券可用")
                findViewById<ImageView>(R_id.more_coupon_iv).visibility = View.GONE
            }

        }else{
            findViewById<LinearLayout>(R_id.ll_balance).visibility = View.GONE
        }

        // The price and the valid-date text are shared through the AppData singleton.
        AppData.instance.packagePrice = preCardPackageDetailBean.packagePrice.toString()
        // Each time keeps at most its first 10 characters; a null time
        // gives the text "null".
        val validDate = "${preCardPackageDetailBean.startTime?.take(10)}至${preCardPackageDetailBean.endTime?.take(10)}"
        AppData.instance.validDate = validDate
        // With no precharge amounts, the amount grid and the agreement row are hidden and the
        // package pay ways are used; PayConfig is called inside a coroutine on viewModelScope.
        if (preCardPackageDetailBean.prechargeAmountList.isNullOrEmpty()){
            findViewById<LinearLayout>(R_id.ll_amountList).visibility = View.GONE
            findViewById<LinearLayout>(R_id.ll_service_agree).visibility = View.GONE
            viewModel.viewModelScope.launch {
                renderPayWays(PayConfig.getPackagePayWays())
            }
        }else{
            // The precharge branch fills the grid and clears every pay checkbox, so the user must
            // choose a pay type again.
            preCardPackageAdapter.setList(preCardPackageDetailBean.prechargeAmountList)
            // 默认无余额支付
            payType = "0"
            findViewById<LinearLayout>(R_id.ll_balance).visibility = View.GONE
            findViewById<LinearLayout>(R_id.ll_amountList).visibility = View.VISIBLE
            findViewById<LinearLayout>(R_id.ll_service_agree).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R_id.ali_pay).background = null
            findViewById<RelativeLayout>(R_id.balance_pay).background = null
            findViewById<CheckBox>(R_id.cb_wechat).isChecked = false
            findViewById<CheckBox>(R_id.cb_balance).isChecked = false
            findViewById<CheckBox>(R_id.cb_ali).isChecked = false
            viewModel.viewModelScope.launch {
                renderPayWays(PayConfig.getPrechargePayWays())
            }
        }



    }

    /**
     * An empty list hides the rows for codes 1 and 2. A non-empty list only makes rows visible, so
     * a row missing from the list keeps the visibility it already had; the balance row is never
     * touched here.
     */
    private fun renderPayWays(payTypes: List<PayWayShow>) {
        if (payTypes.isEmpty()) {
            findViewById<RelativeLayout>(R_id.wechat_pay).visibility = View.GONE
            findViewById<RelativeLayout>(R_id.ali_pay).visibility = View.GONE
            return
        }

        payTypes.forEach {
            when(it){
                PayWayShow.WX -> findViewById<RelativeLayout>(R_id.wechat_pay).visibility = View.VISIBLE
                PayWayShow.ALI -> findViewById<RelativeLayout>(R_id.ali_pay).visibility = View.VISIBLE
                else -> Unit
            }
        }
    }

    /**
     * Null times become "unknown", and values shorter than 10 characters are kept whole. A
     * 19-character timestamp keeps its first 10 characters, and the two parts are joined with "至".
     */
    private fun renderPackageTime(detail: PreCardPackageDetailBean) {
        // 组装 startTime 至 endTime
        val start = detail.startTime ?: "unknown"
        val startDate = if (detail.startTime == null || start.length < 10) start else start.substring(0, 10)

        val end = detail.endTime ?: "unknown"
        val endDate = if (detail.endTime == null || end.length < 10) end else end.substring(0, 10)

        findViewById<TextView>(R_id.package_time).text = "$startDate" + "至" + "$endDate"

    }

}
