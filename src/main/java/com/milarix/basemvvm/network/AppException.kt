package com.milarix.basemvvm.network

/**
 * Error handed to the error callbacks of request/launch: server code and message, or a local failure.
 */
class AppException(val errCode: String, errorMsg: String?, val error: Throwable? = null) :
    Exception(errorMsg, error) {
    /**
     * A null message is kept as an empty string, never null.
     */
    val errorMsg: String = errorMsg ?: ""
    val code: String get() = errCode
}
