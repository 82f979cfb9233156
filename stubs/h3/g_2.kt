// Stand-in for the iielse image viewer's VHCustomizer (obfuscated h3.g_2): e = initialize, g = bind.
package h3

import androidx.recyclerview.widget.RecyclerView

interface g_2 {
    fun e(position: Int, viewHolder: RecyclerView.ViewHolder)

    fun g(position: Int, data: d, viewHolder: RecyclerView.ViewHolder)
}
