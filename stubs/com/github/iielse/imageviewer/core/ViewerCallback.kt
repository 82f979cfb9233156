// Stand-in for the iielse image viewer's ViewerCallback: onPageSelected and onRelease.
package com.github.iielse.imageviewer.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface ViewerCallback {
    fun onPageSelected(position: Int) {}

    fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {}
}
