/*
 * Resolves strings, colours and drawables against the application instance from
 * MyApplication.getInstance(), so callers need no Context of their own; ContextCompat handles the
 * colour and drawable lookups across API levels.
 */
package utils

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.talmefen.app.base.MyApplication

/**
 * Resource lookups on the application context (strings, colours, drawables).
 */
object ColorUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = MyApplication.getInstance().getString(id)

    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(MyApplication.getInstance(), id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(MyApplication.getInstance(), id)
}

/**
 * Lets a string resource id be turned into text directly, as in someId.getString() from Kotlin.
 */
fun @receiver:StringRes Int.getString(): String = ColorUtils.getString(this)
