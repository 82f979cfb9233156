/*
 * Adds a fixed top gap above every item, the first included, with no side or bottom offset; 15 dp
 * is converted to pixels once, when the decoration is constructed.
 */
package com.talmefen.app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import utils.DpUtils

/**
 * 自定义分割线
 */
class DefaultTopItemDecoration : RecyclerView.ItemDecoration() {
    private val spacing = DpUtils.dpToPx(15)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(0, spacing, 0, 0)
    }
}
