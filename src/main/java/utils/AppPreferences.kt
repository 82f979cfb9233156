package utils

import android.content.Context
import com.milarix.basemvvm.base.Ktx

/**
 * Whether the user has agreed to the user agreement and privacy policy.
 */
object AppPreferences {
    private const val FILE = "app_preferences"
    private const val KEY_AGREED = "privacy_agreed"

    /**
     * Read through Ktx.app on every access rather than held in a field.
     */
    private val prefs get() = Ktx.app.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun isAgreed(): Boolean = prefs.getBoolean(KEY_AGREED, false)

    @JvmStatic
    fun setAgreed(agreed: Boolean) {
        // apply writes to disk later, but an isAgreed call right after already sees the new value.
        prefs.edit().putBoolean(KEY_AGREED, agreed).apply()
    }
}
