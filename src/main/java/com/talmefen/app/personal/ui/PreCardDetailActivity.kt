/*
 * Shows the pre-card account summary above four coupon tabs. initView requests the detail using
 * AppData.instance.nickname. The observer fills the header from a PreCardDetailBean and falls back
 * to an empty bean when detail is null. initParams builds one CouponListFragment per status and
 * binds them to a ViewPager2 and a tab indicator. The title bar's right text opens an info dialog,
 * and layout clicks go through CardClickHandler.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talmefen.app.R
import com.talmefen.app.base.ext.bindViewPager2
import com.talmefen.app.base.ext.setupFragmentPager
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityPreCardDetailBinding
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.personal.bean.PreCardDetailBean
import com.talmefen.app.personal.dialog.ToastDialog
import com.talmefen.app.personal.viewmodel.PreCardDetailViewModel
import com.talmefen.app.promotion.ui.PreCardRechargeActivity
import com.milarix.basemvvm.base.uistate.PageState
import navigation.ActivityNavigator
import statusbar.StatusBarUtil as StatusBarHelper
import titlebar.RightTextItem
import utils.ColorUtils
import util.ErrorToast

class PreCardDetailActivity : MviBaseActivity<PreCardDetailViewModel, ActivityPreCardDetailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_pre_card_detail
    }

    override fun getTitleBar() = binding.topBar

    /**
     * Titles are matched to pages by index, so their order has to follow the order in which the
     * fragments are added in initParams.
     */
    private val tabTitles = listOf("可使用", "待使用", "已使用", "已过期")
    private val fragments = ArrayList<Fragment>()

    override fun initData() {
        super.initData()
        viewModel.detailStateLiveData.observe(this) { state ->
            val bean = state.detail ?: PreCardDetailBean(couponStatusList = null, residuePeriod = null)
            when (state.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    dismissLoadingDialog()
                    binding.preCardTop.apply {
                        // The name shown here comes from AppData, not from the detail bean.
                        tvIccid.text = AppData.instance.realName
                        tvAvailableBalance.text = bean.availableBalance
                        freezePrincipal.text = bean.freezePrincipal
                        // A null or empty value leaves the field blank. Otherwise the unit suffix
                        // is appended to the value.
                        if (TextUtils.isEmpty(bean.nextPeriodThawPrincipal)) {
                            nextMoney.text = ""
                        } else {
                            nextMoney.text = (bean.nextPeriodThawPrincipal ?: "") + "元"
                        }
                        if (bean.residuePeriod != null) {
                            residuePeriod.text = bean.residuePeriod.toString()
                        } else {
                            residuePeriod.text = ""
                        }
                        // Keeps only the first ten characters of each time string. A null string
                        // gives null text, which shows nothing.
                        nextTime.text = bean.nextPeriodThawPrincipalTime?.take(10)
                        nextOrderTime.text = bean.systemAutoOrderNextPackageTime?.take(10)
                    }
                }

                PageState.EMPTY -> {
                    dismissLoadingDialog()
                    ErrorToast.showMessage(binding.topBar, "获取的数据为空")
                }

                PageState.ERROR -> {
                    dismissLoadingDialog()
                    ErrorToast.showError(binding.topBar, state.pageState)
                }

                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        viewModel.getPreCardDetail(AppData.instance.nickname)
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        binding.clickHandler = CardClickHandler()

        // Status arguments "1" to "4" are added in the same order as tabTitles, so each tab shows
        // its matching coupon list.
        fragments.add(CouponListFragment.newInstance("1"))
        fragments.add(CouponListFragment.newInstance("2"))
        fragments.add(CouponListFragment.newInstance("3"))
        fragments.add(CouponListFragment.newInstance("4"))

        // 初始化 ViewPager2
        binding.viewPager.setupFragmentPager(
            supportFragmentManager, lifecycle,
            fragments
        ).apply {
            // Setting the limit to fragments.size (four) keeps every tab's page alive, so
            // switching tabs does not recreate the lists.
            offscreenPageLimit = fragments.size
        }

        binding.magicIndicator.bindViewPager2(
            viewPager = binding.viewPager,
            mStringList = tabTitles,
            selectedColorRes = R.color.app_color,
            action = { position ->
            }
        )
    }

    override fun setStatusBarColor() {
        // Colors the status bar with app_color, the same color used for the selected tab.
        StatusBarHelper.setColor(this, ContextCompat.getColor(this, R.color.app_color))
    }

    override fun getTitleBarStyle(): RightTextItem {
        // The clickable right-hand title text opens tipsDialog, which reuses the same title
        // string.
        return RightTextItem(ColorUtils.getString(R.string.pre_charge_info_title)) { view ->
            tipsDialog.show()
        }
    }

    /**
     * Built lazily on the first tap of the title text.
     */
    private val tipsDialog: TipsDialog by lazy {
        TipsDialog(
            this, resources.getString(R.string.pre_charge_info_title),
            resources.getString(R.string.pre_charge_info_content)
        )
    }

    private val toastDialog: ToastDialog by lazy {
        ToastDialog(this, resources.getString(R.string.pre_card_toast))
    }

    inner class CardClickHandler {
        fun showToast() {
            toastDialog.show()
        }

        /**
         * Opens the recharge screen through ActivityNavigator with this activity as the context.
         */
        fun openRecharge() {
            PreCardRechargeActivity()
            ActivityNavigator.startActivity(
                this@PreCardDetailActivity,
                PreCardRechargeActivity::class.java
            )
        }
    }
}
