/*
 * Reports connectivity from the ConnectivityManager's active network, giving false when the
 * service is missing or no network is connected.
 */
package networkutil

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity queries.
 */
object NetworkUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
