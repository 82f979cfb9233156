/*
 * Drives the personal-center screen: layout clicks reach the inner ActionHandler through data
 * binding, and it either opens other activities or asks PersonalViewModel for data. Results come
 * back through four LiveData streams observed in observeViewModel and are handled by the on*
 * methods, which update views, show dialogs or rewrite the shared AppData.instance session.
 * Dialogs are created lazily on first use and then reused, so hostActivity() must be available by
 * then; initView wires their button listeners. onResume and onHiddenChanged both refresh the
 * change-package row and the prepaid balance, which is cached in preCardBalance for the unbind
 * dialog.
 */
package com.talmefen.app.personal

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import bus.EventBus
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.BaseFragment
import com.talmefen.app.common.RealNameManager
import com.talmefen.app.databinding.FragmentPersonalBinding
import com.talmefen.app.home.bean.CardInfoBean
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.home.dialog.ImageTextDialog
import com.talmefen.app.home.dialog.TextDialog
import com.talmefen.app.home.ui.AddCardActivity
import com.talmefen.app.personal.bean.CompanyInfoBean
import com.talmefen.app.personal.bean.PreCardBalanceBean
import com.talmefen.app.personal.dialog.CardUnbindDialog
import com.talmefen.app.personal.dialog.RealnameAgainDialog
import com.talmefen.app.personal.dialog.WeChatBindDialog
import com.talmefen.app.personal.ui.BalanceActivity
import com.talmefen.app.personal.ui.ChangeFlowCardActivity
import com.talmefen.app.personal.ui.ChangePackageActivity
import com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity
import com.talmefen.app.personal.ui.SettingActivity
import com.talmefen.app.personal.ui.TrafficBuyRecordActivity
import com.talmefen.app.personal.viewmodel.PersonalViewModel
import com.talmefen.app.promotion.ui.CommonPromotionActivity
import com.talmefen.app.promotion.ui.OrderPackageNewActivity
import com.talmefen.app.promotion.ui.PromotionListActivity
import com.talmefen.app.promotion.ui.SalePromotionOneActivity
import kotlinx.android.synthetic.main.fragment_personal.*
import navigation.ActivityNavigator
import com.bumptech.glide.Glide
import app.toast.CustomToast
import util.CardNumFormatter
import utils.ColorUtils
import utils.KeyValueStore

