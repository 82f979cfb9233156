/*
 * Loads the home screen's data for one data card and publishes it as observable UI states.
 * loadData fetches the card list, picks the current card (the stored iccid if it is still listed,
 * otherwise the first) and copies its fields into the AppData singleton. getCardInfoAndNextBill
 * then runs card-detail and next-bill requests side by side; both read AppData fields that
 * saveCardToAppData wrote, so the list should be loaded first. While either request runs, its
 * loading flag disables the switch-card button through updateButtonState. Other calls fetch
 * company info and the app version, and report a device token.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.home.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.home.bean.PreCardTipsBean
import com.talmefen.app.home.source.CompanyRepository
import com.talmefen.app.home.source.HomeRepository
import com.talmefen.app.personal.bean.CompanyInfoBean
import com.talmefen.app.personal.bean.VersionBean
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import errors.ErrorInfo
import json.JsonBodyBuilder
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import app.home.uistate.BuyButtonUiState
import app.home.uistate.CardInfoV4UiState
import app.home.uistate.HomeUiState
import app.home.uistate.NextBillMsgUiState
import app.home.uistate.SwitchCardButtonUiState
import util.CardNumFormatter
import utils.ColorUtils
import utils.KeyValueStore

class HomeViewModel : ViewModel() {
    private val TAG = "HomeViewModel"
    private val homeRepository = HomeRepository()
    private val companyRepository = CompanyRepository()

    /**
     * Starts as a default HomeUiState; every getCardList call first emits LOADING, then SUCCESS or
     * ERROR.
     */
    private val mutableCardList = MutableUnStickyLiveData(HomeUiState())
    val cardList: UnStickyLiveData<HomeUiState> = mutableCardList

    private val mutableCardInfo = MutableUnStickyLiveData(CardInfoV4UiState())
    val cardInfo: UnStickyLiveData<CardInfoV4UiState> = mutableCardInfo

    private val mutableNextBill = MutableUnStickyLiveData(NextBillMsgUiState())
    val nextBill: UnStickyLiveData<NextBillMsgUiState> = mutableNextBill

    private val mutablePreCardTips = MutableUnStickyLiveData(PreCardTipsBean())
    val preCardTips: UnStickyLiveData<PreCardTipsBean> get() = mutablePreCardTips

    private val mutableButtonState = MutableUnStickyLiveData(SwitchCardButtonUiState())
    val buttonState: UnStickyLiveData<SwitchCardButtonUiState> get() = mutableButtonState

    /**
     * Holds six empty strings until getActInfo delivers the server value.
     */
    private val mutableCompanyInfo =
        MutableUnStickyLiveData(CompanyInfoBean("", "", "", "", "", ""))
    val companyInfo: UnStickyLiveData<CompanyInfoBean> get() = mutableCompanyInfo

    private val mutableActInfo = MutableUnStickyLiveData(BuyButtonUiState())
    val actInfo: UnStickyLiveData<BuyButtonUiState> get() = mutableActInfo
    /**
     * A plain MutableLiveData, unlike the other states; getVersion fills it with postValue.
     */
    var versionInfo: MutableLiveData<VersionBean> = MutableLiveData()

    // names the home screens read
    val cardListLiveData get() = cardList
    val cardInfoLiveData get() = cardInfo
    val nextBillLiveData get() = nextBill
    val preCardTipsLiveData get() = preCardTips
    val buttonStateLiveData get() = buttonState
    val companyInfoLiveData get() = companyInfo
    val versionLiveData get() = versionInfo

    /**
     * Fetches company info. On success, the two activity image URLs go into AppData, with null
     * turned into an empty string, and the bean is published. On failure the error is only logged
     * and companyInfo keeps its previous value.
     */
    fun getActInfo() {
        viewModelScope.launch {
            val result = companyRepository.getCompanyInfo()
            when (result) {
                is ApiResult.Success -> {
                    result.data.let {
                        AppData.instanceLazy.region = it.homePageActivityImageUrl ?: ""
                        AppData.instanceLazy.zone = it.minePageActivityImageUrl ?: ""
                        mutableCompanyInfo.setValue(it)
                    }
                }
                is ApiResult.Failure -> {
                    Log.e(TAG, "in getActInfo error is ${result.throwable.message}")
                }
            }
        }
    }

    /**
     * True from just before the card-detail request until after the optional pre-card tip request;
     * updateButtonState combines it with nextBillLoading.
     */
    private var cardInfoLoading = false

    private var nextBillLoading = false
    /**
     * An empty iccid emits ERROR without touching the loading flags or the network. Otherwise the
     * method emits LOADING and then one of SUCCESS, EMPTY or ERROR, and may also fetch a pre-card
     * tip.
     */
    suspend fun getCardInfo(iccid: String) {
        if (iccid.isEmpty()) {
            mutableCardInfo.setValue(CardInfoV4UiState(PageState.ERROR))
            return
        }
        // The flag is raised before any state is emitted, so the button is disabled before the
        // request starts.
        cardInfoLoading = true
        updateButtonState()
        // Both stay false on failure or null data, which skips the tip request below.
        var isPrecharge = false
        var isNeedReplaceCard = false
        Log.d(TAG, "start getCardMsg set _cardInfoUiState LOADING")
        mutableCardInfo.setValue(CardInfoV4UiState(PageState.LOADING))
        val result = homeRepository.getCardMsgV4(iccid)
        when (result) {
            is ApiResult.Success -> {
                val data = result.data
                if (data == null) {
                    Log.d(TAG, "getCardMsg EMPTY set _cardInfoUiState")
                    mutableCardInfo.setValue(CardInfoV4UiState(PageState.EMPTY))
                } else {
                    Log.d(TAG, "getCardMsg SUCCESS set _cardInfoUiState")
                    AppData.instanceLazy.version = data.agentId ?: ""
                    isPrecharge = data.precharge
                    isNeedReplaceCard = data.needReplaceCard()
                    AppData.instanceLazy.setLoggedIn(isPrecharge)
                    // Any usage at all counts as SUCCESS. For example, flowLeave 0 and flowUsed 0
                    // give EMPTY, but the data is still passed so the card's fields can be shown.
                    if (data.flowLeave > 0 || data.flowUsed > 0) {
                        mutableCardInfo.setValue(CardInfoV4UiState(PageState.SUCCESS, data))
                    } else {
                        mutableCardInfo.setValue(
                            CardInfoV4UiState(
                                PageState.EMPTY, data
                            )
                        )
                    }
                }
            }

            is ApiResult.Failure -> {
                Log.d(TAG, "getCardMsg Error set _cardInfoUiState")
                val pageType = PageState.ERROR
                // The server code and the throwable's message travel with the ERROR state; a null
                // message becomes an empty string.
                pageType.setErrorInfo(ErrorInfo(result.code, result.throwable.message ?: ""))
                mutableCardInfo.setValue(CardInfoV4UiState(pageType, null))
            }
        }
        // The tip is requested with AppData.nickname, which saveCardToAppData set to the current
        // card's iccid, not with this method's parameter. Null data or a failure leaves
        // preCardTips unchanged.
        if (isPrecharge && !isNeedReplaceCard) {
            Log.d(TAG, "getPreCardTip")
            val preCardTipsResult =
                homeRepository.getPreCardTip(AppData.instanceLazy.nickname)
            when (preCardTipsResult) {
                is ApiResult.Success -> {
                    preCardTipsResult.data?.let {
                        mutablePreCardTips.setValue(it)
                    }
                }

                is ApiResult.Failure -> {}
            }
        }
        // Lowered only after the tip request, so the button stays disabled through both calls.
        cardInfoLoading = false
        updateButtonState()
    }

    /**
     * Mirrors getCardInfo: an empty iccid emits ERROR at once; otherwise LOADING, then EMPTY,
     * SUCCESS or ERROR, with nextBillLoading wrapped around the work.
     */
    suspend fun getCardNextBill(iccid: String) {
        if (iccid.isEmpty()) {
            mutableNextBill.setValue(
                NextBillMsgUiState(PageState.ERROR, null)
            )
            return
        }
        nextBillLoading = true
        updateButtonState()
        mutableNextBill.setValue(NextBillMsgUiState(PageState.LOADING, null))
        val result = homeRepository.queryNextBillMsg(iccid)
        when (result) {
            is ApiResult.Success -> {
                val data = result.data
                // Runs only on a successful response. sessionKey comes from participateCardType in
                // saveCardToAppData, defaulting to "0". The values "2" and "3" need an extra
                // request to decide sessionValid; every other value sets it directly.
                when (AppData.instanceLazy.sessionKey) {
                    "0" -> {
                        AppData.instanceLazy.sessionValid = false
                    }

                    "1" -> {
                        AppData.instanceLazy.sessionValid = true
                    }

                    "2", "3" -> {
                        getPreCardFlagInfo(iccid)
                    }

                    else -> {
                        AppData.instanceLazy.sessionValid = false
                    }
                }
                // With non-null data, pushId becomes the first 10 characters of the start and end
                // dates joined by 至, and pageIndex becomes used plus left, e.g. 120 + 30 = 150.
                if (data == null) {
                    AppData.instanceLazy.notifyEnabled = true
                    mutableNextBill.setValue(
                        NextBillMsgUiState(PageState.EMPTY, null)
                    )
                } else {
                    //保存账单起止时间
                    AppData.instanceLazy.pushId =
                        data.billStartDate.take(10) +
                                "至" +
                                data.billEndDate.take(10)
                    //保存已用流量与剩余流量之和
                    AppData.instanceLazy.pageIndex = data.flowUsed + data.flowLeave
                    // True only when neither amount is positive. For example, used 0 and left 0
                    // give true and EMPTY; used 120 and left 0 give false and SUCCESS.
                    AppData.instanceLazy.notifyEnabled = data.flowUsed <= 0 && data.flowLeave <= 0
                    if (AppData.instanceLazy.notifyEnabled) {
                        mutableNextBill.setValue(
                            NextBillMsgUiState(PageState.EMPTY, data)
                        )
                    } else {
                        mutableNextBill.setValue(
                            NextBillMsgUiState(PageState.SUCCESS, data)
                        )
                    }
                }
            }

            is ApiResult.Failure -> {
                // A failure sets notifyEnabled just as null data does, besides emitting ERROR.
                AppData.instanceLazy.notifyEnabled = true
                val pageType = PageState.ERROR
                pageType.setErrorInfo(ErrorInfo(result.code, result.throwable.message ?: ""))
                mutableNextBill.setValue(
                    NextBillMsgUiState(pageType, null)
                )
            }
        }
        nextBillLoading = false
        updateButtonState()
    }

    /**
     * Also decides the current card and writes it to AppData and KeyValueStore, which later
     * requests read.
     */
    private suspend fun getCardList() {
        mutableCardList.setValue(HomeUiState(pageState = PageState.LOADING, data = ArrayList()))
        Log.d(TAG, "start getCardList")
        val result = homeRepository.getCardList()
        when (result) {
            is ApiResult.Success -> {
                val data = result.data
                // A null or empty list clears AppData but still reports SUCCESS with an empty
                // list, so "no cards" differs from ERROR only by list size.
                if (data.isNullOrEmpty()) {
                    AppData.instanceLazy.clear()
                    mutableCardList.setValue(
                        HomeUiState(
                            pageState = PageState.SUCCESS,
                            data = java.util.ArrayList()
                        )
                    )
                } else {
                    // The iccid stored by the last saveCardToAppData call picks the current card
                    // across launches.
                    val iccidLocal = KeyValueStore.getString("iccid")
                    if (TextUtils.isEmpty(iccidLocal)) {
                        saveCardToAppData(data[0])
                    } else {
                        // Each list entry whose iccid equals the stored one is saved as the
                        // current card.
                        var isCardExist = false
                        data.forEach {
                            if (iccidLocal == it.iccid) {
                                isCardExist = true
                                saveCardToAppData(it)
                                return@forEach
                            }
                        }
                        // If the stored iccid is no longer listed, it is cleared, and
                        // saveCardToAppData then stores the first card's iccid in its place.
                        if (!isCardExist) {
                            KeyValueStore.putString("iccid", "")
                            saveCardToAppData(data[0])
                        }
                    }
                    // AppData and the UI state each receive their own mutable copy of the list.
                    AppData.instanceLazy.cardList = data.toMutableList()
                    mutableCardList.setValue(HomeUiState(pageState = PageState.SUCCESS, data = data.toMutableList()))
                }
            }

            is ApiResult.Failure -> {
                val pageType = PageState.ERROR
                pageType.setErrorInfo(ErrorInfo(result.code, result.throwable.message ?: ""))
                mutableCardList.setValue(
                    HomeUiState(
                        pageState = pageType,
                        data = java.util.ArrayList()
                    )
                )
            }
        }
    }

    fun loadData() {
        viewModelScope.launch {
            getCardList()
        }
    }

    /**
     * Two independent coroutines, so either may finish first; that is why the button state is
     * built from two separate flags.
     */
    fun getCardInfoAndNextBill(iccid: String) {
        viewModelScope.launch {
            getCardInfo(iccid)
        }
        viewModelScope.launch {
            getCardNextBill(iccid)
        }
    }

    /**
     * sessionValid is true only when autoRenewal is exactly true; null data or a failure gives
     * false.
     */
    private suspend fun getPreCardFlagInfo(iccid: String) {
        val result = homeRepository.getPreCardFlagInfo(iccid)
        when (result) {
            is ApiResult.Success -> {
                result.data?.apply {
                    AppData.instanceLazy.sessionValid = autoRenewal == true
                } ?: run {
                    AppData.instanceLazy.sessionValid = false
                }
            }

            is ApiResult.Failure -> {
                AppData.instanceLazy.sessionValid = false
            }
        }
    }

    //上报deviceToken到服务器端
    fun reportDeviceToken() {
        // The body is built when the method is called, so mobile and the stored token are read
        // before the coroutine starts.
        val jsonBodyBuilder = JsonBodyBuilder()
        jsonBodyBuilder.put("appUserId", AppData.instanceLazy.mobile)
        jsonBodyBuilder.put("deviceToken", KeyValueStore.getString("umeng_device_token"))
        jsonBodyBuilder.put("reportType", "1")
        // The file-level DEPRECATION_ERROR suppression lets this overload of create compile.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonBodyBuilder.toString())
        viewModelScope.launch {
            // Any throwable from the call is logged and swallowed; no state is emitted either way.
            try {
                HttpRequestManger
                    .getApiService().reportDeviceToken(requestBody)
                Log.d(TAG, "reportDeviceToken success")
            } catch (e: Throwable) {
                Log.e(TAG, "reportDeviceToken fail e is $e")
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses postValue rather than setValue. Null data and failures are only logged, so
     * versionLiveData keeps its last value.
     */
    fun getVersion() {
        viewModelScope.launch {
            val result =
                homeRepository.getVersion()
            when (result) {
                is ApiResult.Success -> {
                    result.data?.let {
                        versionInfo.postValue(it)
                    } ?: run {
                        Log.d(TAG, "getVersion versionBean is null")
                    }
                }

                is ApiResult.Failure -> {
                    Log.d(TAG, "getVersion Error")
                }
            }
        }
    }

    /**
     * Clickable only when neither request is loading. For example, card info done but next bill
     * still loading gives false, so no change is emitted until both finish.
     */
    private fun updateButtonState() {
        val newClickable = !(cardInfoLoading || nextBillLoading)
        // Skips emitting when clickability has not changed; a null current value never equals the
        // Boolean, so it always emits.
        if (mutableButtonState.value?.clickable == newClickable) {
            return
        }
        mutableButtonState.setValue(
            SwitchCardButtonUiState(
                newClickable,
                ColorUtils.getColor(
                    if (newClickable) R.color.black_text_color else R.color.grey_text_color_tip
                ),
                if (newClickable) R.drawable.bg_switch_button else R.drawable.bg_switch_button_unclickable
            )
        )
    }

    /**
     * Makes this card current: copies iccid, precharge, participateCardType, autoRenewal and a
     * formatted card number into AppData, with null Booleans treated as false.
     */
    private fun saveCardToAppData(cardListBean: CardListBean) {
        AppData.instanceLazy.nickname = cardListBean.iccid.toString()
        AppData.instanceLazy.setLoggedIn(cardListBean.precharge == true)
        // A null participateCardType becomes "0", which getCardNextBill maps to sessionValid
        // false.
        AppData.instanceLazy.sessionKey = cardListBean.participateCardType ?: "0"
        AppData.instanceLazy.sessionValid = cardListBean.autoRenewal == true
        AppData.instanceLazy.realName = CardNumFormatter.getShowCardNum(
            AppData.instanceLazy.nickname,
            cardListBean.iccidShort
        )
        // Persisting the iccid lets the next getCardList call reselect this card.
        KeyValueStore.putString("iccid", cardListBean.iccid.toString())
    }
}
