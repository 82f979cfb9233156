package interceptor

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Identifies the device (model) on calls made without a user token.
 */
class DeviceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Build.MODEL may be null; a header value cannot be, so an empty string is sent.
        val model = Build.MODEL ?: ""
        return chain.proceed(chain.request().newBuilder().header("deviceModel", model).build())
    }
}
