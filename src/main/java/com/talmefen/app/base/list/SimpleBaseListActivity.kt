/*
 * Base screen that shows one list loaded through its view model. initView gives the RecyclerView
 * the subclass's adapter and a vertical LinearLayoutManager, and initData asks the view model to
 * load. createObserver routes each published ListState to a StateLayout wrapped around the
 * RecyclerView, which switches between loading, empty, error and content views. Tapping the empty
 * or error view shows loading again and repeats the request.
 */
package com.talmefen.app.base.list

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.milarix.basemvvm.base.uistate.PageState
import state.ListState
import statelayout.LayoutActionListener
import statelayout.StateLayout
import utils.ColorUtils
import util.ErrorUiHelper

abstract class SimpleBaseListActivity<VM : SimpleBaseListViewModel<IB>, DB : ViewDataBinding, IB, VH : BaseViewHolder> :
    MviBaseActivity<VM, DB>() {
    // 使用懒加载策略创建并配置 RecyclerView
    private val mRv: RecyclerView by lazy {
        createRecyclerView()
    }

    /**
     * This is called once, on first access to mRv; the same RecyclerView is then given the adapter
     * and wrapped by the state layout.
     */
    abstract fun createRecyclerView(): RecyclerView

    // 使用懒加载策略创建并配置 Adapter
    private val mAdapter: BaseQuickAdapter<IB, VH> by lazy {
        createAdapter()
    }

    abstract fun createAdapter(): BaseQuickAdapter<IB, VH>

    // 使用懒加载策略创建并配置 LayoutManager
    private val mLayoutManager: StateLayout by lazy {
        // The state layout is built on first use, which is the first state change handled. The
        // builder takes mRv, so the wrapping happens then rather than in initView.
        StateLayout.StateLayoutBuilder(mRv)
            .setRetryEnabled(true)
            .setBackgroundColor(backgroundColor)
            .setOnActionListener(object : LayoutActionListener {
                override fun onEmptyClick(view: View?) {
                    mLayoutManager.showLoadingLayout()
                    requestListData()
                }

                override fun onErrorClick(view: View?) {
                    mLayoutManager.showLoadingLayout()
                    requestListData()
                }
            })
            .build()
    }
    /**
     * Subclasses override this to change the state layout background; it is read only once, when
     * the state layout is first built.
     */
    protected open val backgroundColor: Int
        get() = ColorUtils.getColor(R.color.app_theme_bg_color)

    protected fun requestListData() {
        viewModel.loadList()
    }

    private fun handleListState(listState: ListState<IB>) {
        // Only SUCCESS replaces the adapter data; the other states leave the adapter's items as
        // they were.
        when (listState.pageState) {
            PageState.EMPTY -> mLayoutManager.showEmptyLayout()
            PageState.ERROR -> {
                // The error details travel on listState.pageState, which the view model fills with
                // an ErrorInfo before publishing.
                ErrorUiHelper.showErrorInfo(mLayoutManager, listState.pageState)
                mLayoutManager.showErrorLayout()
            }

            PageState.LOADING -> mLayoutManager.showLoadingLayout()
            PageState.SUCCESS -> {
                mLayoutManager.showSuccessLayout()
                mAdapter.setList(listState.list)
            }

            else -> {}
        }
    }

    /**
     * 点击事件
     */
    protected fun setupListeners() {
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.listState.observe(this) { listState ->
            handleListState(listState)
        }
    }

    override fun initData() {
        super.initData()
        setupListeners()
        requestListData()
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // 初始化 RecyclerView 和 LayoutManager
        mRv.layoutManager = LinearLayoutManager(this)
        mRv.adapter = mAdapter
    }
}
