/*
 * Fills in the list activity with a fixed layout, resolving the RecyclerView, refresh layout and
 * top bar by id through a small view cache, and setting the title from getTitleText after the base
 * setup.
 */
package com.talmefen.app.base.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.databinding.ActivityDefaultBaseListBinding
import com.talmefen.app.widget.topbar.TopBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import titlebar.TitleBarConfig as TitleBar

/**
 * 默认[DefaultBaseListActivity]
 */
abstract class DefaultBaseListActivity<VM : BaseListViewModel<IB>, IB, VH : BaseViewHolder> :
    BaseListActivity<VM, ActivityDefaultBaseListBinding, IB, VH>() {
    private val views = mutableMapOf<Int, View>()
    final override fun createRecyclerView(): RecyclerView {
        // The layout must contain these ids; if a view is missing, the cast throws.
        return findViewCached(com.talmefen.app.R.id.rv) as RecyclerView
    }

    final override fun createRefreshLayout(): SmartRefreshLayout {
        return findViewCached(com.talmefen.app.R.id.smart_refresh_layout) as SmartRefreshLayout
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        // Runs after super.initParams, which has already resolved the list views.
        getTitleBar()?.setTitle(getTitleText())
    }

    final override fun getTitleBar(): TitleBar? {
        return findViewCached(com.talmefen.app.R.id.top_bar) as TopBar?
    }

    /** 按 id 查找 View, 找到的才缓存 */
    open fun findViewCached(id: Int): View? {
        // A miss that finds nothing stores nothing, so the id is looked up again on the next call.
        return views[id] ?: findViewById<View>(id)?.also { views[id] = it }
    }

    abstract fun getTitleText(): String

    final override fun getLayoutId(): Int {
        return R.layout.activity_default_base_list
    }
}
