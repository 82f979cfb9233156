/*
 * Backs a package payment screen for an iccid: it loads order pricing, lists usable coupons,
 * creates or re-pays an order, closes an order and checks its payment status. Two call styles sit
 * side by side: repository calls run in viewModelScope and map each ApiResult into an unsticky UI
 * state that moves from LOADING to SUCCESS, EMPTY or ERROR, while the request helper calls the API
 * service directly and posts into plain MutableLiveData fields. The aliases under the activity
 * comment route to these same methods and states. Order creation hands error code 214 to the page
 * through payError instead of a toast.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.personal.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.home.bean.SelectCouponBean
import com.talmefen.app.promotion.source.OrderRepository
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import com.milarix.basemvvm.ext.request
import errors.ErrorInfo
import json.JsonBodyBuilder
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import app.home.uistate.OrderPayInfoUiState
import app.uistate.OrderPayStatusUiState
import app.toast.CustomToast

class PreCardPayViewModel : BaseViewModel() {
    /**
     * Serves closeOrder, getOrderPayInfo and queryOrderPayStatus; the other calls go through
     * HttpRequestManger instead.
     */
    val repository = OrderRepository()

    // 支付状态
    private val _payStatusState = MutableUnStickyLiveData(OrderPayStatusUiState())
    val payStatusState: MutableUnStickyLiveData<OrderPayStatusUiState> = _payStatusState

    // 页面主状态
    private val _pageState = MutableUnStickyLiveData(PageState.SUCCESS)
    /**
     * Set only by closeOrder, so LOADING, SUCCESS or ERROR here reflects the last close request.
     */
    val pageStateView: UnStickyLiveData<PageState> = _pageState

    // 数据状态
    private val _packageDetailState = MutableUnStickyLiveData(OrderPayInfoUiState())
    val packageDetailState: UnStickyLiveData<OrderPayInfoUiState> = _packageDetailState

    /**
     * Filled by getCouponList only when the response is non-null; a null result leaves the
     * previous list in place.
     */
    var couponList = MutableLiveData<List<SelectCouponBean>>()

    /**
     * Receives the result of both orderPackage and payAgain, so an observer cannot tell which call
     * produced the value.
     */
    var payInfo = MutableLiveData<PayInfoBean>()
    /**
     * True from the start of orderPackage until either of its callbacks runs; payAgain does not
     * touch it.
     */
    var payLoading = MutableLiveData<Boolean>()
    var payError = MutableLiveData<String>()

    // names PreCardPayActivity uses
    val orderPayStatus get() = payStatusState
    val cancelOrderState get() = pageStateView
    /** "orderNo|dialog text" of an order that must be paid or cancelled first (error 214). */
    val repayInfo get() = payError
    /**
     * Passes the arguments through in the same order, so callers must keep the positional order of
     * orderPackage.
     */
    fun createOrder(effectType: String, iccid: String, packageId: String, payType: String, couponId: String, prechargeConfigId: String) =
        orderPackage(effectType, iccid, packageId, payType, couponId, prechargeConfigId)
    fun continuePay(orderNo: String) = payAgain(orderNo)
    fun cancelOrder(orderNo: String) = closeOrder(orderNo)
    fun queryCouponList(iccid: String) = getCouponList(iccid)
    fun queryPackageDetail(agentPackageId: String, effectType: String, iccid: String, packageId: String) =
        getOrderPayInfo(agentPackageId, effectType, iccid, packageId)

    fun closeOrder(orderNo: String) {
        // An empty order number returns before any state change, so observers see no LOADING for
        // it.
        if (TextUtils.isEmpty(orderNo)) return
        _pageState.setValue(PageState.LOADING)
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is why setValue can be used inside
            // these coroutines.
            when (val result = repository.closeOrder(orderNo)) {
                is ApiResult.Success -> {
                    _pageState.setValue(PageState.SUCCESS)
                }

                is ApiResult.Failure -> {
                    _pageState.setValue(
                        PageState.ERROR.apply {
                            // The ERROR value is given the code and message of this failure; a
                            // null exception message becomes an empty string.
                            errorInfo = ErrorInfo(result.code, result.exception.message.orEmpty())
                        }
                    )
                }
            }
        }
    }

    /**
     * Failures only show a toast; couponList is not cleared, so the page keeps any list it already
     * had.
     */
    fun getCouponList(iccid: String) {
        request(
            block = { HttpRequestManger.getApiServiceLazy().listAvailableCoupons(iccid) },
            onResult = {
                it?.let {
                    couponList.postValue(it)
                }
            },
            onError = {
                CustomToast(MyApplication.getInstance(), it.errorMsg.toString()).showIfNotEmpty()

            })
    }

    fun getOrderPayInfo(
        agentPackageId: String, effectType: String,
        iccid: String,
        packageId: String,
    ) {
        // 切到加载中
        _packageDetailState.setValue(
            OrderPayInfoUiState(
                PageState.LOADING
            )
        )
        // The LOADING value is set before the launch, so observers see it before any result
        // arrives.
        viewModelScope.launch {
            when (val result =
                repository.queryOrderPayInfo(agentPackageId, effectType, iccid, packageId)) {
                is ApiResult.Success -> {
                    val detail = result.data
                    // A success with no data is reported as EMPTY, not as SUCCESS with a null
                    // detail.
                    if (detail == null) {
                        _packageDetailState.setValue(
                            OrderPayInfoUiState(PageState.EMPTY)
                        )
                    } else {
                        _packageDetailState.setValue(
                            OrderPayInfoUiState(
                                PageState.SUCCESS,
                                detail
                            )
                        )
                    }
                }

                is ApiResult.Failure -> {
                    _packageDetailState.setValue(
                        OrderPayInfoUiState(
                            PageState.ERROR.apply {
                                errorInfo = ErrorInfo(
                                    result.code,
                                    result.exception.message.orEmpty()
                                )
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * The body is posted through postValue, so this can be called off the main thread, unlike the
     * setValue-based loaders.
     */
    fun orderPackage(
        effectType: String,
        iccid: String,
        packageId: String,
        payType: String,
        couponId: String,
        prechargeConfigId: String,
    ) {
        payLoading.postValue(true)
        // Every argument goes into the JSON body unchanged, including empty strings such as a
        // missing couponId.
        var requestFile = JsonBodyBuilder().apply {
            put(
                "effectType",
                effectType
            )
            put(
                "payType",
                payType
            )
            put(
                "iccid",
                iccid
            )
            put(
                "packageId",
                packageId
            )
            put(
                "couponId",
                couponId
            )
            put("prechargeConfigId", prechargeConfigId)
            // Sets the alipay flag to true on every order created here, whatever payType holds.
            put(
                "alipay",
                true
            ) //支付宝支付
            // A fixed orderSource label is sent with each order.
            put("orderSource", "蓝海网络")
        }.let {
            // The built JSON is turned into a string and sent with an application/json content
            // type.
            RequestBody.create(MediaType.parse("application/json"), it.toString())
        }

        request(block = { HttpRequestManger.getApiServiceLazy().createPackageOrder(requestFile) },
            onResult = {
                payLoading.postValue(false)
                payInfo.postValue(it)
            },
            onError = {
                payLoading.postValue(false)
                // 214 错误交给页面展示，其余错误直接提示
                if (it.errCode == "214") {
                    // payError feeds repayInfo, so the page can show its own dialog for this case;
                    // any other code only raises a toast.
                    payError.postValue(it.errorMsg)
                } else {
                    CustomToast(MyApplication.getInstance(), it.errorMsg.toString()).showIfNotEmpty()
                }
            })
    }

    /**
     * Reuses payInfo for its result, so the same observer that handles a new order handles the
     * repeat payment.
     */
    fun payAgain(orderNo: String) {
        request(block = { HttpRequestManger.getApiServiceLazy().payAgain(orderNo) },
            onResult = {
                payInfo.postValue(it)
            },
            onError = {
                CustomToast(MyApplication.getInstance(), it.errorMsg.toString()).showIfNotEmpty()
            })
    }

    fun queryOrderPayStatus(orderNo: String) {
        // As in closeOrder, an empty number leaves payStatusState untouched.
        if (TextUtils.isEmpty(orderNo)) return
        _payStatusState.setValue(
            OrderPayStatusUiState(
                PageState.LOADING
            )
        )
        viewModelScope.launch {
            when (val result = repository.queryOrderPayStatus(orderNo)) {
                is ApiResult.Success -> {
                    val status = result.data
                    // A null status becomes EMPTY, so a poll that returns nothing is not shown as
                    // a paid or failed order.
                    if (status == null) {
                        _payStatusState.setValue(
                            OrderPayStatusUiState(PageState.EMPTY)
                        )
                    } else {
                        _payStatusState.setValue(
                            OrderPayStatusUiState(
                                PageState.SUCCESS,
                                status
                            )
                        )
                    }
                }

                is ApiResult.Failure -> {
                    _payStatusState.setValue(
                        OrderPayStatusUiState(
                            PageState.ERROR.apply {
                                errorInfo = ErrorInfo(
                                    result.code,
                                    result.exception.message.orEmpty()
                                )
                            }
                        )
                    )
                }
            }
        }
    }
}
