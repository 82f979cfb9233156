/*
 * Shows the next bill's flow for the current card: a CircleProgress ring, remaining, used and
 * total texts and an effective date, or a notice line when there is nothing to show. It shares
 * HomeViewModel with its parent fragment; onLazyLoad calls refreshData, which launches
 * getCardInfoAndNextBill, and the answer comes back through nextBillLiveData to
 * handleCardMessageState. That handler picks the StateLayout view and then fills the numbers with
 * showFlowInfo, zeroes them with resetFlowDisplay, or shows the notice. The StateLayout is kept in
 * a nullable field, so onDestroyView can drop it and the next view gets its own.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentHomeNextCardBinding
import com.talmefen.app.home.bean.CardMessageBean
import com.talmefen.app.home.viewmodel.HomeViewModel
import com.talmefen.app.widget.CircleProgress
import com.milarix.basemvvm.base.uistate.PageState
import app.home.uistate.NextBillMsgUiState
import kotlinx.coroutines.launch
import util.CardNumFormatter
import utils.ColorUtils
import utils.dp
import util.ErrorUiHelper
import statelayout.LayoutActionListener
import statelayout.StateLayout

class HomeNextCardFragment :
    MviBaseFragment<HomeViewModel, FragmentHomeNextCardBinding>() {
    /**
     * Null until mLayoutManager is first read, and null again after onDestroyView.
     */
    private var mStateLayout: StateLayout? = null

    /**
     * Returns the cached StateLayout, or builds one around the current dataBinding.contentLayout
     * with a 290dp minimum height and stores it; no custom empty or error layout is given to the
     * builder. Empty or error taps rerun refreshData.
     */
    private val mLayoutManager: StateLayout
        get() = mStateLayout ?: StateLayout.StateLayoutBuilder(dataBinding.contentLayout)
            .setMinHeight(290.dp).setListener(object :
                LayoutActionListener {
                override fun onEmptyClick(view: View?) {
                    refreshFragment(this@HomeNextCardFragment)
                }

                override fun onErrorClick(view: View?) {
                    refreshFragment(this@HomeNextCardFragment)
                }
            }).build().also { mStateLayout = it }

    companion object {
        fun newInstance(): HomeNextCardFragment =
            HomeNextCardFragment()

    }

    private fun refreshFragment(fragment: HomeNextCardFragment) {
        fragment.refreshData()
    }

    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(requireParentFragment()).get(
            HomeViewModel::class.java
        )
    }

    private fun handleCardMessageState(uiState: NextBillMsgUiState) {
        when (uiState.pageState) {
            PageState.SUCCESS -> {
                mLayoutManager.showContent()
                // SUCCESS hides the notice that an EMPTY state or refreshData may have left
                // visible.
                requireView().findViewById<LinearLayout>(R.id.home_next_card_empty_flow_ll).visibility =
                    View.GONE
                val bean = uiState.nextBillMsg
                // A SUCCESS without a nextBillMsg zeroes the ring and texts instead of keeping the
                // previous figures.
                if (bean == null) {
                    resetFlowDisplay()
                } else {
                    showFlowInfo(bean)
                }
            }

            PageState.LOADING -> mLayoutManager.showLoading()
            PageState.ERROR -> {
                ErrorUiHelper.bindError(mLayoutManager,uiState.pageState)
                mLayoutManager.showError()
            }

            PageState.EMPTY -> {
                mLayoutManager.showContent()
                // An earlier card's numbers and date do not stay beside the notice.
                resetFlowDisplay()
                requireView().findViewById<TextView>(R.id.home_next_card_date).text = ""
                requireView().findViewById<LinearLayout>(R.id.home_next_card_empty_flow_ll).visibility =
                    View.VISIBLE
                // auto_tips is shown only when sessionValid and needRefresh are both true; any
                // other combination gets not_auto_tips.
                if (AppData.instance.sessionValid && AppData.instance.needRefresh) {
                    requireView().findViewById<TextView>(R.id.home_next_card_empty_flow_text).text =
                        ColorUtils.getString(com.talmefen.app.R.string.auto_tips)
                } else {
                    requireView().findViewById<TextView>(R.id.home_next_card_empty_flow_text).text =
                        ColorUtils.getString(com.talmefen.app.R.string.not_auto_tips)
                }
            }

            else -> {
            }
        }
    }


    /**
     * With an empty or null nickname no request is sent and the content view is shown with the
     * notice. Otherwise the request runs in the view lifecycle scope, and its result arrives
     * through nextBillLiveData.
     */
    fun refreshData() {
        val globalIccid = AppData.instance.nickname
        if (TextUtils.isEmpty(globalIccid)) {
            //iccid 为空时直接显示无数据提示
            mLayoutManager.showContent()
            requireView().findViewById<LinearLayout>(R.id.home_next_card_empty_flow_ll).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.home_next_card_empty_flow_text).text =
                ColorUtils.getString(com.talmefen.app.R.string.not_auto_tips)
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.getCardInfoAndNextBill(globalIccid)
        }
    }

    fun showFlowInfo(bean: CardMessageBean) {
        // The ring's maximum is set only when the sum is positive, so a zero maximum is never
        // passed. Above 90% used the gradient flag turns false: used 950 of 1000 gives 0.95 and
        // setGradientColors(false), while 900 of 1000 gives exactly 0.9 and keeps true.
        if (bean.flowUsed + bean.flowLeave > 0) {
            requireView().findViewById<CircleProgress>(R.id.cp_residualflow)
                .setMaxValue((bean.flowUsed + bean.flowLeave).toFloat())
            if (bean.flowUsed.toFloat() / (bean.flowUsed + bean.flowLeave) > 0.9) {
                requireView().findViewById<CircleProgress>(R.id.cp_residualflow)
                    .setGradientColors(false)
            } else {
                requireView().findViewById<CircleProgress>(R.id.cp_residualflow).setGradientColors(true)
            }
        }
        // Both counts at zero show the tips block instead of the numbers. In any other case the
        // tips are hidden and notifyEnabled on the shared AppData instance is set to false.
        if (bean.flowUsed == 0 && bean.flowLeave == 0) {
            requireView().findViewById<RelativeLayout>(R.id.rl_tips).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_number_show).visibility = View.GONE
        } else {
            AppData.instance.notifyEnabled = false
            requireView().findViewById<RelativeLayout>(R.id.rl_tips).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_number_show).visibility = View.VISIBLE
        }
        // The ring value is the remaining flow, counted against the used-plus-remaining maximum
        // set above. The texts divide each count by 1024.0 before formatting.
        requireView().findViewById<CircleProgress>(R.id.cp_residualflow).setValue(bean.flowLeave.toFloat())
        requireView().findViewById<TextView>(R.id.unused_flow).text =
            CardNumFormatter.formatFlow(bean.flowLeave.toDouble() / 1024.0)
        requireView().findViewById<TextView>(R.id.used_flow).text =
            CardNumFormatter.formatFlow(bean.flowUsed.toDouble() / 1024.0)
        requireView().findViewById<TextView>(R.id.total_flow).text =
            CardNumFormatter.formatFlow((bean.flowLeave + bean.flowUsed.toDouble()) / 1024.0)
        // billStartDate is inserted as-is after the fixed label.
        val flowDate = "生效日期：${bean.billStartDate}"
        requireView().findViewById<TextView>(R.id.home_next_card_date).text = flowDate
    }

    /**
     * 将流量显示重置为 0
     */
    fun resetFlowDisplay() {
        // The ring's maximum and the date text are left as they were, and the three texts get a
        // literal "0" rather than a formatted value.
        requireView().findViewById<CircleProgress>(R.id.cp_residualflow).setGradientColors(true)
        requireView().findViewById<CircleProgress>(R.id.cp_residualflow).setValue(0f)
        requireView().findViewById<TextView>(R.id.unused_flow).text = "0"
        requireView().findViewById<TextView>(R.id.used_flow).text = "0"
        requireView().findViewById<TextView>(R.id.total_flow).text = "0"
    }

    override fun observeData() {
        super.observeData()
        // Bound to viewLifecycleOwner, so a recreated view receives the latest state again and a
        // destroyed one receives none.
        mViewModel.nextBillLiveData.observe(viewLifecycleOwner) {
            handleCardMessageState(it)
        }
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.fragment_home_next_card
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cached layout makes the next mLayoutManager read build a new StateLayout
        // around the new view's contentLayout, instead of reusing one tied to the destroyed view.
        mStateLayout = null
    }

}
