package com.milarix.basemvvm.base.repository

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import result.ApiResult
import com.milarix.basemvvm.network.BaseResponse
import exception.ExceptionHandler

/**
 * 基础仓库类，提供处理网络请求和结果的功能。
 *
 * @property TAG 用于标识日志输出的标签。
 */
open class BaseRepository {

    val TAG: String = "BaseRepository"

    /**
     * 在网络请求中捕获异常并将响应转换为 ApiResult.Success 或 ApiResult.Failure。
     *
     * @param block 执行网络请求的挂起函数。
     * @return 网络请求的结果，表示为 ApiResult.Success 或 ApiResult.Failure。
     */
    suspend fun <T : Any> net(block: suspend () -> BaseResponse<T>): ApiResult<T> {
        // 请求未得到结果前的默认值
        var result: ApiResult<T> = ApiResult.Failure("-1000", Exception("init error"))
        runCatching {
            block()
        }.onSuccess { response ->
            Log.d(TAG, "onSuccess")
            // A response that arrives but is not a success becomes a Failure that carries the
            // server code and message, not an exception.
            result = if (response.isSucces()) {
                Log.d(TAG, "it.isSucces()")
                ApiResult.Success(response.getResponseData())
            } else {
                Log.d(TAG, "it is not success")
                ApiResult.Failure(response.getResponseCode(), Exception(response.getResponseMsg()))
            }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Log.d(TAG, "onFailure it is ${e.message}")
            // Any other exception thrown by block, including network errors, is turned into an ApiResult
            // by ExceptionHandler; only cancellation is rethrown.
            result = ExceptionHandler.handleException(e)
        }
        // The initial "-1000" Failure is always replaced, because either onSuccess or onFailure
        // assigns result.
        return result
    }
}
