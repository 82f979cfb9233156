/*
 * Declares the splash screen's binding type. A subclass constructor passes in nine views,
 * including the agreement check box and the text views that later get click listeners, and a
 * bindable handler is set through setHandler. The view fields are final, so each one is fixed once
 * the constructor runs.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.splash.SplashActivity;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout commonLayout;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public SplashActivity.PrivacyActions handler;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout commonLayout, RelativeLayout firstLayout, LinearLayout llText, TextView tvAgree
            , CheckBox cbAgree, RelativeLayout rootLayout, TextView tvEnter, TextView tvPrivacy, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonLayout = commonLayout;
        this.firstLayout = firstLayout;
        this.llText = llText;
        this.tvAgree = tvAgree;
        this.cbAgree = cbAgree;
        this.rootLayout = rootLayout;
        this.tvEnter = tvEnter;
        this.tvPrivacy = tvPrivacy;
        this.tvTitle = tvTitle;
    }

    public abstract void setHandler(@Nullable SplashActivity.PrivacyActions handler);
}
