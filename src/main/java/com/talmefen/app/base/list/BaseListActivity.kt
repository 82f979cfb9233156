/*
 * Runs a paged list screen: a pull-to-refresh layout holds a RecyclerView, and a StateLayout built
 * around it switches between loading, empty, error and content views. Refresh and retry reset the
 * shared currentPage to 1 and request that page, while load-more raises it first. Every result
 * returns through the listData observer set in initData. The handler chooses first-page or
 * later-page handling from currentPage at delivery, replacing or appending rows and enabling
 * load-more only while pages remain. Subclasses supply the views and the adapter.
 */
package com.talmefen.app.base.list

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.milarix.basemvvm.base.uistate.PageState
import model.ListPage
import model.PageResult
import statelayout.LayoutActionListener
import statelayout.StateLayout
import utils.ColorUtils
import util.ErrorToast
import util.ErrorUiHelper

/**
 * 列表 activity 基类
 *
 */
abstract class BaseListActivity<
        VM : BaseListViewModel<IB>,
        DB : ViewDataBinding,
        IB,
        VH : BaseViewHolder,
        >
    : MviBaseActivity<VM, DB>() {

    /** 日志 tag */
    private val tag = "BaseListActivity"

    /** 当前处于第几页 */
    protected var currentPage = 1

    /** 子类 rv 的 adapter */
    private val mAdapter: EndViewBaseAdapter<IB, VH> by lazy { createAdapter() }
    private val mSmartRefreshLayout: SmartRefreshLayout by lazy { createRefreshLayout() }
    private val mRv: RecyclerView by lazy { createRecyclerView() }
    /**
     * Page-state switcher around the refresh layout, separate from the RecyclerView's
     * LinearLayoutManager; clicks on its empty and error views go to LayoutManagerCallback.
     */
    private val mLayoutManager: StateLayout by lazy {
        StateLayout.StateLayoutBuilder(mSmartRefreshLayout)
            .enableRetry(true)
            .setBackgroundColor(getBackgroundColor())
            .setActionListener(LayoutManagerCallback())
            .build()
    }

    /**
     * Empty and error clicks both show the loading view and restart from page 1, so a failed or
     * empty first load can be retried in place.
     */
    private inner class LayoutManagerCallback : LayoutActionListener {
        override fun onEmptyClick(view: View?) {
            mLayoutManager.showLoading()
            reload()
        }

        override fun onErrorClick(view: View?) {
            mLayoutManager.showLoading()
            reload()
        }
    }




    /**
     * 背景色
     */
    protected open fun getBackgroundColor(): Int {
        return ColorUtils.getColor(R.color.app_theme_bg_color)
    }

    /**
     * 加载数据
     */
    private fun reload() {
        // The reset must come first: a result arriving while currentPage is 1 is handled as a
        // first page and replaces every adapter row.
        currentPage = 1
        viewModel.getListData(currentPage)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        viewModel.listData.observe(this) { result ->
            onListStateChangedInternal(result)
        }
    }

    override fun initView() {
        super.initView()
        onViewReady()
        // Starts the refresh header for the initial load; finishRefresh stops it when the page 1
        // result arrives.
        mSmartRefreshLayout.autoRefresh()
        reload()
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        mRv.apply {
            layoutManager = LinearLayoutManager(this@BaseListActivity)
            adapter = mAdapter
        }
        // Calls createRefreshLayout() again rather than using the lazy field, so the listeners
        // reach the same view only when the subclass returns one instance, as the cached lookups
        // in DefaultBaseListActivity do.
        createRefreshLayout().apply {
            // 刷新
            setOnRefreshListener { reload() }

            // 加载更多
            setOnLoadMoreListener {
                // Incremented before the request; on failure the counter is rolled back, so the
                // next load-more asks for the same page again.
                currentPage++
                viewModel.getListData(currentPage)
            }
        }

        this.bindAdapter(mAdapter)
    }

    /**
     * Branches on the shared counter, not on the requested page: currentPage 1 means a refresh or
     * retry result, and anything higher means a load-more result.
     */
    private fun onListStateChangedInternal(result: PageResult<ListPage<IB>>) {
        if (currentPage <= 1) {
            mSmartRefreshLayout.finishRefresh()
            when (result.state) { // 数据加载当前页
                PageState.SUCCESS -> {
                    // Null data and allPageNum 0 both show the empty view, whose click reloads
                    // page 1.
                    if (result.data == null || result.data.allPageNum == 0) {
                        mLayoutManager.showEmpty()
                    } else {
                        if (result.data.list.isEmpty()) {
                            mLayoutManager.showEmpty()
                        } else {
                            mLayoutManager.showContent()
                            mAdapter.setNewData(result.data.list)

                            updateLoadMoreState(result.data.allPageNum)
                        }
                    }
                }

                PageState.ERROR -> {
                    ErrorUiHelper.applyError(mLayoutManager, result.state)
                    mLayoutManager.showError()
                }

                else -> Log.e(tag, "currentPage is one, error ui state")
            }
        } else {
            mSmartRefreshLayout.finishLoadMore()
            when (result.state) { // 数据加载当前页
                PageState.SUCCESS -> {
                    mLayoutManager.showContent()
                    result.data?.run {

                        if (list.isNotEmpty()) {
                            // 没有数据并不能去更改其他的状态
                            mAdapter.addData(list)
                        }

                        // Runs even for an empty page, so the last page still turns load-more off.
                        updateLoadMoreState(allPageNum)

                    }
                }

                PageState.ERROR -> {
                    currentPage--
                    ErrorToast.showError(
                        mSmartRefreshLayout,
                        result.state
                    )
                }

                else -> Log.e(tag, "currentPage is more than one, error ui state")
            }
        }
    }

    /**
     * Example: currentPage 2 of allPage 3 completes the footer and keeps load-more on; 3 of 3, or
     * beyond, ends it and disables it on both the adapter and the refresh layout.
     */
    private fun updateLoadMoreState(allPage: Int) {
        if (currentPage >= allPage) {
            mAdapter.loadMoreModule.loadMoreEnd()
            createRefreshLayout().setEnableLoadMore(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
            createRefreshLayout().setEnableLoadMore(true)
        }
    }

    /**
     * 获取 RecyclerView
     */
    protected abstract fun createRecyclerView(): RecyclerView

    /**
     * 获取 SmartRefreshLayout
     */
    protected abstract fun createRefreshLayout(): SmartRefreshLayout

    /**
     * 创建 Adapter
     */
    protected abstract fun createAdapter(): EndViewBaseAdapter<IB, VH>

    abstract fun bindAdapter(adapter: EndViewBaseAdapter<IB, VH>)

    /**
     * 当 UI 初始化完毕时
     */
    protected open fun onViewReady() {

    }
}
