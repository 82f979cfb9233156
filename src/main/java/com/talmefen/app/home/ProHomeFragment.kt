/*
 * Drives the home screen for the user's current card: ViewModel LiveData streams for the card
 * list, card info, next bill, pre-card tips, switch-button state, activity image and version each
 * feed a handler that switches between the no-card and card layouts, sets status labels and the
 * date line, and opens dialogs. The current card lives in the AppData singleton, and
 * refreshHomeData passes its nickname to getCardInfoAndNextBill as the key for loading data.
 * HomeDialogCheckManager is told whenever any dialog shows or dismisses. Its timer, started in
 * onViewCreated, calls back here to pop prompts again. EventBus messages on the "home" topic and
 * lifecycle changes trigger reloads, and every reload is skipped while AppData has no cards.
 */
package com.talmefen.app.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import app.home.uistate.CardInfoV4UiState
import app.home.uistate.HomeUiState
import app.home.uistate.NextBillMsgUiState
import app.home.uistate.SwitchCardButtonUiState
import app.toast.CustomToast
import com.bumptech.glide.Glide
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.upgrade.VersionUpgrade
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.common.RealNameManager
import com.talmefen.app.databinding.FragmentHomeProBinding
import com.talmefen.app.home.adapter.ProHomeFlowStateAdapter
import com.talmefen.app.home.bean.CardInfoBean
import com.talmefen.app.home.bean.PreCardTipsBean
import com.talmefen.app.home.dialog.BuyPackageTipDialog
import com.talmefen.app.home.dialog.ChangeCardDialog
import com.talmefen.app.home.dialog.ImageTextDialog
import com.talmefen.app.home.dialog.NotifyDialog
import com.talmefen.app.home.dialog.RealNameDialog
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
import com.talmefen.app.widget.PreCardView
import com.talmefen.app.widget.ProHomeIndicator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.milarix.basemvvm.base.uistate.PageState
import bus.EventBus
import navigation.ActivityNavigator
import util.CardNumFormatter
import utils.ColorUtils
import utils.DeviceIdUtils
import util.ErrorToast
import util.ErrorUiHelper
import utils.KeyValueStore

/**
 * Everything below is driven by initView, which wires the click proxy and dialog listeners, and
 * initData, which starts the loads. The LiveData handlers registered in observeViewModel then
 * render each result.
 */
class ProHomeFragment : MviBaseFragment<HomeViewModel, FragmentHomeProBinding>() {

    /**
     * The dialogs are built lazily because each needs the host activity, which only exists once
     * the fragment is attached.
     */
    private val changeCardDialog by lazy { ChangeCardDialog(requireHostActivity()) }

    private val notifyDialog by lazy { NotifyDialog(requireHostActivity()) }
    private val realNameDialog by lazy { RealNameDialog(requireHostActivity()) }

    /**
     * A second RealNameDialog set up with a charge icon, a content string and two button labels.
     * Its select listener, set in initView, opens the wallet screen.
     */
    private val goChargeDialog by lazy {
        RealNameDialog(
            requireHostActivity(),
            R.mipmap.go_charge_icon,
            requireHostActivity().resources.getString(R.string.go_charge_content),
            "去充值", "取消", false
        )
    }
    private val logTag = "HomeFragment"
    private val textDialog by lazy { TextDialog(requireHostActivity()) }
    private val imageTextDialog by lazy { ImageTextDialog(requireHostActivity()) }
    private val realNameManager by lazy { RealNameManager(requireHostActivity()) }
    /**
     * Set by onNextBillStateChanged and shown by updateBillDate when the pager is not on its first
     * page.
     */
    private var billStartDate: String? = null
    /**
     * Set by onCardInfoStateChanged and shown by updateBillDate while the pager is on its first
     * page.
     */
    private var billEndDate: String? = null
    /**
     * Set by checkRealName so that the next onResume reloads the card after the user returns from
     * the real-name flow. onResume clears it before reloading, so it triggers only one reload.
     */
    private var refreshOnResume = false
    /**
     * Gates the notify dialog in onCardInfoStateChanged. It is set true when a card is added or
     * removed and cleared when the user closes that dialog.
     */
    private var notifyPending = true
    /**
     * Tracks whether the flow pager shows page 0. It picks the end date or the start date in
     * updateBillDate and is copied into AppData.autoLogin on a buy click.
     */
    private var isFirstPage = true
    private val preChargeTipsDialog by lazy {
        TipsDialog(
            requireHostActivity(),
            resources.getString(R.string.pre_charge_info_title),
            resources.getString(R.string.pre_charge_info_content)
        )
    }
    /**
     * Ensures the buy-package tip opens at most once for this fragment instance, however many tip
     * states arrive.
     */
    private var tipShown = false

