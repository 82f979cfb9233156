/*
 * Decides where the app starts after a network line check. initParams reads the stored consent
 * flag and ends a duplicate launcher start early. Otherwise it runs DomainChecker with a loading
 * dialog. The check callback shows a toast for each failure type and always stores the returned
 * base URL. Without consent it shows the consent layout and waits for PrivacyActions. With consent
 * it goes to login if there is no token, or asks the view model to refresh the token. The refresh
 * result comes back through the state observer in initData, which opens MainActivity on success
 * and goes back to login on EMPTY or ERROR.
 */
package com.talmefen.app.splash

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import app.api.ApiConfig
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.DomainCheckType
import com.talmefen.app.databinding.ActivitySplashBinding
import com.talmefen.app.login.ui.LoginActivity
import com.talmefen.app.main.MainActivity
import com.talmefen.app.splash.viewmodel.SplashViewModel
import com.talmefen.app.webview.SimpleWebActivity
import com.umeng.analytics.MobclickAgent
import com.milarix.basemvvm.base.uistate.PageState
import domain.DomainChecker
import kotlin.system.exitProcess
import navigation.ActivityNavigator
import router.ActivityRouter
import com.milarix.basemvvm.base.uistate.ViewState
import titlebar.TitleBarConfig
import app.toast.CustomToast
import utils.AppPreferences
import utils.ColorUtils
import utils.KeyValueStore

class SplashActivity : MviBaseActivity<SplashViewModel, ActivitySplashBinding>() {

    private val logTag = "SplashActivity"

    /**
     * This is read in initParams before the check starts, and the check callback uses this copy,
     * not the stored preference.
     */
    private var privacyAgreed = false

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.activity_splash
    }

    override fun getTitleBar(): TitleBarConfig? {
        return null
    }

    override fun initData() {
        super.initData()
        // The !! needs the binding's lifecycleOwner to be set before this runs, or it throws.
        viewModel.state.observe(dataBinding.lifecycleOwner!!) { event: ViewState ->
            when (event.state) {
                // SUCCESS comes from the refreshToken call made in navigateHome.
                PageState.SUCCESS -> {
                    ActivityNavigator.navigate(this, MainActivity::class.java)
                    ActivityRouter.finish(SplashActivity::class.java)
                }

                // EMPTY and ERROR are both treated as an invalid token. Other states, such as
                // loading, are ignored.
                PageState.EMPTY -> showTokenInvalid()
                PageState.ERROR -> showTokenInvalid()

                else -> {}
            }
        }
    }

    override fun initParams(bundle: Bundle?) {
        // The binding's handler is what the layout's consent, exit and policy actions call.
        dataBinding.handler = PrivacyActions()

        // true once the user has agreed; false means the privacy consent layout must be shown.
        privacyAgreed = AppPreferences.isAgreed()
        // A launcher MAIN intent that reaches a task where this activity is not the root ends here
        // at once. The return skips the network check, so the existing task is left as it is.
        if (!isTaskRoot) {
            val intent: Intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }

        checkNetwork()
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isLoadingCancelable(): Boolean {
        return true
    }

    private fun checkNetwork() {
        // The loading dialog is posted so it shows only once the layout is attached; the dismiss
        // goes through the same view's queue, so it runs after the show even when the check
        // answers first.
        findViewById<RelativeLayout>(R.id.splash_wrapper)?.post {
            showLoadingDialog("网络线路检测中...")
        }
        // The callback gets a check result type and the base URL to use.
        DomainChecker.check { domainCheckType, baseUrl ->
            findViewById<RelativeLayout>(R.id.splash_wrapper)?.post { dismissLoadingDialog() }
            // The failure types only show a toast and do not stop the flow. For example,
            // NET_UN_REACHABLE shows its message and then still reaches the consent or token
            // branch below.
            when (domainCheckType) {
                DomainCheckType.NET_UN_CONNECTION -> {
                    CustomToast(
                        MyApplication.instance,
                        ColorUtils.getString(com.talmefen.app.R.string.app_main_net_un_connection)
                    ).showIfNotEmpty()
                }

                DomainCheckType.NET_UN_REACHABLE -> {
                    CustomToast(
                        MyApplication.instance,
                        ColorUtils.getString(com.talmefen.app.R.string.app_main_net_un_reachable)
                    ).showIfNotEmpty()
                }

                DomainCheckType.NET_UN_USABLE_DOMAIN -> {
                    CustomToast(
                        MyApplication.instance,
                        ColorUtils.getString(com.talmefen.app.R.string.app_main_net_un_usable_domain)
                    ).showIfNotEmpty()
                }

                DomainCheckType.NET_USABLE_DOMAIN -> {
                    Log.i(logTag, "net is good")
                }

                else -> {}
            }
            // This is set before the branch, so it is already in place when refreshToken runs.
            ApiConfig.baseUrl = baseUrl
            // Without consent, the normal layout is swapped for the first-run layout. Nothing more
            // happens until a PrivacyActions method is called.
            if (!privacyAgreed) {
                findViewById<RelativeLayout>(R.id.common_layout).visibility =
                    View.GONE
                findViewById<RelativeLayout>(R.id.first_layout).visibility =
                    View.VISIBLE
            } else {
                // TextUtils.isEmpty is true for both null and "". An empty token goes to login,
                // and any other token is refreshed.
                val token: String = KeyValueStore.get("token")
                if (TextUtils.isEmpty(token)) {
                    ActivityNavigator.navigate(this, LoginActivity::class.java)
                    ActivityRouter.finish(SplashActivity::class.java)
                } else {
                    navigateHome()
                }
            }
        }
    }

    private fun navigateHome() {
        // 刷新token
        viewModel.refreshToken()
    }

    /**
     * The toast, the move to login and the finish happen in that order, so the message is shown
     * while login opens.
     */
    private fun showTokenInvalid() {
        CustomToast(this, ColorUtils.getString(com.talmefen.app.R.string.token_invalid_tip)).showIfNotEmpty()
        ActivityNavigator.navigate(this, LoginActivity::class.java)
        ActivityRouter.finish(SplashActivity::class.java)
    }

    inner class PrivacyActions {
        /**
         * Consent is not stored here. GuideActivity stores it when its own click handler runs.
         */
        fun proceed() {
            val agreeCheck = findViewById<CheckBox>(R.id.rb_agree)
            if (agreeCheck.isChecked) {
                ActivityNavigator.navigate(this@SplashActivity, GuideActivity::class.java)
                ActivityRouter.finish(SplashActivity::class.java)
            } else {
                CustomToast(this@SplashActivity, "请选择同意用户协议和隐私政策").showIfNotEmpty()
            }
        }

        fun exitApp() {
            // Analytics is told about the kill first. Then exitProcess(0) ends the whole process,
            // not just this activity.
            MobclickAgent.onKillProcess(this@SplashActivity)
            exitProcess(0)
        }

        /**
         * Both policy actions open SimpleWebActivity with the page address under the "web_url"
         * key.
         */
        fun openPrivacyPolicy() {
            val bundle = Bundle()
            bundle.putString("web_url", "https://download.example/privacy.html")
            ActivityNavigator.navigate(this@SplashActivity, bundle, SimpleWebActivity::class.java)
        }

        fun openUserAgreement() {
            val bundle = Bundle()
            bundle.putString("web_url", "https://download.example/agreement.html")
            ActivityNavigator.navigate(this@SplashActivity, bundle, SimpleWebActivity::class.java)
        }
    }
}
