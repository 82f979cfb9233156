package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.widget.topbar.TopBar;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding for the html screen: its top bar and web view, found by id; no variables.
 */
public abstract class ActivityHtmlBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final WebView webview;

  /**
   * webview is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so calls on it go through
   * that SDK's API.
   */
  public ActivityHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBar topBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webview = webview;
  }
}
