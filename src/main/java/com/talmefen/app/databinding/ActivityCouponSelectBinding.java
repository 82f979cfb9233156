/*
 * Declares the coupon-select screen's binding: three final view references set once by the
 * constructor, plus a public bindable BackHandler field. setHandler is left abstract for the
 * concrete binding.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.promotion.ui.CouponSelectActivity;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Holds the coupon-select screen's list, top bar and confirm text, plus the bindable handler.
 */
public abstract class ActivityCouponSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirm;
    @NonNull
    public final RecyclerView couponList;
    @NonNull
    public final TopBar topBar;

    /**
     * The concrete binding reads this field each time confirm is clicked, and a null value makes
     * the click do nothing.
     */
    @Bindable
    public CouponSelectActivity.BackHandler handler;

    /**
     * The order is confirm, list, top bar, and the subclass casts its binding slots 1, 3 and 2
     * into these positions.
     */
    public ActivityCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView confirm, RecyclerView couponList, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.couponList = couponList;
        this.topBar = topBar;
    }

    public abstract void setHandler(@Nullable CouponSelectActivity.BackHandler handler);
}
