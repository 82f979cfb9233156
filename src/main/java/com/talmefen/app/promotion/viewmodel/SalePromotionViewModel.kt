/*
 * Backs a promotion screen: it loads an activity's details, submits a recharge order and checks an
 * order's payment status, and publishes each outcome through live data that the screen observes.
 * Detail loading and recharge go through the base class's request helper, whose success and error
 * callbacks post to MutableLiveData. Payment status is fetched from the repository inside
 * viewModelScope and written into a single un-sticky live data as OrderPayStatusUiState. Recharge
 * sets loading for the length of the call and sends its errors either to errorMessage or to a
 * toast.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.promotion.viewmodel

import errors.ErrorInfo
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.toast.CustomToast
import app.uistate.OrderPayStatusUiState
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.promotion.bean.ActivityDetailBean
import com.talmefen.app.promotion.source.OrderRepository
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.ext.request
import json.JsonBodyBuilder
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import result.ApiResult

class SalePromotionViewModel : BaseViewModel() {
    val activityDetail = MutableLiveData<ActivityDetailBean>()
    val payInfo = MutableLiveData<PayInfoBean>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    val repository = OrderRepository()
    /**
     * Starts as a default OrderPayStatusUiState and is replaced only by queryOrderPayStatus;
     * pageStateLiveData refers to this same instance, so a write through either name reaches the
     * same observers.
     */
    private val _pageState = MutableUnStickyLiveData(OrderPayStatusUiState())
    val pageStateLiveData: MutableUnStickyLiveData<OrderPayStatusUiState> = _pageState

    /** Names the screen uses for the live data and calls below. */
    fun activityDetail() = activityDetail
    fun payInfo() = payInfo
    fun loading() = loading
    fun pageState() = pageStateLiveData
    /**
     * These aliases pass their arguments through unchanged, in the same order.
     */
    fun queryActivityDetail(activityId: String, iccid: String) = getSalePromotionDetail(activityId, iccid)
    fun queryOrderStatus(orderNo: String) = queryOrderPayStatus(orderNo)
    fun submitOrder(activityMoneyConfigId: String, cardActivityId: String, money: String, payType: String, iccid: String, groupPackageId: String) =
        activityRecharge(activityMoneyConfigId, cardActivityId, money, payType, iccid, groupPackageId)

    fun getSalePromotionDetail(activityId: String,iccid :String) {
        // The API takes iccid before activityId, which is the reverse of this method's parameter
        // order.
        request(
            call = {
                HttpRequestManger.getApiServiceLazy().getActivityDetail(iccid,activityId)
            },
            success = {
                it?.let {
                    // A null result is dropped, so observers keep whatever detail they last
                    // received.
                    activityDetail.postValue(it)
                }
            },
            error = {
            }
        )
    }

    fun activityRecharge(
        activityMoneyConfigId: String,
        cardActivityId: String,
        money: String,
        payType: String,
        iccid: String,
        groupPackageId :String
    ) {
        // Both the success and the error callback reset loading to false, so the flag is cleared
        // however the call ends.
        loading.postValue(true)
        // 将参数转换为JsonBodyBuilder
        val jsonBodyBuilder = JsonBodyBuilder()
        jsonBodyBuilder.addString("activityMoneyConfigId", activityMoneyConfigId)
        jsonBodyBuilder.addString("cardActivityId", cardActivityId)
        jsonBodyBuilder.addString("money", money)
        jsonBodyBuilder.addString("payType", payType)
        jsonBodyBuilder.addString("iccid", iccid)
        jsonBodyBuilder.addString("orderSource", "蓝海网络")
        jsonBodyBuilder.addString("orderPayType", "1")
        jsonBodyBuilder.addBoolean("alipay", true)
        // The packageId key is added only for a non-empty id; for example, an empty string leaves
        // the key out of the body altogether.
        if (!TextUtils.isEmpty(groupPackageId)){
            jsonBodyBuilder.addString("packageId", groupPackageId)
        }

        // The body is built once, before the request starts, from the builder's string form.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"), jsonBodyBuilder.toString()
            )

        request(
            call = {
               HttpRequestManger.getApiServiceLazy().rechargeActivityBalance(requestBody)
            },
            success = {
                loading.postValue(false)
                payInfo.postValue(it)
            },
            error = {
                loading.postValue(false)
                if (it.errCode == "214") {
                    // Errors with code "214" go to errorMessage for the screen to handle; every
                    // other code is shown directly as a toast.
                    errorMessage.postValue(it.errorMsg)
                } else {
                    CustomToast(
                        MyApplication.appContext(),it.errorMsg.toString()
                    ).showIfNotEmpty()
                }
            }
        )
    }

    /**
     * 查询订单状态
     */
    fun queryOrderPayStatus(orderNo: String) {
        // An empty order number returns without touching the page state, so no LOADING state is
        // emitted.
        if (TextUtils.isEmpty(orderNo)) return
        // LOADING is set before the coroutine starts, so observers receive it ahead of any result.
        _pageState.value = OrderPayStatusUiState(PageState.LOADING)
        viewModelScope.launch {
            when (val result = repository.queryOrderPayStatus(orderNo)) {
                is ApiResult.Success -> {
                    val data = result.data
                    // A successful response with no data becomes EMPTY rather than SUCCESS.
                    if (data == null) {
                        _pageState.value = OrderPayStatusUiState(PageState.EMPTY)
                    } else {
                        _pageState.value = OrderPayStatusUiState(PageState.SUCCESS, data)
                    }
                }

                is ApiResult.Failure -> {
                    _pageState.value =
                        OrderPayStatusUiState(
                            PageState.ERROR.apply {
                                // Carries the failure's code together with its error message, or
                                // an empty string when the message is null.
                                errorInfo = ErrorInfo(
                                    result.code,
                                    result.error.message.orEmpty()
                                )
                            }
                        )
                }
            }
        }
    }

}
