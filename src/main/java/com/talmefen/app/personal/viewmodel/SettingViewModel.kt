/*
 * Issues three account-level network calls: account cancellation, app version lookup and device
 * token reporting. Each goes through the shared request helper with a call, a success handler and
 * an error handler. Results reach the UI through two LiveData fields, and errors from the first
 * two calls are shown as toasts. The file-wide suppression covers deprecation errors anywhere in
 * the file.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.VersionBean
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import json.JsonBodyBuilder
import okhttp3.MediaType
import okhttp3.RequestBody
import utils.KeyValueStore
import app.toast.CustomToast

class SettingViewModel : BaseViewModel() {

    val versionInfo = MutableLiveData<VersionBean>()
    val cancelResult = MutableLiveData<Boolean>()

    /**
     * Only success is signalled, and on failure cancelResult stays unchanged while the error
     * message is shown as a toast.
     */
    fun cancellation() {
        request({
            HttpRequestManger.getApiServiceLazy().cancelAccount()
        }, {
            cancelResult.postValue(true)
        }, {
            CustomToast(MyApplication.getContext(), it.errorMsg.toString()).showIfNotEmpty()
        })
    }

    fun getVersion() {
        request({
            HttpRequestManger.getApiServiceLazy().getAppVersion("android")
        }, {
            versionInfo.postValue(it)
        }, {
            CustomToast(MyApplication.getContext(), it.errorMsg.toString()).showIfNotEmpty()
        })
    }

    /**
     * The JSON body holds the user's mobile number from AppData, the token stored under
     * umeng_device_token, and a reportType fixed at "0".
     */
    fun reportDeviceToken() {
        val jsonBodyBuilder = JsonBodyBuilder()
        jsonBodyBuilder.put("appUserId", AppData.getInstanceLazy().getMobile())
        jsonBodyBuilder.put("deviceToken", KeyValueStore.getString("umeng_device_token"))
        jsonBodyBuilder.put("reportType", "0")
        val requestBody = RequestBody.create(
            (MediaType.parse("application/json")),
            jsonBodyBuilder.toString()
        )

        // Both handlers are empty, so the report is fire-and-forget and the caller gets no signal
        // of success or failure.
        request({
            HttpRequestManger.getApiServiceLazy().reportDeviceToken(requestBody)
        }, {

        }, {
            //忽略错误
        })
    }

}
