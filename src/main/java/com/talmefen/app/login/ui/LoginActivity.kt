/*
 * Runs the login screen: a phone number and SMS code form, plus an optional one-key login through
 * PhoneNumberAuthHelper. Layout clicks reach ClickActions, which checks input and calls
 * LoginViewModel; the view model's loginState, onekeyState and loading LiveData come back into
 * observers that show dialogs and toasts or open MainActivity. The SMS countdown uses the view
 * model's agreed and password fields as its running flag and its label. The auth helper's
 * TokenResultListener passes one-key tokens to the view model, and onDestroy cancels the timer and
 * releases the helper.
 */
package com.talmefen.app.login.ui

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityLoginBinding
import com.talmefen.app.login.viewmodel.LoginViewModel
import com.talmefen.app.main.MainActivity
import com.talmefen.app.webview.HtmlActivity
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import titlebar.TitleBarConfig
import app.toast.CustomToast
import uistate.StateWrapper
import util.CardNumFormatter
import utils.ColorUtils
import java.util.regex.Pattern

/**
 * 登录页面
 */
class LoginActivity : MviBaseActivity<LoginViewModel, ActivityLoginBinding>() {
    private val tag = LoginActivity::class.java.simpleName

    /**
     * Created in initCountDown, started only by onSmsSent, and cancelled and nulled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Assigned only in initAuthHelper; while it is null, every authHelper?. call here does
     * nothing.
     */
    private var authHelper: PhoneNumberAuthHelper? = null
    private var tokenListener: TokenResultListener? = null

    override fun getLayoutId(): Int = com.talmefen.app.R.layout.activity_login

    override fun isImmersiveStatusBar(): Boolean = true

    override fun getTitleBar(): TitleBarConfig? = null

    override fun initParams(savedInstanceState: Bundle?) {
        // Binding ClickActions as presenter lets the layout's click bindings call its methods.
        dataBinding.presenter = ClickActions()
        dataBinding.viewModel = viewModel

        updateOneStepVisibility()
        // The timer is only built here; it starts after a successful SMS send.
        initCountDown()
    }

    override fun initData() {
        super.initData()

        viewModel.loginState.observe(this) { wrapper -> observeTokenState(wrapper) }
        viewModel.onekeyState.observe(this) { wrapper -> observeOneStepState(wrapper) }
        // 发送短信验证码回调
        viewModel.loading.observe(dataBinding.lifecycleOwner!!) { loading ->
            onSmsSent(loading)
        }
    }

    private fun observeTokenState(wrapper: StateWrapper) {
        when (wrapper.pageState) {
            // 加载中
            PageState.LOADING -> showLoadingDialog("登录中...")
            PageState.SUCCESS -> {
                dismissLoadingDialog()
                // finish() removes the login screen, so Back from MainActivity does not return
                // here.
                ActivityNavigator.launch(this, MainActivity::class.java)
                finish()
            }

            PageState.EMPTY -> {
                dismissLoadingDialog()
                val tip = ColorUtils.getString(com.talmefen.app.R.string.token_empty_tip)
                CustomToast(this, tip).showIfNotEmpty()
            }

            PageState.ERROR -> {
                dismissLoadingDialog()
                // ERROR shows the message carried by the state's errorInfo, while EMPTY shows a
                // fixed string resource.
                val tip = wrapper.pageState.errorInfo.message
                CustomToast(this, tip).showIfNotEmpty()
            }

            else -> {}
        }
    }

