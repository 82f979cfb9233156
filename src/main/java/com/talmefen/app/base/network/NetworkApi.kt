/*
 * Singleton Retrofit configuration for calls that carry the user's session. It overrides the two
 * BaseApi hooks. The OkHttp client gets token, header, common and logging interceptors, SSL
 * settings from SslProvider, and 30-second connect, read and write timeouts. Retrofit gets a Gson
 * converter and the coroutine call adapter.
 */
package com.talmefen.app.base.network

import api.BaseApi
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.talmefen.app.base.MyApplication
import com.milarix.basemvvm.network.CoroutineCallAdapterFactory
import com.milarix.basemvvm.network.interceptor.logging.LogInterceptor
import interceptor.CommonInterceptor
import interceptor.HeaderInterceptor
import interceptor.TokenInterceptor
import json.GsonProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sslconfig.SslProvider as SslHelper
import java.util.concurrent.TimeUnit

class NetworkApi : BaseApi() {
    companion object {
        @get:JvmName("instance")
        private val instance: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }

        fun getInstance(): NetworkApi {
            return instance
        }
    }

    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(MyApplication.getContext())
        )

    }

    override fun configHttpClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val headerInterceptor = HeaderInterceptor.Builder()
            .build()
        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor, added last, sees the request after the token, header and common
        // interceptors have changed it.
        builder.addInterceptor(TokenInterceptor())
        builder.addInterceptor(headerInterceptor)
        builder.addInterceptor(CommonInterceptor())
        builder.addInterceptor(LogInterceptor())
        // The socket factory, trust manager and hostname verifier all come from the same
        // SslProvider instance.
        builder.sslSocketFactory(SslHelper.getInstance().getSslSocketFactory(), SslHelper.getInstance().getTrustManager())
        builder.hostnameVerifier(SslHelper.getInstance().getHostnameVerifier())
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder
    }

    /**
     * The same builder is changed in place and returned, so the converter and call adapter apply
     * to every service created from this Retrofit.
     */
    override fun configRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        // 添加 Gson 转换器
        builder.addConverterFactory(GsonConverterFactory.create(GsonProvider().createGson()))
        // 添加自定义的 CallAdapterFactory
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }

}
