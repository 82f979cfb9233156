/*
 * Runs the home screen for the selected card. It asks HomeViewModel for the card list, card
 * details, pre-charge tips, switch-button state, activity image and app version, and draws each
 * LiveData emission into views and dialogs. The selected card is kept in the shared AppData
 * instance: nickname holds the iccid used for requests, and realName holds the formatted number
 * shown on screen. Card selection, event-bus messages and click handlers all write to AppData and
 * then call loadCardInfo, whose result comes back through cardInfoLiveData. Every popup reports
 * its show and dismiss to HomeDialogCheckManager, whose timer runs from onViewCreated to
 * onDestroyView and is switched off while the fragment is paused or hidden.
 */
package com.talmefen.app.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.upgrade.VersionUpgrade
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.common.RealNameManager
import com.talmefen.app.databinding.FragmentHomeBinding
import com.talmefen.app.home.adapter.HomeFlowStateAdapter
import com.talmefen.app.home.bean.CardInfoBean
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.home.bean.PreCardTipsBean
import com.talmefen.app.home.dialog.BuyPackageTipDialog
import com.talmefen.app.home.dialog.ChangeCardDialog
import com.talmefen.app.home.dialog.ImageTextDialog
import com.talmefen.app.home.dialog.NotifyDialog
import com.talmefen.app.home.dialog.RealNameDialog
import com.talmefen.app.home.dialog.SwitchCardDialog
import com.talmefen.app.home.dialog.TextDialog
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.home.manager.HomeDialogCheckManager
import com.talmefen.app.home.ui.AddCardActivity
import com.talmefen.app.home.viewmodel.HomeViewModel
import com.talmefen.app.personal.bean.CompanyInfoBean
import com.talmefen.app.personal.bean.VersionBean
import com.talmefen.app.personal.ui.MyWalletActivity
import com.talmefen.app.personal.ui.TrafficBuyRecordActivity
import com.talmefen.app.promotion.ui.CommonPromotionActivity
import com.talmefen.app.promotion.ui.OrderPackageNewActivity
import com.talmefen.app.promotion.ui.PromotionListActivity
import com.talmefen.app.promotion.ui.SalePromotionOneActivity
import com.talmefen.app.webview.WebActivity
import com.talmefen.app.widget.CheckTouchNestedScrollView
import com.talmefen.app.widget.FlowTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.milarix.basemvvm.base.uistate.PageState

import bus.EventBus
import navigation.ActivityNavigator
import app.toast.CustomToast
import app.home.uistate.CardInfoV4UiState
import app.home.uistate.HomeUiState
import app.home.uistate.SwitchCardButtonUiState
import util.CardNumFormatter
import utils.ColorUtils
import utils.DeviceIdUtils
import util.ErrorToast
import utils.KeyValueStore

class HomeFragment : MviBaseFragment<HomeViewModel, FragmentHomeBinding>() {
    private val tag = "HomeFragment"

    // 预充值tips框是否是已经第一次显示了
    private var buyTipShown: Boolean = false
    /**
     * Each dialog is built lazily on first use with mActivity, then kept and reused, so listeners
     * set in initView stay attached for the fragment's lifetime.
     */
    private val changeCardDialog by lazy { ChangeCardDialog(this.mActivity) }
    private val notifyDialog by lazy { NotifyDialog(this.mActivity) }
    private val realNameDialog by lazy { RealNameDialog(this.mActivity) }
    /**
     * Reuses the RealNameDialog layout with its own icon, text and button labels; its select
     * listener in initView opens MyWalletActivity.
     */
    private val goChargeDialog by lazy {
        RealNameDialog(this.mActivity,
            com.talmefen.app.R.mipmap.go_charge_icon,
            this.mActivity.resources.getString(com.talmefen.app.R.string.go_charge_content),
            "去充值",
            "取消",
            false)
    }
    private val switchCardDialog by lazy { SwitchCardDialog(this.mActivity) }
    private val textDialog by lazy { TextDialog(this.mActivity) }
    private val imageTextDialog by lazy { ImageTextDialog(this.mActivity) }
    private val realNameManager by lazy { RealNameManager(this.mActivity) }
    /**
     * Set by showCachedCardInfo before handing off to realNameManager, so the next onResume
     * reloads card info once and clears the flag.
     */
    var resumeRefresh = false
    /**
     * Gates the notify dialog in onCardInfoStateChanged. Closing that dialog sets it to false, and
     * choosing, adding or removing a card sets it back to true.
     */
    var shouldNotify = true
    /**
     * Tracks whether the pager is on page 0; onBuyClick copies it into AppData.autoLogin before
     * opening the purchase screen.
     */
    var onFirstTab = true

