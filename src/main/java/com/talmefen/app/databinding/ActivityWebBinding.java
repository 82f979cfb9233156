/*
 * Holds a screen's top bar and WebView exactly as a subclass passes them in.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final WebView webView;

    /**
     * Neither view is checked for null.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, TopBar topBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.webView = webView;
    }
}
