/*
 * Gives the list fragment a fixed layout and finds its RecyclerView and refresh layout by id
 * through a view cache that is emptied when the view is destroyed.
 */
package com.talmefen.app.base.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.databinding.FragmentDefaultBaseListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 默认[DefaultBaseListFragment]
 */
abstract class DefaultBaseListFragment<VM : BaseListViewModel<IB>, IB, VH : BaseViewHolder> :
    BaseListFragment<VM, FragmentDefaultBaseListBinding, IB, VH>() {
    private val views = mutableMapOf<Int, View>()
    final override fun createRecyclerView(): RecyclerView {
        return findViewCached(com.talmefen.app.R.id.rv) as RecyclerView
    }

    final override fun createRefreshLayout(): SmartRefreshLayout {
        return findViewCached(com.talmefen.app.R.id.smart_refresh_layout) as SmartRefreshLayout
    }

    /** 按 id 查找 View, 找到的才缓存 */
    open fun findViewCached(id: Int): View? {
        // Returns null without caching while the fragment has no view, so lookups made then are
        // retried later.
        return views[id] ?: view?.findViewById<View>(id)?.also { views[id] = it }
    }

    final override fun getLayoutId(): Int {
        return R.layout.fragment_default_base_list
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing drops views from the destroyed hierarchy, so a recreated view is looked up
        // fresh.
        clearViewCache()
    }

    override fun clearViewCache() {
        views.clear()
    }
}
