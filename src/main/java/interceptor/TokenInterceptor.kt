package interceptor

import okhttp3.Interceptor
import okhttp3.Response
import utils.KeyValueStore

/**
 * Sends the stored login token (KeyValueStore "token") as the "token" header.
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = KeyValueStore.getString("token")
        // Without a stored token the request goes out unchanged, with no empty token header.
        if (token.isNullOrEmpty()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("token", token).build())
    }
}
