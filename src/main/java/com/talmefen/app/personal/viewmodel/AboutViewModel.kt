/*
 * Loads the about information for one screen and publishes it as a single state object. Each
 * getInfo call emits LOADING, then either SUCCESS with the returned data or ERROR with an error
 * code and message and no data. Observers read the state through the read-only publicInfoState.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.personal.source.AboutRepository
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import errors.ErrorInfo
import kotlinx.coroutines.launch
import result.ApiResult
import uistate.AboutUiState

class AboutViewModel : ViewModel() {
    private val repository = AboutRepository()

    /** 公司信息封装类 */
    private val infoState = MutableUnStickyLiveData(AboutUiState())
    val publicInfoState: UnStickyLiveData<AboutUiState> = infoState

    fun getInfo() {
        viewModelScope.launch {
            infoState.value = AboutUiState(PageState.LOADING, null)
            when (val result = repository.getInfo()) {
                is ApiResult.Success -> {
                    infoState.value = AboutUiState(PageState.SUCCESS, result.data)
                }
                is ApiResult.Failure -> {
                    val pageState = PageState.ERROR
                    // A null throwable message becomes an empty string, so errorInfo always
                    // carries a non-null message alongside the failure code.
                    pageState.errorInfo = ErrorInfo(result.code, result.throwable.message ?: "")
                    infoState.value = AboutUiState(pageState = pageState, infoBean = null)
                }
            }
        }
    }
}
