/*
 * Loads the account balance, and optionally a card's package balance, and publishes loading,
 * success or error states through unsticky live data. Each getMoney call posts LOADING first, then
 * runs a coroutine in viewModelScope. That coroutine always fetches user info for the stored
 * mobile number and, when requested, queries the card money in parallel.
 */
package com.talmefen.app.personal.source

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.network.AppData
import com.talmefen.app.personal.bean.BalanceBean
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import errors.ErrorInfo
import util.CardNumFormatter
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import uistate.BalanceUiState
import result.ApiResult

class BalanceViewModel() : ViewModel() {

    private val repository: MyWalletRepository = MyWalletRepository()

    /**
     * Starts from a default BalanceUiState and is exposed read-only as state, so only this class
     * posts values.
     */
    private val mutableState = MutableUnStickyLiveData(BalanceUiState())
    val state: UnStickyLiveData<BalanceUiState> = mutableState

    fun getMoney(isQueryPreCard: Boolean, iccid: String) {
        mutableState.value = BalanceUiState(PageState.LOADING)

        // TextUtils.isEmpty treats "" as empty, so isQueryPreCard true with iccid "" still takes
        // the user-info-only path.
        val queryPreCard = isQueryPreCard && !TextUtils.isEmpty(iccid)
        viewModelScope.launch {
            // Started before the branch so user info is requested in both paths; on the card path
            // it runs at the same time as the card query.
            val userInfoAsync = async {
                repository.getUserInfo(AppData.instance.getMobile())
            }
            if (!queryPreCard) { //不需要查询套餐余额
                val userInfoRes = userInfoAsync.await()
                // If the result is neither Success nor Failure, no new state is posted and the
                // page stays in LOADING.
                if (userInfoRes is ApiResult.Success) {
                    val bean = BalanceBean(
                        CardNumFormatter.getMoneyByYuan(CardNumFormatter.trimBalance(userInfoRes.data.balance))
                    )
                    mutableState.value = BalanceUiState(PageState.SUCCESS, bean)
                } else if (userInfoRes is ApiResult.Failure) {
                    val state = PageState.ERROR
                    state.setErrorInfo(ErrorInfo(userInfoRes.code, userInfoRes.throwable.message.orEmpty()))
                    mutableState.value = BalanceUiState(state)
                }
                return@launch
            }

            val preCardMoneyAsync = async {
                repository.getPreCardMoney(iccid)
            }
            val userInfoRes = userInfoAsync.await()
            val preCardMoneyRes = preCardMoneyAsync.await()

            // A user info failure gives ERROR even when the card query succeeded, while a card
            // failure alone still gives SUCCESS with only the account balance and the third
            // argument false.
            if (userInfoRes is ApiResult.Success) {
                val balance = CardNumFormatter.getMoneyByYuan(CardNumFormatter.trimBalance(userInfoRes.data.balance))
                if (preCardMoneyRes is ApiResult.Success) {
                    // Missing card data or null fields fall back to "0" for both the card balance
                    // and the coupon amount.
                    val bean = BalanceBean(
                        balance,
                        preCardMoneyRes.data?.balance ?: "0",
                        preCardMoneyRes.data?.couponAmount ?: "0"
                    )
                    mutableState.value = BalanceUiState(PageState.SUCCESS, bean, true)
                } else {
                    val bean = BalanceBean(balance)
                    mutableState.value = BalanceUiState(PageState.SUCCESS, bean, false)
                }
            } else if (userInfoRes is ApiResult.Failure) {
                val state = PageState.ERROR
                state.setErrorInfo(ErrorInfo(userInfoRes.code, userInfoRes.throwable.message.orEmpty()))
                mutableState.value = BalanceUiState(state)
            }
        }
    }

}
