package result

/**
 * Outcome of a repository call: the response data, or the error code with its cause.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    /**
     * error and exception both return the same throwable under other names.
     */
    data class Failure(val code: String, val throwable: Throwable) : ApiResult<Nothing>() {
        val error: Throwable get() = throwable
        val exception: Throwable get() = throwable
    }
}
