/*
 * Drives an order confirmation screen: it loads a card's balance, package details and payment
 * ways, places or repeats a package payment, closes orders, checks an order's pay status and
 * fetches usable coupons. Each action first writes LOADING and then a SUCCESS, EMPTY or ERROR
 * state into its own live-data stream, which the screen reads through the getters. Page data, pay
 * state, page state and pay status are separate streams, so a screen must observe the one that
 * matches the call it made. Coupons arrive instead through a plain MutableLiveData.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.promotion.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.promotion.bean.CouponUsableListBean
import com.talmefen.app.promotion.source.OrderRepository
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import com.milarix.basemvvm.ext.launch
import errors.ErrorInfo
import json.JsonBodyBuilder
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import result.ApiResult
import app.toast.CustomToast
import app.uistate.OrderPackagePreCardUiState
import app.uistate.OrderPayStatusUiState
import app.uistate.SureOrderDataUiState
import utils.ColorUtils

class SureOrderViewModel : BaseViewModel() {
    /**
     * Every action except the coupon list goes through this repository; the coupon list calls the
     * API service directly.
     */
    private val repository = OrderRepository()

    /**
     * Each state stream is held as a private mutable instance plus a read-only view handed out by
     * a getter, so only this class can write states into it.
     */
    private val mutableCouponState = MutableUnStickyLiveData(OrderPayStatusUiState())
    private val couponState: UnStickyLiveData<OrderPayStatusUiState> = mutableCouponState
    private val mutablePageState = MutableUnStickyLiveData(PageState.SUCCESS)
    private val mutablePageData = MutableUnStickyLiveData(SureOrderDataUiState())
    private val pageData: UnStickyLiveData<SureOrderDataUiState> = mutablePageData
    private val mutablePayState = MutableUnStickyLiveData(OrderPackagePreCardUiState())
    private val payState: UnStickyLiveData<OrderPackagePreCardUiState> = mutablePayState

    /**
     * Unlike the state streams, this one is handed out as mutable and is written with postValue
     * rather than setValue.
     */
    private var couponUsableList: MutableLiveData<CouponUsableListBean> = MutableLiveData()

    fun getCouponUsableListLiveData(): MutableLiveData<CouponUsableListBean> = couponUsableList

    /**
     * 获取可用优惠劵列表
     */
    fun getCouponUsableList(agentPackageId: String, iccid: String, userId: String) {
        val params = JsonBodyBuilder()
        params.put("agentPackageId", agentPackageId)
        params.put("iccid", iccid)
        params.put("userId", userId)
        val body = RequestBody.create(MediaType.parse("application/json"), params.toString())

        // The base launch helper runs the request and routes its result to the success or error
        // lambda. A failure only shows a toast built from the error message and leaves the live
        // data unchanged, so observers see no error state.
        launch({
            HttpRequestManger.getApiService().listUsableCoupons(body)
        }, success = {
            getCouponUsableListLiveData().postValue(it)
        }, error = { apiException ->
            CustomToast(MyApplication.getAppContext(), apiException.errorMsg.toString()).showIfNotEmpty()
        })
    }

    /**
     * Carries the results of queryOrderPayStatus, not coupon data.
     */
    fun getCouponState(): UnStickyLiveData<OrderPayStatusUiState> = couponState

    /**
     * Lets callers reach the repository directly, bypassing the state streams.
     */
    fun getRepository(): OrderRepository = repository

    fun getPageState(): UnStickyLiveData<PageState> = mutablePageState

    fun getPageDataState(): UnStickyLiveData<SureOrderDataUiState> = pageData

    fun getPayState(): UnStickyLiveData<OrderPackagePreCardUiState> = payState

    // 收敛状态流转：调用仓库 -> 更新 pageState/pageData
    fun getPageData(agentPackageId: String, effectType: String, iccid: String, packageId: String) {
        // With no iccid, no request is sent; the page data goes straight to ERROR with code -6000
        // and a localized message.
        if (TextUtils.isEmpty(iccid)) {
            val state = PageState.ERROR
            state.errorInfo = ErrorInfo("-6000", ColorUtils.getString(R.string.app_main_iccid_empty))
            mutablePageData.setValue(SureOrderDataUiState(pageState = state))
            return
        }
        // viewModelScope runs on the main dispatcher, which is why setValue can be used inside the
        // coroutines below.
        mutablePageData.setValue(SureOrderDataUiState(pageState = PageState.LOADING))
        viewModelScope.launch {
            val balanceRequestBody = JsonBodyBuilder().run {
                put("agentPackageId", agentPackageId)
                put("iccid", iccid)
                RequestBody.create(MediaType.parse("application/json"), toString())
            }
            // The three lookups start concurrently. Awaiting them one after another still takes
            // only as long as the slowest of them.
            val balanceInfoDeferred = async {
                repository.queryBalance(balanceRequestBody)
            }
            val packageInfoRequestBody = JsonBodyBuilder().run {
                put("agentPackageId", agentPackageId)
                put("iccid", iccid)
                put("effectType", effectType)
                put("packageId", packageId)
                RequestBody.create(MediaType.parse("application/json"), toString())
            }
            val packageInfoDeferred = async {
                repository.queryPackageInfo(packageInfoRequestBody)
            }
            val payWaysDeferred = async {
                // Pay ways are loaded whatever the other calls return, but they are used only in
                // the success state.
                PayConfig.loadPayWays()
            }
            val balanceResult = balanceInfoDeferred.await()
            val packageResult = packageInfoDeferred.await()
            val payWays = payWaysDeferred.await()
            // Both server calls must succeed. A null payload from either of them turns the page
            // EMPTY instead of SUCCESS.
            if (balanceResult is ApiResult.Success && packageResult is ApiResult.Success) {
                val balanceInfo = balanceResult.data
                val packageInfoBean = packageResult.data
                if (balanceInfo == null || packageInfoBean == null) {
                    mutablePageData.setValue(SureOrderDataUiState(pageState = PageState.EMPTY))
                } else {
                    // balanceInfo is passed positionally, as the second constructor argument.
                    mutablePageData.setValue(
                        SureOrderDataUiState(
                            pageState = PageState.SUCCESS,
                            balanceInfo,
                            packageInfoBean = packageInfoBean,
                            payWays = payWays,
                        )
                    )
                }
            } else {
                // Merges the failures of both calls. For example, balance code 500 with message A
                // and package code 404 with message B give code 500+404 and the message A, then a
                // newline, a space and B. A single failure keeps its own code and message.
                var code: String = ""
                var message: String = ""
                if (balanceResult is ApiResult.Failure) {
                    code = balanceResult.code
                    message = balanceResult.error.message.orEmpty()
                }
                if (packageResult is ApiResult.Failure) {
                    code = if (TextUtils.isEmpty(code))
                        packageResult.code
                    else
                        code + "+" + packageResult.code
                    message = if (TextUtils.isEmpty(message))
                        packageResult.error.message.orEmpty()
                    else
                        message + "\n " + packageResult.error.message.orEmpty()
                }
                // errorInfo is assigned to PageState.ERROR before that state is wrapped and
                // published.
                val state = PageState.ERROR
                state.errorInfo = ErrorInfo(code, message)
                mutablePageData.setValue(SureOrderDataUiState(pageState = state))

            }
        }
    }

    // 收敛状态流转：调用仓库 -> 更新 payState
    fun orderPackage(
        autoRenewal: Boolean,
        effectType: String,
        iccid: String,
        packageId: String,
        payType: String,
        couponId: String,
        participateCardType: String
    ) {
        // Pay state is set to LOADING before the coroutine starts, so the screen sees it at once.
        mutablePayState.setValue(OrderPackagePreCardUiState(pageState = PageState.LOADING))
        viewModelScope.launch {
            when (val result = repository.preCardPackagePay(
                autoRenewal,
                effectType,
                iccid,
                packageId,
                payType,
                couponId,
                participateCardType
            )) {
                is ApiResult.Success -> {
                    // A success with a null payload is published as EMPTY, not as SUCCESS.
                    val data = result.data
                    if (data == null) {
                        mutablePayState.setValue(OrderPackagePreCardUiState(pageState = PageState.EMPTY))
                    } else {
                        mutablePayState.setValue(
                            OrderPackagePreCardUiState(pageState = PageState.SUCCESS, data = data)
                        )
                    }
                }

                is ApiResult.Failure -> {
                    // A failure with code 214 is reported through repayMessage, and this branch
                    // sets no errorInfo. The screen can therefore tell it apart from other errors.
                    if (result.code == "214") {
                        mutablePayState.setValue(
                            OrderPackagePreCardUiState(
                                pageState = PageState.ERROR,
                                repayMessage = result.error.message
                            )
                        )
                    } else {
                        val state = PageState.ERROR
                        state.errorInfo = ErrorInfo(result.code, result.error.message.orEmpty())
                        mutablePayState.setValue(OrderPackagePreCardUiState(pageState = state))
                    }
                }
            }
        }

    }

    /**
     * Uses the same pay-state stream and the same result handling as orderPackage. Here LOADING is
     * set inside the coroutine rather than before it.
     */
    fun payAgain(orderNo: String) {
        viewModelScope.launch {
            mutablePayState.setValue(OrderPackagePreCardUiState(pageState = PageState.LOADING))
            when (val result = repository.payOrderAgain(orderNo)) {
                is ApiResult.Success -> {
                    val data = result.data
                    if (data == null) {
                        mutablePayState.setValue(OrderPackagePreCardUiState(pageState = PageState.EMPTY))
                    } else {
                        mutablePayState.setValue(
                            OrderPackagePreCardUiState(pageState = PageState.SUCCESS, data = data)
                        )
                    }
                }

                is ApiResult.Failure -> {
                    // Splits code 214 from other failures the same way orderPackage does.
                    if (result.code == "214") {
                        mutablePayState.setValue(
                            OrderPackagePreCardUiState(
                                pageState = PageState.ERROR,
                                repayMessage = result.error.message
                            )
                        )
                    } else {
                        val state = PageState.ERROR
                        state.errorInfo = ErrorInfo(result.code, result.error.message.orEmpty())
                        mutablePayState.setValue(OrderPackagePreCardUiState(pageState = state))
                    }

                }
            }
        }
    }

    /**
     * An empty order number is ignored, and no state changes.
     */
    fun closeOrder(orderNo: String) {
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        // Close results go to the page-state stream, not to page data, so they don't replace the
        // loaded order details.
        mutablePageState.setValue(PageState.LOADING)
        viewModelScope.launch {
            when (val result = repository.closeOrder(orderNo)) {
                is ApiResult.Success -> {
                    mutablePageState.setValue(PageState.SUCCESS)
                }

                is ApiResult.Failure -> {
                    // Failure fills errorInfo from the server code and message. A null message
                    // becomes an empty string.
                    val state = PageState.ERROR
                    state.errorInfo = ErrorInfo(result.code, result.error.message.orEmpty())
                    mutablePageState.setValue(state)
                }
            }
        }
    }

    /**
     * An empty order number returns early, and no request or state change happens.
     */
    fun queryOrderPayStatus(orderNo: String) {
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        // Status results are written to the stream exposed by getCouponState.
        mutableCouponState.setValue(OrderPayStatusUiState(pageState = PageState.LOADING))
        viewModelScope.launch {
            when (val result = repository.queryOrderPayStatus(orderNo)) {
                is ApiResult.Success -> {
                    val data = result.data
                    if (data == null) {
                        mutableCouponState.setValue(OrderPayStatusUiState(pageState = PageState.EMPTY))
                    } else {
                        // The status data is passed positionally, as the second constructor
                        // argument.
                        mutableCouponState.setValue(
                            OrderPayStatusUiState(pageState = PageState.SUCCESS, data)
                        )
                    }
                }

                is ApiResult.Failure -> {
                    val state = PageState.ERROR
                    state.errorInfo = ErrorInfo(result.code, result.error.message.orEmpty())
                    mutableCouponState.setValue(OrderPayStatusUiState(pageState = state))
                }
            }
        }
    }
}
