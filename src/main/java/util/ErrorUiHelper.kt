package util

import android.view.View
import com.milarix.basemvvm.base.uistate.PageState
import statelayout.StateLayout

/**
 * Puts the error message of a page state on a [StateLayout]'s error view and shows it (callers that
 * want another view show that one after).
 */
object ErrorUiHelper {
    @JvmStatic
    fun showError(layout: StateLayout, state: PageState) {
        // Setting the text first inflates the error view if it does not exist yet.
        layout.setErrorText(state.errorInfo.errorMsg)
        layout.showError()
    }

    @JvmStatic
    fun applyError(layout: StateLayout, state: PageState) = showError(layout, state)

    @JvmStatic
    fun bindError(layout: StateLayout, state: PageState) = showError(layout, state)

    @JvmStatic
    fun show(layout: StateLayout, state: PageState) = showError(layout, state)

    @JvmStatic
    fun showErrorInfo(layout: StateLayout, state: PageState) = showError(layout, state)

    @JvmStatic
    fun showErrorState(layout: StateLayout, state: PageState) = showError(layout, state)

    @JvmStatic
    fun applyErrorState(layout: StateLayout, state: PageState) = showError(layout, state)

    @JvmStatic
    fun handleError(layout: StateLayout, state: PageState) = showError(layout, state)

    /** Sizes a placeholder view to the status bar height. */
    @JvmStatic
    fun adjustStatusBar(view: View) {
        val res = view.resources
        // Looks up the platform's own dimen in the android package.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // An id of 0 means the dimen was not found, and the view keeps its height.
        if (id > 0) {
            // A view without layout params is left unchanged.
            val params = view.layoutParams ?: return
            params.height = res.getDimensionPixelSize(id)
            // Reassigned so the new height triggers a layout pass.
            view.layoutParams = params
        }
    }
}
