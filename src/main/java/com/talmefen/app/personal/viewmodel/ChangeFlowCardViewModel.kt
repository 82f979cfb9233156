/*
 * Looks up a card by iccid and replaces one card with another, copying the chosen card into the
 * AppData singleton. AppData stores the card's iccid, display number, the isLoggedIn and
 * sessionValid flags and sessionKey, and keeps a cardList. The lookup reports progress through
 * pageState. The replacement reports through cardInfoState. A replacement first calls the server.
 * On success it drops the old card from cardList, then takes the new card's data either from an
 * existing list entry or from a follow-up detail query, appending it in the second case.
 */
package com.talmefen.app.personal.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.network.AppData
import com.talmefen.app.repository.CardRepository
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import errors.ErrorInfo
import kotlinx.coroutines.launch
import result.ApiResult
import uistate.CardFlowUiState
import util.CardNumFormatter

class ChangeFlowCardViewModel : ViewModel() {

    private val repository = CardRepository()


    /** 卡流量包数据封装类 */
    private val cardInfoState = MutableUnStickyLiveData(CardFlowUiState())
    val publicCardInfoState: UnStickyLiveData<CardFlowUiState> = cardInfoState

    /** 卡号查询状态封装类 */
    private val pageState = MutableUnStickyLiveData(PageState.SUCCESS)
    val publicPageState: UnStickyLiveData<PageState> = pageState

    fun queryCardDetail(iccid: String) {
        if (TextUtils.isEmpty(iccid)) {
            return
        }
        // LOADING is set before the coroutine starts, so observers see it before any network work;
        // an empty iccid returns earlier and leaves pageState unchanged.
        pageState.value = PageState.LOADING

        viewModelScope.launch {
            when (val result = repository.queryCardDetail(iccid)) {
                is ApiResult.Success -> {
                    val bean = result.data
                    // A successful response without data is reported as EMPTY, and AppData is left
                    // untouched.
                    if (bean == null) {
                        pageState.value = PageState.EMPTY
                        return@launch
                    }

                    AppData.getInstanceLazy().apply {
                        isLoggedIn = bean.precharge == true
                        // The queried card becomes the current one, as on the replace path; the
                        // display number is built from its iccid and short iccid.
                        nickname = bean.iccid ?: ""
                        // nickname was assigned on the line above, so the display number is built
                        // from bean.iccid and bean.iccidShort.
                        realName = CardNumFormatter.getShowCardNum(nickname, bean.iccidShort)
                        sessionValid = bean.autoRenewal == true
                        // The bean is appended without a lookup, so querying the same iccid twice
                        // adds two entries to cardList.
                        cardList.add(bean)
                        // A null participateCardType is stored as "0".
                        sessionKey = bean.participateCardType ?: "0"
                    }
                    pageState.value = PageState.SUCCESS
                }

                is ApiResult.Failure -> {
                    // This local shadows the pageState field, so the next line needs the
                    // this@ChangeFlowCardViewModel qualifier to reach the LiveData.
                    val pageState = PageState.ERROR
                    pageState.errorInfo = ErrorInfo(result.code, result.throwable.message ?: "")
                    this@ChangeFlowCardViewModel.pageState.value = pageState
                }
            }
        }
    }


    /**
     * Either form of a card number may be passed in: both iccids are matched against each card's
     * iccid and its iccidShort.
     */
    fun replaceCard(mobile: String, newIccid: String, oldIccid: String) {
        cardInfoState.value =
            CardFlowUiState(pageState = PageState.LOADING)

        viewModelScope.launch {
            when (val result = repository.replaceCard(mobile, newIccid, oldIccid)) {
                is ApiResult.Success -> {
                    AppData.getInstanceLazy().let { appData ->

                        // 移除旧卡
                        appData.cardList.firstOrNull { it.iccid == oldIccid || it.iccidShort == oldIccid }
                            ?.let { appData.cardList.remove(it) }

                        // 如果 cardList 已存在更新
                        val existingCard =
                            appData.cardList.firstOrNull { it.iccid == newIccid || it.iccidShort == newIccid }
                        // Example: cardList holds cards A and B, oldIccid is A and newIccid is B.
                        // A is removed, B is found here, AppData takes B's values, and the state
                        // carries only SUCCESS, with no second request made.
                        if (existingCard != null) {
                            appData.nickname = existingCard.iccid ?: ""
                            // On this path isLoggedIn comes from participateCardType: null or "0"
                            // gives false, any other value gives true. sessionKey falls back to ""
                            // instead of "0".
                            appData.isLoggedIn = !(existingCard.participateCardType == null
                                    || existingCard.participateCardType == "0")
                            appData.realName = CardNumFormatter.getShowCardNum(
                                existingCard.iccid,
                                existingCard.iccidShort
                            )
                            appData.sessionValid = existingCard.autoRenewal == true
                            appData.sessionKey = existingCard.participateCardType ?: ""

                            cardInfoState.value =
                                CardFlowUiState(
                                    pageState = PageState.SUCCESS
                                )
                            return@launch
                        }

                        // The new card is not in cardList yet, so its details are fetched before
                        // AppData can be updated.
                        when (val detailResult = repository.queryCardDetail(newIccid)) {
                            is ApiResult.Success -> {
                                val bean = detailResult.data
                                // With no detail data the replacement still counts as done:
                                // SUCCESS with isUpdate true and isAdd false, and AppData keeps
                                // its previous current card although the old card has already left
                                // cardList.
                                if (bean == null) {
                                    cardInfoState.value =
                                        CardFlowUiState(
                                            pageState = PageState.SUCCESS,
                                            isUpdate = true,
                                            isAdd = false
                                        )
                                    return@launch
                                }

                                // 如果不存在则加入 cardList，并更新
                                appData.nickname = bean.iccid ?: ""
                                appData.isLoggedIn = bean.precharge == true
                                appData.realName =
                                    CardNumFormatter.getShowCardNum(bean.iccid, bean.iccidShort)
                                appData.sessionValid = bean.autoRenewal == true
                                appData.cardList.add(bean)
                                appData.sessionKey = bean.participateCardType ?: "0"
                                cardInfoState.value =
                                    CardFlowUiState(
                                        pageState = PageState.SUCCESS,
                                        isUpdate = true,
                                        isAdd = true
                                    )
                            }

                            is ApiResult.Failure -> {
                                // The replacement already succeeded on the server, so a failed
                                // detail query is still reported as SUCCESS with isUpdate true and
                                // isAdd false. Its error code and message are not passed on.
                                cardInfoState.value =
                                    CardFlowUiState(
                                        pageState = PageState.SUCCESS,
                                        isUpdate = true,
                                        isAdd = false
                                    )
                            }
                        }

                    }
                }

                is ApiResult.Failure -> {
                    // If the replace call fails, cardList and the other AppData fields are left
                    // unchanged, and only the ERROR state with code and message is emitted.
                    val pageState = PageState.ERROR
                    pageState.errorInfo = ErrorInfo(result.code, result.throwable.message ?: "")
                    cardInfoState.value =
                        CardFlowUiState(pageState = pageState)
                }
            }
        }
    }

}
