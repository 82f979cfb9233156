/*
 * Shows data usage for the bound card: used, remaining and total amounts, a circular progress with
 * a warning above 90% use, and the bill end date. It shares HomeViewModel with its parent fragment
 * and asks for card info each time it is shown. It renders each CardInfoV4UiState it receives
 * through a StateLayout that switches between loading, content, empty and error views. When
 * AppData's nickname value is empty, no request is made and the empty view is shown.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentHomeCardBinding
import com.talmefen.app.home.bean.CardInfoBean
import com.talmefen.app.home.viewmodel.HomeViewModel
import com.talmefen.app.widget.CircleProgress
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch
import statelayout.LayoutActionListener
import statelayout.StateLayout
import app.home.uistate.CardInfoV4UiState
import util.CardNumFormatter
import utils.DpUtils
import util.ErrorUiHelper

class HomeCardFragment : MviBaseFragment<HomeViewModel, FragmentHomeCardBinding>() {

    override fun getLayoutId(): Int = com.talmefen.app.R.layout.fragment_home_card

    private val logTag = "HomeCardFragment"

    override fun createViewModel(): HomeViewModel {
        // Scoped to the parent fragment, so this fragment shares one HomeViewModel and its
        // cardInfoLiveData with others that use the parent as owner.
        return ViewModelProvider(requireParentFragment()).get(HomeViewModel::class.java)
    }

    companion object Factory {
        fun newInstance(): HomeCardFragment {
            return HomeCardFragment()
        }
    }

    private val mLayoutManager by lazy {
        // Built on first use from handleCardInfoState or refreshData, after the binding exists.
        // Both retry actions call refreshData again.
        StateLayout.StateLayoutBuilder(dataBinding.cardContent)
            .height(DpUtils.dp(290))
            .emptyLayout(com.talmefen.app.R.layout.flow_empty)
            .listener(object : LayoutActionListener {
                override fun onRetry(view: View) {
                    refreshData()
                }

                override fun onEmptyRetry(view: View) {
                    refreshData()
                }
            }).build()
    }

    override fun initView(bundle: Bundle?) {
    }

    private fun handleCardInfoState(cardInfoUiState: CardInfoV4UiState) {
        when (cardInfoUiState.pageState) {
            PageState.SUCCESS -> { // 成功
                Log.d(logTag, "cardInfoUiState SUCCESS")
                mLayoutManager.showContent()
                // A SUCCESS without cardInfo still shows the content view, with every amount
                // zeroed by showEmptyState.
                cardInfoUiState.cardInfo?.let { bean ->
                    bindCardInfo(bean)
                } ?: showEmptyState()
            }
            PageState.LOADING -> { // 加载中
                Log.d(logTag, "cardInfoUiState LOADING")
                mLayoutManager.showLoading()
            }
            // 错误
            PageState.ERROR -> {
                Log.d(logTag, "cardInfoUiState ERROR")
                ErrorUiHelper.showError(mLayoutManager, cardInfoUiState.pageState)
                mLayoutManager.showErrorState()
            }
            PageState.EMPTY -> { // 空状态
                Log.d(logTag, "cardInfoUiState EMPTY")
                mLayoutManager.showEmpty()
            }
            else -> {
            }
        }
    }

    private fun refreshData() {
        // TextUtils.isEmpty treats null and an empty string alike; either means no card is bound,
        // so no request is sent.
        val globalIccid = AppData.getInstance().nickname
        if (TextUtils.isEmpty(globalIccid)) { // 未绑定
            mLayoutManager.showEmpty()
            return
        }
        // Launched in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCardInfo(globalIccid)
        }
    }

    private fun bindCardInfo(bean: CardInfoBean) {
        // With a total of zero, the maximum, colours and warning keep their previous state; only
        // the values below are updated.
        if (bean.flowUsed + bean.flowLeave > 0) {
            requireView().findViewById<CircleProgress>(R.id.cp_residualflow).setMaxValue(bean.flowUsed + bean.flowLeave)
            // Uses float division of used over total. Used 950 and left 50 give 0.95, so the
            // warning shows; used 900 and left 100 give exactly 0.9, which does not.
            if (bean.flowUsed.toFloat() / (bean.flowUsed + bean.flowLeave).toFloat() > 0.9) { // 如果使用百分比大于0.9
                requireView().findViewById<CircleProgress>(R.id.cp_residualflow).setGradientColors(false)
                requireView().findViewById<RelativeLayout>(R.id.rl_warning).visibility = View.VISIBLE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rl_warning).visibility = View.GONE
                requireView().findViewById<CircleProgress>(R.id.cp_residualflow).setGradientColors(true)
            }
        }
        requireView().findViewById<CircleProgress>(R.id.cp_residualflow).setValue(bean.flowLeave.toFloat())
        // Amounts are divided by 1024 before formatting, so a flowLeave of 2048 reaches
        // CardNumFormatter as 2.0.
        requireView().findViewById<TextView>(R.id.unused_flow).text = CardNumFormatter.format(bean.flowLeave / 1024.toDouble())
        requireView().findViewById<TextView>(R.id.used_flow).text = CardNumFormatter.format(bean.flowUsed / 1024.toDouble())
        requireView().findViewById<TextView>(R.id.total_flow).text = CardNumFormatter.format((bean.flowLeave.toDouble() + bean.flowUsed) / 1024.toDouble())
        // An empty billEndDate leaves only the label.
        if (TextUtils.isEmpty(bean.billEndDate)) {
            requireView().findViewById<TextView>(R.id.home_card_date).text = "到期日期："
        } else {
            requireView().findViewById<TextView>(R.id.home_card_date).text = "到期日期：" + bean.billEndDate
        }
    }

    private fun showEmptyState() {
        // Resets amounts and colours, but leaves the date text and the progress maximum from any
        // earlier bind.
        requireView().findViewById<RelativeLayout>(R.id.rl_warning).visibility = View.GONE
        requireView().findViewById<CircleProgress>(R.id.cp_residualflow).setGradientColors(true)
        requireView().findViewById<CircleProgress>(R.id.cp_residualflow).setValue(0f)
        requireView().findViewById<TextView>(R.id.unused_flow).text = "0"
        requireView().findViewById<TextView>(R.id.used_flow).text = "0"
        requireView().findViewById<TextView>(R.id.total_flow).text = "0"
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.cardInfoLiveData.observe(viewLifecycleOwner) { cardInfoUiState ->
            handleCardInfoState(cardInfoUiState)
        }
    }

    override fun refreshOnShow() {
        // The card info is requested again each time the fragment is shown.
        super.refreshOnShow()
        refreshData()
    }
}
