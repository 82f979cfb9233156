/*
 * Runs a recharge promotion screen that loads the activity detail and the enabled pay channels,
 * lets the user pick an amount and a channel, and asks the view model to create an order. The
 * returned pay info goes to PayManager. Its callbacks, the "我已支付" dialog button and the null pay
 * info path all query the order status using the order number kept in AppData.instance.bankCode. A
 * status code of 2 opens PromotionRechargeSuccessActivity and finishes this screen. Leaving by
 * back or close posts true on "mustJoin" when the intent's "must" flag was set.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityCommonPromotionBinding
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.PayWayShow
import com.talmefen.app.personal.dialog.TitleDialog
import com.talmefen.app.promotion.adapter.CommonPromotionAdapter
import com.talmefen.app.promotion.bean.ActivityDetailBean
import com.talmefen.app.promotion.viewmodel.CommonPromotionViewModel
import com.talmefen.app.widget.LoadingButton
import com.talmefen.app.widget.topbar.TopBar
import com.milarix.basemvvm.base.uistate.PageState
import bus.EventBus as LiveDataBus
import app.toast.CustomToast
import com.bumptech.glide.Glide
import titlebar.TitleBarConfig
import util.ErrorToast
import app.uistate.OrderPayStatusUiState
import navigation.ActivityNavigator
import app.toast.CustomToast as ToastUtils
import kotlinx.coroutines.launch

class CommonPromotionActivity : MviBaseActivity<CommonPromotionViewModel, ActivityCommonPromotionBinding>() {
    /**
     * Read from the intent extra "must"; when true, handleBackPress posts true on the "mustJoin"
     * bus channel before finishing.
     */
    private var mustJoin = false
    private val commonPromotionAdapter by lazy {
        CommonPromotionAdapter()
    }
    var noticeText: String = ""
    /**
     * "-1" means no channel is chosen, and submitPay refuses to go on; selectWechat sets "1" and
     * selectAli sets "2".
     */
    var payType: String = "-1"
    /**
     * Stays empty until a promotion item is tapped; submitPay stops with a toast while it is
     * empty.
     */
    var moneyConfigId = ""
    var activityId = ""
    /**
     * Only replaced when the tapped item has a non-null amount, so an item without one keeps the
     * previous amount.
     */
    var rechargeAmount = ""
    private var groupPackageId = ""
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        dataBinding.handler = PayChannelHandler()
        activityId = intent.getStringExtra("activityId") ?: ""
        mustJoin = intent.getBooleanExtra("must", false)
        groupPackageId = intent.getStringExtra("groupPackageId") ?: ""
        // "sure" clears the WeChat pending flag and queries the stored order's status; "cancel"
        // only clears the flag and dismisses; any other result is ignored.
        isPayDialog.setOnResult {
            if (it == "sure") {
                mPayManager.setWxPayPending(false)
                isPayDialog.dismiss()
                viewModel.queryOrderPayStatus(AppData.instance.bankCode)
            }
            if (it == "cancel") {
                mPayManager.setWxPayPending(false)
                isPayDialog.dismiss()
            }
        }

        findViewById<RecyclerView>(R.id.promotion_list).apply {
            layoutManager = LinearLayoutManager(this@CommonPromotionActivity)
            adapter = commonPromotionAdapter
        }
        // A tapped item with moneyConfigId null gives "", and an amount of "50" sets the button
        // text to "立即支付50元".
        commonPromotionAdapter.setClickAction {
            moneyConfigId = it.moneyConfigId ?: ""
            it.rechargeAmount?.let { amount ->
                rechargeAmount = amount
                findViewById<LoadingButton>(R.id.tv_pay).setText("立即支付${amount}元")
            }
        }
    }

    override fun loadData() {
        super.loadData()
        viewModel.getSalePromotionDetail(activityId, AppData.instance.nickname)
        queryPayConfig()
    }

    override fun initData() {
        super.initData()
        // The !! on the first observe throws if the binding has no lifecycle owner; the later
        // observers then use the same local value without another check.
        val lifecycleOwner = dataBinding.lifecycleOwner
        viewModel.run {
            activityDetailLiveData.observe(
                lifecycleOwner!!
            ) {
                this@CommonPromotionActivity.onActivityDetailChanged(
                    it
                )
            }
            loadingLiveData.observe(
                lifecycleOwner
            ) { this@CommonPromotionActivity.onLoadingChanged(it) }
            payInfoLiveData.observe(
                lifecycleOwner
            ) {
                this@CommonPromotionActivity.onPayInfoChanged(
                    it
                )
            }
            // Page state is observed with the activity itself as owner, not the binding's owner.
            pageStateLiveDataValue.observe(this@CommonPromotionActivity, {
                onPageStateChanged(it)
            })
        }
    }

    /**
     * Each new detail replaces the whole adapter list; the top image and noticeText are only
     * updated when their values are non-null.
     */
    private fun onActivityDetailChanged(activityDetailBean: ActivityDetailBean) {
        activityDetailBean.run {
            val imgView = findViewById<ImageView>(R.id.uv_top_img)
            activityImagesUrl?.let {
                Glide.with(this@CommonPromotionActivity).load(it).into(imgView)
            }

            commonPromotionAdapter.setList(rechargeAmountList)

            this.noticeText?.let {
                this@CommonPromotionActivity.noticeText = it
            }
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            findViewById<LoadingButton>(R.id.tv_pay).showLoading()
        } else {
            findViewById<LoadingButton>(R.id.tv_pay).resetButton(true)
        }
    }

    /**
     * With pay info, the order number is stored first so that every later status query targets
     * this order. Without it, a stored order number is queried. With an empty one, the success
     * screen opens directly and this screen finishes.
     */
    private fun onPayInfoChanged(payInfoBean: PayInfoBean?) {
        if (payInfoBean != null) {
            AppData.instance.bankCode = payInfoBean.orderNo
            mPayManager.pay(payInfoBean)
        } else {
            if (!TextUtils.isEmpty(AppData.instance.bankCode))
                viewModel.queryOrderPayStatus(AppData.instance.bankCode)
            else {
                ActivityNavigator.startActivity(this, Bundle().apply {
                    putString("orderNum", AppData.instance.bankCode)
                }, PromotionRechargeSuccessActivity::class.java)
                finish()
            }
        }
    }


    /**
     * Both callbacks do the same thing: query the status of the order whose number is in
     * AppData.instance.bankCode. Created on first use, which is at the latest the first onResume.
     */
    private val mPayManager: PayManager by lazy {
        PayManager(this, {
            viewModel.queryOrderPayStatus(AppData.instance.bankCode)
        }
        , {
            viewModel.queryOrderPayStatus(AppData.instance.bankCode)
        })
    }

    /**
     * SUCCESS toasts statusDesc when it is not empty. Only statusCode 2 moves on to the success
     * screen, and any other code leaves the user here to retry. States not listed are ignored.
     */
    private fun onPageStateChanged(uiState: OrderPayStatusUiState) {
        when (uiState.pageState) {
            PageState.SUCCESS -> {
                dismissLoadingDialog()
                val statusBean = uiState.orderPayStatus
                CustomToast(this, statusBean.statusDesc).showIfNotEmpty()
                //成功
                if (statusBean.statusCode == 2) {
                    ActivityNavigator.startActivity(this, Bundle().apply {
                        putString("orderNum", AppData.instance.bankCode)
                    }, PromotionRechargeSuccessActivity::class.java)
                    finish()
                }
            }
            PageState.LOADING -> {
                showLoadingDialog()
            }
            PageState.EMPTY -> {
                dismissLoadingDialog()
                ErrorToast.show(findViewById<TopBar>(R.id.top_bar), "获取的数据为空")
            }
            PageState.ERROR -> {
                dismissLoadingDialog()
                ErrorToast.showError(findViewById<TopBar>(R.id.top_bar), uiState.pageState)
            }
            else -> {}
        }
    }

    inner class PayChannelHandler {
        fun selectAli() {
            payType = "2"
            findViewById<ImageView>(R.id.cb_wechat).setImageResource(com.talmefen.app.R.mipmap.bg_unselect_rb)
            findViewById<ImageView>(R.id.cb_ali).setImageResource(com.talmefen.app.R.mipmap.bg_select_rb)
        }

        /**
         * The checks run in order, channel first and then amount, so with neither chosen only
         * "请选择支付方式" shows.
         */
        fun submitPay() {
            if (payType == "-1") {
                ToastUtils.showShort(this@CommonPromotionActivity, "请选择支付方式")
                return
            }
            if (moneyConfigId.isEmpty()) {
                ToastUtils.showShort(this@CommonPromotionActivity, "请选择充值活动")
                return
            }
            viewModel.activityRecharge(
                moneyConfigId,
                activityId,
                rechargeAmount,
                payType,
                AppData.instance.nickname,
                groupPackageId
            )
        }

        fun selectWechat() {
            payType = "1"
            findViewById<ImageView>(R.id.cb_wechat).setImageResource(com.talmefen.app.R.mipmap.bg_select_rb)
            findViewById<ImageView>(R.id.cb_ali).setImageResource(com.talmefen.app.R.mipmap.bg_unselect_rb)
        }
    }

    /**
     * 拦截返回键，统一交给 handleBackPress 处理
     */
    @Deprecated("Deprecated in Java")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key here makes sure the mustJoin notice is posted before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, and lets the pay manager run any callbacks it
        // is holding.
        mPayManager.dispatchPendingCallbacks()
    }


    /**
     * The title bar's close goes through the same path as the back key.
     */
    override fun closeActivity() {
        handleBackPress()
    }

    private fun handleBackPress() {
        if (mustJoin) {
            // Posted before finish so listeners get the value while this screen is closing.
            LiveDataBus.get().with("mustJoin").value = true
        }
        finish()
    }

    val isPayDialog: TitleDialog by lazy {
        TitleDialog(this, "请先完成支付", "我已支付", "未支付")
    }


    /**
     * 查询可用的支付方式并显示对应的支付入口
     */
    private fun queryPayConfig() {
        // Runs in the view model's scope and sets view visibility from there. An empty list hides
        // both rows. Otherwise only the listed channels are made visible, and unlisted rows keep
        // the visibility set in the layout.
        viewModel.viewModelScope.launch {
            val wayShowList = PayConfig.getPayWayShowList()
            if (wayShowList.isEmpty()) {
                // 微信和支付宝支付均不展示
                findViewById<RelativeLayout>(R.id.wechat_pay).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.ali_pay).visibility = View.GONE
            } else {
                wayShowList.forEach { item ->
                    when (item) {
                        PayWayShow.WX -> {
                            findViewById<RelativeLayout>(R.id.wechat_pay).visibility = View.VISIBLE
                        }

                        PayWayShow.ALI -> {
                            findViewById<RelativeLayout>(R.id.ali_pay).visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.activity_common_promotion
    }

    override fun getTitleBar(): TitleBarConfig? {
        // The TopBar in the layout serves as this screen's title bar config.
        return findViewById<TopBar>(R.id.top_bar)
    }
}
