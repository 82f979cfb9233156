package errors

/**
 * Error code and message shown for a failed page (held by PageState.errorInfo).
 */
data class ErrorInfo(val code: String, val message: String) {
    /**
     * These are aliases of code and message for callers that read errorCode and errorMsg.
     */
    val errorCode: String get() = code
    val errorMsg: String get() = message
}
