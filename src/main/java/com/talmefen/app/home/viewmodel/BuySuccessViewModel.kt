/*
 * Looks up card info by ICCID and exposes it through cardInfo, which is set to null whenever the
 * response is null or the request fails.
 */
package com.talmefen.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.CardInfoBean
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request

class BuySuccessViewModel : BaseViewModel() {
    val cardInfo = MutableLiveData<CardInfoBean?>()

    /**
     * request runs the API block and then either the success or the error lambda. postValue is
     * used so the result can be posted from a background thread.
     */
    fun queryCardMsg( iccid: String) {
            request(
            {
                HttpRequestManger.apiService.queryCardInfo(iccid)
            },
            {
                it?.let {
                    cardInfo.postValue(it)
                }?:run { cardInfo.postValue(null) }
            },
            {
               cardInfo.postValue(null)
            }
            )
    }
}
