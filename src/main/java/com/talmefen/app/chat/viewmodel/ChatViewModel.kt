/*
 * Fetches the app config, stores its URLs in AppData and publishes the outcome as a ChatState for
 * ChatFragment to render. Each getAppConfig call first emits LOADING synchronously, then a
 * viewModelScope coroutine emits EMPTY, SUCCESS or ERROR depending on the repository result.
 */
package com.talmefen.app.chat.viewmodel

import android.text.TextUtils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.base.bean.AppConfigBean
import com.talmefen.app.base.network.AppData
import com.talmefen.app.main.source.AppRepository
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import errors.ErrorInfo

import uistate.ChatState

import kotlinx.coroutines.launch

import result.ApiResult

/**
 * 客服
 */
class ChatViewModel : ViewModel() {


    private val repository = AppRepository()

    private val stateLiveData = MutableUnStickyLiveData(ChatState())
    val state: UnStickyLiveData<ChatState> = stateLiveData

    fun getAppConfig() {
        stateLiveData.value = ChatState(PageState.LOADING)
        viewModelScope.launch {
            val result = repository.getAppConfig()
            when (result) {
                is ApiResult.Success -> {
                    val data: AppConfigBean? = result.data
                    if (data == null) {
                        stateLiveData.value = ChatState(PageState.EMPTY)
                    } else {
                        // AppData is written before SUCCESS is posted so that the fragment can
                        // read deviceId; a null URL is stored as an empty string, which
                        // loadServiceUrl treats as not yet fetched.
                        AppData.instanceLazy.refreshToken = data.externalWebUrl ?: ""
                        AppData.instanceLazy.deviceId = data.customerServiceUrl ?: ""
                        if (TextUtils.isEmpty(data.customerServiceUrl)) {
                            stateLiveData.value = ChatState(PageState.EMPTY)
                        } else {
                            stateLiveData.value = ChatState(PageState.SUCCESS, data)
                        }
                    }
                }
                is ApiResult.Failure -> {
                    stateLiveData.value =
                        ChatState(
                            PageState.ERROR.apply {
                                // The error code and message are attached to PageState.ERROR
                                // before it is wrapped in the state, and a missing throwable
                                // message becomes an empty string.
                                setErrorInfo(ErrorInfo(result.code, result.throwable.message ?: ""))
                            }
                        )
                }
            }
        }
    }

}
