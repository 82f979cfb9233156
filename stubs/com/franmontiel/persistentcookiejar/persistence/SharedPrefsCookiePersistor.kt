// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor: stores persistent cookies in
// SharedPreferences, one entry per cookie in its Set-Cookie form.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    /**
     * Entries in the library's hex-serialized form hold no space-led url, so they are skipped
     * here.
     */
    fun loadAll(): List<Cookie> = prefs.all.values.mapNotNull { value ->
        val text = value as? String ?: return@mapNotNull null
        // The stored form starts with the url the cookie came from, then the Set-Cookie text.
        val url = text.substringBefore(' ').toHttpUrlOrNull() ?: return@mapNotNull null
        Cookie.parse(url, text.substringAfter(' '))
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.putString(SetCookieCache.key(it), "https://${it.domain}${it.path} $it") }
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.remove(SetCookieCache.key(it)) }
        editor.apply()
    }
}
