/*
 * OkHttp interceptor that logs each request's method and URL, then the response code and the
 * elapsed time in milliseconds, under the tag LogInterceptor.
 */
package com.milarix.basemvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request line, its response code and the time it took.
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Log.d("LogInterceptor", "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        // Nanoseconds are divided by 1,000,000 and truncated, so 2,500,000 ns is logged as 2ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d("LogInterceptor", "<-- ${response.code} ${request.url} (${tookMs}ms)")
        return response
    }
}
