/*
 * Queries the pay status of a balance order by its order number and publishes the result as
 * PromotionRechargeUiState on an unsticky LiveData. The query sets LOADING first, then launches in
 * viewModelScope. It maps the ApiResult to SUCCESS with the status info, EMPTY when none is
 * returned, or ERROR with the code and message.
 */
package com.talmefen.app.promotion.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.uistate.PromotionRechargeUiState
import com.talmefen.app.promotion.source.OrderRepository
import result.ApiResult
import errors.ErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class PromotionRechargeSuccessVm : ViewModel() {

    private val orderRepository = OrderRepository()

    private val mutableOrderStatusState = MutableUnStickyLiveData(PromotionRechargeUiState())
    val orderStatusState: UnStickyLiveData<PromotionRechargeUiState> = mutableOrderStatusState

    /**
     * Alias that forwards the order number to getMoney.
     */
    fun loadOrderStatus(orderNo: String) = getMoney(orderNo)

    fun getMoney(orderNo: String) {
        // An empty or null-equivalent order number returns at once, so no LOADING state is posted
        // and no request is made.
        if (TextUtils.isEmpty(orderNo)) return

        mutableOrderStatusState.value = PromotionRechargeUiState(pageState = PageState.LOADING)

        viewModelScope.launch {
            when (val result = orderRepository.queryBalanceOrderPayStatus(orderNo)) {
                is ApiResult.Success -> {
                    val statusInfo = result.data
                    // A success without status info is reported as EMPTY.
                    if (statusInfo == null) {
                        mutableOrderStatusState.value =
                            PromotionRechargeUiState(pageState = PageState.EMPTY)
                    } else {
                        mutableOrderStatusState.value = PromotionRechargeUiState(
                            pageState = PageState.SUCCESS,
                            statusInfo
                        )
                    }
                }
                is ApiResult.Failure -> {
                    val errorPageState = PageState.ERROR.apply {
                        // A missing throwable message falls back to an empty string next to the
                        // result code.
                        errorInfo = ErrorInfo(result.code, result.throwable.message ?: "")
                    }
                    mutableOrderStatusState.value = PromotionRechargeUiState(pageState = errorPageState)
                }
            }
        }
    }
}