    private fun observeOneStepState(wrapper: StateWrapper) {
        when (wrapper.pageState) {
            // 加载中
            PageState.LOADING -> showLoadingDialog("登录中...")

            // 成功
            PageState.SUCCESS -> {
                dismissLoadingDialog()
                ActivityNavigator.launch(this, MainActivity::class.java)
                finish()
            }

            PageState.EMPTY -> {
                dismissLoadingDialog()
                val tip = ColorUtils.getString(com.talmefen.app.R.string.app_main_one_step_login_fail_tip)
                CustomToast(this, tip).showIfNotEmpty()
            }

            PageState.ERROR -> {
                dismissLoadingDialog()
                val tip = wrapper.pageState.errorInfo.message
                CustomToast(this, tip).showIfNotEmpty()
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the view model after the screen is
        // gone.
        super.onDestroy()
        if (null != countDownTimer) {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        // The helper's registered UI configs and pre-fetched info are cleared, so it holds nothing
        // from this activity.
        authHelper?.removeAuthRegisterViewConfig()
        authHelper?.removeAuthRegisterXmlConfig()

        authHelper?.clearPreInfo()
    }

    private fun onSmsSent(sent: Boolean) {
        dismissLoadingDialog()
        // A true value counts as a successful send; false only closes the dialog.
        if (sent) {
            CustomToast(this, "发送成功").showIfNotEmpty()
            // agreed acts as the countdown's running flag, so a second success during the 60
            // seconds does not restart the timer.
            if (!viewModel.agreed.get()) {
                viewModel.agreed.set(true)
                countDownTimer?.start()
            }
        }
    }

    /**
     * 一键登录入口的显隐；文本为空时隐藏入口
     */
    private fun updateOneStepVisibility() {
        val text = ""
        // Empty text hides the one-key entry and skips initAuthHelper, so authHelper stays null.
        if (TextUtils.isEmpty(text)) {
            findViewById<TextView>(R.id.number_onestep_login).visibility = View.GONE
        } else {
            initAuthHelper()
            findViewById<TextView>(R.id.number_onestep_login).visibility = View.VISIBLE
        }
    }

    private fun initCountDown() {
        // Counts down 60 seconds and ticks once a second.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                // Clearing agreed lets the next successful send start the countdown again.
                viewModel.agreed.set(false)
                viewModel.password.set("60秒后")
            }

            override fun onTick(millisUntilFinished: Long) {
                if (!isFinishing) {
                    // Subtracting one second first gives labels from 59 down to 00: at 60000 ms
                    // the label is (59000/1000) = 59, then "59秒后"; at 8500 ms it is 7, padded to
                    // "07秒后".
                    var s = ((millisUntilFinished - 1000) / 1000).toString()
                    if (s.length < 2) s = "0$s"
                    viewModel.password.set("${s}秒后")
                }
            }
        }
    }

    inner class ClickActions {
        fun toggleAgreement() {
            val cb = findViewById<CheckBox>(R.id.cb_agree_agreement)
            // Flips the box that login() checks before it submits.
            cb.isChecked = !cb.isChecked
        }

        fun sendSmsCode() {
            // Needs an 11-digit number starting with 1 and then 3 to 9; when
            // CardNumFormatter.isRestricted is true nothing happens and no toast is shown.
            if (isValidPhone(viewModel.phone.get())) {
                if (!CardNumFormatter.isRestricted(viewModel.phone.get())) {
                    showLoadingDialog("正在获取验证码")
                    // The number sent is read straight from the login_user field.
                    viewModel.sendVerificationCode(findViewById<EditText>(R.id.login_user).text.toString())
                }
            } else CustomToast(this@LoginActivity, "请输入正确手机号").showIfNotEmpty()
        }

        fun login() {
            // Order of checks: the agreement box first, then a code that is not blank after
            // trim(); each failure shows its own toast.
            if (findViewById<CheckBox>(R.id.cb_agree_agreement).isChecked) {
                if (!TextUtils.isEmpty(
                        findViewById<EditText>(R.id.login_sms_et).text.toString().trim()
                    )
                ) {
                    viewModel.loginWithPhone(
                        findViewById<EditText>(R.id.login_user).text.toString(),
                        findViewById<EditText>(R.id.login_sms_et).text.toString()
                    )
                } else CustomToast(this@LoginActivity, "请输入验证码").showIfNotEmpty()
            } else CustomToast(this@LoginActivity, "请勾选并同意用户协议和意思协议").showIfNotEmpty()
        }

        fun oneStepLogin() {
            // Asks the auth helper for a token with a 6000 ms timeout; the result arrives in
            // tokenListener.
            requestLoginToken(6000)
        }

        fun openPrivacyPolicy() {
            val bundle = Bundle().apply {
                // HtmlActivity gets the page address under the "web_url" key.
                putString("web_url", "https://download.example/privacy.html")
            }
            ActivityNavigator.launchWithExtras(this@LoginActivity, bundle, HtmlActivity::class.java)
        }

        fun openUserAgreement() {
            val bundle = Bundle().apply {
                putString("web_url", "https://download.example/agreement.html")
            }
            ActivityNavigator.launchWithExtras(this@LoginActivity, bundle, HtmlActivity::class.java)
        }
    }

    /**
     * 拉取登录Token
     */
    private fun requestLoginToken(timeoutMillis: Int) {
        showLoadingDialog()
        authHelper?.getLoginToken(this, timeoutMillis)
    }

    private fun isValidPhone(phone: String): Boolean {
        // The anchors make find() match the whole string: "13812345678" passes, while
        // "12812345678" or a 12-digit number fails.
        val p = Pattern.compile("^(1[3-9])\\d{9}$")
        val m = p.matcher(phone)
        return m.find()
    }

    /**
     * 初始化authHelper
     */
    private fun initAuthHelper() {
        // --------------------------------------------------------------------
        // 获取登录Token的监听回调  TokenResultListener
        // --------------------------------------------------------------------
        tokenListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                try {
                    dismissLoadingDialog()
                    // A parse failure falls into the catch below, which only prints the stack
                    // trace and shows no toast.
                    val tokenRet = TokenRet.fromJson(ret)
                    when (tokenRet.code) {
                        // 获取Token成功
                        "600000" -> {
                            // The token goes to the view model, whose onekeyState observer then
                            // handles navigation.
                            viewModel.loginWithOnekeyToken(tokenRet.token)

                            // Closes the helper's authorization page.
                            handleToken(tokenRet.token)
                        }

                        // 授权页唤起成功
                        "600001" -> Log.i(tag, "in ResultCode.CODE_START_AUTHPAGE_SUCCESS")
                        else -> Log.i(tag, "tokenRet.code is " + tokenRet.code)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(ret: String) {
                dismissLoadingDialog()
                // Both the activity's dialog and the helper's own loading view are closed before
                // the tip is decided.
                authHelper?.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    // Any code except "700000" shows the fail tip; "700000" closes the loading
                    // views without a message.
                    if ("700000" != tokenRet?.code) {
                        showLoginFailTip()
                    }
                } catch (e: Exception) {
                    // Input that cannot be parsed also counts as a failure and shows the tip.
                    showLoginFailTip()
                    e.printStackTrace()
                }
            }
        }

        // Joins the app name and slogan, for example "Name . Slogan", for the authorization page.
        val sloganText = "${getString(com.talmefen.app.R.string.app_name)} . ${getString(com.talmefen.app.R.string.app_slogan)}"

        // The listener must exist before this call, since it is handed to getInstance.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener)

        // 关闭SDK日志
        authHelper?.reporter?.setLoggerEnable(false)

        authHelper?.setAuthSDKInfo("")

        // 检测当前环境是否能够支持认证
        authHelper?.checkEnvAvailable()

        // 设置授权页配置属性
        val configBuilder = AuthUIConfig.Builder()
        configBuilder.setNavColor(ColorUtils.getColor(com.talmefen.app.R.color.white)).setNavText("") // 设置导航栏文字
            .setNavReturnHidden(true).setAppPrivacyOne(
                "《隐私协议》",
                "https://download.example/privacy.html"
            ).setAppPrivacyTwo(
                "《用户协议》",
                "https://download.example/agreement.html"
            ).setAppPrivacyColor(Color.parseColor("#666666"), ColorUtils.getColor(com.talmefen.app.R.color.app_color))
        configBuilder.setLogoImgDrawable(ColorUtils.getDrawable(com.talmefen.app.R.mipmap.icon_logo))
        configBuilder.setLogoHeight(80).setLogoWidth(80)
        // 设置slogan文字及样式
        configBuilder.setSloganText(sloganText).setSloganTextColor(Color.parseColor("#999999")).setSloganTextSizeDp(14)
        // The built UI config applies to the helper's authorization page.
        authHelper?.setAuthUIConfig(configBuilder.create())
    }

    private fun handleToken(token: String) {
        // The coroutine body switches back to the UI thread before quitLoginPage runs, so the page
        // is closed from the main thread.
        GlobalScope.launch {
            runOnUiThread {
                authHelper?.quitLoginPage()
            }
        }
    }

    private fun showLoginFailTip() {
        val tip = ColorUtils.getString(com.talmefen.app.R.string.app_main_one_step_login_fail_tip)
        CustomToast(this, tip).showIfNotEmpty()
    }

    override fun onPause() {
        super.onPause()

        // Closes any open loading dialog when the screen leaves the foreground.
        dismissLoadingDialog()
    }

    /**
     * Tells MviBaseActivity the loading dialog can be cancelled.
     */
    override fun isLoadingCancelable(): Boolean = true
}
