package com.milarix.basemvvm.network

/**
 * Envelope of a server response; ApiResponse maps its own fields onto these.
 */
abstract class BaseResponse<T> {
    /**
     * When true, launchRequest reads the data; otherwise it reads the code and message.
     */
    abstract fun isSucces(): Boolean

    abstract fun getResponseCode(): String

    abstract fun getResponseMsg(): String

    abstract fun getResponseData(): T
}