    /**
     * Created eagerly, unlike the dialogs, because onViewCreated starts its timer and sets its
     * listener before any dialog is touched.
     */
    private val homeDialogCheckManager = HomeDialogCheckManager()

    private val buyPackageTipDialog by lazy { BuyPackageTipDialog(requireHostActivity()) }
    /**
     * Every home dialog reports its show and dismiss to the manager: showing blocks further timed
     * pops and dismissing allows them again. Both also restart the elapsed time, so the next timed
     * pop waits a full period after a dialog closes. Touching any of these lazy dialogs here also
     * creates them.
     */
    private fun bindDialogListeners() {
        changeCardDialog.setOnShowListener {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setCanShowDialog(false)
        }
        changeCardDialog.setOnDismissListener {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setCanShowDialog(true)
        }
        goChargeDialog.setOnShowListener {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setCanShowDialog(false)
        }
        goChargeDialog.setOnDismissListener {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setCanShowDialog(true)
        }
        realNameDialog.setOnShowListener {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setCanShowDialog(false)
        }
        realNameDialog.setOnDismissListener {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setCanShowDialog(true)
        }
        textDialog.setOnShowListener {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setCanShowDialog(false)
        }
        textDialog.setOnDismissListener {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setCanShowDialog(true)
        }
        buyPackageTipDialog.setOnShowListener {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setCanShowDialog(false)
        }
        buyPackageTipDialog.setOnDismissListener {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setCanShowDialog(true)
        }
        imageTextDialog.setOnShowListener {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setCanShowDialog(false)
        }
        imageTextDialog.setOnDismissListener {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setCanShowDialog(true)
        }
    }

    /**
     * Bound to the layout through dataBinding.setClick in initView. Most handlers first check that
     * AppData has at least one card.
     */
    inner class ProxyClick {

        /**
         * With no cards this goes to the add-card screen. If real-name verification is done
         * (needRefresh, set only for status "2"), it opens the package page directly. Otherwise it
         * routes through showPopDialog with isAutoClick false, which opens the package page either
         * through onComplete or, for pop type "2", directly.
         */
        fun onBuyFlowClick() {
            val appData = AppData.getInstanceLazy()
            val size = appData.cardList.size
            if (size > 0) {
                // Records whether the first pager page was showing when the buy flow began.
                appData.autoLogin = isFirstPage
                if (appData.needRefresh) {
                    ActivityNavigator.navigate(requireHostActivity(), OrderPackageNewActivity::class.java)
                } else {
                    // Before card info has loaded, there is nothing to check, so the package page
                    // opens straight away.
                    val cardInfo = viewModel.cardInfoLiveData.value?.cardInfo
                    if (cardInfo == null) {
                        ActivityNavigator.navigate(requireHostActivity(), OrderPackageNewActivity::class.java)
                        return
                    }
                    showPopDialog(cardInfo, false) {
                        ActivityNavigator.navigate(requireHostActivity(), OrderPackageNewActivity::class.java)
                    }
                }
            } else {
                goAddCard()
            }
        }

        /**
         * 切换卡片
         */
        fun onChangeCardClick() {
            val appData = AppData.getInstanceLazy()
            // With no bound card there is nothing to switch to, so only the bind-card hint toast
            // is shown.
            if (appData.isCardListEmpty()) {
                CustomToast(
                    requireHostActivity(), ColorUtils.getString(R.string.app_main_bind_card_tip)
                ).showIfNotEmpty()
                return
            }
            changeCardDialog.show()
        }

        /**
         * Copies appData.realName, the formatted card number that showCardState also puts on
         * screen, not the raw key held in nickname.
         */
        fun onCopyIccidClick() {
            val appData = AppData.getInstanceLazy()
            if (appData.isCardListEmpty()) {
                CustomToast(
                    requireHostActivity(), ColorUtils.getString(R.string.app_main_bind_card_tip)
                ).showIfNotEmpty()
                return
            }
            // 从剪贴板服务中获取剪贴板管理器
            val clipboard =
                requireHostActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个新的 ClipData 对象，标签为 "iccid"，文本内容为卡号
            val clip = ClipData.newPlainText("iccid", appData.realName)
            // 将创建的 ClipData 对象放入系统剪贴板
            clipboard.setPrimaryClip(clip)

            // Confirms the copy to the user with a toast.
            CustomToast(requireHostActivity(), "复制成功").showIfNotEmpty()
        }

        /**
         * 优惠活动
         */
        fun onPromotionClick() {
            // Unlike the other guards, this one sends the user on to the add-card screen after the
            // toast.
            val appData = AppData.getInstanceLazy()
            if (appData.isCardListEmpty()) {
                CustomToast(
                    requireHostActivity(), ColorUtils.getString(R.string.app_main_bind_card_tip)
                ).showIfNotEmpty()
                // 跳去绑卡
                ActivityNavigator.navigate(requireHostActivity(), AddCardActivity::class.java)
                return
            }
            ActivityNavigator.navigate(requireHostActivity(), PromotionListActivity::class.java)
        }

        /**
         * 前往绑卡界面
         */
        fun goAddCard() {
            ActivityNavigator.navigate(requireHostActivity(), AddCardActivity::class.java)
        }

        /**
         * 购买记录
         */
        fun onTrafficRecordClick() {
            // Purchase records need a bound card, so an empty list only produces the hint toast.
            val appData = AppData.getInstanceLazy()
            if (appData.isCardListEmpty()) {
                CustomToast(
                    requireHostActivity(), ColorUtils.getString(R.string.app_main_bind_card_tip)
                ).showIfNotEmpty()
                return
            }
            ActivityNavigator.navigate(requireHostActivity(), TrafficBuyRecordActivity::class.java)
        }
    }

