/*
 * Maps a Throwable to an AppException with a code and a fixed Chinese message, and wraps it in an
 * ApiResult.Failure that carries the same code. The original throwable is kept as the cause.
 */
package exception

import com.google.gson.JsonParseException
import com.milarix.basemvvm.network.AppException
import org.json.JSONException
import result.ApiResult
import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Turns a thrown error into a Failure with a code and a message a user can read.
 */
object ExceptionHandler {
    const val UNKNOWN = "-1"
    const val PARSE_ERROR = "1001"
    const val NETWORK_ERROR = "1002"
    const val TIMEOUT_ERROR = "1003"

    @JvmStatic
    fun handleException(e: Throwable): ApiResult.Failure {
        val error = toAppException(e)
        return ApiResult.Failure(error.errCode, error)
    }

    /**
     * Branches are tried in order, so InterruptedIOException, which covers socket timeouts, must
     * come before the general IOException branch. HTTP errors use their status as the code, so a
     * 404 becomes "404". An AppException passes through unchanged. Anything else keeps its own
     * message when it has one.
     */
    @JvmStatic
    fun toAppException(e: Throwable): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code().toString(), "网络错误(${e.code()})", e)
        is JsonParseException, is JSONException -> AppException(PARSE_ERROR, "数据解析错误", e)
        is InterruptedIOException -> AppException(TIMEOUT_ERROR, "网络连接超时", e)
        is ConnectException, is UnknownHostException -> AppException(NETWORK_ERROR, "网络连接失败", e)
        is IOException -> AppException(NETWORK_ERROR, "网络连接失败", e)
        else -> AppException(UNKNOWN, e.message ?: "未知错误", e)
    }
}
