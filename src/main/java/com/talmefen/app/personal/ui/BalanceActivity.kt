/*
 * Shows the user's balance and, when there is one, the pre-card amount and its discount, loaded
 * through BalanceViewModel. loadBalance passes AppData's login flag and nickname to getMoney, both
 * on first view and from the state layout's retry and reload actions. Each emitted state goes to
 * onBalanceState, which switches the content area between loading, empty and content. The title
 * bar item opens the recharge list, and BalanceNavigator, set on the binding, handles the pre-card
 * detail, bind-card-or-promotion and wallet actions.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import uistate.BalanceUiState
import com.bumptech.glide.Glide
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityBalanceBinding
import com.talmefen.app.home.ui.AddCardActivity
import com.talmefen.app.personal.source.BalanceViewModel
import com.talmefen.app.promotion.ui.PromotionListActivity
import com.talmefen.app.widget.topbar.TopBar
import com.milarix.basemvvm.base.uistate.PageState
import navigation.ActivityNavigator as PageNavigator
import statelayout.LayoutActionListener
import statelayout.StateLayout
import titlebar.RightTextItem
import titlebar.TitleBarConfig
import app.toast.CustomToast
import util.ErrorUiHelper
import utils.ColorUtils as ResUtils

class BalanceActivity : MviBaseActivity<BalanceViewModel, ActivityBalanceBinding>() {

    /**
     * Looked up in initParams; if the layout has no such view it stays null and the visibility
     * changes below are skipped.
     */
    private var preCardWrapper: View? = null

    /**
     * Lazy, so dataBinding.contentLayout is read only when mLayoutManager is first used rather
     * than at construction; retry and reload both just run loadBalance again.
     */
    private val layoutManagerLazy = lazy {
        StateLayout.StateLayoutBuilder(dataBinding.contentLayout)
            .setActionListener(object : LayoutActionListener {
                override fun onRetryClick(view: View) {
                    loadBalance()
                }

                override fun onReloadClick(view: View) {
                    loadBalance()
                }
            })
            .build()
    }

    private val mLayoutManager: StateLayout
        get() = layoutManagerLazy.value

    override fun getTitleBarStyle(): RightTextItem {
        return RightTextItem(ResUtils.getString(com.talmefen.app.R.string.app_main_balance_detail)) {
            PageNavigator.start(this@BalanceActivity, ReChargeListActivity::class.java)
        }
    }

    override fun getTitleBar(): TitleBarConfig? {
        return findViewById<TopBar>(R.id.top_bar)
    }

    override fun initData() {
        super.initData()
        viewModel.state.observe(this) {
            onBalanceState(it)
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        preCardWrapper = findViewById(com.talmefen.app.R.id.balance_pre_card_wrapper)
        dataBinding.setClick(BalanceNavigator())
    }

    override fun initView() {
        super.initView()
        loadBalance()
    }


    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.activity_balance
    }

    /**
     * SUCCESS shows content and the balance, fills and shows the pre-card row only when hasPreCard
     * is true (it is hidden otherwise), and refreshes the promotion image last.
     */
    private fun onBalanceState(state: BalanceUiState) {
        when (state.pageState) {
            PageState.SUCCESS -> {
                mLayoutManager.showContent()
                findViewById<TextView>(R.id.balance_value).text = state.data.balance
                if (state.hasPreCard) {
                    preCardWrapper?.setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.balance_pre_card_value).text =
                        state.data.preCardMoney
                    findViewById<TextView>(R.id.balance_pre_card_discount_value).text =
                        state.data.preCardCouponMoney
                } else {
                    preCardWrapper?.setVisibility(View.GONE)
                }
                updateActivityImage()
            }

            PageState.ERROR -> {
                // The error is passed to ErrorUiHelper before the layout falls back to the empty
                // view.
                ErrorUiHelper.showError(mLayoutManager, state.pageState)
                mLayoutManager.showEmpty()
            }

            PageState.EMPTY -> mLayoutManager.showEmpty()
            PageState.LOADING -> mLayoutManager.showLoading()
            else -> Unit
        }
    }

    private fun loadActivityImage() {
        findViewById<AppCompatImageView>(R.id.balance_act_img).setVisibility(View.VISIBLE)
        Glide.with(this).load(AppData.getInstanceLazy().zone)
            .into(findViewById<AppCompatImageView>(R.id.balance_act_img))
    }

    /**
     * AppData's zone value is the image source: null or empty hides the image, and any other value
     * makes it visible and loads it with Glide.
     */
    private fun updateActivityImage() {
        if (TextUtils.isEmpty(AppData.getInstanceLazy().zone)) {
            findViewById<AppCompatImageView>(R.id.balance_act_img).setVisibility(View.GONE)
        } else {
            loadActivityImage()
        }
    }

    /**
     * Reads login state and nickname at call time, so a retry picks up any change in AppData since
     * the previous load.
     */
    private fun loadBalance() {
        val instance = AppData.getInstanceLazy()
        viewModel.getMoney(instance.isLoggedIn, instance.nickname)
    }

    /**
     * Set on the binding in initParams as the page's click handler.
     */
    inner class BalanceNavigator {

        fun openPreCardDetail() {
            PageNavigator.start(this@BalanceActivity, PreCardDetailActivity::class.java)
        }

        /**
         * With an empty card list, shows the bind-card tip and opens AddCardActivity instead; the
         * early return stops the promotion list from opening as well.
         */
        fun openBindCardOrPromotion() {
            if (AppData.getInstanceLazy().getIsCardListEmpty()) {
                CustomToast(
                    this@BalanceActivity,
                    ResUtils.getString(com.talmefen.app.R.string.app_main_bind_card_tip)
                ).showIfNotEmpty()
                PageNavigator.start(
                    this@BalanceActivity, AddCardActivity::class.java
                )
                return
            }
            PageNavigator.start(
                this@BalanceActivity, PromotionListActivity::class.java
            )
        }

        fun openMyWallet() {
            PageNavigator.start(this@BalanceActivity, MyWalletActivity::class.java)
        }
    }
}
