/*
 * Drives a payment screen by turning repository calls into observable page states. Each request
 * method first sets LOADING, then launches a coroutine in viewModelScope and maps the returned
 * ApiResult: a Success with data becomes SUCCESS, a Success with null data becomes EMPTY, and a
 * Failure becomes ERROR carrying the failure code and message. Results go to separate streams.
 * Order pay info goes to orderPayInfo, and both orderPackage and payAgain write payInfo. Pay
 * status goes to payStatus, and closeOrder reports only through pageState. Observers must watch
 * the stream matching the call they made, because no method returns its result directly.
 */
package com.talmefen.app.home.viewmodel

import android.text.TextUtils
import errors.ErrorInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.uistate.OrderPayInfoUiState
import app.uistate.OrderPayStatusUiState
import app.home.uistate.OrderPackageInfoUiState
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.promotion.source.OrderRepository
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import result.ApiResult

class PaymentFragmentViewModel : ViewModel() {

    /**
     * One instance per view model, shared by all five request methods below.
     */
    val orderRepository: OrderRepository = OrderRepository()

    /**
     * Seeded with a default state so observers have a value before any request; getOrderPayInfo is
     * its only writer here.
     */
    private val mutableOrderPayInfo = MutableUnStickyLiveData(OrderPayInfoUiState())
    val orderPayInfo: UnStickyLiveData<OrderPayInfoUiState> = mutableOrderPayInfo

    /**
     * Written by both orderPackage and payAgain, so whichever of those requests finishes last
     * decides what observers see.
     */
    private val mutablePayInfo = MutableUnStickyLiveData(OrderPackageInfoUiState())
    val payInfo: UnStickyLiveData<OrderPackageInfoUiState> = mutablePayInfo

    /**
     * Written only by queryOrderPayStatus within this class.
     */
    private val mutablePayStatus = MutableUnStickyLiveData(OrderPayStatusUiState())
    val payStatus: MutableUnStickyLiveData<OrderPayStatusUiState> = mutablePayStatus

    /**
     * Starts at SUCCESS rather than LOADING, so nothing looks pending until closeOrder runs;
     * closeOrder is its only writer.
     */
    private val mutablePageState = MutableUnStickyLiveData(PageState.SUCCESS)
    val pageState: UnStickyLiveData<PageState> = mutablePageState

    /**
     * Same as calling getOrderPayInfo directly; the Unit it returns carries nothing, and the
     * result arrives through orderPayInfo.
     */
    fun loadOrderPayInfo(agentPackageId: String, effectType: String, iccid: String, packageId: String) =
        getOrderPayInfo(agentPackageId, effectType, iccid, packageId)

    fun getOrderPayInfo(agentPackageId: String, effectType: String, iccid: String,packageId:String) {
        // Set before the coroutine starts, so observers see LOADING before either request is
        // issued.
        mutableOrderPayInfo.value = OrderPayInfoUiState(PageState.LOADING)

        viewModelScope.launch {
            // Pay ways and order info are loaded in parallel
            val payWaysAsync = async { PayConfig.payWays()}
            val orderPayInfoUiStateAsync = async {
                orderRepository.queryOrderPayInfo(agentPackageId, effectType, iccid,packageId)
            }
            // Pay ways are awaited before the order result, so even a failed order query waits for
            // them; the list is only used on the SUCCESS path.
            val payWays = payWaysAsync.await()
            when (val uiState = orderPayInfoUiStateAsync.await()) {
                is ApiResult.Success -> {
                    // A Success with null data becomes EMPTY, and the loaded payWays are discarded
                    // in that case.
                    uiState.data?.let {
                        mutableOrderPayInfo.value = OrderPayInfoUiState(
                            PageState.SUCCESS,
                            it,
                            payWays
                        )
                    } ?: kotlin.run {
                        mutableOrderPayInfo.value =
                            OrderPayInfoUiState(PageState.EMPTY)
                    }
                }

                is ApiResult.Failure -> {
                    mutableOrderPayInfo.value =
                        OrderPayInfoUiState(PageState.ERROR.apply {
                            // A null throwable message becomes an empty string, so a failure with
                            // code 500 and no message yields ErrorInfo(500, "").
                            errorInfo = ErrorInfo(uiState.code, uiState.throwable.message ?: "")
                        })

                }
            }
        }

    }

