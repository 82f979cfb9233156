// Stand-in for the iielse image viewer's VHCustomizer: initialize and bind customize a page's view holder.
package com.github.iielse.imageviewer.core

import androidx.recyclerview.widget.RecyclerView

interface VHCustomizer {
    fun initialize(position: Int, viewHolder: RecyclerView.ViewHolder)

    fun bind(position: Int, data: Photo, viewHolder: RecyclerView.ViewHolder)
}
