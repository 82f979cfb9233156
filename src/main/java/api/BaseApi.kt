/*
 * Builds Retrofit service proxies over one OkHttp client per instance; subclasses shape that
 * client once, when first needed, and shape the Retrofit builder on every create call.
 */
package api

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Retrofit factory: subclasses configure the OkHttp client and the Retrofit builder.
 */
abstract class BaseApi {

    private val okHttpClient: OkHttpClient by lazy { configHttpClient(OkHttpClient.Builder()).build() }

    abstract fun configHttpClient(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun configRetrofit(builder: Retrofit.Builder): Retrofit.Builder

    fun <T> create(serviceClass: Class<T>, baseUrl: String): T {
        // Base URL and client are set before configRetrofit runs, so a subclass can still replace
        // either.
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
        return configRetrofit(builder).build().create(serviceClass)
    }
}
