/*
 * Builds text where only the first part is coloured: the span covers the text's length before the
 * suffix is appended, and EXCLUSIVE_EXCLUSIVE keeps it from growing over the appended suffix; null
 * parts become empty.
 */
package utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

class SpanUtils {
    companion object {
        /**
         * [text] in [color] followed by [suffix] in the default colour.
         */
        @JvmStatic
        fun highlightText(text: String?, suffix: String?, @ColorInt color: Int): CharSequence {
            val builder = SpannableStringBuilder(text.orEmpty())
            builder.setSpan(ForegroundColorSpan(color), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return builder.append(suffix.orEmpty())
        }
    }
}
