/*
 * Shows a web page from the "web_url" extra in the platform android.webkit WebView with its
 * default settings, and mirrors the page title into the title bar. It sets no WebViewClient and no
 * file chooser.
 */
package com.talmefen.app.webview

import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivitySimpleWebBinding
import kotlinx.android.synthetic.main.activity_simple_web.*
import titlebar.TitleBarConfig

class SimpleWebActivity : MviBaseActivity<EmptyViewModel, ActivitySimpleWebBinding>() {

    override fun initView() {
        super.initView()
        // chromeClient is declared below but initialized during construction, so it is already
        // non-null when initView runs.
        webview.webChromeClient = chromeClient
        // A missing extra becomes an empty string, and the method returns before loading, leaving
        // the WebView blank.
        val webUrl = intent.getStringExtra("web_url") ?: "";
        if (TextUtils.isEmpty(webUrl))return
        webview.loadUrl(webUrl)
    }

    override fun getLayoutId(): Int = R.layout.activity_simple_web

    override fun getTitleBar(): TitleBarConfig? {
        return top_bar
    }

    private val chromeClient = object : WebChromeClient() {
        // Titles that begin with www or http after trimming are not shown, so the bar keeps its
        // previous title.
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            var pageTitle: String ? = view.title
            if (pageTitle != null) {
                if (!(pageTitle.trim().startsWith("www"))&&!(pageTitle.trim().startsWith("http")))
                    getTitleBar()?.setTitle(pageTitle)
            }
        }
    }
}
