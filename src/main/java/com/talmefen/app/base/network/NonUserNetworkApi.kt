/*
 * Singleton Retrofit configuration for calls not tied to a user, set up like NetworkApi except for
 * the request headers. Instead of a token interceptor, it adds a device interceptor and an inline
 * interceptor that puts a "timestamp" header from AppData on each request. The common and logging
 * interceptors, SSL settings, 30-second timeouts, Gson converter and coroutine call adapter are
 * set the same way.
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
import interceptor.DeviceInterceptor
import json.GsonProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sslconfig.SslProvider as SslHelper
import java.util.concurrent.TimeUnit

/**
 * 无用户相关的接口
 */
class NonUserNetworkApi : BaseApi() {
    companion object {
        @get:JvmName("instance")
        private val instance: NonUserNetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NonUserNetworkApi() }

        fun getInstance(): NonUserNetworkApi {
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
        // The timestamp is read for each request, so every request sends the current value.
        val headerInterceptor = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("timestamp", AppData.getInstance().getTimestamp())
                .build())
        }

        // Added in this order, the device and timestamp headers are in place before
        // CommonInterceptor runs and before LogInterceptor records the request.
        builder.addInterceptor(DeviceInterceptor())
        builder.addInterceptor(headerInterceptor)
        builder.addInterceptor(CommonInterceptor())
        builder.addInterceptor(LogInterceptor())
        builder.sslSocketFactory(SslHelper.getInstance().getSslSocketFactory(), SslHelper.getInstance().getTrustManager())
        builder.hostnameVerifier(SslHelper.getInstance().getHostnameVerifier())
        // Connecting, reading and writing are each limited to 30 seconds.
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder
    }

    override fun configRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        // 添加 Gson 转换器
        builder.addConverterFactory(GsonConverterFactory.create(GsonProvider().createGson()))
        // 添加自定义的 CallAdapterFactory
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }
}
