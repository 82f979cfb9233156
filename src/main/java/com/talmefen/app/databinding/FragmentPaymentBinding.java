package com.talmefen.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.home.ui.PaymentFragment;
import com.talmefen.app.widget.LoadingButton;

/**
 * Views of the payment step. The pay rows and their check boxes (balance, WeChat, Alipay), the tip
 * text and the pay button forward clicks to callback; contentLayout is the scroll view the state
 * layout covers.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  /** Alipay row (ali_pay). */
  @NonNull
  public final RelativeLayout payButton;

  /** Balance row (balance_pay). */
  @NonNull
  public final RelativeLayout agreeBox;

  /** Alipay check box (cb_ali). */
  @NonNull
  public final CheckBox tipBox;

  /** Balance check box (cb_balance). */
  @NonNull
  public final CheckBox cardBox;

  /** WeChat check box (cb_wechat). */
  @NonNull
  public final CheckBox recordView;

  /** Pay button (go_pay). */
  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final LinearLayout morePayLl;

  @NonNull
  public final TextView packageMoney;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packageTime;

  @NonNull
  public final TextView packageType;

  @NonNull
  public final TextView packageTypeTip;

  /** Root (pay_out_wrapper). */
  @NonNull
  public final RelativeLayout balanceLayout;

  /** pay_scroll_view. */
  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final TextView tvBalance;

  /** WeChat row (wechat_pay). */
  @NonNull
  public final RelativeLayout helpView;

  /**
   * This field is bindable. The pay rows, check boxes, tip text and pay button forward clicks to
   * it, so set it through setCallback or setClickHandler.
   */
  @Bindable
  public PaymentFragment.ClickHandler mCallback;

  /**
   * The arguments are positional, with four RelativeLayouts and three CheckBoxes. The id notes on
   * the fields are the only guide to which argument fills which field.
   */
  public FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout payButton, RelativeLayout agreeBox, CheckBox tipBox, CheckBox cardBox,
      CheckBox recordView, LoadingButton submitButton, LinearLayout morePayLl, TextView packageMoney,
      TextView packageName, TextView packageTime, TextView packageType, TextView packageTypeTip,
      RelativeLayout balanceLayout, NestedScrollView contentLayout, TextView tvBalance,
      RelativeLayout helpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.agreeBox = agreeBox;
    this.tipBox = tipBox;
    this.cardBox = cardBox;
    this.recordView = recordView;
    this.submitButton = submitButton;
    this.morePayLl = morePayLl;
    this.packageMoney = packageMoney;
    this.packageName = packageName;
    this.packageTime = packageTime;
    this.packageType = packageType;
    this.packageTypeTip = packageTypeTip;
    this.balanceLayout = balanceLayout;
    // The state layout covers only this scroll view, not the root balanceLayout.
    this.contentLayout = contentLayout;
    this.tvBalance = tvBalance;
    this.helpView = helpView;
  }

  public abstract void setCallback(@Nullable PaymentFragment.ClickHandler callback);

  /**
   * An alias for setCallback. Both names update the same mCallback.
   */
  public void setClickHandler(@Nullable PaymentFragment.ClickHandler clickHandler) { setCallback(clickHandler); }
}
