/*
 * Loads the list of recharge amounts, the prepaid card balance for an ICCID, and payment info for
 * a recharge, all through PreCardRechargeRepository. Each operation keeps its own unsticky
 * LiveData stream, so the calls do not depend on one another and can run in any order. Every
 * operation follows the same path: it posts LOADING synchronously, then launches a coroutine in
 * viewModelScope. When the call returns, it maps the ApiResult to a new UI state: SUCCESS carrying
 * the data, EMPTY when the data is absent, or ERROR carrying the failure code and message.
 */
package com.talmefen.app.promotion.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.uistate.MoneyListUiState
import app.uistate.PayInfoUiState
import app.uistate.PreCardBalanceUiState
import com.talmefen.app.promotion.source.PreCardRechargeRepository
import result.ApiResult
import errors.ErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class PreCardRechargeViewModel : ViewModel() {

    val repository = PreCardRechargeRepository()

    /**
     * Only this class writes to this holder; observers get the read-only balanceState view of the
     * same object.
     */
    private val mutableBalanceState =
        MutableUnStickyLiveData(PreCardBalanceUiState())
    val balanceState: UnStickyLiveData<PreCardBalanceUiState> =
        mutableBalanceState

    private val mutablePayState = MutableUnStickyLiveData(PayInfoUiState())
    val payState = mutablePayState

    private val mutableMoneyListState = MutableUnStickyLiveData(MoneyListUiState())
    val moneyListState = mutableMoneyListState

    /**
     * 获取金额列表
     */
    fun loadMoneyList() = getMoneyList()

    /**
     * Alias that forwards the ICCID unchanged to getPreCardMoneyByIccid.
     */
    fun loadPreCardBalanceByIccid(iccid: String) = getPreCardMoneyByIccid(iccid)

    fun getMoneyList() {
        // LOADING is set before the coroutine starts, so observers see it ahead of any result; the
        // launched work is cancelled if the ViewModel is cleared.
        mutableMoneyListState.value = MoneyListUiState(pageState = PageState.LOADING)

        viewModelScope.launch {
            when (val result = repository.getMoneyList()) {
                is ApiResult.Success -> {
                    val moneyList = result.data
                    // A successful but empty list becomes EMPTY, not a SUCCESS state with no
                    // items.
                    if (moneyList.isEmpty()) {
                        mutableMoneyListState.value = MoneyListUiState(pageState = PageState.EMPTY)
                    } else {
                        // The result is copied into a mutable list before it goes into the state.
                        mutableMoneyListState.value = MoneyListUiState(
                            pageState = PageState.SUCCESS,
                            moneyList.toMutableList()
                        )
                    }
                }
                is ApiResult.Failure -> {
                    val errorPageState = PageState.ERROR.apply {
                        // A null throwable message becomes an empty string, so ErrorInfo always
                        // gets a non-null message alongside the result code.
                        errorInfo = ErrorInfo(result.code, result.throwable.message ?: "")
                    }
                    mutableMoneyListState.value = MoneyListUiState(pageState = errorPageState)
                }
            }
        }
    }

    /**
     * 根据 iccid 查询预付卡余额
     */
    fun getPreCardMoneyByIccid(iccid: String) {
        mutableBalanceState.value = PreCardBalanceUiState(pageState = PageState.LOADING)

        viewModelScope.launch {
            when (val result = repository.getPreCardMoneyByIccid(iccid)) {
                is ApiResult.Success -> {
                    val balanceList = result.data
                    // Both null data and an empty list map to EMPTY, so the else branch can index
                    // safely.
                    if (balanceList.isNullOrEmpty()) {
                        mutableBalanceState.value = PreCardBalanceUiState(pageState = PageState.EMPTY)
                    } else {
                        // Only the first balance is shown; for example, a result of [a, b] yields
                        // SUCCESS with a, and b is dropped.
                        mutableBalanceState.value = PreCardBalanceUiState(
                            pageState = PageState.SUCCESS,
                            balanceList[0]
                        )
                    }
                }
                is ApiResult.Failure -> {
                    val errorPageState = PageState.ERROR.apply {
                        errorInfo = ErrorInfo(result.code, result.throwable.message ?: "")
                    }
                    mutableBalanceState.value = PreCardBalanceUiState(pageState = errorPageState)
                }
            }
        }
    }

    /**
     * The amount, pay type and ICCID go to the repository unchanged; the resulting pay info or
     * error arrives on payState.
     */
    fun recharge(money: Int, payType: String, iccid: String) {
        mutablePayState.value = PayInfoUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            when (val result = repository.recharge(money, payType, iccid)) {
                is ApiResult.Success -> {
                    val payInfo = result.data
                    // A success that carries no pay info is reported as EMPTY rather than SUCCESS.
                    if (payInfo == null) {
                        mutablePayState.value = PayInfoUiState(pageState = PageState.EMPTY)
                    } else {
                        mutablePayState.value =
                            PayInfoUiState(pageState = PageState.SUCCESS, payInfo)
                    }
                }

                is ApiResult.Failure -> {
                    val errorPageState = PageState.ERROR.apply {
                        errorInfo = ErrorInfo(result.code, result.throwable.message ?: "")
                    }
                    mutablePayState.value = PayInfoUiState(pageState = errorPageState)
                }
            }
        }
    }
}
