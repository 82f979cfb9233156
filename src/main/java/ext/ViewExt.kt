/*
 * Wraps a Kotlin lambda as the view's click listener and passes it the clicked view.
 */
package ext

import android.view.View

fun View.setClickAction(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
