/*
 * Shows one card's remaining, used and total flow as text, plus a straight-line progress bar,
 * inside a StateLayout that switches between loading, error, empty and content views. The
 * HomeViewModel is taken from the parent fragment, so this fragment shares it with anything else
 * under that parent. Loading starts in onLazyLoad, which calls refreshData. That launches
 * getCardInfo, and the result comes back through cardInfoLiveData, which observeData routes to
 * handleCardInfoState. Only a SUCCESS state carrying a non-null cardInfo reaches showFlowInfo.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentHomeCardProBinding
import com.talmefen.app.home.bean.CardInfoBean
import com.talmefen.app.home.viewmodel.HomeViewModel
import com.talmefen.app.widget.ProStraightLineProgress
import com.milarix.basemvvm.base.uistate.PageState
import app.home.uistate.CardInfoV4UiState
import kotlinx.coroutines.launch
import util.CardNumFormatter
import utils.dp
import util.ErrorUiHelper
import statelayout.LayoutActionListener
import statelayout.StateLayout

class HomeCardProFragment :
    MviBaseFragment<HomeViewModel, FragmentHomeCardProBinding>() {
    private val tag = "HomeCardProFragment"

    /**
     * Built once, on first access, around dataBinding.contentLayout, and kept for the life of this
     * fragment instance; tapping the empty or error view reruns refreshData.
     */
    private val mLayoutManager: StateLayout by lazy {
        StateLayout.StateLayoutBuilder(dataBinding.contentLayout)
            .setMinHeight(120.dp).setEmptyLayout(com.talmefen.app.R.layout.flow_empty_pro)
            .setErrorLayout(com.talmefen.app.R.layout.flow_error_pro).setListener(object :
                LayoutActionListener {
                override fun onEmptyClick(view: View?) {
                    refreshFragment(this@HomeCardProFragment)
                }

                override fun onErrorClick(view: View?) {
                    refreshFragment(this@HomeCardProFragment)
                }
            }).build()
    }

    companion object {
        fun newInstance(): HomeCardProFragment =
            HomeCardProFragment()

    }

    private fun refreshFragment(fragment: HomeCardProFragment) {
        fragment.refreshData()
    }

    /**
     * Scoping to requireParentFragment makes sibling fragments under the same parent share one
     * HomeViewModel and its LiveData, and it throws if this fragment has no parent fragment.
     */
    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(requireParentFragment()).get(
            HomeViewModel::class.java
        )
    }

    private fun handleCardInfoState(cardInfoUiState: CardInfoV4UiState) {
        when (cardInfoUiState.pageState) {
            PageState.SUCCESS -> {
                Log.d(tag, "cardInfoUiState SUCCESS")
                mLayoutManager.showContent()
                // A SUCCESS with a null cardInfo shows the content view but leaves whatever
                // numbers the views already held.
                cardInfoUiState.cardInfo?.let {
                    showFlowInfo(it)
                }
            }

            PageState.LOADING -> {
                Log.d(tag, "cardInfoUiState LOADING")
                mLayoutManager.showLoading()
            }

            PageState.ERROR -> {
                Log.d(tag, "cardInfoUiState ERROR")
                ErrorUiHelper.bindError(mLayoutManager, cardInfoUiState.pageState)
                mLayoutManager.showError()
            }

            PageState.EMPTY -> {
                Log.d(tag, "cardInfoUiState EMPTY")
                mLayoutManager.showEmpty()
            }

            else -> {
            }
        }
    }


    /**
     * TextUtils.isEmpty treats null and an empty string alike, so either one shows the empty view
     * and sends no request. Otherwise the coroutine runs in the view lifecycle scope and is
     * cancelled with the view, and its result arrives only through cardInfoLiveData.
     */
    fun refreshData() {
        val globalIccid = AppData.instance.nickname
        if (TextUtils.isEmpty(globalIccid)) {
            mLayoutManager.showEmpty()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.getCardInfo(globalIccid)
        }
    }

    /**
     * Each count is divided by 1024.0 before formatting, and the bar's total is remaining plus
     * used while its progress is the remaining part: flowLeave 2048 and flowUsed 1024 give texts
     * formatted from 2.0, 1.0 and 3.0, and a bar at 2048 of 3072.
     */
    fun showFlowInfo(bean: CardInfoBean) {
        requireView().findViewById<TextView>(R.id.home_card_pro_flow_leave).text =
            CardNumFormatter.formatFlow(bean.flowLeave.toDouble() / 1024.0)
        requireView().findViewById<TextView>(R.id.home_card_pro_flow_used).text =
            CardNumFormatter.formatFlow(bean.flowUsed.toDouble() / 1024.0)
        requireView().findViewById<TextView>(R.id.home_card_pro_flow_all_this).text =
            CardNumFormatter.formatFlow((bean.flowLeave.toDouble() + bean.flowUsed) / 1024.0)
        requireView().findViewById<ProStraightLineProgress>(R.id.home_card_pro_flow)
            .setTotalProgress((bean.flowLeave + bean.flowUsed).toFloat())
        requireView().findViewById<ProStraightLineProgress>(R.id.home_card_pro_flow)
            .setProgress(bean.flowLeave.toFloat())
    }

    override fun observeData() {
        super.observeData()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed and replays
        // the latest state to a recreated view.
        mViewModel.cardInfoLiveData.observe(viewLifecycleOwner) {
            handleCardInfoState(it)
        }
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.fragment_home_card_pro
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
