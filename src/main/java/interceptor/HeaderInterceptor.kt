/*
 * Sets a fixed set of headers on every request it intercepts. The Builder collects the pairs, and
 * the private constructor makes the Builder the only way to create one.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds fixed headers, collected with HeaderInterceptor.Builder().addHeader(k, v).build().
 */
class HeaderInterceptor private constructor(private val headers: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() replaces any value of that name already on the request. Pairs are applied in
        // the order they were added.
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }

    class Builder {
        /**
         * Keeps insertion order. Adding a name twice keeps the last value.
         */
        private val headers = LinkedHashMap<String, String>()

        fun addHeader(name: String, value: String): Builder {
            headers[name] = value
            return this
        }

        fun build(): HeaderInterceptor = HeaderInterceptor(headers)
    }
}
