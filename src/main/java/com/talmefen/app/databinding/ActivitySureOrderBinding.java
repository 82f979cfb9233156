/*
 * Declares the views of the order confirmation layout and its one variable, mClickActions.
 * SureOrderActivity sets that variable in initView with a fresh ClickActions and hides
 * noticeLayout when no notice text arrived. It also wraps orderScrollView in its state layout, so
 * loading, empty and error pages cover the scrollable order content. Many other views the activity
 * looks up by id instead of through these fields.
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

import com.talmefen.app.promotion.ui.SureOrderActivity;
import com.talmefen.app.widget.DrawLineTextView;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Base binding for the sure-order screen: package info, auto-renewal row, notice, coupon row, the
 * three pay rows, agreement and the pay bar, plus the bindable click actions.
 */
public abstract class ActivitySureOrderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout aliPayLayout;
    @NonNull
    public final ImageView autoOrder;
    @NonNull
    public final RelativeLayout balancePayLayout;
    @NonNull
    public final ImageView preCardIcon;
    @NonNull
    public final CheckBox cbAgreeAgreement;
    /**
     * The three pay CheckBox fields sit side by side. Nothing in this binding keeps them
     * exclusive, so that is left to the screen code that selects a pay way.
     */
    @NonNull
    public final CheckBox aliPayCheckBox;
    @NonNull
    public final CheckBox balancePayCheckBox;
    @NonNull
    public final CheckBox wechatPayCheckBox;
    @NonNull
    public final LinearLayout llServiceAgree;
    @NonNull
    public final LinearLayout morePayLl;
    /**
     * SureOrderActivity builds its state layout on this scroll view, so loading, empty and error
     * pages replace this content.
     */
    @NonNull
    public final NestedScrollView orderScrollView;
    @NonNull
    public final TextView packageMoney;
    @NonNull
    public final TextView packageName;
    @NonNull
    public final TextView packageTime;
    @NonNull
    public final TextView packageTypeTip;
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final TextView payMoney;
    @NonNull
    public final DrawLineTextView payMoneyOri;
    /**
     * SureOrderActivity hides this view when the intent carries no notice text.
     */
    @NonNull
    public final RelativeLayout noticeLayout;
    @NonNull
    public final RelativeLayout promotionLayout;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCouponSelect;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView supplementText;
    @NonNull
    public final RelativeLayout wechatPayLayout;

    /**
     * Read by the impl's listeners at click time.
     */
    @Bindable
    public SureOrderActivity.ClickActions mClickActions;

    /**
     * Arguments are stored in the order given. The concrete binding must pass its views in exactly
     * this order, because many neighbours share a type and a swap would still compile.
     */
    public ActivitySureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout aliPayLayout, ImageView autoOrder, RelativeLayout balancePayLayout, ImageView preCardIcon
            , CheckBox cbAgreeAgreement, CheckBox aliPayCheckBox, CheckBox balancePayCheckBox, CheckBox wechatPayCheckBox
            , LinearLayout llServiceAgree, LinearLayout morePayLl, NestedScrollView orderScrollView, TextView packageMoney
            , TextView packageName, TextView packageTime, TextView packageTypeTip, LoadingButton submitButton
            , TextView payMoney, DrawLineTextView payMoneyOri, RelativeLayout noticeLayout, RelativeLayout promotionLayout
            , TopBar topBar, TextView tvBalance, TextView tvCouponSelect, TextView tvNotice, TextView tipsText
            , TextView supplementText, RelativeLayout wechatPayLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPayLayout = aliPayLayout;
        this.autoOrder = autoOrder;
        this.balancePayLayout = balancePayLayout;
        this.preCardIcon = preCardIcon;
        this.cbAgreeAgreement = cbAgreeAgreement;
        this.aliPayCheckBox = aliPayCheckBox;
        this.balancePayCheckBox = balancePayCheckBox;
        this.wechatPayCheckBox = wechatPayCheckBox;
        this.llServiceAgree = llServiceAgree;
        this.morePayLl = morePayLl;
        this.orderScrollView = orderScrollView;
        this.packageMoney = packageMoney;
        this.packageName = packageName;
        this.packageTime = packageTime;
        this.packageTypeTip = packageTypeTip;
        this.submitButton = submitButton;
        this.payMoney = payMoney;
        this.payMoneyOri = payMoneyOri;
        this.noticeLayout = noticeLayout;
        this.promotionLayout = promotionLayout;
        this.topBar = topBar;
        this.tvBalance = tvBalance;
        this.tvCouponSelect = tvCouponSelect;
        this.tvNotice = tvNotice;
        this.tipsText = tipsText;
        this.supplementText = supplementText;
        this.wechatPayLayout = wechatPayLayout;
    }

    /**
     * SureOrderActivity calls this in initView with an inner-class instance. The object it
     * receives carries a reference to that activity.
     */
    public abstract void setClickActions(@Nullable SureOrderActivity.ClickActions clickActions);
}
