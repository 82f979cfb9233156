/*
 * Shows a centered Toast whose view is inflated from toast_custom, with the message placed in
 * tv_prompt. Both constructors build the toast right away. showIfNotEmpty, show and the static
 * helpers display it only when the message text is non-empty. Each static helper call creates a
 * new toast.
 */
package app.toast

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.talmefen.app.R

/**
 * @文件描述: 自定义的Toast
 */
class CustomToast {

    private lateinit var toast: Toast
    private lateinit var textView: TextView

    constructor(context: Context, message: String) : this(context, message, Toast.LENGTH_SHORT)

    /**
     * Both lateinit fields are set here, so show never reads an uninitialized property.
     */
    constructor(context: Context, message: String, duration: Int) {
        toast = Toast(context).apply {
            this.duration = duration
        }
        val view = View.inflate(context, R.layout.toast_custom, null).apply {
            textView = findViewById(R.id.tv_prompt)
            textView.text=message
        }
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)

    }

    fun showIfNotEmpty() {
        val text = textView.text
        // An empty message shows nothing at all.
        if (text.isEmpty()) return
        toast.show()
    }

    fun show() = showIfNotEmpty()

    companion object {
        @JvmStatic
        fun showToast(context: Context, message: String) = CustomToast(context, message).showIfNotEmpty()

        @JvmStatic
        fun showToast(fragment: Fragment, message: String) = showToast(fragment.requireContext(), message)

        @JvmStatic
        fun showShort(context: Context, message: String) = showToast(context, message)

        @JvmStatic
        fun show(context: Context, message: String) = showToast(context, message)
    }
}
