/*
 * Declares the views of the complaints success layout and a bindable HomeClickHandler; a subclass
 * supplies setHandler and connects the button. Views are passed through the constructor in its
 * parameter order, which differs from the field order, and are final afterwards. getHandler
 * returns null until a handler has been set.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.personal.ui.ComplaintsSuccessActivity;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityComplaintsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TopBar topBar;

  /**
   * Read when the button is clicked, so replacing it changes the next click's target without
   * re-attaching a listener.
   */
  @Bindable
  public ComplaintsSuccessActivity.HomeClickHandler mHandler;

  public ActivityComplaintsSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton submitButton, ImageView successIcon,
      ConstraintLayout contentLayout, TextView messageText, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.successIcon = successIcon;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.topBar = topBar;
  }

  /**
   * Implementations must store the handler and request a rebind, so that observers of the bindable
   * property see the change.
   */
  public abstract void setHandler(@Nullable ComplaintsSuccessActivity.HomeClickHandler handler);

  @Nullable
  public ComplaintsSuccessActivity.HomeClickHandler getHandler() {
    return mHandler;
  }
}
