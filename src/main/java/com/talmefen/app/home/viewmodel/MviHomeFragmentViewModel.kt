/*
 * Loads a card's home-page details and its next-bill details through the repository, publishing a
 * LOADING state and then a SUCCESS, EMPTY or ERROR state for each through unsticky live data.
 * Along the way it writes derived values into the shared AppData instance. Each request sets its
 * own loading flag for its whole run, and updateButtonState merges the two flags so the
 * switch-card button stays unclickable while either request is in flight. The two loaders may
 * overlap, and the button becomes clickable again only once both have cleared their flags.
 */
package com.talmefen.app.home.viewmodel

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.home.bean.PreCardTipsBean
import com.talmefen.app.home.source.HomeRepository
import com.talmefen.app.personal.bean.VersionBean
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import result.ApiResult
import errors.ErrorInfo
import app.home.uistate.BuyButtonUiState
import app.home.uistate.CardInfoUiState
import app.home.uistate.HomeUiState
import app.home.uistate.NextBillMsgUiState
import app.home.uistate.SwitchCardButtonUiState
import utils.ColorUtils

class MviHomeFragmentViewModel : ViewModel() {
    private val tag = "MviHomeFragmentVM"

    // 网络请求
    private val repository = HomeRepository()


    private val mutableHomeState = MutableUnStickyLiveData(HomeUiState())
    val homeState: UnStickyLiveData<HomeUiState> = mutableHomeState

    // 主页卡片信息状态
    private val mutableCardInfoUiState = MutableUnStickyLiveData(CardInfoUiState())
    val cardInfoUiState: UnStickyLiveData<CardInfoUiState> = mutableCardInfoUiState

    // 续费信息状态
    private val mutableNextBillUiState = MutableUnStickyLiveData(NextBillMsgUiState())
    val nextBillUiState: UnStickyLiveData<NextBillMsgUiState> = mutableNextBillUiState

    // 刷新预充提示数据状态
    private val mutablePreCardTips = MutableUnStickyLiveData(PreCardTipsBean())
    val preCardTips: UnStickyLiveData<PreCardTipsBean> = mutablePreCardTips

    // 开通、换卡UI状态
    private val mutableButtonState =
        MutableUnStickyLiveData(SwitchCardButtonUiState())
    val buttonState: UnStickyLiveData<SwitchCardButtonUiState> = mutableButtonState

    // 购买按钮UI状态
    private val mutableBottomState = MutableUnStickyLiveData(BuyButtonUiState())
    val bottomState: UnStickyLiveData<BuyButtonUiState> = mutableBottomState

    var version: MutableLiveData<VersionBean> = MutableLiveData()

    private val mutableRefreshing = MutableUnStickyLiveData(false)
    val refreshing: UnStickyLiveData<Boolean> = mutableRefreshing

    /**
     * One flag per request, so one request finishing cannot re-enable the button while the other
     * is still loading.
     */
    private var cardInfoLoading : Boolean = false
    private var nextBillLoading : Boolean = false

    suspend fun getCardInfo(cardNumber :String?){
        // A null or empty number publishes ERROR and returns before any loading flag is set, so
        // the button state is left untouched.
        if (TextUtils.isEmpty(cardNumber)) {
            // 如果 cardNumber 为 null 或空，发送 ERROR 状态
            mutableCardInfoUiState.value = CardInfoUiState(PageState.ERROR, null)
            return
        }
        cardInfoLoading = true
        // The flag is raised and pushed to the button before the network call, so the button is
        // disabled for the whole request.
        updateButtonState()
        var isPreCharge = false
        Log.d(tag, "start getCardMsg set _cardInfoUiState LOADING")
        mutableCardInfoUiState.value = CardInfoUiState(PageState.LOADING, null)
        // The isEmpty check above returned false, so cardNumber is non-null here.
        when (val result = repository.getCardMsgHome(cardNumber!!)) {
            is ApiResult.Success -> {
                val data = result.data
                if (data != null) {
                    AppData.instance.version = data.agentId ?: ""
                    // isPreCharge stays false on failure or when data is null, which skips the
                    // pre-card tip request below.
                    isPreCharge = data.precharge
                }
                Log.d(tag, "getCardMsg SUCCESS set _cardInfoUiState")
                mutableCardInfoUiState.value = CardInfoUiState(PageState.SUCCESS, data)
            }

            is ApiResult.Failure -> {
                Log.d(tag, "getCardMsg Error set _cardInfoUiState")
                // 定义错误信息
                mutableCardInfoUiState.value = CardInfoUiState(
                    PageState.ERROR.apply {
                        errorInfo = ErrorInfo(result.code, result.error.message ?: "")
                    },
                    null
                )
            }
        }
        // Every return path lowers cardInfoLoading and refreshes the button; leaving out this
        // reset would keep the button disabled.
        if (!isPreCharge) {
            cardInfoLoading = false
            updateButtonState()
            return
        }
        Log.d(tag, "getPreCardTip")
        when (val result =
            repository.getPreCardTip(AppData.instance.nickname)) {
            is ApiResult.Success -> {
                val data = result.data
                if (data != null) {
                    // When the tip call fails or returns null data, the previously published tips
                    // stay as they were.
                    mutablePreCardTips.value = data
                }
            }

            is ApiResult.Failure -> {
                // 失败时不更新提示
            }
        }
        cardInfoLoading = false
        updateButtonState()
    }


