/*
 * Loads a card's package data and package-activity status for a fragment and publishes each
 * outcome as a UI state through non-sticky live data. Each public method first posts a LOADING
 * state, then launches a coroutine in viewModelScope that calls the repositories and maps each
 * ApiResult to a SUCCESS, EMPTY or ERROR state. getPackageList runs the current-package and
 * next-package requests at once and folds the activity result into whatever package state it
 * posts. The two methods write to separate live data, so they can be called independently and in
 * any order.
 */
package com.talmefen.app.promotion.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.R
import com.talmefen.app.promotion.bean.ActivityBean
import com.talmefen.app.promotion.bean.PromotionBillPackageListBean
import com.talmefen.app.promotion.source.ActRepository
import com.talmefen.app.promotion.source.CardPackageRepository
import result.ApiResult
import errors.ErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import utils.ColorUtils
import app.uistate.PackageActivityUiState
import app.uistate.PackageUiState
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NewBindCarPackageFragmentViewModel : ViewModel() {
    private val actRepository = ActRepository()

    private val cardPackageRepository = CardPackageRepository()

    /**
     * Only this view model writes the mutable holder; observers get the read-only
     * packageListLiveData view, which starts from a default PackageUiState.
     */
    private val mutablePackageListLiveData = MutableUnStickyLiveData(PackageUiState())
    val packageListLiveData: UnStickyLiveData<PackageUiState> = mutablePackageListLiveData

    private val mutableActivityLiveData = MutableUnStickyLiveData(PackageActivityUiState())
    val activityLiveData: UnStickyLiveData<PackageActivityUiState> = mutableActivityLiveData

    /**
     * LOADING is set before the coroutine starts, so observers see it first; a successful response
     * with null data becomes EMPTY rather than SUCCESS.
     */
    fun checkPackageActivity(iccid: String, packageId: String) {
        mutableActivityLiveData.setValue(PackageActivityUiState(PageState.LOADING))
        viewModelScope.launch {
            when (val response = actRepository.checkPackageActivity(iccid, packageId)) {
                is ApiResult.Success -> {
                    if (response.data == null) {
                        mutableActivityLiveData.setValue(
                            PackageActivityUiState(PageState.EMPTY)
                        )
                    } else {
                        mutableActivityLiveData.setValue(
                            PackageActivityUiState(
                                PageState.SUCCESS,
                                response.data
                            )
                        )
                    }
                }
                is ApiResult.Failure -> {
                    // The failure state keeps the response code and the throwable's message, or an
                    // empty string when the message is null.
                    mutableActivityLiveData.setValue(
                        PackageActivityUiState(
                            PageState.ERROR.apply {
                                errorInfo = ErrorInfo(
                                    response.code,
                                    response.throwable.message ?: ""
                                )
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * queryNext decides whether the next package is fetched and merged in, and needQueryAct
     * decides whether an activity bean is attached; every state posted from the coroutine carries
     * actResultBean.
     */
    fun getPackageList(iccid: String, queryNext: Boolean, needQueryAct: Boolean) {
        mutablePackageListLiveData.setValue(PackageUiState(PageState.LOADING))
        viewModelScope.launch {
            // Stays null unless the activity request is made and succeeds, so a failed activity
            // lookup never turns the package result into an error.
            var actResultBean: ActivityBean? = null
            //1. 检查是否存在新签约套餐

            val responseCurrent =
                async { cardPackageRepository.getCurrentCardPackage(iccid) }

            // Started right after the current-package request, so the two run together; null means
            // no next-package lookup was asked for.
            val responseNext =
                if (queryNext) async { cardPackageRepository.getNextCardPackage(iccid) } else null
            //2. 检查是否有套餐活动
            if (needQueryAct) {
                val responseActivity = async { actRepository.checkActivity(iccid) }
                // Awaiting here settles the activity bean before either package result is read, so
                // every package state below can include it.
                val activityResult = responseActivity.await()
                if (activityResult is ApiResult.Success) {
                    actResultBean = activityResult.data
                }
            }
            if (responseNext != null) {
                // both requests are awaited before either result is checked
                val currentResult = responseCurrent.await()
                val nextResult = responseNext.await()
                // Both calls must succeed; if either fails, the single combined error below is
                // posted instead of either response's own code.
                if (currentResult is ApiResult.Success && nextResult is ApiResult.Success) {
                    // A successful but null current result is replaced by a bean of nulls with a
                    // false last field, so the state still counts as SUCCESS; for example, a null
                    // current and a present next give SUCCESS with the flag true and that bean as
                    // current.
                    val currentBean = currentResult.data
                        ?: PromotionBillPackageListBean(null, null, null, null, null, null, false)
                    // Null next data means there is no next package, so the state carries only the
                    // current one with the next flag false.
                    if (nextResult.data == null) {
                        mutablePackageListLiveData.setValue(
                            PackageUiState(
                                PageState.SUCCESS,
                                currentBean,
                                false,
                                actBean = actResultBean
                            )
                        )
                    } else {
                        mutablePackageListLiveData.setValue(
                            PackageUiState(
                                PageState.SUCCESS,
                                currentBean,
                                true,
                                nextResult.data,
                                actResultBean
                            )
                        )
                    }
                } else {
                    // The error carries a fixed code and a localized string from resources.
                    mutablePackageListLiveData.setValue(
                        PackageUiState(
                            PageState.ERROR.apply {
                                errorInfo = ErrorInfo(
                                    "-11",
                                    ColorUtils.getString(R.string.app_main_at_least_one_error_after_two_request)
                                )
                            },
                            actBean = actResultBean
                        )
                    )
                }
            } else {
                // Without the next-package query, a null current result is reported as EMPTY
                // instead of being replaced by a placeholder bean as in the combined branch.
                when (val response = responseCurrent.await()) {
                    is ApiResult.Success -> {
                        if (response.data == null) {
                            mutablePackageListLiveData.setValue(
                                PackageUiState(PageState.EMPTY, showNext = false, actBean = actResultBean)
                            )
                        } else {
                            mutablePackageListLiveData.setValue(
                                PackageUiState(
                                    PageState.SUCCESS,
                                    response.data,
                                    false,
                                    actBean = actResultBean
                                )
                            )
                        }
                    }
                    is ApiResult.Failure -> {
                        mutablePackageListLiveData.setValue(
                            PackageUiState(
                                PageState.ERROR.apply {
                                    errorInfo = ErrorInfo(
                                        response.code,
                                        response.throwable.message ?: ""
                                    )
                                },
                                actBean = actResultBean
                            )
                        )
                    }
                }
            }
        }
    }

}
