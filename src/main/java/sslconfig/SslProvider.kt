/*
 * Lazily builds, once per process, an X509 trust manager from the platform's default trust store
 * and a TLS socket factory that uses it. Both getters of the factory return that same factory, and
 * the host name verifier is the platform default. The first factory request also builds the trust
 * manager.
 */
package sslconfig

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS settings of the HTTP clients (also imported as ssl.SslHelper): the platform's trust store and
 * host name check.
 */
class SslProvider private constructor() {
    companion object {
        private val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SslProvider() }

        @JvmStatic
        fun getInstance(): SslProvider = shared
    }

    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private val tlsSocketFactory: SSLSocketFactory by lazy {
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(defaultTrustManager), null)
        context.socketFactory
    }

    fun getTrustManager(): X509TrustManager = defaultTrustManager

    fun getSocketFactory(): SSLSocketFactory = tlsSocketFactory

    fun getSslSocketFactory(): SSLSocketFactory = tlsSocketFactory

    fun getHostnameVerifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
}
