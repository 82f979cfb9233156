/*
 * Abstract data-binding base that passes the binding component, root and local field count to
 * ViewDataBinding, then stores four view references: spacerView, sendButton, chatLayout and
 * webView. It declares no bindable variables or setters.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final View spacerView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final WebView webView;

  public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacerView, Button sendButton, ConstraintLayout chatLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacerView = spacerView;
    this.sendButton = sendButton;
    this.chatLayout = chatLayout;
    this.webView = webView;
  }
}
