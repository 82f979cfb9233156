package com.talmefen.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.personal.ui.MyWalletActivity;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Holds the wallet screen views, with a PayClickHandler presenter whose setter the subclass
 * supplies.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final RelativeLayout footerLayout;

  @Bindable
  public MyWalletActivity.PayClickHandler mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view parameter
   * order must match the subclass's casts from its bindings array.
   */
  public ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleTextView, CheckBox firstCheckBox,
      CheckBox secondCheckBox, LoadingButton submitButton, RecyclerView recyclerView,
      TopBar topBar, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.footerLayout = footerLayout;
  }

  public abstract void setPresenter(@Nullable MyWalletActivity.PayClickHandler presenter);
}