    /**
     * Each call looks the views up again through requireView, so it may only run while the
     * fragment's view exists; the same holds for every view helper below.
     */
    private fun setBuyFlowEnabled(isEnable: Boolean) {
        val buyFlowBtn = requireView().findViewById<View>(R.id.home_page_buy_flow_btn) as Button
        buyFlowBtn.isEnabled = isEnable
        // The background is swapped together with isEnabled so the button looks disabled as well
        // as refusing taps.
        if (isEnable) {
            buyFlowBtn.setBackgroundResource(R.drawable.bg_app_color_radius_25)
        } else {
            buyFlowBtn.setBackgroundResource(R.drawable.bg_app_color_disable_radius_25)
        }
    }

    /**
     * Maps the card status code to a label and a dot drawable. Only "1" gets the normal dot; codes
     * "0", "2", "3", "4" and anything else, including null and the "-1" used by resetCardState,
     * get the other dot, and "0" shares its label with the else branch.
     */
    private fun setCardTypeStatus(cardStatus: String?) {
        when (cardStatus) {
            "0" -> {
                requireView().findViewById<TextView>(R.id.home_page_card_type).text = "未知"
                requireView().findViewById<ImageView>(R.id.home_page_card_type_point)
                    .setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
            "1" -> {
                requireView().findViewById<TextView>(R.id.home_page_card_type).text = "正常"
                requireView().findViewById<ImageView>(R.id.home_page_card_type_point)
                    .setBackgroundResource(R.drawable.bg_home_normal_circle_spot_shape)
            }
            "2" -> {
                requireView().findViewById<TextView>(R.id.home_page_card_type).text = "停机"
                requireView().findViewById<ImageView>(R.id.home_page_card_type_point)
                    .setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
            "3" -> {
                requireView().findViewById<TextView>(R.id.home_page_card_type).text = "库存"
                requireView().findViewById<ImageView>(R.id.home_page_card_type_point)
                    .setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
            "4" -> {
                requireView().findViewById<TextView>(R.id.home_page_card_type).text = "待激活"
                requireView().findViewById<ImageView>(R.id.home_page_card_type_point)
                    .setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
            else -> {
                requireView().findViewById<TextView>(R.id.home_page_card_type).text = "未知"
                requireView().findViewById<ImageView>(R.id.home_page_card_type_point)
                    .setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
        }
    }

    /**
     * Enables or disables the copy-number row and greys its text to match, using the same two
     * colours as setSwitchCardEnabled.
     */
    private fun setCopyEnabled(enable: Boolean) {
        if (enable) {
            requireView().findViewById<LinearLayout>(R.id.home_page_copy_wrapper).isEnabled = true
            requireView().findViewById<TextView>(R.id.home_page_copy_card_num).setTextColor(
                ColorUtils.getColor(
                    R.color.black_text_color
                )
            )
        } else {
            requireView().findViewById<LinearLayout>(R.id.home_page_copy_wrapper).isEnabled = false
            requireView().findViewById<TextView>(R.id.home_page_copy_card_num).setTextColor(
                ColorUtils.getColor(
                    R.color.app_main_disable_text_color
                )
            )
        }
    }

    /**
     * Resets every card-dependent widget to the no-card look. Passing "-1" to the status setters
     * reaches their else branches, which also sets AppData.needRefresh to false.
     */
    private fun showNoCardState() {
        requireView().findViewById<TextView>(R.id.home_page_top_time).text = "到期时间：— —"
        requireView().findViewById<AppCompatImageView>(R.id.home_page_no_card_img).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.home_page_add_card_button).visibility =
            View.VISIBLE
        requireView().findViewById<ViewPager2>(R.id.home_page_flow_vp).visibility = View.GONE
        requireView().findViewById<ProHomeIndicator>(R.id.home_page_vp_indicator).visibility =
            View.GONE
        setRealNameStatus("-1")
        setCardTypeStatus("-1")
        requireView().findViewById<TextView>(R.id.home_page_card_num).text = "检测到未绑卡，请先绑卡"
        setBuyFlowEnabled(false)
        setPreChargeFlag(false)
        setCopyEnabled(false)
        setSwitchCardEnabled(false)
    }

    /**
     * Shows only the card layout and the number. The real-name, pre-charge and card-type widgets
     * stay as they are until onCardInfoStateChanged fills them.
     */
    private fun showCardState() {
        requireView().findViewById<AppCompatImageView>(R.id.home_page_no_card_img).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.home_page_add_card_button).visibility = View.GONE
        requireView().findViewById<ViewPager2>(R.id.home_page_flow_vp).visibility = View.VISIBLE
        requireView().findViewById<ProHomeIndicator>(R.id.home_page_vp_indicator).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.home_page_card_num).text = AppData.getInstanceLazy().realName
        setBuyFlowEnabled(true)
        setCopyEnabled(true)
        setSwitchCardEnabled(true)
    }

    /**
     * The bus subscription is tied to the fragment itself, while the ViewModel streams below use
     * viewLifecycleOwner and so stop when the view is destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        EventBus.getInstance().subscribe("home", String::class.java).observe(this) {
            when (it) {
                "refresh" -> {
                    refreshHomeData()
                }
                "add" -> {
                    // "add" reloads only if a current card key is already set in AppData, and
                    // pushes the new card list into the switch dialog.
                    val appData = AppData.getInstanceLazy()
                    if (appData.nickname.isNotEmpty()) {
                        notifyPending = true
                        refreshHomeData()
                        changeCardDialog.setCardList(appData.cardList)
                    }
                }
                "remove" -> {
                    // After a removal that leaves no cards, the no-card layout is shown and
                    // nothing is reloaded, because refreshHomeData would return early anyway.
                    val appData = AppData.getInstanceLazy()
                    if (appData.cardList.isEmpty()) {
                        showNoCardState()
                        return@observe
                    } else {
                        notifyPending = true
                        refreshHomeData()
                        changeCardDialog.setCardList(appData.cardList)
                    }
                }
            }
        }
        //版本更新
        viewModel.versionLiveData.observe(viewLifecycleOwner, ::onVersionLoaded)
        //首页 iccid
        viewModel.cardListLiveData.observe(viewLifecycleOwner, ::onHomeStateChanged)
        //卡详情
        viewModel.cardInfoLiveData.observe(viewLifecycleOwner, ::onCardInfoStateChanged)
        //下次账期
        viewModel.nextBillLiveData.observe(viewLifecycleOwner, ::onNextBillStateChanged)
        //预充卡提示
        viewModel.preCardTipsLiveData.observe(viewLifecycleOwner, ::onPreCardTipsChanged)
        //切换卡片按钮
        viewModel.buttonStateLiveData.observe(viewLifecycleOwner, ::onSwitchCardStateChanged)
        //活动图片
        viewModel.companyInfoLiveData.observe(viewLifecycleOwner, ::onActivityImageChanged)
    }

    /**
     * Shows the upgrade dialog only when the server's version code is numerically higher. For
     * example, a server code of 105 against an installed 104 shows it, while 104 against 104 does
     * not.
     */
    private fun onVersionLoaded(data: VersionBean) {
        if (data.versionCode.toDouble() > DeviceIdUtils.getVersionCode(requireHostActivity())) {
            val versionUpgrade = VersionUpgrade(requireHostActivity())
            // This dialog is created on each newer-version result, so it gets its own pair of
            // manager listeners here rather than in bindDialogListeners.
            versionUpgrade.setOnShowListener {
                homeDialogCheckManager.resetElapsedMillis()
                homeDialogCheckManager.setCanShowDialog(false)
            }
            versionUpgrade.setOnDismissListener {
                homeDialogCheckManager.resetElapsedMillis()
                homeDialogCheckManager.setCanShowDialog(true)
            }
            // The downloaded file is named after the app's short English name plus ".apk".
            val apkName = ColorUtils.getString(R.string.app_name_en_simple) + ".apk"
            // 显示更新对话框
            versionUpgrade.setUpdateInfo(
                data.forceUpdateFlag,
                "新版本更新通知",
                data.updateContent,
                data.updateUrl,
                apkName
            )
            versionUpgrade.show()
        }
    }

    /**
     * Pull-to-refresh is finished first, whatever the state, because onRefresh ends up here. view
     * may be null when the result arrives, so this lookup uses a safe call.
     */
    private fun onHomeStateChanged(homeUiState: HomeUiState) {
        val layout = view?.findViewById<SmartRefreshLayout>(R.id.home_pro_page_refresh_layout)
        if (layout != null && layout.isRefreshing) {
            layout.finishRefresh()
        }
        when (homeUiState.pageState) {
            PageState.SUCCESS -> {
                dismissLoadingDialog()
                Log.d(logTag, "homUiState SUCCESS")
                // The switch dialog gets the fresh list before the layout is chosen, so it always
                // matches what the page shows.
                changeCardDialog.setCardList(homeUiState.cardList)
                if (homeUiState.cardList.isEmpty()) {
                    showNoCardState()
                } else {
                    showCardState()
                }
                // A new pager adapter is installed on every successful load, so the flow pages are
                // rebuilt for the current card.
                initFlowViewPager()
            }
            PageState.LOADING -> {
                Log.d(logTag, "homUiState LOADING")
                showLoadingDialog()
            }
            PageState.ERROR -> {
                dismissLoadingDialog()
                Log.e(logTag, "homUiState ERROR")
                ErrorToast.show(
                    requireView().findViewById<CheckTouchNestedScrollView>(R.id.out_scroll_view),
                    homeUiState.pageState
                )
            }
            PageState.EMPTY -> {
                dismissLoadingDialog()
            }
            else -> {
                // 可以处理其他可能的状态
            }
        }

    }

    /**
     * LOADING clears the end date and the status widgets but does not redraw the date line, which
     * keeps its old text until the result arrives.
     */
    private fun onCardInfoStateChanged(cardInfoState: CardInfoV4UiState) {
        when (cardInfoState.pageState) {
            PageState.LOADING -> {
                billEndDate = ""
                resetCardState()
            }
            PageState.SUCCESS, PageState.EMPTY -> {
                Log.d(logTag, "cardInfoUiState SUCCESS")
                val cardInfo = cardInfoState.cardInfo
                // A successful or empty result without card info blanks the status widgets and
                // writes the end-date prefix with no date.
                if (cardInfo == null) {
                    resetCardState()
                    billEndDate = ""
                    updateBillDate()
                } else {
                    // The pop dialog runs before the labels are set. setRealNameStatus then
                    // updates AppData.needRefresh, which onBuyFlowClick reads later.
                    showPopDialog(cardInfo)
                    setRealNameStatus(cardInfo.realNameStatus)
                    setPreChargeFlag(cardInfo.precharge)
                    setCardTypeStatus(cardInfo.cardStatus)
                    billEndDate = cardInfo.billEndDate
                    updateBillDate()
                    // notifyPending is cleared only by closing the notify dialog, so until then
                    // each card-info success with needNotify opens it again.
                    if (notifyPending && cardInfo.needNotify) {
                        notifyDialog.show()
                        notifyDialog.updateContent(cardInfo.notifyText.orEmpty())
                    }
                }
            }
            else -> {
                Log.d(logTag, "cardInfoUiState page state is ${cardInfoState.pageState}")
            }
        }
    }

    /**
     * LOADING only clears the start date. The date line is redrawn on SUCCESS, where a missing
     * message also leaves the start date empty.
     */
    private fun onNextBillStateChanged(nextBillState: NextBillMsgUiState) {
        when (nextBillState.pageState) {
            PageState.LOADING -> {
                billStartDate = ""
            }
            PageState.SUCCESS -> {
                val nextBillMsg = nextBillState.nextBillMsg
                if (nextBillMsg == null) {
                    billStartDate = ""
                    updateBillDate()
                } else {
                    billStartDate = nextBillMsg.billStartDate
                    updateBillDate()
                }
            }
            else -> {
                Log.d(logTag, "nextBillMsgUiState page state is ${nextBillState.pageState}")
            }
        }
    }

    private fun onPreCardTipsChanged(tips: PreCardTipsBean) {
        showPreCardTips(tips)
    }

    private fun onSwitchCardStateChanged(buttonState: SwitchCardButtonUiState) {
        setSwitchCardEnabled(buttonState.isClickable)
    }

    /**
     * A null or empty URL hides the image. Otherwise any URL containing ".gif" anywhere, including
     * in its query, is decoded as an animated GIF by Glide.
     */
    private fun onActivityImageChanged(data: CompanyInfoBean) {
        if (TextUtils.isEmpty(data.homePageActivityImageUrl)) {
            requireView().findViewById<AppCompatImageView>(R.id.home_page_act_img).visibility =
                View.GONE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.home_page_act_img).apply {
                visibility = View.VISIBLE
                val url = data.homePageActivityImageUrl!!
                if (url.contains(".gif")) {
                    Glide.with(requireHostActivity()).asGif().load(data.homePageActivityImageUrl).into(this)
                } else {
                    Glide.with(requireHostActivity()).load(data.homePageActivityImageUrl).into(this)
                }
            }
        }
    }

    /**
     * The version and activity requests run alongside the card-list load. Each result reaches its
     * observer registered in observeViewModel.
     */
    override fun initData() {
        super.initData()
        viewModel.reportDeviceToken()
        viewModel.getVersion()
        viewModel.getActInfo()
        viewModel.loadData()
    }

    /**
     * Runs after the view exists, because the switch-dialog and scroll-view hooks below call
     * requireView.
     */
    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.setClick(ProxyClick())
        // Picking a card with an empty iccid, or the card that is already current, does nothing.
        // Otherwise AppData's history keys are cleared and the new card's key, flags and formatted
        // number are copied in. The key is also saved under "iccid" in KeyValueStore before the
        // page reloads.
        changeCardDialog.setOnItemSelectedListener {
            val iccid = it.iccid.toString()
            if (TextUtils.isEmpty(iccid)) return@setOnItemSelectedListener
            val appData = AppData.getInstanceLazy()
            if (iccid == appData.nickname) return@setOnItemSelectedListener
            appData.apply {
                historyKeys.clear()
                nickname = iccid
                // A null precharge or autoRenewal counts as false, and a null participateCardType
                // is stored as "0".
                isLoggedIn = it.precharge == true
                sessionKey = it.participateCardType ?: "0"
                sessionValid = it.autoRenewal == true
                notifyPending = true
                realName = CardNumFormatter.getShowCardNum(it.iccid, it.iccidShort)
                KeyValueStore.put(
                    "iccid", iccid
                )
            }
            refreshHomeData()
        }
        // Closing the notify dialog stops it from reappearing until a card is switched, added or
        // removed.
        notifyDialog.setCloseListener {
            notifyPending = false
        }
        goChargeDialog.setSelectListener {
            ActivityNavigator.navigate(requireHostActivity(), MyWalletActivity::class.java)
        }
        // The select button starts the real-name check and closes the dialog; checkRealName also
        // arranges a reload for the next resume.
        realNameDialog.setSelectListener {
            checkRealName()
            realNameDialog.dismiss()
        }

        // Any touch on the page restarts the manager's elapsed time, so timed pops wait while the
        // user is interacting.
        requireView().findViewById<CheckTouchNestedScrollView>(R.id.out_scroll_view)
            .setCheckActionDownListener {
                homeDialogCheckManager.resetElapsedMillis()
            }

        bindDialogListeners()
        // Pull-to-refresh reloads the whole card list. onHomeStateChanged then finishes the
        // refresh animation.
        requireView().findViewById<SmartRefreshLayout>(R.id.home_pro_page_refresh_layout)
            .setOnRefreshListener(::onRefresh)
        // 自适应状态栏
        ErrorUiHelper.adjustStatusBar(
            requireView().findViewById<View>(R.id.home_page_status_bar_view)
        )
    }