    suspend fun getCardNextBill(cardNumber :String?){
        if (TextUtils.isEmpty(cardNumber)) {
            // As in getCardInfo, invalid input publishes ERROR without touching nextBillLoading.
            mutableNextBillUiState.setValue(NextBillMsgUiState(PageState.ERROR, null))
            return
        }
        nextBillLoading = true
        updateButtonState()
        mutableNextBillUiState.value = NextBillMsgUiState(PageState.LOADING, null)
        when (val result = repository.queryNextBillMsgHome(cardNumber!!)) {
            is ApiResult.Success -> {
                val data = result.data
                // A successful call with no data is reported as EMPTY, and noticeSetting is set to
                // true, as it is on failure.
                if (data == null) {
                    AppData.instance.noticeSetting = true
                    mutableNextBillUiState.setValue(NextBillMsgUiState(PageState.EMPTY, null))
                } else {
                    // Keeps the first ten characters of each bill date; a shorter date string is
                    // kept whole.
                    val beginDate = data.billStartDate.take(10)
                    val endDate = data.billEndDate.take(10)
                    // The two trimmed dates are joined into one string with the literal separator
                    // between them.
                    AppData.instance.pushId = beginDate + "至" + endDate
                    // Total flow is the used amount plus the remaining amount, so 3 used and 7
                    // left stores 10.
                    AppData.instance.pageIndex = data.flowUsed + data.flowLeave
                    // noticeSetting is true only when both amounts are zero; with 3 used and 0
                    // left it becomes false.
                    if (data.flowUsed == 0 && data.flowLeave == 0) {
                        AppData.instance.noticeSetting = true
                    } else {
                        AppData.instance.noticeSetting = false
                    }
                    mutableNextBillUiState.value = NextBillMsgUiState(PageState.SUCCESS, data)
                }
            }
            is ApiResult.Failure -> {
                // 定义错误信息
                AppData.instance.noticeSetting = true
                mutableNextBillUiState.setValue(
                    NextBillMsgUiState(
                        PageState.ERROR.apply {
                            errorInfo =
                                ErrorInfo(result.code, result.error.message ?: "")
                        },
                        null
                    )
                )
            }

        }
        // The flag is cleared after every outcome, whether SUCCESS, EMPTY or ERROR.
        nextBillLoading = false
        updateButtonState()
    }
    fun updateButtonState() {
        // With cardInfoLoading true and nextBillLoading false, isLoading is true and clickable is
        // false; only both false yields a clickable button.
        val isLoading = cardInfoLoading || nextBillLoading
        val clickable = !isLoading
        val current = mutableButtonState.value
        // A new state is emitted only when nothing has been published yet or clickability has
        // actually changed, so repeated calls with the same flags emit nothing.
        if (current == null || current.isClickable != clickable) {
            // The colour and background are chosen from the same clickable value, so they always
            // match the button's enabled state.
            val color = if (clickable) ColorUtils.getColor(R.color.app_color)
            else Color.parseColor("#999999")
            val res = if (clickable) R.drawable.bg_switch_button
            else R.drawable.bg_switch_button_unclickable

            mutableButtonState.setValue(
                SwitchCardButtonUiState(
                    isClickable = clickable,
                    colorRes = color,
                    bgRes = res
                )
            )
        }
    }
}
