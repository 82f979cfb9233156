/*
 * Declares the views of the change-package success layout and a bindable click handler; a subclass
 * supplies setHandler and wires the clicks. The constructor's view parameters come in a fixed
 * order that differs from the field order. Callers must pass views in exactly that order, because
 * several share the TextView type and a swap would not fail.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.personal.ui.ChangePackageSuccessActivity;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityChangePackageSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView packageNew;

  @NonNull
  public final TextView packageOld;

  @NonNull
  public final TextView packageTime;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView resultText;

  /**
   * The subclass reads this at click time. It is null until setHandler is called, so getHandler
   * may return null.
   */
  @Bindable
  public ChangePackageSuccessActivity.SuccessClickHandler mHandler;

  public ActivityChangePackageSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView packageNew, TextView packageOld, TextView packageTime,
      TopBar topBar, TextView descText, TextView actionButton, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageNew = packageNew;
    this.packageOld = packageOld;
    this.packageTime = packageTime;
    this.topBar = topBar;
    this.descText = descText;
    this.actionButton = actionButton;
    this.resultText = resultText;
  }

  /**
   * Implementations must store the handler and request a rebind so that observers of property 1
   * are told about the change.
   */
  public abstract void setHandler(
      @Nullable ChangePackageSuccessActivity.SuccessClickHandler handler);

  @Nullable
  public ChangePackageSuccessActivity.SuccessClickHandler getHandler() {
    return mHandler;
  }
}
