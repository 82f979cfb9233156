/*
 * Shows the device card's purchasable packages, optionally with a second "next" list behind a tab,
 * and sends a tapped package to one of several order or payment screens. Each onResume calls
 * loadPackages; the packageListLiveData observer then fills both adapters, the balance and notice
 * area and the promotion entrance. A tap copies the package's fields into shared AppData fields
 * and branches on appData.sessionKey; the "3" branch first asks for a group activity, whose answer
 * comes back through activityLiveData. Promotions pass through showPromotion and
 * openPromotionPage, which consult AppData.historyKeys so an activity id is presented once until
 * its key is removed. Views are found through findViewCached, whose cache onDestroyView clears.
 */
package com.talmefen.app.promotion.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.EventBus
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentNewBindCarPackageBinding
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.home.ui.PaymentActivity
import com.talmefen.app.home.ui.PreCardPayActivity
import com.talmefen.app.personal.ui.MyWalletActivity
import com.talmefen.app.promotion.adapter.NewPackageListAdapter
import com.talmefen.app.promotion.bean.ActivityBean
import com.talmefen.app.promotion.ui.dialog.PromotionDialog
import com.talmefen.app.promotion.viewmodel.NewBindCarPackageFragmentViewModel
import com.milarix.basemvvm.base.uistate.PageState
import util.ErrorUiHelper
import navigation.ActivityNavigator
import com.bumptech.glide.Glide
import statelayout.LayoutActionListener
import statelayout.StateLayout

