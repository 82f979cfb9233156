/*
 * Adapts an API reply to BaseResponse, where success means code 200 and code, message and result
 * are exposed through its accessors.
 */
package com.talmefen.app.data.bean

import com.milarix.basemvvm.network.BaseResponse

data class ApiResponse<T>(
    val code: Int = 0,
    val message: String,
    val result: T,
    val resultType: Int
) : BaseResponse<T>() {
    override fun isSucces() = code == 200
    override fun getResponseCode(): String =code.toString()

    override fun getResponseMsg() = message
    override fun getResponseData(): T = result
}
