/*
 * A NestedScrollView that runs a caller-supplied callback each time a gesture starts, then leaves
 * interception to the normal logic; the callback starts as a no-op until
 * setCheckActionDownListener replaces it.
 */
package com.talmefen.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CheckTouchNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) :
    NestedScrollView(context, attrs, defStyleAttr) {

    private var mCheckActionDownListener: () -> Unit = {}

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> mCheckActionDownListener()
            else -> {}
        }
        // The callback has no say in whether the touch is intercepted.
        return super.onInterceptTouchEvent(ev)
    }

    fun setCheckActionDownListener(listener: () -> Unit) {
        this.mCheckActionDownListener = listener
    }
}
