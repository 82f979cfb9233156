/*
 * Wraps Dialog with the CustomDialog style and a fixed progress layout. Callers may set the text
 * or relax cancelling. showDialog and dismissDialog check isShowing first, so repeated calls do
 * nothing.
 */
package com.talmefen.app.loading

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.talmefen.app.R

/**
 * Small modal dialog with a spinner and a text, shown while a request runs.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    init {
        setContentView(R.layout.layout_custom_progress_dialog_view)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Returns this so it can be chained after construction. Touch-outside cancelling stays off, as
     * set in init.
     */
    fun cancelable(cancelable: Boolean): LoadingDialog {
        setCancelable(cancelable)
        return this
    }

    fun setLoadingText(text: String) {
        // The safe call means that if the layout has no loading_text view, the text is simply not
        // set.
        findViewById<TextView>(R.id.loading_text)?.text = text
    }

    fun isDialogShowing(): Boolean = isShowing

    fun showDialog() {
        if (!isShowing) show()
    }

    fun dismissDialog() {
        if (isShowing) dismiss()
    }
}
