/*
 * Drives a wallet screen's three separately observed states (user profile, recharge payment info
 * and money record list) by calling one repository and publishing the outcome. Each public call
 * first posts a LOADING state, then launches a coroutine in viewModelScope, awaits an ApiResult
 * and replaces that state with SUCCESS, EMPTY or ERROR. The three flows share no state, so they
 * can be called in any order. Repeated calls each post their own result, and whichever finishes
 * last stays visible.
 */
package com.talmefen.app.personal.viewmodel

import userstate.UserInfoUiState
import errors.ErrorInfo
import androidx.lifecycle.viewModelScope
import app.uistate.MoneyListUiState
import app.uistate.PayInfoUiState
import com.talmefen.app.personal.source.MyWalletRepository
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import kotlinx.coroutines.launch
import result.ApiResult

class MyWalletViewModel : BaseViewModel() {


    private val repository = MyWalletRepository()

    /*用户基本信息*/
    private val userInfoState = MutableUnStickyLiveData(UserInfoUiState())

    /**
     * Exposes the same instance as the private field, so observers receive every value set here.
     */
    val userInfoLiveData = userInfoState

    /*支付信息*/

    private val payInfoState = MutableUnStickyLiveData(PayInfoUiState())
    val payInfoLiveData = payInfoState

    /*消费记录*/

    private val moneyListState = MutableUnStickyLiveData(MoneyListUiState())
    val moneyListLiveData = moneyListState

    /*充值充值记录*/

    fun getMoneyList() {
        // LOADING is set before the coroutine starts, so observers see it ahead of any result.
        moneyListState.setValue(MoneyListUiState(PageState.LOADING))
        // Work launched in viewModelScope is cancelled when the ViewModel is cleared, and then no
        // later state is posted.
        viewModelScope.launch {
            when (val result = repository.getMoneyList()) {
                is ApiResult.Success -> {
                    val list = result.data
                    // An empty list is reported as EMPTY with no data, so the screen can show its
                    // empty view instead of an empty list.
                    if (list.isEmpty()) {
                        moneyListState.setValue(
                            MoneyListUiState(
                                PageState.EMPTY
                            )
                        )
                    } else {

                        moneyListState.setValue(MoneyListUiState(PageState.SUCCESS, list))
                    }

                }
                is ApiResult.Failure -> {
                    val errorListUiState =
                        MoneyListUiState(PageState.ERROR.apply {
                            // errorInfo carries the failure code and the throwable's message, with
                            // an empty string when that message is null.
                            errorInfo = ErrorInfo(result.code, result.throwable.message ?: "")
                        })
                    moneyListState.setValue(errorListUiState)
                }
            }
        }
    }

    //获取个人信息
    fun getUserInfo(mobile: String) {
        userInfoState.setValue(UserInfoUiState(PageState.LOADING))
        viewModelScope.launch {
            // The mobile argument is passed through unchanged; this method does no validation.
            when (val result = repository.getUserInfo(mobile)) {
                is ApiResult.Success -> {
                    userInfoState.setValue(
                        UserInfoUiState(
                            PageState.SUCCESS,
                            result.data
                        )
                    )
                }
                is ApiResult.Failure -> {
                    val errorUiState =
                        UserInfoUiState(PageState.ERROR.apply {
                            errorInfo = ErrorInfo(result.code, result.throwable.message ?: "")
                        })
                    userInfoState.setValue(errorUiState)
                }
            }
        }
    }

    //获取支付信息
    fun recharge(money: Int, payType: String) {
        payInfoState.setValue(PayInfoUiState(PageState.LOADING))
        viewModelScope.launch {
            when (val result = repository.recharge(money, payType)) {
                is ApiResult.Success -> {
                    val data = result.data
                    // A successful call with null data becomes EMPTY rather than SUCCESS, so
                    // SUCCESS here always carries non-null payment info.
                    if (data == null)
                        payInfoState.setValue(PayInfoUiState(PageState.EMPTY))
                    else
                        payInfoState.setValue(PayInfoUiState(PageState.SUCCESS, data))
                }
                is ApiResult.Failure -> {
                    val errorUiState =
                        PayInfoUiState(PageState.ERROR.apply {
                            errorInfo = ErrorInfo(result.code, result.throwable.message ?: "")
                        })
                    payInfoState.setValue(errorUiState)
                }
            }
        }
    }

}
