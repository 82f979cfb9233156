/*
 * Gives the simple list activity a fixed layout, finding its RecyclerView and top bar by id
 * through a cache that keeps only views actually found, and setting the top bar title from
 * getTitleText once the base setup has run.
 */
package com.talmefen.app.base.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.databinding.ActivityDefaultSimpleBaseListBinding
import com.talmefen.app.widget.topbar.TopBar
import titlebar.TitleBarConfig as TitleBar

/**
 * 默认[DefaultSimpleBaseListActivity]
 */
abstract class DefaultSimpleBaseListActivity<VM : SimpleBaseListViewModel<IB>, IB, VH : BaseViewHolder> :
    SimpleBaseListActivity<VM, ActivityDefaultSimpleBaseListBinding, IB, VH>() {
    private val views = mutableMapOf<Int, View>()
    final override fun createRecyclerView(): RecyclerView {
        // The cast throws if the layout lacks this id.
        return findViewCached(com.talmefen.app.R.id.rv) as RecyclerView
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        getTitleBar()?.setTitle(getTitleText())
    }

    final override fun getTitleBar(): TitleBar? {
        // A layout without the top bar yields null, and the safe call in initParams then skips the
        // title.
        return findViewCached(com.talmefen.app.R.id.top_bar) as TopBar?
    }

    /** 按 id 查找 View, 找到的才缓存 */
    open fun findViewCached(id: Int): View? {
        return views[id] ?: findViewById<View>(id)?.also { views[id] = it }
    }

    abstract fun getTitleText(): String

    final override fun getLayoutId(): Int {
        return R.layout.activity_default_simple_base_list
    }
}
