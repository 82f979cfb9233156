package statreport

import android.content.Context
import android.util.Log

/**
 * Hands vendor message statistics on; there is no statistics service to send them to, so they are logged.
 */
object StatUploader {
    @JvmStatic
    fun upload(context: Context, stats: List<*>): Boolean {
        Log.d("StatUploader", "${context.packageName}: ${stats.size} message stat(s)")
        // Always reports success, since nothing is sent that could fail.
        return true
    }
}
