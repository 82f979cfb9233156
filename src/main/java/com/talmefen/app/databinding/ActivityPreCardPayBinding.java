/*
 * Declares the views of the pre-card pay screen and its click handler, for a binding subclass to
 * fill. The constructor receives every view, already found by that subclass, and stores each in a
 * final field so screen code can reach them without lookups. The handler is a bindable property
 * whose setter is left abstract. setClick is a second name that forwards to that setter.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.home.ui.PreCardPayActivity;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Views of the pre-card pay screen; thirteen of them forward clicks to clickHandler. contentLayout
 * is the scroll view the state layout covers.
 */
public abstract class ActivityPreCardPayBinding extends ViewDataBinding {
  /** ali_pay. */
  @NonNull
  public final RelativeLayout aliPayLayout;

  /** balance_pay. */
  @NonNull
  public final RelativeLayout balanceLayout;

  @NonNull
  public final ImageView balanceTipIV;

  @NonNull
  public final CheckBox cbAgreeAgreement;

  /** cb_ali. */
  @NonNull
  public final CheckBox isAliPayCB;

  /** cb_balance. */
  @NonNull
  public final CheckBox isBalancelCB;

  /** cb_wechat. */
  @NonNull
  public final CheckBox isWechatCB;

  @NonNull
  public final TextView payAmountNumber;

  /** coupon_info_rl. */
  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponNum;

  /** go_pay. */
  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final LinearLayout llAmountList;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llServiceAgree;

  @NonNull
  public final ImageView moreCouponIv;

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

  /** pre_card_pay_scroll_view. */
  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView serviceAgreementTV;

  @NonNull
  public final TextView privacyAgreementTV;

  @NonNull
  public final RecyclerView voucherList;

  /** wechat_pay. */
  @NonNull
  public final RelativeLayout wechatPayLayout;

  /**
   * Public and bindable, but a direct write skips setClickHandler, so whatever that setter does
   * when the handler changes does not happen; set it through setClickHandler or setClick.
   */
  @Bindable
  public PreCardPayActivity.PayClickHandler mClickHandler;

  /**
   * Views are matched by position, and many parameters share a type (TextView, CheckBox,
   * LinearLayout), so a swap between two of the same type still compiles and puts the wrong view
   * in a field.
   */
  public ActivityPreCardPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aliPayLayout, RelativeLayout balanceLayout, ImageView balanceTipIV,
      CheckBox cbAgreeAgreement, CheckBox isAliPayCB, CheckBox isBalancelCB, CheckBox isWechatCB,
      TextView payAmountNumber, RelativeLayout couponLayout, TextView couponNum,
      LoadingButton submitButton, LinearLayout llAmountList, LinearLayout llBalance,
      LinearLayout llServiceAgree, ImageView moreCouponIv, LinearLayout morePayLl,
      TextView packageMoney, TextView packageName, TextView packageTime, TextView packageType,
      TextView packageTypeTip, NestedScrollView contentLayout, TopBar topBar, TextView tvBalance,
      TextView serviceAgreementTV, TextView privacyAgreementTV, RecyclerView voucherList,
      RelativeLayout wechatPayLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    // Final fields can only be assigned here, so adding a view means a new field, a new parameter
    // at the position the subclass passes it, and a line like these.
    this.aliPayLayout = aliPayLayout;
    this.balanceLayout = balanceLayout;
    this.balanceTipIV = balanceTipIV;
    this.cbAgreeAgreement = cbAgreeAgreement;
    this.isAliPayCB = isAliPayCB;
    this.isBalancelCB = isBalancelCB;
    this.isWechatCB = isWechatCB;
    this.payAmountNumber = payAmountNumber;
    this.couponLayout = couponLayout;
    this.couponNum = couponNum;
    this.submitButton = submitButton;
    this.llAmountList = llAmountList;
    this.llBalance = llBalance;
    this.llServiceAgree = llServiceAgree;
    this.moreCouponIv = moreCouponIv;
    this.morePayLl = morePayLl;
    this.packageMoney = packageMoney;
    this.packageName = packageName;
    this.packageTime = packageTime;
    this.packageType = packageType;
    this.packageTypeTip = packageTypeTip;
    this.contentLayout = contentLayout;
    this.topBar = topBar;
    this.tvBalance = tvBalance;
    this.serviceAgreementTV = serviceAgreementTV;
    this.privacyAgreementTV = privacyAgreementTV;
    this.voucherList = voucherList;
    this.wechatPayLayout = wechatPayLayout;
  }

  /**
   * Left to the subclass, which decides how a new handler reaches the views that forward clicks.
   */
  public abstract void setClickHandler(@Nullable PreCardPayActivity.PayClickHandler clickHandler);

  /**
   * Forwards to setClickHandler unchanged, null included, so both names set the same handler.
   */
  public void setClick(@Nullable PreCardPayActivity.PayClickHandler click) { setClickHandler(click); }
}
