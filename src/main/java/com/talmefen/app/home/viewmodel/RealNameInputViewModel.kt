/*
 * Collects real-name input for data binding and sends two requests through the shared API service:
 * one asks for an SMS code, the other posts the ICCID, ID number, name, phone and code as JSON. A
 * passed check is not stored here; it is broadcast as "1" on the "real_name_auth" event bus key,
 * so screens learn the outcome by observing that key.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.home.viewmodel

import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.ext.request
import bus.EventBus
import json.JsonBodyBuilder
import okhttp3.MediaType
import okhttp3.RequestBody
import app.toast.CustomToast

/**
 * 实名认证 第一步数据提交 viewModel
 */
class RealNameInputViewModel : BaseViewModel() {
    var idNumber = StringObservableField()
    var verificationCode = StringObservableField()
    var loading = BooleanObservableField()
    var mobile = StringObservableField()

    /**
     * Send-code countdown state, driven by the fragment's timer; the binding shows it as loading
     * (send button or countdown) and mobile (the countdown text).
     */
    val isCounting: BooleanObservableField get() = loading
    /**
     * Both aliases return the same field objects, so setting countDownText changes mobile and
     * setting isCounting changes loading, and the other way round.
     */
    val countDownText: StringObservableField get() = mobile

    fun sendSmsCode(mobile: String) = getRealNameCode(mobile)

    fun submitAuth(iccid: String, idNumber: String, name: String, telPhone: String, verificationCode: String) =
        realNameInfoCheke(iccid, idNumber, name, telPhone, verificationCode)

    /**
     * 获取验证码
     */
    fun getRealNameCode(mobile: String) {
        // Both callbacks are empty, so neither a sent code nor a failed send reaches any field or
        // toast.
        request({
            HttpRequestManger.getApiServiceLazy().sendRealNameVerificationCode(mobile)
        }, {

        }, {

        })
    }


    /**
     * 提交实名认证 iccid，证件号码，姓名，手机号，验证码
     */
    fun realNameInfoCheke(
        iccid: String,
        idNumber: String,
        name: String,
        telPhone: String,
        verificationCode: String
    ) {
        // The body is one JSON object with exactly the five keys below, each set from the matching
        // parameter.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            JsonBodyBuilder().apply {
                set(
                    "iccid",
                    iccid
                )
                set("idNumber", idNumber)
                set("name", name)
                set("telPhone", telPhone)
                set("verificationCode", verificationCode)
            }.toString()
        )

        request(
            {
                HttpRequestManger.getApiServiceLazy().checkRealNameInfo(requestBody)
            }, {
                // Success publishes "1" on this key instead of updating a field here, so the next
                // screen must observe the bus to react.
                EventBus.getInstance().with<String>("real_name_auth").value = "1"
            }, {
                // 错误回调中返回 200/成功 时同样视为认证成功
                if (it.errCode == "200" && it.errorMsg == "成功") {
                    EventBus.getInstance().with<String>("real_name_auth").value = "1"
                }
                // The toast runs for every error callback, including the "200"/"成功" case that was
                // just treated as a pass.
                CustomToast(
                    MyApplication.instance,
                    it.errorMsg.toString()
                ).showIfNotEmpty()
            }
        )
    }
}