    fun closeOrder(orderNo: String) {
        // An empty order number returns before pageState changes, so no LOADING is shown and no
        // request is made.
        if (TextUtils.isEmpty(orderNo)) return
        mutablePageState.value = PageState.LOADING
        viewModelScope.launch {
            val closeResult = orderRepository.closeOrder(orderNo)
            when (closeResult) {
                is ApiResult.Success -> {
                    // Any data in the success result is ignored; only the fact that the close
                    // succeeded is reported.
                    mutablePageState.value = PageState.SUCCESS
                }

                is ApiResult.Failure -> {
                    mutablePageState.value =
                        PageState.ERROR.apply {
                            errorInfo = ErrorInfo(
                                closeResult.code,
                                closeResult.throwable.message ?: ""
                            )
                        }
                }
            }
        }
    }

    fun orderPackage(
        effectType: String,
        iccid: String,
        packageId: String,
        payType: String
    ) {
        // Follows the same LOADING, then SUCCESS, EMPTY or ERROR sequence as payAgain, on the same
        // payInfo stream.
        mutablePayInfo.value = OrderPackageInfoUiState(PageState.LOADING)

        viewModelScope.launch {
            when (val orderPackageUiState =
                orderRepository.orderPackage(effectType, iccid, packageId, payType)) {
                is ApiResult.Success -> {
                    orderPackageUiState.data?.let {
                        mutablePayInfo.value = OrderPackageInfoUiState(
                            PageState.SUCCESS, it
                        )
                    } ?: kotlin.run {
                        mutablePayInfo.value =
                            OrderPackageInfoUiState(PageState.EMPTY)
                    }
                }

                is ApiResult.Failure -> {
                    mutablePayInfo.value =
                        OrderPackageInfoUiState(PageState.ERROR.apply {
                            errorInfo = ErrorInfo(
                                orderPackageUiState.code,
                                orderPackageUiState.throwable.message ?: ""
                            )
                        })

                }
            }
        }
    }

    /**
     * Requests payment data for an existing order number; orderNo is not checked here, so an empty
     * value is passed on to the repository.
     */
    fun payAgain(orderNo: String) {
        mutablePayInfo.value = OrderPackageInfoUiState(PageState.LOADING)

        viewModelScope.launch {
            when (val orderPackageUiState = orderRepository.payOrderAgain(orderNo)) {
                is ApiResult.Success -> {
                    orderPackageUiState.data?.let {
                        mutablePayInfo.value = OrderPackageInfoUiState(
                            PageState.SUCCESS, it
                        )
                    } ?: kotlin.run {
                        mutablePayInfo.value = OrderPackageInfoUiState(PageState.EMPTY)
                    }
                }

                is ApiResult.Failure -> {
                    mutablePayInfo.value =
                        OrderPackageInfoUiState(PageState.ERROR.apply {
                            errorInfo = ErrorInfo(
                                orderPackageUiState.code,
                                orderPackageUiState.throwable.message ?: ""
                            )
                        })

                }
            }
        }
    }

    /**
     * An empty order number returns early and leaves payStatus at whatever value it last held.
     */
    fun queryOrderPayStatus(orderNo: String) {
        if (TextUtils.isEmpty(orderNo)) return
        mutablePayStatus.value = OrderPayStatusUiState(PageState.LOADING)

        viewModelScope.launch {
            when (val orderPayStatusUiState =
                orderRepository.queryOrderPayStatus(orderNo)) {
                is ApiResult.Success -> {
                    // A null payload on success maps to EMPTY rather than SUCCESS, matching the
                    // other request methods.
                    orderPayStatusUiState.data?.let {
                        mutablePayStatus.value = OrderPayStatusUiState(
                            PageState.SUCCESS,
                            it
                        )
                    } ?: kotlin.run {
                        mutablePayStatus.value =
                            OrderPayStatusUiState(PageState.EMPTY)
                    }
                }

                is ApiResult.Failure -> {
                    // The failure code and message from this call are attached to the ERROR state
                    // before it is posted.
                    mutablePayStatus.value =
                        OrderPayStatusUiState(PageState.ERROR.apply {
                            errorInfo = ErrorInfo(
                                orderPayStatusUiState.code,
                                orderPayStatusUiState.throwable.message ?: ""
                            )
                        })
                }
            }
        }
    }
}
