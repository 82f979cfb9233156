/*
 * Debug-level logging through android.util.Log. The one-argument forms and a null tag fall back to
 * the fixed default tag.
 */
package ia

import android.util.Log

/**
 * android.util.Log wrappers with a default tag.
 */
object LogUtil {
    private const val TAG = "LogUtil"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun d(tag: String?, msg: String) {
        Log.d(tag ?: TAG, msg)
    }

    @JvmStatic
    fun log(msg: String) = d(msg)
}
