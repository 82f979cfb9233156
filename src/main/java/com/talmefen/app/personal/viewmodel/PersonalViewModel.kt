/*
 * Fetches personal-page data and republishes it through LiveData fields the UI observes.
 * getActInfo calls the company repository in viewModelScope, copies two activity image URLs into
 * the shared AppData instance and then emits the company bean. The other three methods go through
 * launchRequest and the API service, keyed by a card iccid, and post a pre-charge balance, card
 * details or an unbind flag.
 */
package com.talmefen.app.personal.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.CardInfoBean
import com.talmefen.app.home.source.CompanyRepository
import com.talmefen.app.personal.bean.CompanyInfoBean
import com.talmefen.app.personal.bean.PreCardBalanceBean
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import com.milarix.basemvvm.ext.launchRequest
import app.toast.CustomToast
import kotlinx.coroutines.launch
import result.ApiResult

class PersonalViewModel: BaseViewModel() {

    private val tag = "PersonalViewModel"
    // 卡详情
    val cardInfo = MutableLiveData<CardInfoBean?>()
    val preCardBalance = MutableLiveData<PreCardBalanceBean>()
    private val repository = CompanyRepository()
    /**
     * Seeded with a bean built from six empty strings so the field holds a value before getActInfo
     * succeeds; only the read-only companyInfoLiveData view is exposed.
     */
    private val mutableCompanyInfo = MutableUnStickyLiveData(
        CompanyInfoBean(
            "",
            "",
            "",
            "",
            "",
            "",
        )
    )
    val companyInfoLiveData: UnStickyLiveData<CompanyInfoBean> = mutableCompanyInfo

    val unbindResult = MutableLiveData<Boolean>()

    fun getActInfo() {
        viewModelScope.launch() {
            when (val result = repository.getCompanyInfo()) {
                is ApiResult.Success -> {
                    // AppData is written before the LiveData emits, so an observer reacting to the
                    // new bean already finds both URLs in region and zone; a null URL is stored as
                    // an empty string.
                    AppData.getInstanceLazy().region = result.data.homePageActivityImageUrl ?: ""
                    AppData.getInstanceLazy().zone = result.data.minePageActivityImageUrl ?: ""
                    mutableCompanyInfo.value = result.data
                }
                is ApiResult.Failure -> Log.e(tag, "in getActInfo error is ${result.exception.message}")
            }
        }
    }

    fun getPreCardMoneyByIccid(iccid: String) {
        // A blank iccid skips the request entirely and leaves preCardBalance unchanged.
        if (TextUtils.isEmpty(iccid)) {
            return
        }
        launchRequest(
            request = {
                HttpRequestManger.getApiServiceLazy().listPreChargeCards(iccid)
            },
            onSuccess = {
                //加载数据
                if (it != null) {
                    // Only the first card is published: a list of three balances posts element 0
                    // and drops the rest, while an empty list or a null first entry posts nothing.
                    if (it.isNotEmpty() && it[0] != null) {
                        preCardBalance.postValue(it[0])
                    }
                }
            },
            onFail = {
                CustomToast(MyApplication.getAppContext(), it.errorMsg.toString()).showIfNotEmpty()
            }
        )
    }

    fun queryCardMsg(iccid: String) {
        launchRequest(
            request = {
                HttpRequestManger.getApiServiceLazy().queryCardInfo(iccid)
            },
            onSuccess = {
                if (it == null) {
                    // Null data and a failed request both post null, so observers cannot tell them
                    // apart.
                    cardInfo.postValue(null)
                    return@launchRequest
                }
                cardInfo.postValue(it)
            },
            onFail = {
                cardInfo.postValue(null)
            }
        )
    }

    /**
     * Only success posts true to unbindResult; a failure just shows the error message as a toast
     * and posts nothing.
     */
    fun unbindCard(iccid: String) {
        launchRequest(
            request = {
                HttpRequestManger.getApiServiceLazy().rebindWechatCard(iccid)
            },
            onSuccess = {
                unbindResult.postValue(true)
                CustomToast(MyApplication.getAppContext(), "解绑成功").showIfNotEmpty()
            },
            onFail = {
                CustomToast(MyApplication.getAppContext(), it.errorMsg.toString()).showIfNotEmpty()
            }
        )
    }
}
