/*
 * Runs a promotion page that loads an activity's details, lets the user pick WeChat or Alipay,
 * submits an order and then polls the order status until it reports success. initParams reads the
 * intent extras and attaches PayClickHandler to the layout, initView requests the details and the
 * payment ways, and initData observes the view model's LiveData streams. The detail observer fills
 * moneyConfigId and payAmount, which submitPay later sends with payWay. The order number is kept
 * in AppData.instance.bankCode, which every status query reads.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.viewModelScope
import bus.EventBus
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivitySalePromotionOneBinding
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.PayWayShow
import com.talmefen.app.personal.dialog.TitleDialog
import com.talmefen.app.promotion.viewmodel.SalePromotionViewModel
import com.talmefen.app.widget.LoadingButton
import com.talmefen.app.widget.topbar.TopBar
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch
import util.ErrorToast
import app.toast.CustomToast
import com.bumptech.glide.Glide
import titlebar.TitleBarConfig
import navigation.ActivityNavigator
import app.toast.CustomToast as ToastUtils

/**
 * 功能描述: 大促活动一页面
 */
class SalePromotionOneActivity :
    MviBaseActivity<SalePromotionViewModel, ActivitySalePromotionOneBinding>() {
    /**
     * "-1" means no way has been chosen, and submitPay refuses to submit while it holds that
     * value; the handler sets "1" for WeChat and "2" for Alipay.
     */
    var payWay = "-1"
    /**
     * Comes from the "must" extra; when true, exitPage posts true on the "mustJoin" event bus
     * channel before finishing.
     */
    private var mustJoin = false
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Its result "sure" clears the pending WeChat flag and queries the order, while "cancel" only
     * clears the flag and dismisses.
     */
    val payDialog by lazy { TitleDialog(this, "请先完成支付", "我已支付", "未支付") }
    var moneyConfigId = ""
    var activityId = ""
    var payAmount = ""
    private var groupPackageId = ""
    /**
     * Built on first use with two callbacks: the first queries the order status at once, and the
     * second shows the loading dialog and queries after a delay.
     */
    private val payManager by lazy {
        PayManager(
            this,
            { viewModel.queryOrderStatus(AppData.instance.bankCode) },
            {
                showLoadingDialog()
                // 延迟后再查询订单状态
                mainHandler.postDelayed({
                    viewModel.queryOrderStatus(AppData.instance.bankCode)
                }, 3000L)
            }
        )
    }

    //查询支付方式显示
    private fun queryPayConfig() {
        // An empty list hides both payment rows; otherwise only the listed ways are made visible,
        // and other rows keep their layout visibility.
        viewModel.viewModelScope.launch {
            val items = PayConfig.loadPayWays()
            if (items.isEmpty()) {
                findViewById<RelativeLayout>(R.id.wechat_pay).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.ali_pay).visibility = View.GONE
            } else {
                for (payWayShow in items) {
                    when (payWayShow) {
                        PayWayShow.WX -> findViewById<RelativeLayout>(R.id.wechat_pay).visibility =
                            View.VISIBLE

                        PayWayShow.ALI -> findViewById<RelativeLayout>(R.id.ali_pay).visibility =
                            View.VISIBLE

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * 功能描述: 退出页面
     */
    private fun exitPage() {
        if (mustJoin) {
            EventBus.getDefault().with<Boolean>("mustJoin").value = true
        }
        finish()
    }

    override fun initData() {
        super.initData()
        // Each field is applied only when non-null, so earlier values stay; for example payAmount
        // "9.9" gives the button text "支付9.9元 立即激活" and is kept for submitOrder.
        viewModel.activityDetail().observe(dataBinding.lifecycleOwner!!) {
            it.activityImagesUrl?.let { url ->
                Glide.with(this@SalePromotionOneActivity).load(url)
                    .into(findViewById<ImageView>(R.id.top_img))
            }
            it.activityDetailImagesUrl?.let { url ->
                Glide.with(this@SalePromotionOneActivity).load(url)
                    .into(findViewById<ImageView>(R.id.detail_img))
            }
            it.moneyConfigId?.let { moneyConfigId = it }
            it.payAmount?.let {
                findViewById<LoadingButton>(R.id.tv_pay).text =
                    "支付${it}元 立即激活"
                payAmount = it
            }
        }
        // True shows the spinner on the pay button, and false resets the button.
        viewModel.loading().observe(dataBinding.lifecycleOwner!!) {
            if (it) {
                findViewById<LoadingButton>(R.id.tv_pay).showLoading()
            } else {
                findViewById<LoadingButton>(R.id.tv_pay).resetButton(true)
            }
        }
        viewModel.payInfo().observe(dataBinding.lifecycleOwner!!) {
            it.let {
                // The order number is stored before pay starts, so that later status queries from
                // the callbacks and the dialog use this order.
                if (it != null) {
                    AppData.instance.bankCode = it.orderNo
                    payManager.pay(it)
                } else {
                    // A null payInfo with a stored order number falls back to a status query; with
                    // none stored, the page goes straight to the success screen.
                    if (!TextUtils.isEmpty(AppData.instance.bankCode)) {
                        viewModel.queryOrderStatus(AppData.instance.bankCode)
                    } else {
                        val bundle = Bundle()
                        // Only this path adds type "1" to the bundle; the status-success path
                        // sends only orderNum.
                        bundle.putString("type", "1")
                        bundle.putString("orderNum", AppData.instance.bankCode)
                        //开通成功
                        ActivityNavigator.to(
                            this@SalePromotionOneActivity,
                            bundle,
                            PromotionRechargeSuccessActivity().javaClass
                        )
                        finish()
                    }
                }
            }
        }
        // This observer uses the activity as owner, while the others use the binding's lifecycle
        // owner.
        viewModel.pageState().observe(this) {
            when (it.pageState) {
                PageState.SUCCESS -> {
                    it.orderPayStatus.let { bean ->
                        dismissLoadingDialog()
                        // The status text is shown on every success state, including unpaid ones.
                        CustomToast(this, bean.statusDesc).showIfNotEmpty()
                        // Only status code 2 opens the success page and closes this one; any other
                        // code leaves the user here to retry or wait.
                        if (bean.statusCode == 2) {
                            val bundle = Bundle()
                            bundle.putString("orderNum", AppData.instance.bankCode)
                            //开通成功
                            ActivityNavigator.to(
                                this@SalePromotionOneActivity,
                                bundle,
                                PromotionRechargeSuccessActivity().javaClass
                            )
                            finish()
                        }
                    }

                }

                PageState.LOADING -> {
                    showLoadingDialog()
                }
                //失败
                PageState.ERROR -> {
                    dismissLoadingDialog()
                    ErrorToast.showError(
                        findViewById<TopBar>(R.id.top_bar),
                        it.pageState
                    )
                }
                //空数据
                PageState.EMPTY -> {
                    dismissLoadingDialog()
                    ErrorToast.showMessage(findViewById<TopBar>(R.id.top_bar), "获取的数据为空")
                }

                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        viewModel.queryActivityDetail(activityId, AppData.instance.nickname)
        queryPayConfig()
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // Without this the layout's click bindings have no target for selecting a way or paying.
        dataBinding.presenter = PayClickHandler()
        // Missing extras default to an empty string or false, and the empty ids are passed on to
        // the requests unchanged.
        activityId = intent.getStringExtra("activityId") ?: ""
        mustJoin = intent.getBooleanExtra("must", false)
        groupPackageId = intent.getStringExtra("groupPackageId") ?: ""
        payDialog.setOnResult {
            if (it == "sure") {
                payManager.setPendingWx(false)
                payDialog.dismiss()
                viewModel.queryOrderStatus(AppData.instance.bankCode)
            }
            if (it == "cancel") {
                payManager.setPendingWx(false)
                payDialog.dismiss()
            }
        }
    }

    override fun getLayoutId() = com.talmefen.app.R.layout.activity_sale_promotion_one

    override fun getTitleBar(): TitleBarConfig = findViewById<TopBar>(R.id.top_bar)

    /**
     * Routing through exitPage makes the title bar close raise the mustJoin event just as the back
     * key does.
     */
    override fun closeActivity() {
        exitPage()
    }

    inner class PayClickHandler {

        //选择微信支付
        fun selectWechatPay() {
            // Swaps both radio images so that only WeChat looks selected.
            payWay = "1"
            findViewById<ImageView>(R.id.cb_wechat).setImageResource(com.talmefen.app.R.mipmap.bg_select_rb)
            findViewById<ImageView>(R.id.cb_ali).setImageResource(com.talmefen.app.R.mipmap.bg_unselect_rb)
        }

        //选择阿里支付
        fun selectAliPay() {
            // Mirror of selectWechatPay, with Alipay selected.
            payWay = "2"
            findViewById<ImageView>(R.id.cb_wechat).setImageResource(com.talmefen.app.R.mipmap.bg_unselect_rb)
            findViewById<ImageView>(R.id.cb_ali).setImageResource(com.talmefen.app.R.mipmap.bg_select_rb)
        }

        //提交支付
        fun submitPay() {
            if (payWay == "-1") {
                ToastUtils.show(this@SalePromotionOneActivity, "请选择支付方式")
                return
            }
            // moneyConfigId and payAmount are empty strings if the detail response has not filled
            // them yet.
            viewModel.submitOrder(
                moneyConfigId,
                activityId,
                payAmount,
                payWay,
                AppData.instance.nickname,
                groupPackageId
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key so the default finish is skipped and exitPage alone
        // decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Asks PayManager to dispatch its pending callbacks each time the activity resumes.
        payManager.dispatchPendingCallbacks()
    }
}
