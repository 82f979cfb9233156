// Stand-in for the iielse image viewer's ViewerCallback (obfuscated h3.c): c = onRelease.
package h3

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface c {
    fun onPageSelected(position: Int) {}

    fun c(viewHolder: RecyclerView.ViewHolder, view: View) {}
}
