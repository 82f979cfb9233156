/*
 * Holds process-wide ApiService instances built lazily against ApiConfig.baseUrl: apiService
 * through NetworkApi and nonApiService through NonUserNetworkApi. Each lazy uses synchronized
 * initialization, so concurrent first access builds a single instance.
 */
package com.talmefen.app.data.repository.request

import com.talmefen.app.base.network.NetworkApi
import com.talmefen.app.base.network.NonUserNetworkApi

import app.api.ApiConfig
import app.api.ApiService

import kotlin.LazyThreadSafetyMode

class HttpRequestManger {
    companion object {

        /**
         * The instance carries no state of its own, since the services live on the companion.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HttpRequestManger() }

        /**
         * The JvmName keeps the Java getter as apiService(), so it does not clash with
         * getApiService() below, and apiServiceLazy is renamed for the same reason.
         */
        @get:JvmName("apiService")
        val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi.getInstance()
                .create(ApiService::class.java, ApiConfig.baseUrl)
        }

        val nonApiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NonUserNetworkApi.getInstance()
                .create(ApiService::class.java, ApiConfig.baseUrl)
        }

        // Accessor spellings the callers use; all return apiService.
        @get:JvmName("apiServiceLazy")
        val apiServiceLazy: ApiService get() = apiService
        fun getApiServiceLazy(): ApiService = apiService
        fun getApiService(): ApiService = apiService
        fun service(): ApiService = apiService

    }
}
