package com.talmefen.app.home.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import utils.dp2px

class FlowItemDecoration : RecyclerView.ItemDecoration() {
    private val spacing = 10.dp2px
    private val lastSpacing = 15.dp2px

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Can be NO_POSITION while the view is being removed; that case falls to the normal
        // spacing.
        val position = parent.getChildAdapterPosition(view) // 获取item的编号索引
        // The last item gets the larger bottom gap only when the list holds more than one item,
        // so a single item keeps the normal spacing.
        if (state.itemCount > 1 && position == (state.itemCount - 1)) {
            outRect.set(0, 0, 0, lastSpacing)
        } else {
            outRect.set(0, 0, 0, spacing)
        }
    }
}
