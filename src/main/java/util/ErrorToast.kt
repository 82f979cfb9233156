/*
 * Every overload funnels into showMessage, which builds a CustomToast on the view's context; a
 * PageState is first reduced to its error message.
 */
package util

import android.view.View
import app.toast.CustomToast
import com.milarix.basemvvm.base.uistate.PageState

/**
 * Toasts for failed or empty page states, shown from the given view's context.
 */
object ErrorToast {
    @JvmStatic
    fun showError(anchor: View, state: PageState) = showMessage(anchor, state.errorInfo.errorMsg)

    @JvmStatic
    fun showError(anchor: View, message: String?) = showMessage(anchor, message)

    @JvmStatic
    fun show(anchor: View, state: PageState) = showError(anchor, state)

    @JvmStatic
    fun show(anchor: View, message: String?) = showMessage(anchor, message)

    @JvmStatic
    fun showEmpty(anchor: View, message: String?) = showMessage(anchor, message)

    @JvmStatic
    fun showMessage(anchor: View, message: String?) {
        // A null message is passed as an empty string; whether anything appears is left to
        // showIfNotEmpty.
        CustomToast(anchor.context, message.orEmpty()).showIfNotEmpty()
    }
}
