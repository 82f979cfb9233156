/*
 * WebView client for the notice dialog whose page-finished callback does nothing.
 */
package com.talmefen.app.home.dialog

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class NotifyWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {

    }
}
