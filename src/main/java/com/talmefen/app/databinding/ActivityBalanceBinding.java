/*
 * Abstract data-binding class for the balance screen that holds the layout's views and a bindable
 * click proxy of type BalanceActivity.BalanceNavigator. A caller sets the proxy through
 * setClickProxy, which a concrete subclass implements, or through setClick, which forwards to it.
 * getClickProxy reads back the mClickProxy field. The constructor hands the binding component,
 * root view and local field count to ViewDataBinding and then stores each view.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.personal.ui.BalanceActivity;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Holds the balance layout's views: the recharge button (cardEdit, slot 1), the promotion image
 * (btnRecharge, slot 2) and the pre-card detail row (balancePreCardDetailArrow, slot 3), plus the
 * BalanceNavigator click proxy. The scroll view is the state layout's content (contentLayout).
 */
public abstract class ActivityBalanceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout balancePreCardDetailArrow;

    @NonNull
    public final Guideline balanceMidGuideline;

    @NonNull
    public final TextView balancePreCardDetailArrowText;

    @NonNull
    public final TextView balancePreCardDetailDis;

    @NonNull
    public final AppCompatImageView btnRecharge;

    @NonNull
    public final TextView balancePreCardDiscountDis;

    @NonNull
    public final TextView balancePreCardDiscountValue;

    @NonNull
    public final TextView balancePreCardValue;

    @NonNull
    public final TextView balancePreCardValueDis;

    @NonNull
    public final ConstraintLayout balancePreCardWrapper;

    @NonNull
    public final TextView cardEdit;

    @NonNull
    public final NestedScrollView contentLayout;

    @NonNull
    public final TextView balanceTop;

    @NonNull
    public final ConstraintLayout balanceTopWrapper;

    @NonNull
    public final TextView balanceValue;

    @NonNull
    public final TopBar topBar;

    @Bindable
    protected BalanceActivity.BalanceNavigator mClickProxy;

    /**
     * Takes sixteen views after the three ViewDataBinding arguments; many of them are TextViews,
     * so the compiler cannot catch two swapped arguments, and this order must match the caller's.
     */
    public ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout balancePreCardDetailArrow, Guideline balanceMidGuideline, TextView balancePreCardDetailArrowText
            , TextView balancePreCardDetailDis, AppCompatImageView btnRecharge, TextView balancePreCardDiscountDis
            , TextView balancePreCardDiscountValue, TextView balancePreCardValue, TextView balancePreCardValueDis
            , ConstraintLayout balancePreCardWrapper, TextView cardEdit, NestedScrollView contentLayout
            , TextView balanceTop, ConstraintLayout balanceTopWrapper, TextView balanceValue, TopBar topBar) {
        // The super call has to come first in a Java constructor; the field assignments that
        // follow are independent of one another, so their order differs from the parameters
        // without effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.balanceMidGuideline = balanceMidGuideline;
        this.balancePreCardDetailArrowText = balancePreCardDetailArrowText;
        this.balancePreCardDetailDis = balancePreCardDetailDis;
        this.balancePreCardDetailArrow = balancePreCardDetailArrow;
        this.balancePreCardDiscountDis = balancePreCardDiscountDis;
        this.balancePreCardDiscountValue = balancePreCardDiscountValue;
        this.balancePreCardValue = balancePreCardValue;
        this.balancePreCardValueDis = balancePreCardValueDis;
        this.balancePreCardWrapper = balancePreCardWrapper;
        this.cardEdit = cardEdit;
        this.contentLayout = contentLayout;
        this.balanceTop = balanceTop;
        this.balanceTopWrapper = balanceTopWrapper;
        this.balanceValue = balanceValue;
        this.topBar = topBar;
    }

    /**
     * Abstract here, so the concrete binding decides how the proxy is stored and whether bound
     * views are refreshed.
     */
    public abstract void setClickProxy(@Nullable BalanceActivity.BalanceNavigator clickProxy);

    /** The screen sets the proxy under this name. */
    public void setClick(@Nullable BalanceActivity.BalanceNavigator clickProxy) {
        // Only delegates, so setClick and setClickProxy always have the same effect.
        setClickProxy(clickProxy);
    }

    @Nullable
    public BalanceActivity.BalanceNavigator getClickProxy() {
        // Returns null until mClickProxy is assigned.
        return mClickProxy;
    }
}
