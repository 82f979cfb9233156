/*
 * Fetches the app configuration and the consumer phone number through the shared API service,
 * using the base view model's launch helper with block, success and error callbacks. The config is
 * published to appConfigLiveData for observers, while the phone number is stored on the AppData
 * singleton; failures are swallowed by empty error callbacks.
 */
package com.talmefen.app.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talmefen.app.base.bean.AppConfigBean
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.launch

class MainViewModel : BaseViewModel() {

    val appConfigLiveData = MutableLiveData<AppConfigBean>()
    val mobileLiveData = MutableLiveData<String>()

    fun loadAppConfig() {
        launch(
            block = { HttpRequestManger.getApiServiceLazy().getAppConfig() },
            success = { data ->
                data?.let {
                    // postValue can be called from any thread; a null response is dropped and
                    // leaves the previous config in place.
                    appConfigLiveData.postValue(it)
                }
            },
            error = {

            }
        )
    }

    fun loadMobile() {
        launch(
            block = { HttpRequestManger.getApiServiceLazy().getConsumerPhoneNo() },
            success = { data ->
                data?.let {
                    AppData.getInstanceLazy().mobile = it
                }
            },
            error = {

            }
        )
    }

}
