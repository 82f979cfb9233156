/*
 * Drives the promotion recharge flow: it fetches activity details, submits a recharge order and
 * queries an order's payment status. activityRecharge and getSalePromotionDetail go through the
 * shared request helper and post results to plain LiveData fields from its callbacks.
 * queryOrderPayStatus runs in viewModelScope and publishes through one unsticky page-state
 * LiveData instead. loadingLiveData is set true before a recharge and set false on both its
 * success and error paths.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.promotion.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.personal.bean.OrderPayStatuBean
import com.talmefen.app.promotion.bean.ActivityDetailBean
import com.talmefen.app.promotion.source.OrderRepository
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.ext.request
import errors.ErrorInfo
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import result.ApiResult
import app.toast.CustomToast
import app.uistate.OrderPayStatusUiState

class CommonPromotionViewModel : BaseViewModel() {
    val repository = OrderRepository()
    var activityDetailLiveData = MutableLiveData<ActivityDetailBean>()
    var payInfoLiveData = MutableLiveData<PayInfoBean?>()
    var errorMsgLiveData = MutableLiveData<String?>()
    var loadingLiveData = MutableLiveData<Boolean>()

    //页面统一状态管理
    private val pageStateLiveData = MutableUnStickyLiveData(OrderPayStatusUiState())
    /**
     * The getter and pageStateLiveDataValue return the same instance, so all observers and writers
     * share one state stream.
     */
    fun getPageStateLiveData() = pageStateLiveData
    val pageStateLiveDataValue: MutableUnStickyLiveData<OrderPayStatusUiState> get() = pageStateLiveData

    fun activityRecharge(
        activityMoneyConfigId: String,
        cardActivityId: String,
        money: String,
        payType: String,
        iccid: String,
        groupPackageId: String
    ) {
        loadingLiveData.postValue(true)
        // orderSource, orderPayType and alipay are fixed, so callers choose only the amount, pay
        // type, card, activity ids and optional package.
        val params = JsonObject().apply {
            addProperty("activityMoneyConfigId", activityMoneyConfigId)
            addProperty("cardActivityId", cardActivityId)
            addProperty("money", money)
            addProperty("payType", payType)
            addProperty("iccid", iccid)
            addProperty("orderSource", "示例科技")
            addProperty("orderPayType", "1")
            addProperty("alipay", true)
            //有套餐ID时才传packageId
            if(!TextUtils.isEmpty(groupPackageId)) {
                addProperty("packageId", groupPackageId)
            }
        }
        var requestFile = RequestBody.create(MediaType.parse("application/json"), params.toString())
        request({ HttpRequestManger.apiService.rechargeActivityBalance(requestFile) }, {
            loadingLiveData.postValue(false)
            payInfoLiveData.postValue(it)
        }, {
            loadingLiveData.postValue(false)
            // Error code 214 goes to errorMsgLiveData for the screen to handle. Every other error
            // becomes a toast through showIfNotEmpty.
            if ("214" == it.errCode) {
                errorMsgLiveData.postValue(it.errorMsg)
            } else {
                CustomToast(MyApplication.appContext, it.errorMsg.toString()).showIfNotEmpty()
            }
        })
    }

    fun getSalePromotionDetail(activityId: String, iccid: String) {
        request({ HttpRequestManger.apiService.getActivityDetail(iccid, activityId) }, {
            // Null results and failures never post, so activityDetailLiveData keeps its last
            // value.
            if (null != it) {
                activityDetailLiveData.postValue(it)
            }
        }, {
        })
    }

    /**
     * 查询订单的支付状态
     */
    fun queryOrderPayStatus(orderNo: String) {
        // A blank order number returns before any state change.
        if(TextUtils.isEmpty(orderNo)) {
            return
        }
        // State is set with value rather than postValue. The assignments inside launch rely on
        // viewModelScope's main dispatcher.
        pageStateLiveData.value = OrderPayStatusUiState(PageState.LOADING)
        viewModelScope.launch {
            val remoteRequest = repository.queryOrderPayStatus(orderNo)
            if (remoteRequest is ApiResult.Success<*>) {
                // A Success with null data becomes EMPTY, and non-null data becomes SUCCESS
                // carrying the bean. A result that is neither Success nor Failure leaves the state
                // at LOADING.
                val orderPayStatuBean = remoteRequest.data as OrderPayStatuBean?
                if (null == orderPayStatuBean) {
                    pageStateLiveData.value =
                        OrderPayStatusUiState(PageState.EMPTY)
                } else {
                    pageStateLiveData.value =
                        OrderPayStatusUiState(PageState.SUCCESS, orderPayStatuBean)
                }
            } else if (remoteRequest is ApiResult.Failure) {
                val uiState = PageState.ERROR
                // The message falls back to an empty string when the throwable has none.
                uiState.setErrorInfo(ErrorInfo(remoteRequest.code, remoteRequest.throwable.message ?: ""))
                pageStateLiveData.value = OrderPayStatusUiState(uiState)
            }
        }
    }
}
