/*
 * Reports whether the API base URL, read at call time, can be reached, through a callback run on
 * the main thread. With no network it posts NET_UN_CONNECTION without sending a request. Otherwise
 * a new thread probes the URL and posts the result. In both cases the callback arrives later on
 * the main looper, never inline.
 */
package domain

import android.os.Handler
import android.os.Looper
import app.api.ApiConfig
import com.milarix.basemvvm.base.Ktx
import com.talmefen.app.common.DomainCheckType
import networkutil.NetworkUtils
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Checks that the configured base URL (ApiConfig.baseUrl) answers, off the main thread, and reports
 * the outcome with that URL on the main thread.
 */
object DomainChecker {
    private const val TIMEOUT_MS = 5000

    @JvmStatic
    fun check(callback: (DomainCheckType, String) -> Unit) {
        val baseUrl = ApiConfig.baseUrl
        val main = Handler(Looper.getMainLooper())
        if (!NetworkUtils.isNetworkAvailable(Ktx.app)) {
            main.post { callback(DomainCheckType.NET_UN_CONNECTION, baseUrl) }
            return
        }
        Thread {
            val type = probe(baseUrl)
            main.post { callback(type, baseUrl) }
        }.start()
    }

    private fun probe(baseUrl: String): DomainCheckType {
        return try {
            val connection = URL(baseUrl).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            try {
                // Reading responseCode sends the request. A 5xx status counts as unusable, while
                // any other status, 4xx included, means the host answered. An IOException,
                // including a timeout or an unknown host, maps to NET_UN_REACHABLE.
                if (connection.responseCode >= 500) DomainCheckType.NET_UN_USABLE_DOMAIN
                else DomainCheckType.NET_USABLE_DOMAIN
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            DomainCheckType.NET_UN_REACHABLE
        }
    }
}
