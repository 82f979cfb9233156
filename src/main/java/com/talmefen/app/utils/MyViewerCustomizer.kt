/*
 * Customizes the image viewer in three roles: it supplies the overlay, receives paging and release
 * callbacks, and decorates each page's item view. provideView builds the overlay with a page
 * indicator, previous and next buttons, and a dismiss button, all of which act through viewModel.
 * onPageSelected keeps currentIndex in step and refreshes the indicator text. When the viewer
 * releases, onRelease fades the decorations and then release() drops every view and activity
 * reference held here.
 */
package com.talmefen.app.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.utils.inflate
import ext.setClickAction
import com.github.iielse.imageviewer.core.ViewerCallback
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.VHCustomizer
import util.findView

class MyViewerCustomizer : LifecycleObserver, OverlayCustomizer, ViewerCallback, VHCustomizer {
    private var indicatorDecor: View? = null
    private var indicatorText: TextView? = null
    private var prevButton: TextView? = null
    private var nextButton: TextView? = null
    private var viewModel: ImageViewerActionViewModel? = null
    private var activity: FragmentActivity? = null

    /**
     * This is the zero-based position of the shown page, and it is -1 before any page is selected.
     * The prev/next handlers read it when clicked, not when they are created.
     */
    private var currentIndex = -1
    private var pageCount: Int? = 0

    private var viewHolder: RecyclerView.ViewHolder? = null

    /**
     * Stores the indicator views so that onPageSelected and onRelease can reach them later. The
     * buttons act only through viewModel, so they do nothing while it is null.
     */
    override fun provideView(parent: ViewGroup): View {
        val customView = parent.inflate(R.layout.layout_indicator)
        indicatorDecor = customView.findViewById(R.id.indicatorDecor)
        indicatorText = customView.findViewById(R.id.indicator)
        prevButton = customView.findViewById(R.id.pre)
        nextButton = customView.findViewById(R.id.next)
        prevButton?.setClickAction {
            viewModel?.setCurrentItem(currentIndex - 1)
        }
        nextButton?.setClickAction {
            viewModel?.setCurrentItem(currentIndex + 1)
        }
        customView.findViewById<View>(R.id.dismiss).setClickAction {
            viewModel?.dismiss()
        }
        return customView
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        currentIndex = position
        // Shows a one-based position: position 2 displays "3/" followed by pageCount.
        indicatorText?.text = "${position + 1}/${pageCount}"
    }

    /**
     * Both fades (200 ms each) are started before release() nulls indicatorDecor, so this order is
     * what lets the overlay animate out.
     */
    override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
        viewHolder.findView(R.id.customizeDecor)?.animate()?.setDuration(200L)?.alpha(0f)?.start()
        indicatorDecor?.animate()?.setDuration(200L)?.alpha(0f)?.start()
        release()
    }

    /**
     * Adds the custom item layout on top of each page's content. An item view that is not a
     * ViewGroup is left unchanged by the safe cast.
     */
    override fun initialize(position: Int, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as? ViewGroup)?.apply {
            val viewCustom = inflate(R.layout.item_photo_custom_layout)
            addView(viewCustom)
        }
    }

    /**
     * Unregisters from the activity lifecycle before nulling the activity, then clears the view
     * references. After this, onPageSelected still updates currentIndex but no longer touches a
     * view.
     */
    fun release() {
        activity?.lifecycle?.removeObserver(this)
        activity = null
        viewHolder = null
        indicatorDecor = null
        indicatorText = null
        prevButton = null
        nextButton = null
    }

    override fun bind(position: Int, data: Photo, viewHolder: RecyclerView.ViewHolder) {

    }
}
