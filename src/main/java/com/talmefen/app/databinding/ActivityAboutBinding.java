/*
 * Abstract data-binding class for the about screen that keeps references to its views. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding,
 * then stores each view in a final field.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.widget.topbar.TopBar;

/**
 * Holds the about layout's views: the title bar, the version label and the company contact texts.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final LinearLayout outLl;

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCompanyPhone;

    @NonNull
    public final TextView tvCooperateTel;

    @NonNull
    public final TextView version;

    /**
     * Seven views follow the three ViewDataBinding arguments, and five of them are TextViews, so
     * the compiler cannot catch a swap and the argument order must match the caller's exactly.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView address, LinearLayout outLl, TopBar topBar, TextView tvAddress
            , TextView tvCompanyPhone, TextView tvCooperateTel, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.outLl = outLl;
        this.topBar = topBar;
        this.tvAddress = tvAddress;
        this.tvCompanyPhone = tvCompanyPhone;
        this.tvCooperateTel = tvCooperateTel;
        this.version = version;
    }
}
