/*
 * Shows the first card package of the next bill in fixed views, using the view model shared with
 * the parent fragment and a state layout for loading, error and empty. initData calls refreshData,
 * which launches getCardNextBill; the nextBillUiState observer passes each state to
 * handleCardNextState. The package last bound is kept in cardPackageMsg so the more button can
 * open a CardMenuPopup for it. The loading, error and empty states clear that field.
 */
package com.talmefen.app.home.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentDataCardNextBinding
import com.talmefen.app.home.bean.CardPackageMsg
import com.talmefen.app.home.viewmodel.MviHomeFragmentViewModel
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.android.synthetic.main.fragment_data_card_next.*
import kotlinx.coroutines.launch
import app.home.uistate.NextBillMsgUiState
import popup.CardMenuPopup
import utils.DpUtils
import util.ErrorUiHelper
import statelayout.LayoutActionListener
import statelayout.StateLayout

class MviCardNextFragment :
    MviBaseFragment<MviHomeFragmentViewModel, FragmentDataCardNextBinding>() {
    private val tag = "MviCardNextFragment"

    private val layoutManager: StateLayout by lazy {
        StateLayout.StateLayoutBuilder(dataBinding.root)
            .setEmptyTopMargin(DpUtils.dp(275))
            .setEmptyLayout(R.layout.flow_next_empty)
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

    private fun handleCardNextState(uiState: NextBillMsgUiState) {
        when (uiState.pageState) {
            PageState.SUCCESS -> {
                layoutManager.showContent()
               val nextBillMsg = uiState.nextBillMsg
               // A SUCCESS with a null nextBillMsg shows content without binding anything or
               // changing cardPackageMsg.
               if (nextBillMsg!=null){
                   flow_item_container.setBackgroundResource(R.drawable.bg_flow_bought)
                   // getOrNull(0) yields null for a null or empty list; bindCardPackage then
                   // leaves the views as they were, and the more button does nothing.
                   cardPackageMsg = nextBillMsg.cardPackageMsgVo?.getOrNull(0)
                   bindCardPackage(cardPackageMsg)
               }

            }

            PageState.LOADING ->  {
                layoutManager.showLoading()
                // Cleared so a tap on more during loading opens no popup for a package that is
                // about to be replaced.
                cardPackageMsg = null
            }
            PageState.ERROR -> {
                ErrorUiHelper.show(
                    layoutManager,
                    uiState.pageState
                )
                layoutManager.showError()
                cardPackageMsg = null
            }
            PageState.EMPTY ->  {
                layoutManager.showEmpty()
                cardPackageMsg = null
            }
            else -> {}
        }
    }

    /**
     * Set only from a successful result and read by onMoreClick, so a null value makes the more
     * button do nothing.
     */
    private var cardPackageMsg: CardPackageMsg? = null

    private fun refreshData() {
        val globalIccid = AppData.instanceLazy.nickname
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCardNextBill(globalIccid)
        }
    }

    /**
     * Both values use the same divisor, so the ratio does not change. Remain 512 and used 1536
     * give a total of 2 and progress 0.5, so the filled part shows remaining over remaining plus
     * used.
     */
    private fun updateProgress(remain: Float, used: Float) {
        val scale = 1024f
        flow_item_progress.setTotalProgress((used + remain) / scale)
        flow_item_progress.setProgress(remain / scale)
    }

    private fun initListener() {
        // circle_more sits in this fragment's own layout rather than in list rows, so one listener
        // serves the single package.
        circle_more.setOnClickListener { view ->
            onMoreClick(view)
        }
    }

    private fun onMoreClick(view: View?) {
        cardPackageMsg?.let { msg ->
            CardMenuPopup(
                hostActivity,
                msg
            ).showAt(view)
        }
    }

    private fun bindCardPackage(cardPackage: CardPackageMsg?) {
        if (cardPackage != null) {
            flow_item_effect_time.text = "生效时间：" + cardPackage.effectiveTime
            // Surplus is passed as the remaining amount and used as the used amount, and their sum
            // becomes the bar's total.
            updateProgress(cardPackage.cmeFlowSurplus.toFloat(), cardPackage.cmeFlowUsed.toFloat())
            flow_item_num.text = "${cardPackage.packageTypeName}：${cardPackage.packageName}"
            flow_item_status.setBackgroundResource(R.drawable.bg_card_usage_to_be_effective)
            flow_item_status.text = cardPackage.packageUseStatus
            flow_item_status.setTextColor(Color.parseColor("#1CABD3"))
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.nextBillUiState.observe(viewLifecycleOwner) {
            handleCardNextState(it)
        }
    }

    override fun initData() {
        super.initData()
        Log.d(tag, "initData")
        refreshData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_data_card_next
    }

    companion object {
        /**
         * 此方法用于返回MviCardNextFragment的实例
         *
         * @return 返回MviCardNextFragment的实例
         */
        fun newInstance(): MviCardNextFragment {
            return MviCardNextFragment()
        }
    }

    override fun createViewModel(): MviHomeFragmentViewModel {
        // 指定ViewModel的创建方式，这里从父Fragment获取共享的ViewModel
        return ViewModelProvider(requireParentFragment()).get(MviHomeFragmentViewModel::class.java)
    }

}
