/*
 * Shows the web page named by the launching intent's "url" extra, inside an MVI activity with a
 * title bar. initView attaches the chrome client first. It then stops without applying settings or
 * loading anything when the extra is missing or empty, and otherwise applies configureWebSettings
 * and loads the address. The chrome client pushes received page titles to the bar that
 * titleBarConfig returns.
 */
package com.talmefen.app.webview

import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityWebBinding
import kotlinx.android.synthetic.main.activity_web.*
import titlebar.TitleBarConfig

class WebActivity : MviBaseActivity<EmptyViewModel, ActivityWebBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        super.initView()

        webview.webChromeClient = chromeClient

        // A missing extra becomes an empty string, so one isEmpty check covers both cases.
        val webUrl = intent.getStringExtra("url") ?: ""

        if (TextUtils.isEmpty(webUrl)) {
            return
        }

        configureWebSettings()

        webview.loadUrl(webUrl)
    }

    /**
     * This is the top_bar view from the layout, and the chrome client sets page titles through it.
     */
    override val titleBarConfig: TitleBarConfig?
        get() = top_bar

    fun configureWebSettings() {
        val webSettings: WebSettings = webview.settings
        webSettings.allowUniversalAccessFromFileURLs = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.javaScriptEnabled = true
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            val title = view.title ?: return
            // Titles that are really addresses are not shown in the top bar
            if (!title.trim()
                    .startsWith("www") && !title.trim().startsWith("http")
            ) {
                titleBarConfig?.setTitle(title)
            }
        }
    }
}
