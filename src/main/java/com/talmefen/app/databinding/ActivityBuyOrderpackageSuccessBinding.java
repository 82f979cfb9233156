/*
 * Holds the purchase-result screen's text views and top bar, plus a bindable FinishListener click
 * proxy; subclasses decide how setting the proxy reaches the views.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.home.ui.BuyOrderPackageSuccessActivity;

public abstract class ActivityBuyOrderpackageSuccessBinding extends ViewDataBinding {

    /**
     * The implementing binding reads this at click time, so it may be null until a listener is
     * set.
     */
    @Bindable
    public BuyOrderPackageSuccessActivity.FinishListener mClickProxy;

    @NonNull
    public final TextView packageMoney;

    @NonNull
    public final TextView packageName;

    @NonNull
    public final TextView packageTime;

    @NonNull
    public final com.talmefen.app.widget.topbar.TopBar topBar;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvResult;

    /**
     * Each view is stored as passed; the subclass has already located and cast them from the
     * inflated layout.
     */
    public ActivityBuyOrderpackageSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView packageMoney
        , TextView packageName
        , TextView packageTime
        , com.talmefen.app.widget.topbar.TopBar topBar
        , TextView tvDesc
        , TextView tvTitle
        , TextView tvResult
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packageMoney = packageMoney;
        this.packageName = packageName;
        this.packageTime = packageTime;
        this.topBar = topBar;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvResult = tvResult;
    }

    public abstract void setClickProxy(@Nullable BuyOrderPackageSuccessActivity.FinishListener clickProxy);

    /**
     * Alias forwarding to setClickProxy, so both names set the same proxy.
     */
    public void setClick(@Nullable BuyOrderPackageSuccessActivity.FinishListener click) { setClickProxy(click); }
}
