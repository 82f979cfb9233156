/*
 * Starts a payment by branching on payEnvironment: 1 goes to WeChat app pay or one of three
 * mini-program launches, 2 to Alipay through the SDK or a QR deep link, and 3 straight to the
 * balance listener. Flows that leave the app only set a pending flag, and the host must call
 * dispatchPendingCallbacks to fire the matching listener once. The Alipay SDK call runs on a
 * worker thread and reports back through a main-looper handler. Empty parameters show a toast and
 * abort.
 */
package com.talmefen.app.pay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.toast.CustomToast
import com.alipay.sdk.app.PayTask
import com.talmefen.app.home.bean.PayInfo
import com.talmefen.app.home.bean.PayInfoBean
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 支付管理类
 * 负责处理微信支付和支付宝支付，以及支付回调处理
 */
class PayManager(
    private val activity: Activity,
    val aliPayListener: () -> Unit,
    private val wxPayListener: () -> Unit,
    private val balancePayListener: () -> Unit = {}
) {


    /**
     * 微信侧支付（微信支付、小程序支付、订单小程序支付）发起后置为 true，
     * 调用 dispatchPendingCallbacks 时触发微信回调。
     */
    @set:JvmName("wxPayPendingValue")
    var wxPayPending: Boolean = false

    /** Setter names the promotion screens call ("我已支付"/"未支付" answered: drop the pending WeChat check). */
    fun setWxPayPending(pending: Boolean) { wxPayPending = pending }

    // Both setters only assign wxPayPending; the property's JVM setter is renamed so it does not
    // clash with setWxPayPending's signature.
    fun setPendingWx(pending: Boolean) = setWxPayPending(pending)

    /**
     * 支付宝汇付二维码外跳后置为 true，调用 dispatchPendingCallbacks 时触发支付宝回调。
     */
    private var aliPayPending: Boolean = false

    // Message id shared by the Alipay worker thread and the handler; only messages with this what
    // value trigger aliPayListener.
    private val requestCode = 1122
    // Bound to the main looper so aliPayListener runs on the UI thread although payV2 returns on a
    // worker thread; the result map in msg.obj is not read, so the listener fires whatever the
    // outcome.
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == requestCode) {
                aliPayListener()
            }
        }
    }

    // Each flag is cleared before its listener runs, so repeated or re-entrant calls fire each
    // listener at most once; with nothing pending it does nothing.
    fun dispatchPendingCallbacks() {
        if (wxPayPending) {
            wxPayPending = false
            wxPayListener()
        }
        if (aliPayPending) {
            aliPayPending = false
            aliPayListener()
        }
    }

    /**
     * 启动支付流程
     */
    fun pay(bean: PayInfoBean) {
        // Example: payEnvironment 1, payUniCode 0 and orderReceiveType "12" launch the order mini
        // program; with payUniCode 1 the first branch wins whatever orderReceiveType is.
        when (bean.payEnvironment) {
            1 -> {
                if (bean.payUniCode == 1) {
                    //微信小程序
                    launchWxMiniProgram(bean.wechatMiniAppOriginalId, bean.wechatMiniAppPath)
                } else if (bean.orderReceiveType == "12") {
                    // orderReceiveType 为 12 时带订单号跳转小程序完成支付
                    launchOrderMiniProgram(bean.wechatMiniAppOriginalId, bean.orderNo)
                } else if (bean.orderReceiveType == "13") {
                    // orderReceiveType 为 13 时跳转 payInfo 指定的小程序完成支付
                    launchMiniProgram(bean.payInfo?.g_id, bean.payInfo?.path)
                } else {
                    startWeChatPay(bean.payInfo)
                }
            }

            2 -> {
                // Checking payInfo here lets both Alipay branches use payInfo!!; an empty body is
                // still caught by each starter.
                if (bean.payInfo == null) {
                    CustomToast(activity, "in PayManager payInfo is null").showIfNotEmpty()
                    return
                }
                if (bean.orderReceiveType == "16") {
                    startAliPayQrCode(bean.payInfo!!.body)
                } else {
                    startAliPay(bean.payInfo!!.body)
                }
            }

            3 -> {
                // Balance payment leaves nothing pending, so its listener is called at once.
                balancePayListener()
            }

            else -> {
                CustomToast(
                    activity, "未适配该支付方式，payEnvironment = ${bean.payEnvironment}"
                ).showIfNotEmpty()
            }
        }

    }

    /**
     * 启动微信小程序支付
     * @param id 小程序原始ID
     * @param path 小程序路径
     */
    private fun launchMiniProgram(id: String?, path: String?) {
        // Validation runs before wxPayPending is set, so an empty id shows a toast and never leads
        // to a later WeChat callback.
        if (TextUtils.isEmpty(id)) {
            CustomToast(activity, "小程序原始Id为空，不能支付").showIfNotEmpty()
            return
        }
        //标记微信侧支付请求已发起，由 dispatchPendingCallbacks 补发微信回调。
        wxPayPending = true

        val api = WXAPIFactory.createWXAPI(activity, "", false)
        val req = WXLaunchMiniProgram.Req()
        req.userName = id // 填小程序原始id
        if (!TextUtils.isEmpty(path)) {
            req.path = path ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }

    /**
     * 启动支付宝支付
     * @param pay 支付宝支付信息
     */
    private fun startAliPay(pay: String?) {
        if (TextUtils.isEmpty(pay)) {
            CustomToast(activity, "支付宝参数为空").showIfNotEmpty()
            return
        }
        // 支付宝支付是阻塞调用，避免占用主线程
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result: Map<*, *> = alipay.payV2(pay, true)
            val msg = Message()
            msg.what = requestCode
            msg.obj = result

            handler.sendMessage(msg)
        }
        Thread(payRunnable).start()
    }

    /**
     * 启动支付宝汇付二维码支付
     * @param qrCode 支付宝二维码内容
     */
    private fun startAliPayQrCode(qrCode: String?) {
        if (TextUtils.isEmpty(qrCode)) {
            CustomToast(activity, "支付宝汇付参数为空").showIfNotEmpty()
            return
        }
        // Set before the jump, so the next dispatchPendingCallbacks fires aliPayListener once.
        aliPayPending = true
        // The QR content is appended as-is as the final qrcode query value.
        val qrCodeUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=$qrCode"
        val intent = Intent().apply {
            action = "android.intent.action.VIEW"
            data = Uri.parse(qrCodeUrl)
        }
        activity.startActivity(intent)
    }

    /**
     * 启动微信下单小程序支付
     * @param id 小程序原始ID
     * @param orderNo 订单号
     */
    fun launchOrderMiniProgram(id: String?, orderNo: String?) {
        // Both the id and the order number are required; either one empty shows a toast and
        // returns before wxPayPending is set.
        if (TextUtils.isEmpty(id)) {
            CustomToast(activity, "小程序原始Id为空，不能支付").showIfNotEmpty()
            return
        }

        if (TextUtils.isEmpty(orderNo)) {
            CustomToast(activity, "订单号为空，不能支付").showIfNotEmpty()
            return
        }
        wxPayPending = true

        val api = WXAPIFactory.createWXAPI(activity, "", false)
        val req = WXLaunchMiniProgram.Req()
        req.userName = id // 填小程序原始id
        // Example: orderNo "A1" opens pages/index/index?orderNo=A1 in the mini program.
        req.path = "pages/index/index?orderNo=$orderNo"
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)

    }

    /**
     * 启动微信支付
     * @param payInfo 微信支付信息
     */
    private fun startWeChatPay(payInfo: PayInfo?) {
        // Only a null payInfo is rejected; its fields are copied into PayReq unchecked.
        if (payInfo == null) {
            CustomToast(activity, "微信参数为空").showIfNotEmpty()
            return
        }
        //标记微信侧支付请求已发起，由 dispatchPendingCallbacks 补发微信回调。
        wxPayPending = true

        val api: IWXAPI = WXAPIFactory.createWXAPI(activity, "", false)

        // Each PayReq field comes one to one from the server's PayInfo, including the sign.
        val req = PayReq()
        req.appId = payInfo.appId
        req.partnerId = payInfo.partnerId
        req.prepayId = payInfo.prepayId
        req.packageValue = payInfo.packageValue
        req.nonceStr = payInfo.nonceStr
        req.timeStamp = payInfo.timeStamp
        req.sign = payInfo.sign
        api.sendReq(req)
    }

    /**
     * 启动微信小程序支付
     * @param id 小程序原始ID
     * @param wechatMiniAppPath 小程序路径
     */
    fun launchWxMiniProgram(
        id: String?,
        wechatMiniAppPath: String?
    ) {
        // Same validation, flag and request as launchMiniProgram, reached when payUniCode is 1.
        if (TextUtils.isEmpty(id)) {
            CustomToast(activity, "小程序原始Id为空，不能支付").showIfNotEmpty()
            return
        }
        wxPayPending = true

        val api = WXAPIFactory.createWXAPI(activity, "", false)
        val req = WXLaunchMiniProgram.Req()
        req.userName = id // 填小程序原始id
        if (!TextUtils.isEmpty(wechatMiniAppPath)) {
            req.path = wechatMiniAppPath ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }
}