    private val tipsDialog by lazy {
        TipsDialog(
            this.mActivity,
            this.resources.getString(com.talmefen.app.R.string.pre_charge_info_title),
            this.resources.getString(com.talmefen.app.R.string.pre_charge_info_content)
        )
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.fragment_home
    }

    /**
     * The "home" event-bus channel is observed with the fragment as owner, while every ViewModel
     * stream uses viewLifecycleOwner, so view-bound handlers only run while the view exists.
     */
    override fun observeData() {
        super.observeData()
        // event bus start
        EventBus.getInstance().channel("home", String::class.java)
            .observe(this) { event: String? -> this.onCardChangeEvent(event) }
        // event bus end
        viewModel.versionLiveData.observe(viewLifecycleOwner) { data: VersionBean ->
                this.checkVersionUpdate(data) }
        viewModel.cardListLiveData.observe(viewLifecycleOwner) { data: HomeUiState -> this.onHomeStateChanged(data) }
        viewModel.cardInfoLiveData.observe(viewLifecycleOwner) { data: CardInfoV4UiState -> this.onCardInfoStateChanged(data) }
        viewModel.preCardTipsLiveData.observe(viewLifecycleOwner) { onPreChargeTips(it) }
        viewModel.buttonStateLiveData.observe(viewLifecycleOwner) { data: SwitchCardButtonUiState -> this.onChangeCardEnabled(data) }
        viewModel.companyInfoLiveData.observe(viewLifecycleOwner) { info: CompanyInfoBean -> this.onActivityImage(info) }
    }

    private fun onCardChangeEvent(event: String?) {
        // Events other than "refresh", "add" and "remove" are ignored.
        when (event) {
            "refresh" -> loadCardInfo()
            "add" -> {
                // 绑卡后，刷新卡信息列表
                if (AppData.getInstanceLazy().nickname.isNotEmpty()) {
                    // Adding a card only reloads when a current card id is already set. The
                    // dialog's list is refreshed from AppData after the load request is made.
                    shouldNotify = true
                    loadCardInfo()
                    changeCardDialog.setCardList(AppData.getInstanceLazy().cardList)
                }
            }

            "remove" -> {
                // After a removal an empty list switches the screen to the unbound state.
                // Otherwise it re-arms the notify dialog and reloads the current card.
                if (AppData.getInstanceLazy().cardList.isEmpty()) {
                    showUnboundState()
                } else {
                    shouldNotify = true
                    loadCardInfo()
                    changeCardDialog.setCardList(AppData.getInstanceLazy().cardList)
                }
            }
        }
    }

    private fun checkVersionUpdate(data: VersionBean) {
        // The server code is converted to a Double and compared with the installed version code.
        // For example, 12 against an installed 11 gives 12.0 > 11, so the dialog shows, while
        // equal codes show nothing.
        if (data.versionCode.toDouble() > DeviceIdUtils.getAppVersionCode(this.mActivity)) {
            val version = VersionUpgrade(this.mActivity)
            // These listeners treat the upgrade dialog like the other popups, so the dialog check
            // manager pauses and resumes around it.
            version.setOnShowListener { dialog: DialogInterface -> onUpgradeShown(dialog) }
            version.setOnDismissListener { dialog: DialogInterface -> onUpgradeDismissed(dialog) }
            val apkName = ColorUtils.getString(com.talmefen.app.R.string.app_name_en_simple) + ".apk"
            // Passes the force flag, title, notes, download URL and an apk file name made from the
            // app's short English name plus ".apk".
            version.setUpgradeInfo(
                data.forceUpdateFlag,
                "新版本更新通知",
                data.updateContent, data.updateUrl,
                apkName
            )
            version.show()
        }
    }

