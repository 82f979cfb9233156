package com.talmefen.app.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.utils.b
import ext.setClickAction
import h3.c
import h3.d
import h3.f_2
import h3.g_2
import util.findView

class MyViewerCustomizer : LifecycleObserver, f_2, c, g_2 {
    private var indicatorDecor: View? = null
    private var indicatorText: TextView? = null
    private var prevButton: TextView? = null
    private var nextButton: TextView? = null
    private var viewModel: ImageViewerActionViewModel? = null
    private var activity: FragmentActivity? = null

    private var currentIndex = -1
    private var pageCount: Int? = 0

    private var viewHolder: RecyclerView.ViewHolder? = null

    override fun f(parent: ViewGroup): View {
        val customView = parent.b(R.layout.layout_indicator)
        indicatorDecor = customView.findViewById(R.id.indicatorDecor)
        indicatorText = customView.findViewById(R.id.indicator)
        prevButton = customView.findViewById(R.id.pre)
        nextButton = customView.findViewById(R.id.next)
        prevButton?.setClickAction {
            viewModel?.d(currentIndex - 1)
        }
        nextButton?.setClickAction {
            viewModel?.d(currentIndex + 1)
        }
        customView.findViewById<View>(R.id.dismiss).setClickAction {
            viewModel?.a()
        }
        return customView
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        currentIndex = position
        indicatorText?.text = "${position + 1}/${pageCount}"
    }

    override fun c(viewHolder: RecyclerView.ViewHolder, view: View) {
        viewHolder.findView(R.id.customizeDecor)?.animate()?.setDuration(200L)?.alpha(0f)?.start()
        indicatorDecor?.animate()?.setDuration(200L)?.alpha(0f)?.start()
        release()
    }

    override fun e(position: Int, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as? ViewGroup)?.apply {
            val viewCustom = b(R.layout.item_photo_custom_layout)
            addView(viewCustom)
        }
    }

    fun release() {
        activity?.lifecycle?.removeObserver(this)
        activity = null
        viewHolder = null
        indicatorDecor = null
        indicatorText = null
        prevButton = null
        nextButton = null
    }

    override fun g(position: Int, data: d, viewHolder: RecyclerView.ViewHolder) {

    }
}
