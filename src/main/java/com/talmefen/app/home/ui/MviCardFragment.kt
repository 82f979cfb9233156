/*
 * Shows the card's package list from a view model shared with the parent fragment, and switches a
 * state layout between loading, error, empty and content. initData calls refreshData, which
 * launches getCardInfo; results come back through the cardInfoUiState observer into
 * handleCardInfoState. Retry and empty-view taps both run refreshData again. A result with exactly
 * one package also gets a header chosen by certification and remaining flow. Each row's more
 * button opens a CardMenuPopup for that row's package.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentMviCardBinding
import com.talmefen.app.home.adapter.CardInfoAdapter
import com.talmefen.app.home.bean.CardPackageMsg
import com.talmefen.app.home.decoration.FlowItemDecoration
import com.talmefen.app.home.viewmodel.MviHomeFragmentViewModel
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.android.synthetic.main.fragment_mvi_card.*
import kotlinx.coroutines.launch
import app.home.uistate.CardInfoUiState
import popup.CardMenuPopup
import utils.DpUtils
import util.ErrorUiHelper
import statelayout.LayoutActionListener
import statelayout.StateLayout

class MviCardFragment :
    MviBaseFragment<MviHomeFragmentViewModel, FragmentMviCardBinding>() {
    private val tag = "MviCardFragment"

    private val adapter: CardInfoAdapter by lazy {
        CardInfoAdapter(ArrayList())
    }

/**
 * Built lazily on first use around dataBinding.root, so it must not be touched before the binding
 * exists; both listener callbacks reload the same way.
 */
private val layoutManager: StateLayout by lazy {
    StateLayout.StateLayoutBuilder(dataBinding.root)
        .setEmptyTopMargin(DpUtils.dp(275))
        .setEmptyLayout(R.layout.flow_empty)
        .setListener(object : LayoutActionListener {
            override fun onRetry(view: View) {
                refreshData()
            }

            override fun onEmptyClick(view: View) {
                refreshData()
            }
        })
        .build()
}

    private fun handleCardInfoState(uiState: CardInfoUiState) {
        when (uiState.pageState) {
            PageState.SUCCESS -> {
                Log.d(tag, "cardInfoUiState SUCCESS")
                // Content is shown first and then swapped for the empty view when the list is null
                // or empty, so a SUCCESS with no packages looks the same as EMPTY.
                layoutManager.showContent()
                val cardInfo = uiState.cardInfo
                val cardPackage = cardInfo?.cardPackageMsgVo
                if (cardPackage.isNullOrEmpty()) {
                    Log.d(tag, "cardPackage isNullOrEmpty")
                    layoutManager.showEmpty()
                } else {
                    if (cardPackage.size == 1) {
                        Log.d(tag, "cardPackage size is 1")
                        // cardInfo is non-null here because cardPackage was read from it and is
                        // not null; the header is built from the only package.
                        showCardHeader(cardPackage[0], uiState.cardInfo!!.hasCertificated())
                    } else {
                        // Clears a header left over from an earlier single-package result.
                        adapter.removeAllHeaderView()
                    }
                    adapter.setList(cardPackage)
                }
            }

            PageState.LOADING -> layoutManager.showLoading()
            PageState.ERROR -> {
                ErrorUiHelper.show(
                    layoutManager,
                    uiState.pageState
                )
                layoutManager.showError()
            }
            PageState.EMPTY -> layoutManager.showEmpty()
            else -> {}
        }
    }

   private fun initRecyclerView() {
        card_rv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        card_rv.addItemDecoration(FlowItemDecoration())
        adapter.apply {
            // Child clicks are delivered only for view ids registered here, so onItemChildClick
            // receives circle_more alone.
            addChildClickViewIds(R.id.circle_more)
            setOnItemChildClickListener { quickAdapter, view, position -> onItemChildClick(quickAdapter, view, position) }
            card_rv.adapter = this
        }
    }

    private fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        when (view.id) {
            R.id.circle_more -> {
                // The cast holds because the adapter is filled only with CardPackageMsg items
                // through setList.
                val cardBean = quickAdapter.data[position] as CardPackageMsg
                CardMenuPopup(hostActivity, cardBean).showAt(view)
            }
        }
    }


    private fun refreshData() {
        // Read on every call, so a retry uses the current value rather than one captured earlier.
        val globalIccid = AppData.instanceLazy.nickname
        // Bound to the view's lifecycle, so the request is cancelled if the view is destroyed
        // first; calling this while no view exists would throw.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCardInfo(globalIccid)
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.cardInfoUiState.observe(viewLifecycleOwner) {
            handleCardInfoState(it)
        }
    }

    override fun initData() {
        super.initData()
        Log.d(tag, "initData")
        refreshData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        Log.d(tag, "initView")
    }

    companion object {
        /**
         * 此方法用于返回MviCardFragment的实例
         *
         * @return 返回MviCardFragment的实例
         */
        fun newInstance(): MviCardFragment {
            return MviCardFragment()
        }
    }

    /**
     * Replaces any existing header with exactly one: uncertified cards get flow_no_ertification,
     * and certified ones get flow_no_add_hint when less than half the count remains or flow_hint
     * otherwise.
     */
    private fun showCardHeader(cardPackageMsg: CardPackageMsg, hasCertificated: Boolean) {
        adapter.removeAllHeaderView()
        if (hasCertificated) {
            // Example: surplus 30 of count 100 gives 60 < 100, so flow_no_add_hint; surplus 50
            // gives 100 < 100, which is false, so flow_hint.
            if (2 * cardPackageMsg.cmeFlowSurplus < cardPackageMsg.cmeFlowCount) {
                adapter.addHeaderView(LayoutInflater.from(hostActivity).inflate(R.layout.flow_no_add_hint, null))
            } else {
                adapter.addHeaderView(LayoutInflater.from(hostActivity).inflate(R.layout.flow_hint, null))
            }
        } else {
            adapter.addHeaderView(LayoutInflater.from(hostActivity).inflate(R.layout.flow_no_ertification, null))

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mvi_card
    }

    /**
     * requireParentFragment throws when this fragment is not nested in another fragment; sibling
     * fragments under the same parent get the same instance.
     */
    override fun createViewModel(): MviHomeFragmentViewModel {
        // 指定ViewModel的创建方式，这里从父Fragment获取共享的ViewModel
        return ViewModelProvider(requireParentFragment()).get(MviHomeFragmentViewModel::class.java)
    }

}
