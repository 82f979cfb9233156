/*
 * Runs the settings screen: it shows the stored mobile number, takes menu clicks through a
 * SettingMenuActions object set as the binding's handler, and handles logout and account
 * cancellation through three lazily built dialogs. initParams wires the handler and every dialog
 * result, while initData observes the view model's cancelResult and versionInfo. Cancellation
 * takes two steps, confirmCancellationDialog and then cancellationDialog, and ends in
 * viewModel.cancellation(), whose result clears the saved login state. Logout resets AppData,
 * blanks the stored iccid and opens LoginActivity.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.upgrade.VersionUpgrade
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivitySettingBinding
import com.talmefen.app.login.ui.LoginActivity
import com.talmefen.app.main.MainActivity
import com.talmefen.app.personal.bean.VersionBean
import com.talmefen.app.personal.dialog.CancellationDialog
import com.talmefen.app.personal.dialog.TitleDialog
import com.talmefen.app.personal.viewmodel.SettingViewModel
import navigation.ActivityNavigator
import router.ActivityRouter
import utils.ColorUtils
import utils.DeviceIdUtils
import utils.KeyValueStore
import com.talmefen.app.webview.HtmlActivity
import titlebar.TitleBarConfig
import com.talmefen.app.widget.topbar.TopBar
import app.toast.CustomToast

class SettingActivity : MviBaseActivity<SettingViewModel, ActivitySettingBinding>() {

    private val logoutDialog by lazy {
        TitleDialog(
            this,
            "是否退出登录",
            "确认退出",
            "取消",
        )
    }

    /**
     * Its button texts come in the opposite order from logoutDialog's. In initParams the "cancel"
     * result is the one that calls viewModel.cancellation(), while "sure" only dismisses.
     */
    private val cancellationDialog by lazy {
        TitleDialog(
            this,
            "请确认是否注销账户",
            "取消",
            "确认注销",
        )
    }

    /**
     * First step of cancellation, opened by showCancellationDialog; its confirm listener closes it
     * and shows cancellationDialog.
     */
    private val confirmCancellationDialog by lazy { CancellationDialog(this) }

    override fun getLayoutId(): Int = com.talmefen.app.R.layout.activity_setting

    override fun getTitleBar(): TitleBarConfig? = findViewById<TopBar>(R.id.top_bar)

    inner class SettingMenuActions {
        fun openUserAgreement() {
            val bundle = Bundle()
            bundle.putString("web_url", "https://download.example/agreement.html")
            ActivityNavigator.navigateWithBundle(this@SettingActivity, bundle, HtmlActivity().javaClass)
        }

        fun openPrivacyPolicy() {
            val bundle = Bundle()
            bundle.putString("web_url", "https://download.example/privacy.html")
            ActivityNavigator.navigateWithBundle(this@SettingActivity, bundle, HtmlActivity().javaClass)
        }

        fun openAboutPage() {
            ActivityNavigator.navigate(this@SettingActivity, AboutActivity().javaClass)
        }

        fun cancelAccount() {
          // Starts viewModel.getVersion(); the answer arrives through versionInfo and is handled
          // by handleVersionCheck.
          viewModel.getVersion()
        }

        fun showCancellationDialog() {
            confirmCancellationDialog.show()
        }

        fun showLogoutDialog() {
            logoutDialog.show()
        }
    }

    override  fun initData() {
        super.initData()
        // The !! needs the base class to have set the binding's lifecycle owner before initData
        // runs, or this throws NullPointerException.
        viewModel.cancelResult.observe(dataBinding.lifecycleOwner!!) {
            clearLoginState(it)
        }

        viewModel.versionInfo.observe(dataBinding.lifecycleOwner!!, Observer {
            handleVersionCheck(it)
        })
    }

    private fun handleVersionCheck(bean: VersionBean) {
        // Example: a versionCode of 12 against an installed code of 11 gives 12.0 > 11 and shows
        // the upgrade dialog, while equal codes give the up-to-date toast. A null versionCode
        // throws at the !!.
        val hasNewerVersion = (bean.versionCode!!.toDouble() > DeviceIdUtils.getVersionCode((this)))
        if (hasNewerVersion) {
            val upgrade = VersionUpgrade(this)
            // The last argument names the downloaded file from the app_name_en_simple string plus
            // ".apk".
            upgrade.setup(
                bean.forceUpdateFlag,
                "新版本更新通知",
                bean.updateContent,
                bean.updateUrl,
                "${ColorUtils.getString(com.talmefen.app.R.string.app_name_en_simple)}.apk"
            )
            upgrade.show()
        } else {
            CustomToast(this, "已经为最新版本").showIfNotEmpty()
        }

    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        // The handler must be on the binding before the layout's click bindings can reach
        // SettingMenuActions.
        dataBinding.handler = SettingMenuActions()
        findViewById<TextView>(R.id.tv_phone).text = AppData.getInstanceLazy().mobile

        logoutDialog.setOnResult {
            if (it == "cancel") logoutDialog.dismiss()
            if (it == "sure") {
                // The device token report starts before AppData.reset() below clears the login
                // data.
                viewModel.reportDeviceToken()
                AppData.getInstanceLazy().reset()
                KeyValueStore.put("iccid", "")
                ActivityNavigator.navigate(this, LoginActivity().javaClass)
                ActivityRouter.backTo(SettingActivity().javaClass)
                ActivityRouter.backTo(MainActivity().javaClass)
            }
        }

        confirmCancellationDialog.setOnConfirmListener {
            confirmCancellationDialog.dismiss()
            cancellationDialog.show()
        }

        cancellationDialog.setOnResult {
            if (it == "cancel") {
                viewModel.cancellation()
                cancellationDialog.dismiss()
            }
            if (it == "sure") cancellationDialog.dismiss()
        }
    }

    /**
     * The result b is not read, so the login state is cleared for true, false and null alike.
     * Unlike logout, no navigation follows.
     */
    private fun clearLoginState(b: Boolean?) {
        AppData.getInstanceLazy().reset()
        KeyValueStore.put("iccid", "")
    }

}
