/*
 * Declares the views of the pre-card recharge screen and its bindable presenter, which
 * ActivityPreCardRechargeBindingImpl fills and wires. The constructor stores each view it is
 * given. setPresenter is abstract and is implemented there.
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

import com.talmefen.app.promotion.ui.PreCardRechargeActivity;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Holds the pre-card recharge screen's balance texts, amount grid, pay rows and pay button, plus
 * the bindable presenter.
 */
public abstract class ActivityPreCardRechargeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout wechatPay;
    @NonNull
    public final RelativeLayout aliPay;
    @NonNull
    public final TextView aboutBalance;
    @NonNull
    public final LoadingButton goPay;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvIccid;
    @NonNull
    public final TextView tvAvailableBalance;
    @NonNull
    public final RecyclerView moneyList;
    @NonNull
    public final CheckBox cbWechat;
    @NonNull
    public final CheckBox cbAli;

    /**
     * Public, so it can be read directly; ActivityPreCardRechargeBindingImpl reads it on every
     * click, and a null value makes those clicks do nothing.
     */
    @Bindable
    public PreCardRechargeActivity.PayActions presenter;

    /**
     * The first four views are the clickable ones the implementation takes from slots 1 to 4; the
     * rest come from slots 5 to 10 in parameter order.
     */
    public ActivityPreCardRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout wechatPay, RelativeLayout aliPay, TextView aboutBalance, LoadingButton goPay
            , TopBar topBar, TextView tvIccid, TextView tvAvailableBalance, RecyclerView moneyList
            , CheckBox cbWechat, CheckBox cbAli) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wechatPay = wechatPay;
        this.aliPay = aliPay;
        this.aboutBalance = aboutBalance;
        this.goPay = goPay;
        this.topBar = topBar;
        this.tvIccid = tvIccid;
        this.tvAvailableBalance = tvAvailableBalance;
        this.moneyList = moneyList;
        this.cbWechat = cbWechat;
        this.cbAli = cbAli;
    }

    /**
     * The implementation stores the presenter, marks dirty bit 0, sends property change 1 and
     * requests a rebind.
     */
    public abstract void setPresenter(@Nullable PreCardRechargeActivity.PayActions presenter);
}