    private fun onHomeStateChanged(homeUiState: HomeUiState) {
        // The pull-to-refresh spinner is stopped before the state is handled, so it ends for every
        // state, errors included.
        val refreshLayout = view?.findViewById<SmartRefreshLayout>(R.id.home_page_refresh_layout)
        if (refreshLayout != null && refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
        when (homeUiState.pageState) {
            PageState.LOADING -> {
                Log.d(tag, "homUiState LOADING")
                this.showLoadingDialog()
            }

            PageState.SUCCESS -> {
                this.dismissLoadingDialog()
                Log.d(tag, "homUiState SUCCESS")
                // The change-card dialog always gets the fresh list before the empty check, so an
                // empty result also clears its choices.
                changeCardDialog.setCardList(homeUiState.cardList)
                if (homeUiState.cardList.isEmpty()) {
                    // 因此时刚进主页也会读取卡列表，如果读取为空，直接在界面上显示“检测到未绑卡，请先绑卡”
                    this.showUnboundState()
                } else {
                    showCardNumber()
                }
                // The pager adapter and page callback are set up again on every SUCCESS emission.
                setupViewPager()
            }

            PageState.EMPTY -> {
                this.dismissLoadingDialog()
            }

            PageState.ERROR -> {
                this.dismissLoadingDialog()
                Log.e(tag, "homUiState ERROR")
                // Errors are shown against the outer scroll view; the loading dialog has already
                // been dismissed above.
                ErrorToast.show(requireView().findViewById(R.id.out_scroll_view), homeUiState.pageState)
            }
        }
    }

    private fun onCardInfoStateChanged(cardInfoState: CardInfoV4UiState) {
        // The card-detail stream drives the status views. LOADING and any null payload fall back
        // to the default look through resetCardState.
        when (cardInfoState.pageState) {
            PageState.LOADING -> {
                resetCardState()
            }

            // EMPTY is handled like SUCCESS, so an EMPTY state that still carries card info is
            // drawn normally.
            PageState.SUCCESS, PageState.EMPTY -> {
                Log.d(tag, "cardInfoUiState SUCCESS")
                val cardInfoBean = cardInfoState.cardInfo
                if (cardInfoBean == null) {
                    resetCardState()
                } else {
                    // The order matters: the popup check runs first, and updateRealNameState must
                    // run before any buy click because it sets AppData.needRefresh, which
                    // onBuyClick reads.
                    showPopDialog(cardInfoBean)
                    updateRealNameState(cardInfoBean.realNameStatus)
                    updatePreState(cardInfoBean.precharge)
                    updateCardType(cardInfoBean.cardStatus)
                    // The notify dialog needs both the server's needNotify flag and the local
                    // shouldNotify flag. Once closed, it stays hidden until the card changes.
                    if (shouldNotify && cardInfoBean.needNotify) {
                        notifyDialog.show()
                        notifyDialog.updateContent(cardInfoBean.notifyText ?: "")
                    }
                }
            }

            else -> {
                Log.d(tag, "cardInfoUiState page state is " + cardInfoState.pageState)
            }
        }
    }

    private fun onPreChargeTips(bean: PreCardTipsBean) {
        handlePreChargeTips(bean)
    }

    // 加载页面切换卡的icon状态
    private fun onChangeCardEnabled(buttonState: SwitchCardButtonUiState) {
        // The button's enabled state and text color come straight from the ViewModel state, so
        // this view holds no logic of its own.
        val tvChangeCard = requireView().findViewById<TextView>(R.id.tv_change_card)
        tvChangeCard.isEnabled = buttonState.clickable
        tvChangeCard.setTextColor(buttonState.textColor)
    }

    private fun onActivityImage(info: CompanyInfoBean?) {
        // TextUtils.isEmpty is true for both null and "", so a missing info object or URL hides
        // the image.
        if (TextUtils.isEmpty(info?.homePageActivityImageUrl)) {
            requireView().findViewById<AppCompatImageView>(R.id.home_page_act_img).visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.home_page_act_img).visibility = View.VISIBLE
            // Any URL containing ".gif" anywhere, for example "x.gif?v=1", is loaded as an
            // animated GIF; all others use Glide's default loading.
            if (info!!.homePageActivityImageUrl!!.contains(".gif")) {
                Glide.with(this.mActivity).asGif().load(info.homePageActivityImageUrl).into(requireView().findViewById<AppCompatImageView>(R.id.home_page_act_img))
            } else {
                Glide.with(this.mActivity).load(info.homePageActivityImageUrl).into(requireView().findViewById<AppCompatImageView>(R.id.home_page_act_img))
            }
        }
    }

    /**
     * Pull-to-refresh reloads only the card list through loadData. Version and activity-image
     * requests are made once, in loadInitialData.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadData()
    }

    /**
     * This show/dismiss pair, like each pair below, resets the manager's elapsed time and flips
     * canShowDialog off while the dialog is open and back on when it closes.
     */
    private fun onUpgradeShown(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = false
    }

    private fun onUpgradeDismissed(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = true
    }

