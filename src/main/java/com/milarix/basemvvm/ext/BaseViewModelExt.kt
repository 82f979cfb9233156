package com.milarix.basemvvm.ext

import androidx.lifecycle.viewModelScope
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.network.AppException
import com.milarix.basemvvm.network.BaseResponse
import exception.ExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a server call in viewModelScope: onSuccess gets the response data when the server reports
 * success; otherwise onFail gets an AppException with the server code and message, or with the
 * local failure (network, parsing). request and launch are the same call under other names.
 */
fun <T> BaseViewModel.launchRequest(
    request: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onFail: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    val response = try {
        request()
    } catch (e: Throwable) {
        // Rethrown so a cancelled scope stops normally instead of reaching onFail.
        if (e is kotlinx.coroutines.CancellationException) throw e
        // Callbacks run on viewModelScope's main dispatcher.
        onFail(ExceptionHandler.toAppException(e))
        return@launch
    }
    // onSuccess runs outside the try, so an exception it throws never becomes an onFail call.
    if (response.isSucces()) {
        onSuccess(response.getResponseData())
    } else {
        // A failure reported by the server reaches onFail with the server's own code and message.
        onFail(AppException(response.getResponseCode(), response.getResponseMsg()))
    }
}

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    onResult: (T) -> Unit,
    onError: (AppException) -> Unit = {}
): Job = launchRequest(block, onResult, onError)

fun <T> BaseViewModel.launch(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = launchRequest(block, success, error)
