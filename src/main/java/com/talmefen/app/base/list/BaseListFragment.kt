/*
 * Fragment counterpart of the paged list screen: a StateLayout around the pull-to-refresh layout
 * shows loading, empty, error or content, and in initView the RecyclerView gets a linear layout
 * and the subclass adapter. onInitData starts the first load after onViewReady. Refresh and retry
 * request page 1, and load-more raises the shared currentPage before requesting. Results come back
 * through the observer set in observeViewModel, which replaces rows on the first page, appends
 * them on later pages and toggles load-more against the page total.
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
import com.talmefen.app.base.ui.mvi.MviBaseFragment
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
 * 列表 fragment 基类
 *
 */
abstract class BaseListFragment<
        VM : BaseListViewModel<IB>,
        DB : ViewDataBinding,
        IB,
        VH : BaseViewHolder
        > : MviBaseFragment<VM, DB>() {

    /** 日志 tag */
    private val tag = "BaseListFragment"

    /** 当前处于第几页 */
    protected var currentPage = 1

    /** 子类 rv 的 adapter */
    private val mAdapter by lazy { createAdapter() }
    private val mSmartRefreshLayout by lazy { createRefreshLayout() }
    private val mRv by lazy { createRecyclerView() }
    // Built lazily on first use, so getBackgroundColor is read once; clicks on its empty and error
    // views go to LayoutManagerCallback.
    private val mLayoutManager by lazy {
        StateLayout.StateLayoutBuilder(mSmartRefreshLayout)
            .enableRetry(true)
            .setBackgroundColor(getBackgroundColor())
            .setActionListener(LayoutManagerCallback())
            .build()
    }

    // Both clicks show the loading view before re-requesting page 1, so the user sees progress
    // while the retry runs.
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
        // Resetting first matters: onListStateChanged treats any result arriving while currentPage
        // is 1 as a first page.
        currentPage = 1
        viewModel.getListData(currentPage)
    }

    override fun observeViewModel() {
        // The fragment is the lifecycle owner here, so results are delivered only while it is at
        // least started.
        viewModel.listData.observe(this) { result ->
            onListStateChanged(result)
        }
    }

    override fun onInitData() {
        super.onInitData()
        // onViewReady runs with no saved state, because the default null argument is used.
        onViewReady()
        mSmartRefreshLayout.autoRefresh()

        reload()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        // Listeners go on a fresh createRefreshLayout() call, not the lazy field; they reach the
        // same view only if the subclass returns the same view each time.
        createRefreshLayout().apply {
            // 刷新
            setOnRefreshListener { reload() }

            // 加载更多
            setOnLoadMoreListener {
                // Rolled back on failure, so the next load-more requests the failed page again.
                currentPage++
                viewModel.getListData(currentPage)
            }
        }
    }

    private fun onListStateChanged(result: PageResult<ListPage<IB>>) {
        // Decided by the shared counter at delivery: 1 means refresh or retry, and higher means
        // load-more.
        if (currentPage <= 1) {
            // Stops the refresh header on every first-page outcome, including errors and empty
            // pages.
            mSmartRefreshLayout.finishRefresh()
            when (result.state) { // 数据加载当前页
                PageState.SUCCESS -> {
                    if (result.data == null || result.data.allPageNum == 0) {
                        mLayoutManager.showEmpty()
                    } else {
                        if (result.data.list.isEmpty()) {
                            mLayoutManager.showEmpty()
                        } else {
                            mLayoutManager.showContent()
                            // Replaces all rows, dropping pages appended before the refresh.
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
            // Stops the load-more footer whether the page succeeded or failed.
            mSmartRefreshLayout.finishLoadMore()
            when (result.state) { // 数据加载当前页
                PageState.SUCCESS -> {
                    mLayoutManager.showContent()
                    result.data?.run {

                        if (list.isNotEmpty()) {
                            // 没有数据并不能去更改其他的状态
                            mAdapter.addData(list)
                        }

                        updateLoadMoreState(allPageNum)

                    }
                }

                PageState.ERROR -> {
                    // Later-page errors keep the rows, toast, and step the page counter back.
                    ErrorToast.showError(
                        mSmartRefreshLayout,
                        result.state
                    )
                    currentPage--
                }

                else -> Log.e(tag, "currentPage is more than one, error ui state")
            }
        }
    }

    // Example: with allPage 3, currentPage 2 keeps load-more on, and 3 ends it on both the adapter
    // module and the refresh layout, so no further page is offered.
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
     * 创建 Adapter
     */
    protected abstract fun createAdapter(): EndViewBaseAdapter<IB, VH>

    /**
     * 获取 RecyclerView
     */
    protected abstract fun createRecyclerView(): RecyclerView

    /**
     * 获取 SmartRefreshLayout
     */
    protected abstract fun createRefreshLayout(): SmartRefreshLayout

    /**
     * 当 UI 初始化完毕时
     */
    protected open fun onViewReady(savedInstanceState: Bundle? = null) {

    }

}
