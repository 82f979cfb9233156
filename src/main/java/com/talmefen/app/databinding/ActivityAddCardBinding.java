/*
 * Holds the add-card screen's flow view, fragment container and top bar, plus a bindable click
 * proxy whose setter each subclass supplies.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.home.ui.AddCardActivity;
import com.talmefen.app.widget.BindCardFlowView;

public abstract class ActivityAddCardBinding extends ViewDataBinding {

    @Bindable
    public AddCardActivity.StateCallback mClickProxy;

    @NonNull
    public final BindCardFlowView bindCardFlow;

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final com.talmefen.app.widget.topbar.TopBar topBar;

    /**
     * Views arrive already located and cast by the subclass; the local field count goes straight
     * to ViewDataBinding.
     */
    public ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BindCardFlowView bindCardFlow
        , FrameLayout fragment
        , com.talmefen.app.widget.topbar.TopBar topBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindCardFlow = bindCardFlow;
        this.fragment = fragment;
        this.topBar = topBar;
    }

    public abstract void setClickProxy(@Nullable AddCardActivity.StateCallback clickProxy);

    /**
     * Alias that forwards to setClickProxy, so both setters fill the same mClickProxy field.
     */
    public void setClick(@Nullable AddCardActivity.StateCallback click) { setClickProxy(click); }
}
