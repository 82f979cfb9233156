/*
 * Wraps three token-related server calls, each run inside the base repository's net block.
 * SplashViewModel reads the result of refresh as ApiResult Success or Failure. The file-level
 * suppression lets the OkHttp calls below compile despite deprecation errors.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.splash.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import json.JsonBodyBuilder

import okhttp3.MediaType
import okhttp3.RequestBody

class TokenRepository : BaseRepository() {

    suspend fun fetchAliYunMobile(accessToken: String) = net { HttpRequestManger.getApiServiceLazy().getAliyunMobile(accessToken) }

    suspend fun loginByPhoneCode(phoneNo: String, verificationCode: String)= net {
        val jsonBuilder = JsonBodyBuilder().apply {
            put("phoneNo", phoneNo)
            put("verificationCode", verificationCode)
        }
        // Sends the two fields as a JSON object string with an application/json content type.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonBuilder.toString())

        HttpRequestManger.getApiServiceLazy().getToken(requestBody)
    }

    suspend fun refresh() = net { HttpRequestManger.getApiServiceLazy().refreshToken() }

}