class PersonalFragment :
    BaseFragment<PersonalViewModel, FragmentPersonalBinding>() {

    companion object {
        fun newInstance(): PersonalFragment {
            return PersonalFragment()
        }
    }

    /** 微信绑定弹窗 */
    val weChatBindDialog by lazy {
        // Built once, on first access, with the app name string; its button listener is attached
        // in initView.
        WeChatBindDialog(
            hostActivity(),
            getString(R.string.app_name)
        )
    }

    /** 解绑卡片确认弹窗 */
    val cardUnbindDialog by lazy {
        // Captures AppData.instance.realName only at creation; onUnbindCard passes the current
        // card text through setCardInfo each time it shows the dialog.
        CardUnbindDialog(hostActivity(), AppData.instance.realName)
    }
    /** 实名认证提示弹窗 */
    val realnameAgainDialog by lazy { RealnameAgainDialog(hostActivity()) }

    /**
     * Used only by the "3" branch of showPopDialog.
     */
    val realNameManager by lazy { RealNameManager(hostActivity()) }
    /** 普通提示弹窗 */
    val textDialog by lazy {
        TextDialog(hostActivity())
    }

    val imageTextDialog by lazy {
        ImageTextDialog(hostActivity())
    }

    /**
     * Last prepaid balance text from onPreCardBalance; it stays empty until the first response,
     * and onUnbindCard passes it on as is.
     */
    private var preCardBalance = ""

    /**
     * The flag is not read: any emitted unbind result removes the current card locally. The
     * current card is the one whose iccid equals nickname, which is also how nickname is set when
     * a card is promoted below.
     */
    internal fun onCardRemoved(b: Boolean?) {
        cardUnbindDialog.dismiss()
        // Clears the persisted iccid before the next card, if any, becomes current.
        KeyValueStore.put("iccid", "")
        val cardList = AppData.instance.cardList
        var willRemove: CardListBean? = null
        // There is no break, so with duplicate iccids the last match is the one removed; with no
        // match the list is left unchanged.
        for (c in cardList) {
            if (c.iccid.equals(AppData.instance.nickname)) {
                willRemove = c
            }
        }
        if (willRemove != null) {
            AppData.instance.cardList.remove(willRemove)
        }
        // Example: cards [A, B] with nickname B removes B, and A becomes current. nickname gets
        // A's iccid, the login state gets A's precharge, sessionKey gets its participateCardType
        // or "0" when null, and realName gets the number formatted from the iccid and iccidShort.
        if (AppData.instance.cardList.size > 0) {
            AppData.instance.nickname = AppData.instance.cardList[0].iccid.toString()
            AppData.instance
                .setLoggedIn(AppData.instance.cardList[0].precharge!!)
            AppData.instance.sessionKey =
                AppData.instance.cardList[0].participateCardType ?: "0"
            AppData.instance.realName = CardNumFormatter.getShowCardNum(
                AppData.instance.nickname,
                AppData.instance.cardList[0].iccidShort
            )
        } else {
            // The last card was removed, so the whole session is reset.
            AppData.instance.clear()
        }
        // Posted only after AppData has been updated, on both the remaining-card and the cleared
        // path.
        EventBus.getInstance()
            .with("home")
            .setValue("remove")
    }

    internal fun onPreCardBalance(bean: PreCardBalanceBean) {
        // A null balance is stored as an empty string.
        preCardBalance = bean.preCardBalance ?: ""
    }

    internal fun onCardInfo(bean: CardInfoBean?) {
        // Ends the loading indicator started in requestCardInfo; a null bean only stops loading
        // and shows no dialog.
        dismissLoading()
        if (bean != null) {
            showPopDialog(bean)
        }
    }

    /**
     * Ignores the delivered bean and decides only from AppData.instance.zone, hiding the image
     * when it is empty.
     */
    private fun onCompanyInfo(it: CompanyInfoBean?) {
        if (TextUtils.isEmpty(AppData.instance.zone)) {
            personal_fragment_act_img.visibility = View.GONE
        } else {
            showActivityImage()
        }
    }

    fun showActivityImage() {
        personal_fragment_act_img.visibility = View.VISIBLE
        // zone is passed to Glide as the image source string.
        Glide.with(hostActivity()).load(AppData.instance.zone)
            .into(personal_fragment_act_img)
    }

    /**
     * 更换套餐支持不支持
     */
    fun setPackageVisible(visible: Boolean) {
        // Exactly one of the change-package row and the last placeholder view is visible at a
        // time.
        if (visible) {
            ll_change_package.visibility = View.VISIBLE
            personal_fragment_last_place.visibility = View.GONE
        } else {
            ll_change_package.visibility = View.GONE
            personal_fragment_last_place.visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏状态栏的占位view
     */
    fun hideStatusBarView() {
        personal_page_status_bar_view.visibility = View.GONE
    }

    fun showPopDialog(bean: CardInfoBean, doAfterPop: () -> Unit = {}) {
        // Chooses the popup by popOperateType. doAfterPop runs only when none of "1", "2" or "3"
        // matches, and by default it does nothing.
        when (bean.popOperateType) {
            //弹窗
            "1" -> {
                // The button target depends on activityPopupImagesPlace: "1" opens
                // SalePromotionOneActivity, and "2" or "3" open CommonPromotionActivity, both with
                // cardActivityId under "activityId". Any other value leaves the button with no
                // navigation from here.
                textDialog.setData(bean.popText, bean.popBtnName) {
                    when (bean.activityPopupImagesPlace) {
                        "1" -> {
                            var bundle = Bundle()
                            bundle.putString(
                                "activityId",
                                bean.cardActivityId
                            )
                            ActivityNavigator.startWithBundle(
                                hostActivity(),
                                bundle,
                                SalePromotionOneActivity().javaClass
                            )
                        }
                        //新开促销页
                        "2", "3" -> {
                            var bundle = Bundle()
                            bundle.putString(
                                "activityId",
                                bean.cardActivityId
                            )
                            ActivityNavigator.startWithBundle(
                                hostActivity(),
                                bundle,
                                CommonPromotionActivity().javaClass
                            )
                        }
                    }
                }
                // The dialog instance is reused, so its text and action are set again before every
                // show.
                textDialog.show()
            }
            //套餐订购
            "2" -> {
                // Shows a fixed drawable together with the bean's text and button label.
                imageTextDialog.configure(
                    R.mipmap.app_home_no_flow,
                    bean.popText,
                    bean.popBtnName
                ) {
                    //订购套餐
                    ActivityNavigator.start(hostActivity(), OrderPackageNewActivity().javaClass)
                }
                imageTextDialog.show()
            }
            //实名认证
            "3" -> {
                // Real-name handling is delegated entirely, passing the whole bean and the flag
                // true.
                realNameManager.handleRealNameStatus(bean, true)
            }
            else -> {
                doAfterPop()
            }
        }
    }


    override fun observeViewModel() {
        super.observeViewModel()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // Inside apply, preCardBalance resolves to the view model's LiveData, not to this
        // fragment's String field of the same name.
        viewModel.apply {
            unbindResult.observe(viewLifecycleOwner, Observer {
                onCardRemoved(it)
            })
            preCardBalance.observe(viewLifecycleOwner, Observer {
                onPreCardBalance(it)
            })
            cardInfo.observe(viewLifecycleOwner, Observer {
                onCardInfo(it)
            })
            companyInfoLiveData.observe(viewLifecycleOwner, Observer {
                onCompanyInfo(it)
            })
        }
    }

    override fun initData() {
        super.initData()
        // With a cached zone the image is shown without a request; otherwise getActInfo is called,
        // and onCompanyInfo reacts when companyInfoLiveData emits.
        if (TextUtils.isEmpty(AppData.instance.zone)) {
            viewModel.getActInfo()
        } else {
            showActivityImage()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //绑定点击处理器与ViewModel
        dataBinding.setCallback(ActionHandler())
        dataBinding.setViewModel(viewModel)
        // The first access here creates weChatBindDialog. Its button starts the named component
        // with a MAIN launcher intent in a new task.
        weChatBindDialog.setOnBtnClickListener(
            {
                //启动微信
                val intent = Intent(Intent.ACTION_MAIN)
                val cmp =
                    ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = cmp
                startActivity(intent)
            }
        )
        // Confirming unbinds the current card by nickname; the result arrives through unbindResult
        // and is handled by onCardRemoved.
        cardUnbindDialog.setOnConfirmListener {
            viewModel.unbindCard(AppData.instance.nickname)
        }
        // Hides the status bar placeholder each time the view is set up.
        hideStatusBarView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing or hiding through fragment transactions does not call onResume, so the same
        // refresh as in onResume runs here when the fragment becomes visible.
        if (!hidden) {
            if (AppData.instance.isLoggedIn) {
                //更换套餐显示出来
                setPackageVisible(true)
                // Requests the balance for the current card; the answer reaches the preCardBalance
                // field through onPreCardBalance.
                viewModel.getPreCardMoneyByIccid(AppData.instance.nickname)
            } else {
                setPackageVisible(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes package visibility and balance on every resume, matching onHiddenChanged.
        if (AppData.instance.isLoggedIn) {
            //更换套餐显示出来
            setPackageVisible(true)
            viewModel.getPreCardMoneyByIccid(AppData.instance.nickname)
        } else {
            setPackageVisible(false)
        }
    }

    /**
     * 用户点击行为处理器，通过 DataBinding 绑定到布局。
     */
    inner class ActionHandler {
        //添加卡号
        fun openAddCard() = ActivityNavigator.start(hostActivity(), AddCardActivity().javaClass)

        //更换流通卡
        fun openChangeFlowCard() =
            ActivityNavigator.start(hostActivity(), ChangeFlowCardActivity().javaClass)

        //更换套餐
        fun openChangePackage() =
            ActivityNavigator.start(hostActivity(), ChangePackageActivity().javaClass)

        //投诉反馈
        fun openComplaints() =
            ActivityNavigator.start(hostActivity(), ComplaintsAndFeedbackActivity().javaClass)

        //我的优惠
        fun openPromotion() {
            // With no card bound, shows a tip and opens AddCardActivity instead of the promotion
            // list.
            if (AppData.instance.isCardListEmpty) {
                val warnStr = ColorUtils.getString(R.string.app_main_bind_card_tip)
                CustomToast(hostActivity(), warnStr).showIfNotEmpty()
                ActivityNavigator.start(hostActivity(), AddCardActivity().javaClass)
                return
            }
            ActivityNavigator.start(hostActivity(), PromotionListActivity().javaClass)
        }

        //查询余额
        fun openBalance() =
            ActivityNavigator.start(hostActivity(), BalanceActivity().javaClass)

        /**
         * 切换主页标签
         */
        fun switchToIndexTab() {
            // Posts 1 on the Int-typed "index" channel; what that value does is left to the
            // channel's observers.
            EventBus.getInstance()
                .withType("index", Int::class.java)
                .setValue(1)
        }

        /**
         * 点击查询卡片详情
         */
        fun requestCardInfo() {
            // When needRefresh is true, no query is made and the real-name dialog is shown
            // instead.
            if (!AppData.instance.needRefresh) {
                if (TextUtils.isEmpty(AppData.instance.nickname)) {
                    CustomToast(
                        hostActivity(),
                        "暂无绑定卡号"
                    ).showIfNotEmpty()
                    return
                }
                // Loading is dismissed in onCardInfo once cardInfo emits, including when the bean
                // is null.
                showLoading()
                viewModel.queryCardMsg(AppData.instance.nickname)
            } else {
                //显示实名认证
                realnameAgainDialog.show()
            }
        }

        fun openSetting() =
            ActivityNavigator.start(hostActivity(), SettingActivity().javaClass)

        //流量订购记录
        fun openTrafficRecord() {
            // Requires at least one bound card; otherwise only a toast is shown.
            if (AppData.instance.isCardListEmpty) {
                CustomToast(hostActivity(), "暂无绑定卡号").showIfNotEmpty()
                return
            } else {
                ActivityNavigator.start(hostActivity(), TrafficBuyRecordActivity().javaClass)
            }
        }

        //解绑卡号
        fun onUnbindCard() {
            // With a current card, shows the unbind dialog. When logged in it also passes the
            // cached preCardBalance and true; otherwise it passes only realName.
            if (!TextUtils.isEmpty(AppData.instance.nickname)) {
                if (!AppData.instance.isLoggedIn) {
                    cardUnbindDialog.show()
                    cardUnbindDialog.setCardInfo(
                        AppData.instance.realName
                    )
                } else {
                    cardUnbindDialog.show()
                    cardUnbindDialog.setCardInfo(
                        AppData.instance.realName,
                        preCardBalance,
                        true
                    )
                }
            } else {
                CustomToast(
                    hostActivity(),
                    "暂无绑定卡号"
                ).showIfNotEmpty()
            }
        }

        //显示微信绑定弹窗
        fun showRealnameAgain() {
            // Shows the dialog whose button listener was attached in initView.
            weChatBindDialog.show()
        }
    }

}
