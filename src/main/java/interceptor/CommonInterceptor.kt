package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every call carries: platform and request time.
 */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any same-named header already present. The timestamp is epoch
        // milliseconds, taken per call.
        val request = chain.request().newBuilder()
            .header("platform", "android")
            .header("timestamp", System.currentTimeMillis().toString())
            .build()
        return chain.proceed(request)
    }
}
