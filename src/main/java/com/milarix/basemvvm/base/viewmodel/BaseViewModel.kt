package com.milarix.basemvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import com.milarix.basemvvm.ext.launchRequest
import com.milarix.basemvvm.network.AppException
import com.milarix.basemvvm.network.BaseResponse
import kotlinx.coroutines.Job

/**
 * Base of the app's view models; the request/launch/launchRequest helpers (com.milarix.basemvvm.ext)
 * extend it.
 */
open class BaseViewModel : ViewModel() {

    /** The request helper under the parameter names call/success/error. */
    fun <T> request(
        call: suspend () -> BaseResponse<T>,
        success: (T) -> Unit,
        error: (AppException) -> Unit = {}
    ): Job = launchRequest(call, success, error)
}
