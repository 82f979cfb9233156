/*
 * Shows a card's upcoming flow allotment: the remaining amount, the total, and a progress bar of
 * remaining against total. The HomeViewModel is shared with the parent fragment. A lazy load calls
 * refreshData, which asks the view model for the next bill. Each state posted on nextBillLiveData
 * goes to handlePageState, which switches a StateLayout between content, loading, error and empty
 * pages. Retry taps reload through refreshData. The StateLayout and the view cache are dropped in
 * onDestroyView, so both are rebuilt against the next view hierarchy.
 */
package com.talmefen.app.home.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.home.uistate.NextBillMsgUiState
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentHomeCardNextProBinding
import com.talmefen.app.home.bean.CardMessageBean
import com.talmefen.app.home.viewmodel.HomeViewModel
import util.CardNumFormatter
import utils.ColorUtils
import utils.DpUtils
import util.ErrorUiHelper
import statelayout.LayoutActionListener
import com.talmefen.app.widget.ProStraightLineProgress
import statelayout.StateLayout
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch

/**
 * desc   : 赠送流量预计到账
 */
@SuppressLint("NonConstantResourceId")
class HomeNextCardProFragment :
    MviBaseFragment<HomeViewModel, FragmentHomeCardNextProBinding>() {


    /**
     * 布局管理器
     */
    private var mStateLayout: StateLayout? = null

    /**
     * Built on first access and kept in mStateLayout. Because onDestroyView nulls that field, the
     * first access after the view is recreated wraps the current binding's stateContainer rather
     * than the old one.
     */
    private val mLayoutManager: StateLayout
        get() = mStateLayout ?: run {
        StateLayout.StateLayoutBuilder(dataBinding.stateContainer)
            .setTopMargin(DpUtils.dp2px(120))
            .setEmptyLayout(com.talmefen.app.R.layout.flow_next_empty_pro)
            .setErrorLayout(com.talmefen.app.R.layout.flow_error_pro)
            .setActionListener(object : LayoutActionListener {
                // Both the error-page retry and the empty-page retry reload the same way, through
                // refreshData.
                override fun onRetryClick(view: View) {
                    retryRefresh(this@HomeNextCardProFragment)
                }

                override fun onEmptyRetryClick(view: View) {
                    retryRefresh(this@HomeNextCardProFragment)
                }
            })
            .build().also { mStateLayout = it }
    }

    companion object {
        fun newInstance(): HomeNextCardProFragment {
            return HomeNextCardProFragment()
        }

        /**
         * 重试时刷新数据
         */
        private fun HomeNextCardProFragment.retryRefresh(fragment: HomeNextCardProFragment) {
            refreshData()
        }

        /**
         * 页面状态控制
         */
        private fun HomeNextCardProFragment.handlePageState(state: NextBillMsgUiState) {
            // pageState alone picks the visible page; any value not listed falls to the empty else
            // branch and leaves the current page unchanged.
            when (state.pageState) {
                PageState.SUCCESS -> {
                    mLayoutManager.showContent()
                    // The content page is shown even when nextBillMsg is null, in which case the
                    // text views and bar keep whatever they showed before.
                    state.nextBillMsg?.let { showFlowInfo(it) }
                }
                PageState.LOADING -> {
                    mLayoutManager.showLoading()
                }
                PageState.ERROR -> {
                    ErrorUiHelper.showErrorState(mLayoutManager, state.pageState)
                    mLayoutManager.showError()
                }
                PageState.EMPTY -> {
                    // The empty-page text is auto_tips only when sessionValid and needRefresh are
                    // both true; any other combination shows not_auto_tips.
                    if (AppData.instance.sessionValid && AppData.instance.needRefresh) {
                        mLayoutManager.setEmptyText(ColorUtils.getString(com.talmefen.app.R.string.auto_tips))
                    } else {
                        mLayoutManager.setEmptyText(ColorUtils.getString(com.talmefen.app.R.string.not_auto_tips))
                    }
                    mLayoutManager.showEmpty()

                }
                else -> {}
            }
        }

    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // TextUtils.isEmpty is true for null as well as "", so past this check the value is
        // non-null, which the !! below relies on; with no value no request is made and the page
        // stays as it is.
        val globalIccid = AppData.instance.nickname
        if (TextUtils.isEmpty(globalIccid)) {
            return
        }
        // Launched in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        // The result is not read here; the page changes only through the nextBillLiveData observer
        // set up in initData.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCardNextBill(globalIccid!!)
        }
    }


    /**
     * 显示卡数据
     */
    private fun showFlowInfo(bean: CardMessageBean) {
        //剩余流量
        findView<TextView>(R.id.home_card_pro_flow_wait).text =
            CardNumFormatter.format(bean.flowLeave / 1024.0)
        //总流量
        findView<TextView>(R.id.home_card_pro_flow_all_next).text =
            CardNumFormatter.format((bean.flowLeave + bean.flowUsed) / 1024.0)
        //使用进度条比例
        findView<ProStraightLineProgress>(R.id.home_card_next_pro_flow).setTotalProgress(
            (bean.flowLeave + bean.flowUsed).toFloat()
        )
        // The bar's total is flowLeave + flowUsed and its progress is flowLeave, so it fills with
        // the remaining share. For example, flowLeave 3072 and flowUsed 1024 give a total of 4096
        // and a progress of 3072 (75%), and the two labels receive 3.0 and 4.0 before formatting.
        findView<ProStraightLineProgress>(R.id.home_card_next_pro_flow).setProgress(
            bean.flowLeave.toFloat()
        )

    }


    override fun initData() {

        super.initData()

        // Observed with viewLifecycleOwner, so the observer goes away with the view. Because the
        // view model outlives this view, LiveData hands the latest stored state to a new observer,
        // which renders it again straight away.
        viewModel.nextBillLiveData.observe(viewLifecycleOwner) {
            handlePageState(it)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置进度条起止颜色
        findView<ProStraightLineProgress>(R.id.home_card_next_pro_flow).setStartEndColor(
            Color.parseColor("#A5FFFE"),
            Color.parseColor("#18D6E7")
        )
    }


    override fun createViewModel(): HomeViewModel {
        // Scoped to the parent fragment, so this fragment shares one HomeViewModel with its
        // siblings under that parent. requireParentFragment throws if this fragment is not nested
        // in another fragment.
        return ViewModelProvider(requireParentFragment()).get(
            HomeViewModel::class.java
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached View references belong to the destroyed hierarchy, so they are cleared here, and
        // the StateLayout is dropped for the same reason.
        clearViewCache()
        mStateLayout = null
    }

    override fun getLayoutId(): Int {

        return com.talmefen.app.R.layout.fragment_home_card_next_pro

    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Data is requested on lazy load, not in initData, which only wires up the observer.
        refreshData()
    }


    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns the cached view for the id, or else looks it up in the current root view. Only hits
     * are cached, so a miss is looked up again on the next call. The cast is unchecked, so a wrong
     * T fails where the caller uses the result.
     */
    protected fun <T : View?> findView(resId: Int): T {
        var view = viewCache[resId]
        if (view != null) {
            return view as T
        }
        view = findViewById(resId)
        if (view != null) {
            viewCache[resId] = view
        }
        return view as T
    }

    protected fun findViewById(resId: Int): View? {
        // getView() is null before the view is created and after it is destroyed, so lookups at
        // those times return null.
        return if (getView() != null) {
            getView()!!.findViewById<View>(resId)
        } else null
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

}
