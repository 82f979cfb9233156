package com.talmefen.app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import utils.DpUtils

/**
 * 自定义分割线
 */
class DefaultBottomItemDecoration: RecyclerView.ItemDecoration() {
    /**
     * Fixed 15dp gap, converted to pixels once when the decoration is created.
     */
    private val spacing = DpUtils.dpToPx(15)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // Compares an adapter position with the item count,
        // so only the last data item is skipped.
        if (itemPosition < state.itemCount - 1){
            outRect.set(0,spacing,0,0)
        }
    }
}
