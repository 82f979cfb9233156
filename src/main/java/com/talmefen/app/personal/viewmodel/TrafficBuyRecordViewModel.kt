/*
 * Gives a list screen the user's traffic purchase orders and lets it close an order or fetch
 * payment details to pay again. Orders load through the simple list base class. closeOrder and
 * payAgain each launch a coroutine in viewModelScope, call the repository and branch on the
 * ApiResult. On success they post to a LiveData that the screen reads through a getter, on failure
 * they show a toast, and they ignore any other result variant.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.list.SimpleBaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.personal.bean.OrderListModel
import com.talmefen.app.personal.source.TrafficBuyRecordRepository
import kotlinx.coroutines.launch
import result.ApiResult
import app.toast.CustomToast

class TrafficBuyRecordViewModel : SimpleBaseListViewModel<OrderListModel>() {
    private val repository = TrafficBuyRecordRepository()
    private val closeOrderResult = MutableLiveData<Boolean>()
    private var payInfo = MutableLiveData<PayInfoBean>()

    /**
     * Orders are queried by the nickname held in AppData, and no page argument is passed.
     */
    override suspend fun loadOrders(): ApiResult<List<OrderListModel>> {
        return repository.getOrderList(AppData.getInstanceLazy().nickname)
    }

    fun closeOrder(orderNo: String) {
        viewModelScope.launch {
            when (val result = repository.closeOrder(orderNo)) {
                is ApiResult.Success -> {
                    closeOrderResult.postValue(true)
                }
                is ApiResult.Failure -> {
                    // If the exception has no message, the toast text falls back to an empty
                    // string.
                    CustomToast(MyApplication.getInstance(), result.exception.message ?: "").showIfNotEmpty()
                }
                else -> {

                }
            }
        }

    }

    /**
     * Both getters return the mutable LiveData itself, so observers can also write to it.
     */
    fun getCloseOrderResult() = closeOrderResult
    fun getPayInfo() = payInfo
    fun payAgain(orderNo: String) {
        viewModelScope.launch {
            when (val result = repository.payAgain(orderNo)) {
                is ApiResult.Success -> {
                    // postValue works from any thread, but if several posts arrive before the main
                    // thread runs, observers receive only the last one.
                    payInfo.postValue(result.data)
                }
                is ApiResult.Failure -> {
                    CustomToast(MyApplication.getInstance(), result.exception.message ?: "").showIfNotEmpty()
                }
                else -> {

                }
            }
        }
    }
}