    // 请求默认数据
    override fun loadInitialData() {
        // Reports the device token, checks the version, fetches the home activity image, then
        // loads the card list whose result reaches onHomeStateChanged.
        super.loadInitialData()
        viewModel.reportDeviceToken()
        viewModel.getVersion()
        viewModel.getActInfo()     // 获取首页活动图
        viewModel.loadData()
    }

    // 初始化view
    override fun initView(savedInstanceState: Bundle?) {
        // ProxyClick is handed to the layout binding, so its methods are the click targets for the
        // layout's buttons.
        dataBinding.click = ProxyClick()

        changeCardDialog.setOnItemSelectedListener { cardInfo: CardListBean ->
            val iccid = cardInfo.iccid.toString()
            // A selection is ignored when the id is empty or equals the card already shown in
            // AppData.nickname, which avoids a redundant reload.
            if (TextUtils.isEmpty(iccid)) {
                return@setOnItemSelectedListener
            }

            if (iccid == AppData.getInstanceLazy().nickname) {
                return@setOnItemSelectedListener
            }

            // Before switching, the stored history keys are cleared so nothing from the previous
            // card carries over.
            AppData.getInstanceLazy().historyKeys.clear()
            AppData.getInstanceLazy().nickname = iccid
            // A null precharge or autoRenewal counts as false, and a null participateCardType is
            // stored as "0".
            AppData.getInstanceLazy().setLoggedIn(cardInfo.precharge == true)
            AppData.getInstanceLazy().sessionKey = cardInfo.participateCardType ?: "0"
            AppData.getInstanceLazy().sessionValid = cardInfo.autoRenewal == true
            shouldNotify = true
            // realName gets the display form built by CardNumFormatter from the full and short
            // iccid; showCardNumber and the copy action read it back.
            AppData.getInstanceLazy().realName = CardNumFormatter.format(cardInfo.iccid, cardInfo.iccidShort)
            // The chosen iccid is also written to KeyValueStore under "iccid", so it persists
            // beyond AppData's in-memory state.
            KeyValueStore.put("iccid", iccid)
            // loadCardInfo shows the new number at once and requests its details; shouldNotify was
            // re-armed above so the new card's notice can appear.
            loadCardInfo()
        }

        // Closing the notify dialog suppresses it until the next card change or add/remove event.
        notifyDialog.setCloseListener {
            shouldNotify = false
        }

        goChargeDialog.setSelectListener {
            ActivityNavigator.start(this@HomeFragment.mActivity, MyWalletActivity::class.java)
        }

        realNameDialog.setSelectListener {
            // Choosing the real-name action hands the cached card info to realNameManager and
            // marks resumeRefresh, so details reload when the user comes back.
            showCachedCardInfo()
            realNameDialog.dismiss()
        }

        // 页面按下时重置弹窗计时
        requireView().findViewById<CheckTouchNestedScrollView>(R.id.out_scroll_view).setCheckActionDownListener {
            // Any touch-down on the page restarts the dialog countdown, so automatic popups wait
            // while the user is interacting.
            dialogCheckManager.resetElapsedMillis()
        }

        // Listener wiring must happen here, after the lazy dialogs can be created with mActivity,
        // so each popup reports to the dialog check manager.
        bindDialogListeners()

        requireView().findViewById<SmartRefreshLayout>(R.id.home_page_refresh_layout).setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
    }

