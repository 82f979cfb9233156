/*
 * Finds a child view of a holder's item view by id.
 */
package util

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.findView(@IdRes id: Int): View? = itemView.findViewById(id)
