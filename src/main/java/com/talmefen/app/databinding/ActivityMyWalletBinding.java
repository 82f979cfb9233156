/*
 * Declares references to a payment screen's views: two RelativeLayout rows each with a CheckBox, a
 * TextView, a RecyclerView, a LoadingButton and a TopBar. It also declares a bindable click
 * presenter whose setter a subclass provides.
 */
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

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aliPay;

  @NonNull
  public final TextView balanceNumber;

  @NonNull
  public final CheckBox cbAli;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final LoadingButton goPay;

  @NonNull
  public final RecyclerView moneyList;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final RelativeLayout wechatPay;

  /**
   * Returned by getPresenter; it stays null until a subclass's setPresenter stores a value.
   */
  @Bindable
  public MyWalletActivity.PayClickHandler mPresenter;

  /**
   * Each view parameter is stored once in a final field; a subclass decides which resolved view
   * feeds each argument, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aliPay, TextView balanceNumber, CheckBox cbAli,
      CheckBox cbWechat, LoadingButton goPay, RecyclerView moneyList,
      TopBar topBar, RelativeLayout wechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.balanceNumber = balanceNumber;
    this.cbAli = cbAli;
    this.cbWechat = cbWechat;
    this.goPay = goPay;
    this.moneyList = moneyList;
    this.topBar = topBar;
    this.wechatPay = wechatPay;
  }

  public abstract void setPresenter(@Nullable MyWalletActivity.PayClickHandler presenter);

  @Nullable
  public MyWalletActivity.PayClickHandler getPresenter() {
    return mPresenter;
  }
}
