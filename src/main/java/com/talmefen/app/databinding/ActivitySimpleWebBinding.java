/*
 * Declares the simple web screen's binding type, which holds only the top bar and web view handed
 * in by a subclass constructor and has no bindable variables.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivitySimpleWebBinding extends ViewDataBinding {

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final WebView webView;

    public ActivitySimpleWebBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopBar topBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.webView = webView;
    }
}
