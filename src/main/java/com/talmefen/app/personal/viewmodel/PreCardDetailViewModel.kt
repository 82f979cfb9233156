/*
 * Loads one pre-charge card's detail by iccid and exposes the outcome as a UiState stream: LOADING
 * is set first, then SUCCESS carrying the bean, EMPTY for null data, or ERROR carrying the failure
 * code and message.
 */
package com.talmefen.app.personal.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.talmefen.app.personal.bean.PreCardDetailBean
import com.talmefen.app.repository.CardRepository
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import kotlinx.coroutines.launch
import errors.ErrorInfo
import state.UiState
import result.ApiResult

class PreCardDetailViewModel : BaseViewModel() {

    val repository = CardRepository()
    private val detailState = MutableUnStickyLiveData<UiState<PreCardDetailBean>>()
    val detailStateLiveData: MutableUnStickyLiveData<UiState<PreCardDetailBean>> = detailState

    /**
     * A blank iccid returns before LOADING is set, so no state is emitted at all.
     */
    fun getPreCardDetail(iccid: String) {
        if (TextUtils.isEmpty(iccid)) {
            return
        }
        // Set synchronously before the coroutine starts, so observers see LOADING ahead of any
        // result.
        detailState.value = UiState(PageState.LOADING)
        viewModelScope.launch {
            when (val result = repository.getPreCardDetail(iccid)) {
                is ApiResult.Success -> {
                    val detail = result.data
                    //加载数据
                    if (detail == null) {
                        detailState.value = UiState(PageState.EMPTY)
                    } else {
                        detailState.value = UiState(PageState.SUCCESS, detail)
                    }
                }
                is ApiResult.Failure -> {
                    val pageState = PageState.ERROR
                    // An exception without a message yields an empty message string alongside the
                    // response code.
                    pageState.setErrorInfo(ErrorInfo(result.code, result.exception.message?:""))
                    detailState.value = UiState(pageState)
                }
            }
        }
    }
}
