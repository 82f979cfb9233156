/*
 * Drives two login flows: one-key login, which exchanges an access token through TokenRepository,
 * and login by phone number plus SMS code, which is sent by sendVerificationCode. Each login
 * method first sets LOADING on its private state. It then awaits the repository's ApiResult in
 * viewModelScope and publishes SUCCESS with the TokenBean, EMPTY when no usable data came back, or
 * ERROR carrying code and message. On success the token and mobile are written into the shared
 * AppData instance before SUCCESS is published, so observers reacting to it can read them.
 */
package com.talmefen.app.login.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.login.bean.TokenBean
import com.talmefen.app.splash.source.TokenRepository
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import com.milarix.basemvvm.ext.request
import com.milarix.basemvvm.network.AppException
import json.JsonBodyBuilder
import kotlinx.coroutines.launch
import format.isBlankValue
import state.UiState
import errors.ErrorInfo
import app.toast.CustomToast
import result.ApiResult

class LoginViewModel : BaseViewModel() {

    /**
     * One repository instance serves both login flows for the life of this view model.
     */
    private val tokenRepository = TokenRepository()

    fun loginWithOnekeyToken(accessToken: String) {
        onekeyMutableState.value = UiState(PageState.LOADING)
        viewModelScope.launch {
            when (val result = tokenRepository.fetchAliYunMobile(accessToken)) {
                is ApiResult.Success -> {
                    val loginData = result.data
                    // Null data is reported as EMPTY rather than as an error; a non-null bean
                    // becomes SUCCESS even when its token is null.
                    if (loginData != null) {
                        // Each field is stored only when present, so a missing mobile or token
                        // leaves the value already in AppData unchanged.
                        if (loginData.mobile != null) {
                            AppData.getInstanceLazy().mobile = loginData.mobile?: ""
                        }
                        if (loginData.token != null) {
                            AppData.getInstanceLazy().token = loginData.token?: ""
                        }
                        onekeyMutableState.value = UiState(PageState.SUCCESS, loginData)
                    } else {
                        onekeyMutableState.value = UiState(PageState.EMPTY)
                    }
                }

                is ApiResult.Failure -> {
                    // Failure keeps the result code and falls back to an empty message when the
                    // error has none.
                    onekeyMutableState.value =
                        UiState<TokenBean>(PageState.ERROR).apply {
                            this.pageState.setErrorInfo(
                                ErrorInfo(
                                    result.code,
                                    result.error.message.orEmpty()
                                )
                            )
                        }
                }
            }
        }
    }

    /**
     * 登录请求封装
     */
    fun loginWithPhone(phone: String, code: String) {
       //判断手机号码是否为空
        if (TextUtils.isEmpty(phone)) {
            // Returns without touching loginMutableState, so no LOADING or ERROR is emitted for an
            // empty phone or code.
            return
        }
        //判断验证码是否为空
        if (TextUtils.isEmpty(code)) {
            return
        }
        loginMutableState.value = UiState(PageState.LOADING)
        viewModelScope.launch {
            when (val result = tokenRepository.loginByPhoneCode(phone, code)) {
                is ApiResult.Success -> {
                    val loginData = result.data
                    val token = loginData.token
                    // TextUtils.isEmpty is true for both null and "", so the assertion below only
                    // runs on a non-empty token, and a success without a token is reported as
                    // EMPTY.
                    if (TextUtils.isEmpty(token)){
                        loginMutableState.value = UiState(PageState.EMPTY)
                    }else{
                        AppData.getInstanceLazy().token = token!!
                        // Unlike the one-key flow, the stored mobile is the number the user typed,
                        // not one taken from the response.
                        AppData.getInstanceLazy().mobile = phone
                        loginMutableState.value = UiState(PageState.SUCCESS, loginData)
                    }
                }

                is ApiResult.Failure -> {
                    loginMutableState.value =
                        UiState<TokenBean>(PageState.ERROR).apply {
                            this.pageState.setErrorInfo(
                                ErrorInfo(
                                    result.code,
                                    result.error.message.orEmpty()
                                )
                            )
                        }
                }
            }
        }
    }

    /**
     * 发送短信验证码
     */
    fun sendVerificationCode(phoneNumber: String) {
        val map = JsonBodyBuilder()
            .apply {
                if (!phoneNumber.isBlankValue()) {
                    put("mobile", phoneNumber)
                }
            }
        // On AppException the error lambda resets loading to false and shows errorMsg in a toast.
        request(
            { HttpRequestManger.apiServiceLazy.sendLoginVerificationCode(phoneNumber) },
            {
                loading.postValue(true)
            },
            { it: AppException ->
                loading.postValue(false)
                CustomToast(MyApplication.getInstance(), "${it.errorMsg}").show()
            }
        )
    }

    var phone = StringObservableField()
    var loading = MutableLiveData<Boolean>()
    var code = StringObservableField()
    var agreed = BooleanObservableField(false)
    var password = StringObservableField()

    /**
     * 一键登录UI状态数据
     */
    private val onekeyMutableState: MutableUnStickyLiveData<UiState<TokenBean>> =
        MutableUnStickyLiveData(UiState())
    /**
     * Read-only view of onekeyMutableState, so only this class sets it; it starts from a default
     * UiState().
     */
    val onekeyState: UnStickyLiveData<UiState<TokenBean>>
        get() = onekeyMutableState


    /**
     * 登录UI状态数据
     */
    private val loginMutableState: MutableUnStickyLiveData<UiState<TokenBean>> =
        MutableUnStickyLiveData(UiState())
    /**
     * Same pattern for the phone-code login result.
     */
    val loginState: UnStickyLiveData<UiState<TokenBean>>
        get() = loginMutableState
}
