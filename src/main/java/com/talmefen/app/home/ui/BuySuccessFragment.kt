/*
 * Used as the last step of AddCardActivity. After payment it shows a loading dialog and asks the
 * view model for card info using AppData's nickname value. When cardInfo arrives, the loading
 * dialog is dismissed and the card's popOperateType picks a follow-up. That follow-up is either a
 * text dialog whose button opens a promotion or package order screen, or RealNameManager's
 * real-name handling. The dialog and the manager are created lazily on first use and then reused.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.common.RealNameManager
import com.talmefen.app.databinding.FragmentBuySuccessBinding
import com.talmefen.app.home.bean.CardInfoBean
import com.talmefen.app.home.dialog.TextDialog
import com.talmefen.app.home.viewmodel.BuySuccessViewModel
import com.talmefen.app.promotion.ui.CommonPromotionActivity
import com.talmefen.app.promotion.ui.OrderPackageNewActivity
import com.talmefen.app.promotion.ui.SalePromotionOneActivity
import navigation.ActivityNavigator

class BuySuccessFragment : MviBaseFragment<BuySuccessViewModel, FragmentBuySuccessBinding>() {

    companion object Factory {
        fun create(): BuySuccessFragment {
            return BuySuccessFragment()
        }
    }

    private val mRealNameManager by lazy { RealNameManager(requireActivity() as AppCompatActivity, true) }
    /**
     * One TextDialog serves every popup. Each showPopDialog call replaces its text, button name
     * and click action through setData before show.
     */
    private val mTextDialog by lazy { TextDialog(requireActivity() as AppCompatActivity) }

    override fun getLayoutId(): Int = com.talmefen.app.R.layout.fragment_buy_success

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.cardInfo.observe(viewLifecycleOwner) { bean ->
            onBeanLoaded(bean)
        }
    }

    private fun onBeanLoaded(bean: CardInfoBean?) {
        // Dismissed even when the bean is null, so an empty load does not leave the loading dialog
        // up.
        dismissLoadingDialog()
        bean?.let { showPopDialog(bean) }
    }

    override fun initView(bundle: Bundle?) {
        dataBinding.setClick(RefreshListener())
    }

    private fun showPopDialog(cardInfo: CardInfoBean, onNoPop: () -> Unit = {}) {
        when (cardInfo.popOperateType) {
            "1" -> { // 弹窗
                mTextDialog.setData(cardInfo.popText, cardInfo.popBtnName) {
                    // activityPopupImagesPlace picks the target. "1" opens
                    // SalePromotionOneActivity, and "2" or "3" opens CommonPromotionActivity, both
                    // with activityId in the bundle. Any other value makes the button open
                    // nothing.
                    when(cardInfo.activityPopupImagesPlace) {
                        "1" -> {
                            val b = Bundle()
                            b.putString("activityId", cardInfo.cardActivityId)
                            ActivityNavigator.startActivityWithBundle(requireActivity() as AppCompatActivity, b, SalePromotionOneActivity::class.java)
                        }
                        "2", "3" -> {
                            val b = Bundle()
                            b.putString("activityId", cardInfo.cardActivityId)
                            ActivityNavigator.startActivityWithBundle(requireActivity() as AppCompatActivity, b, CommonPromotionActivity::class.java)
                        }
                    }
                }
                mTextDialog.show()
            }
            "2" -> { // 套餐订购提醒, 使用弹窗
                mTextDialog.setData(cardInfo.popText, cardInfo.popBtnName) {
                    ActivityNavigator.startActivity(requireActivity() as AppCompatActivity, OrderPackageNewActivity::class.java)
                }
                mTextDialog.show()
            }
            "3" -> { // 实名制展示弹窗
                mRealNameManager.handleRealNameStatus(cardInfo, true)
            }
            else -> {
                // For any type other than "1", "2" or "3", nothing is shown and onNoPop runs.
                // onNoPop does nothing unless a caller passes one.
                onNoPop()
            }
        }
    }

    /** The loading dialog stays up until the card info arrives (onBeanLoaded). */
    private fun reloadCardInfo() = showLoadingDialog()

    inner class RefreshListener {
        fun onPaymentDone() {
            reloadCardInfo()
            // The result comes back through cardInfo, which is observed in observeViewModel.
            viewModel.queryCardMsg(AppData.getInstance().nickname)
        }
    }
}