class NewBindCarPackageFragment :
    MviBaseFragment<NewBindCarPackageFragmentViewModel, FragmentNewBindCarPackageBinding>() {

    /**
     * Set from the "type" argument in initView; the value "bind" keeps the host activity open
     * after navigation and makes the not-logged-in tap post an event instead of opening the
     * payment page.
     */
    private var entryType: String = ""
    private var packageId = ""
    private var agentPackageId = ""
    /**
     * Overwritten on every successful load, falling back to "0" when the bean has no value;
     * openWallet branches on it.
     */
    var cardActivityType: String = "0"
    private var mustAttend = true
    /**
     * Written only when a load returns a non-empty notice, so a later load without a notice leaves
     * the previous text in place; read by the tips dialog and passed on to SureOrderActivity.
     */
    var noticeText = ""
    /**
     * Last activity passed to showPromotion; the promotion dialog's click handler reads it to pick
     * the target page.
     */
    var activityBean: ActivityBean? = null
    /**
     * Set only on the sessionKey "3" tap path and reset to "" on the others. openPromotionPage
     * adds it to the bundle only when non-empty, while the dialog's place "3" case always passes
     * it.
     */
    private var groupPackageId = ""
    /**
     * Consulted by openWallet only when cardActivityType is "2", to choose between the wallet page
     * and the recharge page.
     */
    var balanceType = ""


    /**
     * 活动弹窗
     */
    private val promotionDialog: PromotionDialog by lazy {
        // Created on first use; its item click handler is attached in initView, so that must run
        // before any promotion is shown.
        PromotionDialog(mActivity)
    }

    /**
     * 提示弹窗
     */
    val tipsDialog: TipsDialog by lazy {
        // Built with empty content; showTipsDialog fills in the current noticeText each time it
        // opens.
        TipsDialog(activity = mActivity, title = "余额说明", content = "")
    }

    /**
     * 状态布局
     */
    private val mLayoutManager: StateLayout by lazy {
        // Wraps contentLayout. Both retry actions show loading and reload through loadPackages, so
        // a retry follows the same request path as onResume.
        StateLayout.Builder(dataBinding.contentLayout)
            .enableDefault(true)
            .setActionListener(object : LayoutActionListener {
                override fun onEmptyRetry(view: View) {
                    mLayoutManager.showLoading()
                    loadPackages()
                }

                override fun onErrorRetry(view: View) {
                    mLayoutManager.showLoading()
                    loadPackages()
                }
            })
            .build()
    }


    /**
     * 套餐列表适配器
     */
    private val packageListAdapter: NewPackageListAdapter by lazy {
        // Holds the current package list; its rows are the data source for the first tap handler.
        NewPackageListAdapter()
    }

    /**
     * Holds the next-period list, which the observer fills only when the state reports showNext.
     */
    private val packageListAdapterNext: NewPackageListAdapter by lazy {
        NewPackageListAdapter()
    }


    companion object Factory {
        /**
         * Use this to create the fragment: initView reads "type" with a non-null cast, and "bind"
         * selects the card binding flow.
         */
        fun newInstance(type: String): NewBindCarPackageFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = NewBindCarPackageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Decided once in initView: false in the bind flow, otherwise true when AppData.sessionValid
     * is false. It is sent with every loadPackages request.
     */
    private var showNext = false

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.fragment_new_bind_car_package
    }

    /**
     * Registers three observers: the "mustJoin" event, the package list state and the group
     * activity check.
     */
    override fun initData() {
        super.initData()

        // 收到必须参加活动的通知时关闭页面
        EventBus.get().with("mustJoin")
            .observe(this) { obj ->
                if (obj == true) {
                    mActivity.finish()
                }
            }


        viewModel.packageListLiveData.observe(viewLifecycleOwner) { packageState ->
            when (packageState.pageState) {
                PageState.LOADING -> {
                    mLayoutManager.showLoading()
                }

                // Balance falls back to "0.0" when the bean has none.
                PageState.SUCCESS -> {
                    mLayoutManager.showContent()
                    val packageBean = packageState.currentBean
                    packageListAdapter.setList(packageBean.packageDateList)

                    findViewCached<TextView>(R.id.tv_money)!!.text = packageBean.balance ?: "0.0"
                    // An empty notice hides the notice row and the charge row together, so the
                    // charge entry is visible only while a notice exists.
                    if (TextUtils.isEmpty(packageBean.noticeText)) {
                        findViewCached<LinearLayout>(R.id.ll_notice_text)!!.visibility = View.GONE
                        findViewCached<RelativeLayout>(R.id.rl_charge)!!.visibility = View.GONE
                    } else {
                        findViewCached<LinearLayout>(R.id.ll_notice_text)!!.visibility = View.VISIBLE
                        findViewCached<RelativeLayout>(R.id.rl_charge)!!.visibility = View.VISIBLE
                        findViewCached<TextView>(R.id.notice_text)!!.text = packageBean.noticeText
                        noticeText = packageBean.noticeText ?: ""
                    }

                    balanceType = packageBean.balanceType ?: ""
                    cardActivityType = packageBean.cardActivityTypeEnum ?: "0"

                    // The entrance image URL comes from AppData.zone, not from the package bean.
                    if (packageBean.showActivityEntrance == true) {
                        findViewCached<LinearLayout>(R.id.promotion_ll)!!.visibility=View.VISIBLE
                        Glide.with(mActivity)
                            .load(AppData.getInstanceLazy().zone)
                            .into(findViewCached<ImageView>(R.id.iv_promotion)!!)
                    } else
                        findViewCached<LinearLayout>(R.id.promotion_ll)!!.visibility=View.GONE


                    // The switch row appears only when the view model reports showNext; otherwise
                    // the next adapter keeps whatever it held before.
                    if (packageState.showNext) {
                        findViewCached<LinearLayout>(R.id.switch_ll)!!.visibility = View.VISIBLE
                        packageListAdapterNext.setList(packageState.nextBean.packageDateList)
                    } else {
                        findViewCached<LinearLayout>(R.id.switch_ll)!!.visibility = View.GONE
                    }

                }

                PageState.EMPTY -> {
                    mLayoutManager.showEmpty()
                }

                PageState.ERROR -> {
                    // The helper is given the layout first, then the error view is shown.
                    ErrorUiHelper.applyErrorState(mLayoutManager, packageState.pageState)
                    mLayoutManager.showError()
                }

                else -> {}
            }


            // Runs after every state, not only SUCCESS. Any activity attached to the state goes
            // through showPromotion, and openPromotionPage skips ids already in historyKeys.
            if (packageState.actBean != null) {
                showPromotion(packageState.actBean!!)
            }

        }


        // Answers the group activity check started by requestPackage after a sessionKey "3" tap; a
        // loading dialog covers the request.
        viewModel.activityLiveData.observe(viewLifecycleOwner, Observer {

            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    dismissLoadingDialog()
                    // A package tap always shows its group's activity again, even if shown before.
                    it.act.cardActivityId?.let { id -> AppData.getInstanceLazy().historyKeys.remove(id) }
                    showPromotion(it.act)
                }

                // EMPTY and ERROR both lead to openSureOrder, so with no activity, or a failed
                // check, the order still opens with the ids the tap stored in appData.channel and
                // appData.avatarUrl.
                PageState.EMPTY -> {
                    dismissLoadingDialog()
                    openSureOrder()
                }

                PageState.ERROR -> {
                    dismissLoadingDialog()
                    openSureOrder()
                }

                else -> {}
            }

        })


    }

    /**
     * Wires the click handler, both lists, both tap handlers and the promotion dialog, then picks
     * the initial tab.
     */
    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.setClick(ClickHandler())

        // The argument must exist; a missing value makes this cast throw.
        entryType = arguments?.get("type") as String
        if (entryType == "bind") {
            AppData.getInstanceLazy().email = "1"
            showNext = false
        } else {
            showNext = !AppData.getInstanceLazy().sessionValid
        }

        val appData = AppData.getInstanceLazy()
        if (appData.isLoggedIn()) {
            // The explanatory text resource is chosen by login state.
            findViewCached<TextView>(R.id.package_info)!!.setText(resources.getString(com.talmefen.app.R.string.package_info))
        } else {
            findViewCached<TextView>(R.id.package_info)!!.setText(resources.getString(com.talmefen.app.R.string.common_card_info))
        }
        findViewCached<TextView>(R.id.tv_iccid)!!.text = "设备卡号：" + appData.realName

        findViewCached<RecyclerView>(R.id.package_list)!!.layoutManager = LinearLayoutManager(mActivity)
        findViewCached<RecyclerView>(R.id.package_list)!!.adapter = packageListAdapter

        findViewCached<RecyclerView>(R.id.next_package_list)!!.layoutManager = LinearLayoutManager(mActivity)
        findViewCached<RecyclerView>(R.id.next_package_list)!!.adapter = packageListAdapterNext

        // Tap on the current list. It copies agentPackageId into appData.channel, packageId into
        // avatarUrl, agentId into version, agentPackageName into province and salePrice plus the
        // currency suffix into city; for example, a salePrice of 30 becomes "30元". appData.address
        // gets one of two labels depending on whether billType contains "3", and email is set to
        // "1", where the next list uses "2".
        packageListAdapter.setOnItemClickListener { _, _, i ->
            val appData = AppData.getInstanceLazy()
            if (appData.isLoggedIn()) {
                appData.email = "1"
                appData.channel = "${packageListAdapter.data[i].agentPackageId}"
                appData.avatarUrl = "${packageListAdapter.data[i].packageId}"
                appData.version = "${packageListAdapter.data[i].agentId}"
                appData.province = "${packageListAdapter.data[i].agentPackageName}"
                appData.city = "${packageListAdapter.data[i].salePrice}元"
                if (packageListAdapter.data[i].billType.contains("3")) {
                    appData.address = "加餐包"
                } else {
                    appData.address = "基础包"
                }
                // sessionKey "1" opens the prepaid card page, "2" opens the order directly and "3"
                // checks the package group's activity first; any other value only clears
                // groupPackageId, so the tap shows nothing.
                when (appData.sessionKey) {
                    "1" -> {
                        // 跳转到预售卡页面
                        groupPackageId = ""
                        val bundle = Bundle()
                        bundle.putString("agentPackageId", packageListAdapter.data[i].agentPackageId)
                        bundle.putString("packageId", packageListAdapter.data[i].packageId)
                        // isreal is true only in the bind flow, and only outside that flow is the
                        // host activity finished after launching.
                        if (entryType == "bind") {
                            bundle.putBoolean("isreal", true)
                        } else {
                            bundle.putBoolean("isreal", false)
                        }
                        ActivityNavigator.startWithBundle(mActivity, bundle, PreCardPayActivity().javaClass)
                        if (entryType != "bind") {
                            mActivity.finish()
                        }
                    }

                    "2" -> {
                        groupPackageId = ""
                        openSureOrder()
                    }

                    "3" -> {
                        // 先查询套餐组的活动
                        groupPackageId = packageListAdapter.data[i].packageGroupPackageId ?: ""
                        requestPackage(appData.nickname, groupPackageId)
                    }
                    else -> {
                        groupPackageId = ""
                    }
                }
            } else {
                appData.email = "1"
                appData.channel = "${packageListAdapter.data[i].agentPackageId}"
                appData.avatarUrl = "${packageListAdapter.data[i].packageId}"
                appData.version = "${packageListAdapter.data[i].agentId}"
                appData.province = "${packageListAdapter.data[i].agentPackageName}"
                appData.city = "${packageListAdapter.data[i].salePrice}元"
                if (packageListAdapter.data[i].billType.contains("3")) {
                    appData.address = "加餐包"
                } else {
                    appData.address = "基础包"
                }
                // Not logged in: no sessionKey branching takes place. The bind flow posts "2" on
                // "go_navigation_data" for its host to act on, and otherwise PaymentActivity opens
                // and this activity finishes.
                agentPackageId = packageListAdapter.data[i].agentPackageId ?: ""
                packageId = packageListAdapter.data[i].packageId ?: ""
                if (entryType == "bind") {
                    // 代表绑定卡流程进入选套餐页面
                    EventBus.get().with("go_navigation_data").setValue("2")
                } else {
                    ActivityNavigator.start(mActivity, PaymentActivity().javaClass)
                    mActivity.finish()
                }
            }

        }

        // Same routing as the current list handler, except that it reads packageListAdapterNext
        // and sets appData.email to "2".
        packageListAdapterNext.setOnItemClickListener { _, _, i ->
            val appData = AppData.getInstanceLazy()
            if (appData.isLoggedIn()) {
                appData.email = "2"
                appData.channel = "${packageListAdapterNext.data[i].agentPackageId}"
                appData.avatarUrl = "${packageListAdapterNext.data[i].packageId}"
                appData.version = "${packageListAdapterNext.data[i].agentId}"
                appData.province = "${packageListAdapterNext.data[i].agentPackageName}"
                appData.city = "${packageListAdapterNext.data[i].salePrice}元"
                if (packageListAdapterNext.data[i].billType.contains("3")) {
                    appData.address = "加餐包"
                } else {
                    appData.address = "基础包"
                }
                when (appData.sessionKey) {
                    "1" -> {
                        // 跳转到预售卡页面
                        groupPackageId = ""
                        val bundle = Bundle()
                        bundle.putString("agentPackageId", packageListAdapterNext.data[i].agentPackageId)
                        bundle.putString("packageId", packageListAdapterNext.data[i].packageId)
                        if (entryType == "bind") {
                            bundle.putBoolean("isreal", true)
                        } else {
                            bundle.putBoolean("isreal", false)
                        }
                        ActivityNavigator.startWithBundle(mActivity, bundle, PreCardPayActivity().javaClass)
                        if (entryType != "bind") {
                            mActivity.finish()
                        }
                    }

                    "2" -> {
                        groupPackageId = ""
                        openSureOrder()
                    }

                    "3" -> {
                        // 先查询套餐组的活动
                        groupPackageId = packageListAdapterNext.data[i].packageGroupPackageId ?: ""
                        requestPackage(appData.nickname, groupPackageId)
                    }

                    else -> {
                        groupPackageId = ""
                    }
                }
            } else {
                appData.email = "2"
                appData.channel = "${packageListAdapterNext.data[i].agentPackageId}"
                appData.province = "${packageListAdapterNext.data[i].agentPackageName}"
                appData.avatarUrl = "${packageListAdapterNext.data[i].packageId}"
                appData.version = "${packageListAdapterNext.data[i].agentId}"
                appData.city = "${packageListAdapterNext.data[i].salePrice}元"
                if (packageListAdapterNext.data[i].billType.contains("3")) {
                    appData.address = "加餐包"
                } else {
                    appData.address = "基础包"
                }
                agentPackageId = packageListAdapterNext.data[i].agentPackageId ?: ""
                packageId = packageListAdapterNext.data[i].packageId ?: ""
                if (entryType == "bind") {
                    // 代表绑定卡流程进入选套餐页面
                    EventBus.get().with("go_navigation_data").setValue("2")
                } else {
                    ActivityNavigator.start(mActivity, PaymentActivity().javaClass)
                    mActivity.finish()
                }
            }
        }

        // The dialog's click handler routes by the stored activity's popupImagesPlace. Place "1"
        // opens SalePromotionOneActivity, while "2" and "3" open CommonPromotionActivity, and "3"
        // also passes groupPackageId even when it is empty. Any other place only dismisses the
        // dialog.
        promotionDialog.setOnItemClick {
            when (this.activityBean?.popupImagesPlace) {
                "1" -> {
                    val activityBundle = Bundle()
                    activityBundle.putString("activityId", activityBean?.cardActivityId)
                    activityBundle.putBoolean("must", activityBean?.mustAttend ?: false)
                    ActivityNavigator.startWithBundle(mActivity, activityBundle, SalePromotionOneActivity().javaClass)
                }

                "2" -> {
                    val activityBundle = Bundle()
                    activityBundle.putString("activityId", activityBean?.cardActivityId)
                    activityBundle.putBoolean("must", activityBean?.mustAttend ?: false)
                    ActivityNavigator.startWithBundle(mActivity, activityBundle, CommonPromotionActivity().javaClass)
                }

                "3" -> {
                    val activityBundle = Bundle()
                    activityBundle.putString("groupPackageId", groupPackageId)
                    activityBundle.putString("activityId", activityBean?.cardActivityId)
                    activityBundle.putBoolean("must", activityBean?.mustAttend ?: false)
                    ActivityNavigator.startWithBundle(mActivity, activityBundle, CommonPromotionActivity().javaClass)
                }
            }
            promotionDialog.dismiss()
        }

        // The initial tab is set only outside the bind flow, so in the bind flow the layout's
        // default visibility stays. autoLogin true selects the current tab; otherwise the next tab
        // is selected.
        if (entryType != "bind") {
            if (appData.autoLogin) {
                appData.autoLogin = true
                findViewCached<TextView>(R.id.next_package)!!.setTextColor(Color.parseColor("#666666"))
                findViewCached<View>(R.id.next_package_bottom)!!.visibility = View.INVISIBLE
                findViewCached<TextView>(R.id.now_package)!!.setTextColor(Color.parseColor("#333333"))
                findViewCached<View>(R.id.now_package_bottom)!!.visibility = View.VISIBLE

                findViewCached<RecyclerView>(R.id.next_package_list)!!.visibility = View.GONE
                findViewCached<RecyclerView>(R.id.package_list)!!.visibility = View.VISIBLE
            } else {
                findViewCached<TextView>(R.id.now_package)!!.setTextColor(Color.parseColor("#666666"))
                findViewCached<View>(R.id.now_package_bottom)!!.visibility = View.INVISIBLE
                findViewCached<TextView>(R.id.next_package)!!.setTextColor(Color.parseColor("#333333"))
                findViewCached<View>(R.id.next_package_bottom)!!.visibility = View.VISIBLE

                findViewCached<RecyclerView>(R.id.next_package_list)!!.visibility = View.VISIBLE
                findViewCached<RecyclerView>(R.id.package_list)!!.visibility = View.GONE
            }
        }

    }

    /**
     * Records the bean and its mustAttend flag, then opens a page by popupImagesPlace. Places
     * other than "1", "2" and "3" do nothing beyond the recording.
     */
    private fun showPromotion(bean: ActivityBean) {
        activityBean = bean
        mustAttend = bean.mustAttend == true

        when (bean.popupImagesPlace) {
            "1" -> {
                openPromotionPage(bean,SalePromotionOneActivity().javaClass)
            }

            "2" -> {
                openPromotionPage(bean,CommonPromotionActivity().javaClass)
            }

            "3" -> {
                openPromotionPage(bean,CommonPromotionActivity().javaClass)
            }
        }
    }

    /**
     * Presents an activity only if its cardActivityId is not yet in historyKeys, and records the
     * id before presenting it, so later loads that carry the same activity skip it. With
     * popupActivityImages true it shows the dialog, which cannot be cancelled when mustAttend is
     * true; otherwise it launches the given page directly with the bundle. groupPackageId goes
     * into that bundle only when non-empty.
     */
    fun openPromotionPage(bean: ActivityBean, activity: Class<*>) {
        val activityBundle = Bundle()
        activityBundle.putString("activityId", bean.cardActivityId)
        activityBundle.putBoolean("must", bean.mustAttend ?: false)
        if (!TextUtils.isEmpty(groupPackageId))
            activityBundle.putString("groupPackageId", groupPackageId)


        AppData.getInstanceLazy().run {
            if (!historyKeys.contains(bean.cardActivityId)) {
                bean.cardActivityId?.let { historyKeys.add(it) }
                if (bean.popupActivityImages == true) {
                    // 必须参加时弹窗不可取消
                    if (bean.mustAttend == true) {
                        promotionDialog.setCancelable(false)
                        promotionDialog.setCanceledOnTouchOutside(false)
                    } else {
                        promotionDialog.setCancelable(true)
                        promotionDialog.setCanceledOnTouchOutside(true)
                    }
                    promotionDialog.show()
                    promotionDialog.showPromotion(bean.popupActivityImagesUrl ?: "", bean.mustAttend == true)
                } else {
                    ActivityNavigator.startWithBundle(mActivity, activityBundle, activity)
                }
            }
        }
    }

    /**
     * Starts the group activity check; the result arrives on activityLiveData.
     */
    private fun requestPackage(nickname: String, groupPackageId: String) {
        viewModel.checkPackageActivity(nickname, groupPackageId)
    }

    /**
     * Reloads on every resume, so returning from a payment or promotion screen refreshes the lists
     * and the balance.
     */
    override fun onResume() {
        super.onResume()

        loadPackages()
    }

    /**
     * haveCardV4 is true only for sessionKey "2" or "3"; for example, "1" sends false. showNext is
     * passed as fixed in initView.
     */
    private fun loadPackages() {
        val appData = AppData.getInstanceLazy()
        val haveCardV4 = appData.sessionKey == "2" || appData.sessionKey == "3"
        viewModel.getPackageList(appData.nickname, showNext, haveCardV4)
    }


    /**
     * Bound to the layout through dataBinding.setClick; the layout invokes these methods.
     */
    inner class ClickHandler {
        fun openPromotionList() {
            ActivityNavigator.start(mActivity, PromotionListActivity().javaClass)
        }

        /**
         * The dialog is shown first and then given the last stored noticeText.
         */
        fun showTipsDialog() {
            tipsDialog.show()
            tipsDialog.setContent(noticeText)
        }

        /**
         * cardActivityType "0" or "1" opens the wallet. For "2", balanceType "0" opens the wallet
         * and "1" opens the recharge page. Any other combination does nothing.
         */
        fun openWallet() {
            when (cardActivityType) {
                "0", "1" -> {
                    ActivityNavigator.start(mActivity, MyWalletActivity().javaClass)
                }

                "2" -> {
                    if (balanceType == "0") {
                        ActivityNavigator.start(mActivity, MyWalletActivity().javaClass)
                    } else if (balanceType == "1") {
                        ActivityNavigator.start(mActivity, PreCardRechargeActivity().javaClass)
                    }
                }
            }
        }

        /**
         * Only swaps the tab colours, underline visibility and which list is visible; no data is
         * requested.
         */
        fun showNowPackageTab() {
            findViewCached<TextView>(R.id.next_package)!!.setTextColor(Color.parseColor("#666666"))
            findViewCached<View>(R.id.next_package_bottom)!!.visibility = View.INVISIBLE
            findViewCached<TextView>(R.id.now_package)!!.setTextColor(Color.parseColor("#333333"))
            findViewCached<View>(R.id.now_package_bottom)!!.visibility = View.VISIBLE
            findViewCached<RecyclerView>(R.id.next_package_list)!!.visibility = View.GONE
            findViewCached<RecyclerView>(R.id.package_list)!!.visibility = View.VISIBLE
        }

        /**
         * Mirror of showNowPackageTab, selecting the next list instead.
         */
        fun showNextPackageTab() {
            findViewCached<TextView>(R.id.now_package)!!.setTextColor(Color.parseColor("#666666"))
            findViewCached<View>(R.id.now_package_bottom)!!.visibility = View.INVISIBLE
            findViewCached<TextView>(R.id.next_package)!!.setTextColor(Color.parseColor("#333333"))
            findViewCached<View>(R.id.next_package_bottom)!!.visibility = View.VISIBLE
            findViewCached<RecyclerView>(R.id.next_package_list)!!.visibility = View.VISIBLE
            findViewCached<RecyclerView>(R.id.package_list)!!.visibility = View.GONE
        }

    }

    /**
     * Reads the package ids from appData.channel and appData.avatarUrl, which the last tap wrote,
     * so it relies on a tap having happened first. In the bind flow the host activity stays open;
     * otherwise it finishes.
     */
    private fun openSureOrder() {
        val bundle = Bundle()
        val appData = AppData.getInstanceLazy()
        bundle.putString("agentPackageId", appData.channel)
        bundle.putString("packageId", appData.avatarUrl)
        if (entryType == "bind") {
            bundle.putBoolean("isreal", true)
        } else {
            bundle.putBoolean("isreal", false)
        }
        bundle.putString("noticeText", noticeText)
        ActivityNavigator.startWithBundle(mActivity, bundle, SureOrderActivity().javaClass)
        if (entryType != "bind") {
            mActivity.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Maps a view id to a view of the current hierarchy. It is cleared with the view so that a
     * recreated view never receives views from the old one.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Returns null before the view exists, when the id is absent or when the found view is not of
     * type T. Misses are not stored, so a later call searches again; callers apply !!, so a null
     * here throws at the call site.
     */
    fun <T : View> findViewCached(id: Int): T? {
        var result = viewCache[id]
        if (result == null) {
            val foundView = view?.findViewById<T?>(id)
            if (foundView != null) {
                viewCache[id] = foundView
                result = foundView
            }
        }

        @Suppress("UNCHECKED_CAST")
        return result as? T
    }

    /**
     * Empties the id cache; onDestroyView calls it after the view is torn down.
     */
    override fun clearViewCache() {
        viewCache.clear()
    }


}
