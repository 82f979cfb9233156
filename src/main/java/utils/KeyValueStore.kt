/*
 * Stores and reads string settings in one private SharedPreferences file; writes commit
 * synchronously, and get turns a missing key into an empty string while getString returns null.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import com.milarix.basemvvm.base.Ktx

/**
 * App-wide string settings (token, mobile, iccid, umeng_device_token) in SharedPreferences.
 */
object KeyValueStore {
    private const val FILE = "app_store"

    private val prefs: SharedPreferences
        get() = Ktx.app.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun putString(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    @JvmStatic
    fun put(key: String, value: String?) {
        // The commit result is dropped here; callers who need it use putString.
        putString(key, value)
    }

    @JvmStatic
    fun getString(key: String): String? = prefs.getString(key, null)

    @JvmStatic
    fun get(key: String): String = getString(key) ?: ""
}