    override fun layoutId(): Int = R.layout.fragment_home_pro

    /**
     * The timer started in onViewCreated is stopped with the view, so its listener never reaches a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        homeDialogCheckManager.cancelTimer()
    }

    /**
     * Hiding pauses timed pops. Showing again resumes them and reloads the current card, but only
     * if cards exist.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setActive(false)
        } else {
            homeDialogCheckManager.resetElapsedMillis()
            homeDialogCheckManager.setActive(true)
            refreshHomeData()
        }
    }

    /**
     * While paused, the manager is inactive so no dialog is popped off-screen.
     */
    override fun onPause() {
        super.onPause()
        homeDialogCheckManager.resetElapsedMillis()
        homeDialogCheckManager.setActive(false)
    }

    override fun onResume() {
        super.onResume()
        homeDialogCheckManager.resetElapsedMillis()
        homeDialogCheckManager.setActive(true)
        // Consumes the flag set by checkRealName so the reload happens on only one resume.
        if (refreshOnResume) {
            refreshOnResume = false
            refreshHomeData()
        }
    }

    /**
     * The timer's callback prompts binding when AppData has no cards. Otherwise it runs
     * showPopDialog again with the last loaded card info, using isAutoClick true; with no card
     * info loaded yet it does nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeDialogCheckManager.startTimer()
        homeDialogCheckManager.setListener {
            if (AppData.getInstanceLazy().cardList.isEmpty()) {
                imageTextDialog.configure(R.mipmap.app_home_no_card,
                    "您还未绑卡\n需要绑卡才能进行下一步操作",
                    "去绑卡",
                    {
                        ActivityNavigator.navigate(
                            requireHostActivity(),
                            AddCardActivity::class.java
                        )
                    })
                imageTextDialog.show()
            } else {
                viewModel.cardInfoLiveData.value?.cardInfo?.let {
                    showPopDialog(it)
                }
            }
        }
    }

    /**
     * 流量页面切换时更新指示器和日期
     */
    private fun initFlowViewPager() {
        // Each call installs a fresh adapter and adds another page callback to the same pager.
        val flowViewPager = requireView().findViewById<ViewPager2>(R.id.home_page_flow_vp)
        flowViewPager.adapter = ProHomeFlowStateAdapter(this)
        flowViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                requireView().findViewById<ProHomeIndicator>(R.id.home_page_vp_indicator)
                    .setIndicatorSelected(position)
                // Page 0 shows the end date and any other page shows the start date. For example,
                // swiping to page 1 sets isFirstPage false and switches the line to the start-date
                // prefix.
                isFirstPage = position == 0
                updateBillDate()
            }
        })
    }

    /**
     * The two flags are checked independently, so one tips state can open both dialogs. Only the
     * buy-package tip is limited to once through tipShown, while the charge dialog opens every
     * time its flag is true.
     */
    private fun showPreCardTips(tips: PreCardTipsBean) {
        val preCard = tips.prechargeCardTipsFlag
        if (preCard == true && !tipShown) {
            tipShown = true
            buyPackageTipDialog.show()
            // Keeps the first 10 characters of autoRenewTime. A shorter string is kept whole.
            buyPackageTipDialog.showTip(tips.autoRenewTime.orEmpty().take(10))
        }
        // A null balance flag counts as false and shows nothing.
        val charge = tips.prechargeCardBalanceTipsFlag
        if (charge == true) {
            goChargeDialog.show()
        }
    }

    /**
     * 刷新首页数据，未绑卡时不处理
     */
    private fun refreshHomeData() {
        val appData = AppData.getInstanceLazy()
        if (appData.isCardListEmpty()) {
            return
        }
        showCardState()
        viewModel.getCardInfoAndNextBill(appData.nickname)
    }

    /**
     * The pre-charge badge and the spacer take turns: one is shown while the other is hidden, and
     * the bottom panel switches between a plain and a stroked background.
     */
    private fun setPreChargeFlag(isPreCharge: Boolean) {
        if (isPreCharge) {
            requireView().findViewById<PreCardView>(R.id.home_page_bottom_pre_card_flag).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.home_page_bottom_space).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.home_page_bottom_wrapper)
                .setBackgroundResource(R.drawable.bg_white_radius_10_with_yellow_stroke)
        } else {
            requireView().findViewById<PreCardView>(R.id.home_page_bottom_pre_card_flag).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.home_page_bottom_space).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.home_page_bottom_wrapper)
                .setBackgroundResource(R.drawable.bg_white_color_radius_10)
        }
    }

    /**
     * Uses "-1" so both status setters fall into their else branches, which also sets
     * AppData.needRefresh to false.
     */
    private fun resetCardState() {
        setRealNameStatus("-1")
        setPreChargeFlag(false)
        setCardTypeStatus("-1")
    }

    /**
     * Besides the label, this sets the shared AppData.needRefresh flag: only "2" sets it true, and
     * every other value, including null, sets it false. onBuyFlowClick uses it to decide whether
     * to skip the pop dialog.
     */
    private fun setRealNameStatus(status: String?) {
        when (status) {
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

    /**
     * 设置切换卡按钮的状态
     *
     * @param isClickable 按钮是否可点击
     */
    private fun setSwitchCardEnabled(isClickable: Boolean) {
        // The wrapper's enabled state controls taps and the text colour shows it; the same pattern
        // is used by setCopyEnabled.
        if (isClickable) {
            requireView().findViewById<LinearLayout>(R.id.home_page_switch_wrapper).isEnabled = true
            requireView().findViewById<TextView>(R.id.home_page_switch_card).setTextColor(
                ColorUtils.getColor(
                    R.color.black_text_color
                )
            )
        } else {
            requireView().findViewById<LinearLayout>(R.id.home_page_switch_wrapper).isEnabled = false
            requireView().findViewById<TextView>(R.id.home_page_switch_card).setTextColor(
                ColorUtils.getColor(
                    R.color.app_main_disable_text_color
                )
            )
        }
    }

    /**
     * The refresh layout argument is not used; the reload goes through the ViewModel.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadData()
    }

    /**
     * Writes one line from isFirstPage and the two stored dates. For example, with isFirstPage
     * true and an empty billEndDate only the end-date prefix is shown, while on a later page a set
     * billStartDate is appended to the start-date prefix.
     */
    private fun updateBillDate() {
        if (isFirstPage) {
            if (TextUtils.isEmpty(billEndDate)) {
                requireView().findViewById<TextView>(R.id.home_page_top_time).text = "到期日期："
            } else {
                requireView().findViewById<TextView>(R.id.home_page_top_time).text =
                    "到期日期：$billEndDate"
            }
        } else {
            if (TextUtils.isEmpty(billStartDate)) {
                requireView().findViewById<TextView>(R.id.home_page_top_time).text = "生效日期："
            } else {
                requireView().findViewById<TextView>(R.id.home_page_top_time).text =
                    "生效日期：$billStartDate"
            }
        }
    }

    /**
     * A card needing replacement opens the text dialog pointing to the operator URL, and this
     * happens in addition to the popOperateType branch below. onComplete runs only when
     * popOperateType is not "1", "2" or "3"; with type "2" and isAutoClick false the package page
     * opens at once instead of the image dialog.
     */
    fun showPopDialog(
        cardInfo: CardInfoBean, isAutoClick: Boolean = true, onComplete: () -> Unit = {}
    ) {
        if (cardInfo.needReplaceCard()) {
            textDialog.setData(cardInfo.popText, cardInfo.popBtnName) {
                // An empty operator URL shows a toast instead of opening the web page.
                if (TextUtils.isEmpty(cardInfo.operatorsUrl)) {
                    CustomToast(
                        requireHostActivity(),
                        ColorUtils.getString(R.string.app_main_url_empty_tip)
                    ).showIfNotEmpty()
                } else {
                    ActivityNavigator.navigate(requireHostActivity(), Bundle().apply {
                        putString("url", cardInfo.operatorsUrl)
                    }, WebActivity::class.java)
                }
            }
            textDialog.show()
        }

        when (cardInfo.popOperateType) {
            "1" -> {
                textDialog.setData(cardInfo.popText, cardInfo.popBtnName) {
                    // The button opens the sale promotion screen for place "1" and the common
                    // promotion screen for "2" or "3". For any other place it does nothing.
                    when (cardInfo.activityPopupImagesPlace) {
                        "1" -> {
                            ActivityNavigator.navigate(requireHostActivity(), Bundle().apply {
                                putString("activityId", cardInfo.cardActivityId)
                            }, SalePromotionOneActivity::class.java)
                        }
                        "2", "3" -> {
                            ActivityNavigator.navigate(requireHostActivity(), Bundle().apply {
                                putString("activityId", cardInfo.cardActivityId)
                            }, CommonPromotionActivity::class.java)
                        }
                        else -> return@setData
                    }
                }
                textDialog.show()
            }
            "2" -> {
                // 现在是本月剩余数据量不够
                if (isAutoClick) {
                    imageTextDialog.configure(R.mipmap.app_home_no_flow, cardInfo.popText, cardInfo.popBtnName, {
                        ActivityNavigator.navigate(requireHostActivity(), OrderPackageNewActivity::class.java)
                    })
                    imageTextDialog.show()
                } else {
                    ActivityNavigator.navigate(requireHostActivity(), OrderPackageNewActivity::class.java)
                }
            }
            "3" -> {
                // 去实名
                realNameDialog.show()
            }
            else -> {
                onComplete.invoke()
            }
        }
    }


    /**
     * Without loaded card info nothing happens. Otherwise refreshOnResume is set before the
     * real-name flow starts, so the card is reloaded when the user comes back.
     */
    private fun checkRealName() {
        val cardInfo = viewModel.cardInfoLiveData.value?.cardInfo ?: return
        refreshOnResume = true
        realNameManager.handleRealNameStatus(cardInfo, false)
    }

}
