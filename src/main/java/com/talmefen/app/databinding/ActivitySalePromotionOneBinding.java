/*
 * Declares the sale promotion page's views and its one variable, presenter, of type
 * SalePromotionOneActivity.PayClickHandler. A subclass supplies setPresenter and is constructed
 * with the views in the order of the constructor's parameters. Page code reaches the images, pay
 * rows, check marks and LoadingButton through these final fields.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.promotion.ui.SalePromotionOneActivity;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Base binding for the sale promotion page: images, pay rows (ali_pay = bannerLayout, wechat_pay =
 * bottomLayout), pay button, plus the bindable presenter.
 */
public abstract class ActivitySalePromotionOneBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final RelativeLayout bottomPayWrapper;
    @NonNull
    public final ImageView cbAli;
    @NonNull
    public final ImageView cbWechat;
    @NonNull
    public final ImageView detailImg;
    @NonNull
    public final LinearLayout payWayWrapper;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final ImageView topImg;
    @NonNull
    public final LoadingButton confirmButton;
    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * The field is public and mutable, but writing it directly does not call setPresenter, so
     * whatever the concrete binding does in that setter is skipped.
     */
    @Bindable
    public SalePromotionOneActivity.PayClickHandler presenter;

    /**
     * Views are passed by position. Swapping two RelativeLayout or ImageView arguments would still
     * compile but would put views in the wrong fields.
     */
    public ActivitySalePromotionOneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout bannerLayout, RelativeLayout bottomPayWrapper, ImageView cbAli, ImageView cbWechat
            , ImageView detailImg, LinearLayout payWayWrapper, TopBar topBar, ImageView topImg
            , LoadingButton confirmButton, RelativeLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.bottomPayWrapper = bottomPayWrapper;
        this.cbAli = cbAli;
        this.cbWechat = cbWechat;
        this.detailImg = detailImg;
        this.payWayWrapper = payWayWrapper;
        this.topBar = topBar;
        this.topImg = topImg;
        this.confirmButton = confirmButton;
        this.bottomLayout = bottomLayout;
    }

    /**
     * This abstract setter is how the page hands over its PayClickHandler. The concrete binding
     * decides how the new value reaches the views.
     */
    public abstract void setPresenter(@Nullable SalePromotionOneActivity.PayClickHandler presenter);
}