    /**
     * The text dialog's show and dismiss are routed to the onSwitchCard handlers. switchCardDialog
     * and notifyDialog get no show or dismiss listeners here.
     */
    private fun bindDialogListeners() {
        changeCardDialog.setOnShowListener { dialog: DialogInterface -> onChangeCardShown(dialog) }
        changeCardDialog.setOnDismissListener { dialog: DialogInterface -> onChangeCardDismissed(dialog) }
        goChargeDialog.setOnShowListener { dialog: DialogInterface -> onGoChargeShown(dialog) }
        goChargeDialog.setOnDismissListener { dialog: DialogInterface -> onGoChargeDismissed(dialog) }
        realNameDialog.setOnShowListener { dialog: DialogInterface -> onRealNameShown(dialog) }
        realNameDialog.setOnDismissListener { dialog: DialogInterface -> onRealNameDismissed(dialog) }
        textDialog.setOnShowListener { dialog: DialogInterface -> onSwitchCardShown(dialog) }
        textDialog.setOnDismissListener { dialog: DialogInterface -> onSwitchCardDismissed(dialog) }
        buyPackageTipDialog.setOnShowListener { dialog: DialogInterface -> onBuyPackageShown(dialog) }
        buyPackageTipDialog.setOnDismissListener { dialog: DialogInterface -> onBuyPackageDismissed(dialog) }
        imageTextDialog.setOnShowListener { dialog: DialogInterface -> onImageTextShown(dialog) }
        imageTextDialog.setOnDismissListener { dialog: DialogInterface -> onImageTextDismissed(dialog) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The timer is started here and cancelled in onDestroyView, so it only runs while the view
        // exists.
        dialogCheckManager.startTimer()
        // The manager's listener re-offers a popup: the bind-card prompt when AppData has no
        // cards, otherwise the popup for the last loaded card info, if any.
        dialogCheckManager.setListener {
            // 检测是否绑卡了
            if (AppData.getInstanceLazy().cardList.isEmpty()) {
                // The prompt's button opens AddCardActivity through the action lambda passed to
                // configure.
                imageTextDialog.configure(com.talmefen.app.R.mipmap.app_home_no_card,
                    "您还未绑卡\n需要绑卡才能进行下一步操作",
                    "去绑卡"
                ) { ActivityNavigator.start(mActivity, AddCardActivity::class.java) }
                imageTextDialog.show()
            } else {
                // 弹出工做消息弹窗
                if (viewModel.cardInfoLiveData.value?.cardInfo != null) {
                    // Uses the cached card info with default arguments, so type "2" shows the
                    // image dialog rather than navigating directly.
                    showPopDialog(viewModel.cardInfoLiveData.value?.cardInfo!!)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogCheckManager.cancelTimer()
    }

    /**
     * Hiding pauses the manager. Showing again restarts the countdown, resumes it and reloads the
     * current card, so switching tabs back refreshes the details.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dialogCheckManager.resetElapsedMillis()
            dialogCheckManager.setActive(false)
        } else {
            dialogCheckManager.resetElapsedMillis()
            dialogCheckManager.setActive(true)
            loadCardInfo()
        }
    }

    /**
     * The manager is inactive while paused, so no automatic popup is tried in the background.
     */
    override fun onPause() {
        super.onPause()
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.setActive(false)
    }

    override fun onResume() {
        super.onResume()
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.setActive(true)
        // A reload happens on resume only after showCachedCardInfo set the flag, and at most once
        // per set.
        if (resumeRefresh) {
            resumeRefresh = false
            loadCardInfo()
        }
    }

    private fun setupViewPager() {
        // A new HomeFlowStateAdapter is attached each time the card list loads successfully.
        requireView().findViewById<ViewPager2>(R.id.home_data_vp).adapter = HomeFlowStateAdapter(this)
        // Page swipes sync the tab strip and onFirstTab, so tab state and the buy flow follow the
        // visible page.
        requireView().findViewById<ViewPager2>(R.id.home_data_vp).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                requireView().findViewById<FlowTabLayout>(R.id.home_vp_tab).setTabChecked(position)
                onFirstTab = position == 0
            }
        })

        // Tab clicks drive the pager the other way, scrolling smoothly to the chosen page and
        // updating onFirstTab directly.
        requireView().findViewById<FlowTabLayout>(R.id.home_vp_tab).setTabClickListener { view, position ->
            onTabClick(view, position)
        }
    }

    private fun onTabClick(view: View?, position: Int) {
        requireView().findViewById<ViewPager2>(R.id.home_data_vp).setCurrentItem(position, true)
        onFirstTab = position == 0
    }

    inner class ProxyClick {
        fun onChangeCardClick() {
            // With no cards, changing, traffic records and copying only show the bind-card toast.
            // The promotion button also opens AddCardActivity.
            if (AppData.getInstanceLazy().isCardListEmpty) {
                CustomToast(this@HomeFragment.mActivity, ColorUtils.getString(com.talmefen.app.R.string.app_main_bind_card_tip)).showIfNotEmpty()
            } else {
                changeCardDialog.show()
            }
        }

        fun onPromotionClick() {
            if (AppData.getInstanceLazy().isCardListEmpty) {
                CustomToast(this@HomeFragment.mActivity, ColorUtils.getString(com.talmefen.app.R.string.app_main_bind_card_tip)).showIfNotEmpty()
                ActivityNavigator.start(this@HomeFragment.mActivity, AddCardActivity::class.java)
            } else {
                ActivityNavigator.start(this@HomeFragment.mActivity, PromotionListActivity::class.java)
            }
        }

        fun onTrafficRecordClick() {
            if (AppData.getInstanceLazy().isCardListEmpty) {
                CustomToast(this@HomeFragment.mActivity, ColorUtils.getString(com.talmefen.app.R.string.app_main_bind_card_tip)).showIfNotEmpty()
            } else {
                ActivityNavigator.start(this@HomeFragment.mActivity, TrafficBuyRecordActivity::class.java)
            }
        }

        fun onTipsClick() {
            tipsDialog.show()
        }

        fun onCopyIccidClick() {
            if (AppData.getInstanceLazy().isCardListEmpty) {
                CustomToast(this@HomeFragment.mActivity, ColorUtils.getString(com.talmefen.app.R.string.app_main_bind_card_tip)).showIfNotEmpty()
                return
            }
            // The copied text is the formatted realName, not the raw nickname, and it is labeled
            // "iccid" in the clip.
            val clipboardManager = this@HomeFragment.mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("iccid", AppData.getInstanceLazy().realName)
            clipboardManager.setPrimaryClip(clipData)
            CustomToast(this@HomeFragment.mActivity, "复制成功").showIfNotEmpty()
        }

        fun onBuyClick() {
            // The check here uses cardList.size, not isCardListEmpty; with no cards it goes
            // straight to AddCardActivity.
            if (AppData.getInstanceLazy().cardList.size > 0) {
                // The current pager page is stored as autoLogin before the purchase screen opens.
                AppData.getInstanceLazy().autoLogin = onFirstTab
                // needRefresh is true only after real-name status "2". In that case purchase opens
                // directly; otherwise the card's popup logic runs first.
                if (AppData.getInstanceLazy().needRefresh) {
                    ActivityNavigator.start(this@HomeFragment.mActivity, OrderPackageNewActivity::class.java)
                } else {
                    val cardInfoBean = viewModel.cardInfoLiveData.value?.cardInfo
                    if (cardInfoBean == null) {
                        ActivityNavigator.start(this@HomeFragment.mActivity, OrderPackageNewActivity::class.java)
                    } else {
                        // With useDialog false, popup type "2" opens the purchase screen without
                        // the image dialog. onComplete navigates only when the type is not "1",
                        // "2" or "3"; for "1" or "3" only the dialog shows.
                        showPopDialog(
                            cardInfoBean,
                            false
                        ) { ActivityNavigator.start(this@HomeFragment.mActivity, OrderPackageNewActivity::class.java) }
                    }
                }
            } else {
                ActivityNavigator.start(this@HomeFragment.mActivity, AddCardActivity::class.java)
            }
        }
    }

    private fun showCachedCardInfo() {
        // Does nothing unless card info is cached; a null state or payload leaves resumeRefresh
        // unchanged.
        val cardInfoState = viewModel.cardInfoLiveData.value
        if (cardInfoState != null) {
            if (cardInfoState.cardInfo != null) {
                resumeRefresh = true
                realNameManager.handleRealNameStatus(cardInfoState.cardInfo!!, false)
            }
        }
    }


    private fun updateCardType(cardStatus: String?) {
        // Only "1" gets the normal dot drawable. Every other code, null included, uses the other
        // dot, for example "2" shows 停机 with that dot.
        when (cardStatus) {
            "0" -> {
                requireView().findViewById<TextView>(R.id.card_type).text = "未知"
                requireView().findViewById<ImageView>(R.id.card_type_point).setBackgroundResource(com.talmefen.app.R.drawable.bg_home_unusrall_circle_spot_s)
            }

            "1" -> {
                requireView().findViewById<TextView>(R.id.card_type).text = "正常"
                requireView().findViewById<ImageView>(R.id.card_type_point).setBackgroundResource(com.talmefen.app.R.drawable.bg_home_normal_circle_spot_shape)
            }

            "2" -> {
                requireView().findViewById<TextView>(R.id.card_type).text = "停机"
                requireView().findViewById<ImageView>(R.id.card_type_point).setBackgroundResource(com.talmefen.app.R.drawable.bg_home_unusrall_circle_spot_s)
            }

            "3" -> {
                requireView().findViewById<TextView>(R.id.card_type).text = "库存"
                requireView().findViewById<ImageView>(R.id.card_type_point).setBackgroundResource(com.talmefen.app.R.drawable.bg_home_unusrall_circle_spot_s)
            }

            "4" -> {
                requireView().findViewById<TextView>(R.id.card_type).text = "待激活"
                requireView().findViewById<ImageView>(R.id.card_type_point).setBackgroundResource(com.talmefen.app.R.drawable.bg_home_unusrall_circle_spot_s)
            }

            else -> {
                requireView().findViewById<TextView>(R.id.card_type).text = "未知"
                requireView().findViewById<ImageView>(R.id.card_type_point).setBackgroundResource(com.talmefen.app.R.drawable.bg_home_unusrall_circle_spot_s)
            }
        }
    }

    /**
     * Starts from the reset look, then replaces the card number and buy button text with the
     * bind-card prompt and marks both statuses as unknown.
     */
    private fun showUnboundState() {
        resetCardState()
        requireView().findViewById<TextView>(R.id.tv_buy).text = "检测到未绑卡，请先绑卡"
        requireView().findViewById<TextView>(R.id.tv_cardnum).text = "检测到未绑卡，请先绑卡"
        requireView().findViewById<TextView>(R.id.card_type).text = "未知"
        requireView().findViewById<TextView>(R.id.real_name_state).text = "未知"
        requireView().findViewById<ImageView>(R.id.card_type_point).setBackgroundResource(com.talmefen.app.R.drawable.bg_home_unusrall_circle_spot_s)
    }

    /**
     * Pre-charge cards get the alternate top background plus the flag and tips views. Otherwise
     * those views are GONE and the default background returns.
     */
    private fun updatePreState(precharge: Boolean) {
        if (precharge) {
            requireView().findViewById<RelativeLayout>(R.id.top_rl).setBackgroundResource(com.talmefen.app.R.drawable.bg_home_top_shape_new)
            requireView().findViewById<TextView>(R.id.flag_prestate).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.pre_tips).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.top_rl).setBackgroundResource(com.talmefen.app.R.drawable.bg_home_top_shape)
            requireView().findViewById<TextView>(R.id.flag_prestate).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.pre_tips).visibility = View.GONE
        }
    }

    // 更新实名状态
    private fun updateRealNameState(realNameStatus: String?) {
        // Besides the label, this sets AppData.needRefresh, which is true only for "2". onBuyClick
        // then skips the popup check.
        when (realNameStatus) {
            "1" -> {
                AppData.getInstanceLazy().needRefresh = false
                requireView().findViewById<TextView>(R.id.real_name_state).text = "未认证"
            }

            "2" -> {
                requireView().findViewById<TextView>(R.id.real_name_state).text = "已认证"
                AppData.getInstanceLazy().needRefresh = true
            }

            "3" -> {
                requireView().findViewById<TextView>(R.id.real_name_state).text = "认证失败"
                AppData.getInstanceLazy().needRefresh = false
            }

            else -> {
                requireView().findViewById<TextView>(R.id.real_name_state).text = "未知"
                AppData.getInstanceLazy().needRefresh = false
            }
        }
    }

    // 复原默认状态
    private fun resetCardState() {
        // "-1" matches no case, so each updater takes its default branch: unknown labels,
        // needRefresh false and pre-charge views hidden.
        updateRealNameState("-1")
        updatePreState(false)
        updateCardType("-1")
    }


    private fun loadCardInfo() {
        // With no bound card nothing is requested, and the displayed number is left as it is.
        if (AppData.getInstanceLazy().isCardListEmpty) {
            return
        }
        // The number is drawn from AppData before the request, so the UI shows the selected card
        // while its details load.
        showCardNumber()
        // AppData.nickname holds the selected iccid and is the key sent for the details request;
        // the result arrives at onCardInfoStateChanged.
        viewModel.getCardInfoAndNextBill(AppData.getInstanceLazy().nickname)
    }

    /**
     * Also restores the buy button label that showUnboundState replaces.
     */
    private fun showCardNumber() {
        val deviceNum = "设备卡号：" + AppData.getInstanceLazy().realName
        requireView().findViewById<TextView>(R.id.tv_cardnum).text = deviceNum
        requireView().findViewById<TextView>(R.id.tv_buy).text = "购买流量"
    }

    private fun onBuyPackageShown(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = false
    }

    private fun onBuyPackageDismissed(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = true
    }

    private fun onImageTextShown(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = false
    }

    private fun onImageTextDismissed(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = true
    }

    private fun onRealNameShown(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = false
    }

    private fun onRealNameDismissed(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = true
    }

    private fun onGoChargeShown(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = false
    }

    private fun onGoChargeDismissed(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = true
    }

    private fun onSwitchCardShown(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = false
    }

    private fun onSwitchCardDismissed(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = true
    }

    private fun onChangeCardShown(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = false
    }

    private fun onChangeCardDismissed(dialog: DialogInterface) {
        dialogCheckManager.resetElapsedMillis()
        dialogCheckManager.canShowDialog = true
    }


    /**
     * Picks which popup the card info calls for. useDialog false makes type "2" navigate instead
     * of showing a dialog, and onComplete runs only when no type matches.
     */
    private fun showPopDialog(
        cardInfo: CardInfoBean,
        useDialog: Boolean = true,
        onComplete: () -> Unit = {}
    ) {
        // A card that needs replacing gets the switch-card dialog in addition to whatever
        // popOperateType selects below.
        if (cardInfo.needReplaceCard() == true) {
            // The left button posts 1 on the "index" event-bus channel. The right button opens
            // operatorsUrl in WebActivity, or shows a toast when the URL is empty.
            switchCardDialog.setData(
                cardInfo.popText ?: "",
                cardInfo.popBtnName ?: "",
                clickLeftListener = {
                    EventBus.getInstance().channel("index", Int::class.java).setValue(1)
                },
                clickRightListener = {
                    if (TextUtils.isEmpty(cardInfo.operatorsUrl)) {
                        CustomToast(
                            this.mActivity,
                            ColorUtils.getString(com.talmefen.app.R.string.app_main_url_empty_tip)
                        ).showIfNotEmpty()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", cardInfo.operatorsUrl)
                        ActivityNavigator.startWithBundle(
                            this.mActivity,
                            bundle,
                            WebActivity::class.java
                        )
                    }
                }
            )
            switchCardDialog.show()
        }

        // "1" shows a text dialog, "2" the no-traffic image dialog or direct purchase, and "3" the
        // real-name dialog. Null or other values fall through to onComplete.
        when (cardInfo.popOperateType) {
            "1" -> {
                textDialog.setData(cardInfo.popText, cardInfo.popBtnName) {
                    // The text dialog's button routes by place: "1" opens SalePromotionOneActivity
                    // and "2" or "3" opens CommonPromotionActivity, both with cardActivityId as
                    // "activityId"; other values do nothing.
                    when (cardInfo.activityPopupImagesPlace) {
                        "1" -> {
                            // 在促销活动列表中第一个跳转到指定
                            val bundle = Bundle()
                            bundle.putString("activityId", cardInfo.cardActivityId)
                            ActivityNavigator.startWithBundle(this@HomeFragment.mActivity, bundle, SalePromotionOneActivity::class.java)
                        }

                        "2", "3" -> {
                            // 跳转到指定活动
                            val bundle = Bundle()
                            bundle.putString("activityId", cardInfo.cardActivityId)
                            ActivityNavigator.startWithBundle(this@HomeFragment.mActivity, bundle, CommonPromotionActivity::class.java)
                        }
                    }
                }
                textDialog.show()
            }

            "2" -> {
                // Automatic popups pass true and show the image dialog. The buy click passes false
                // so the user goes straight to OrderPackageNewActivity.
                if (useDialog) {
                    imageTextDialog.configure(com.talmefen.app.R.mipmap.app_home_no_flow,
                        cardInfo.popText,
                        cardInfo.popBtnName) {
                        ActivityNavigator.start(this@HomeFragment.mActivity, OrderPackageNewActivity::class.java)
                    }
                    imageTextDialog.show()
                } else {
                    ActivityNavigator.start(this@HomeFragment.mActivity, OrderPackageNewActivity::class.java)
                }
            }

            "3" -> {
                // 跳转实名认证
                realNameDialog.show()
            }

            else -> {
                onComplete()
            }
        }
    }

    private fun handlePreChargeTips(bean: PreCardTipsBean) {
        // A null flag counts as false. The auto-renew tip shows only the first time its flag is
        // true, while the balance dialog below shows every time its flag is true.
        if ((bean.prechargeCardTipsFlag == true) && !buyTipShown) {
            buyTipShown = true
            buyPackageTipDialog.show()
            // take(10) keeps the first ten characters, for example "2024-05-01 12:00:00"
            // becomes "2024-05-01". A shorter string is kept whole, and a null value becomes "".
            buyPackageTipDialog.showTip(bean.autoRenewTime.orEmpty().take(10))
        }

        if (bean.prechargeCardBalanceTipsFlag == true) {
            goChargeDialog.show()
        }
    }

    /**
     * Declared after the methods that use it but created when the fragment is constructed, so it
     * exists before any lifecycle callback runs.
     */
    private val dialogCheckManager = HomeDialogCheckManager()

    // 购买套餐提示单独一个
    private val buyPackageTipDialog by lazy {
        // Kept separate from the other lazy dialogs; it is shown from handlePreChargeTips, and its
        // show and dismiss are wired in bindDialogListeners.
        BuyPackageTipDialog(this.mActivity)
    }
}
