package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the real-name input layout. It holds the layout's views and three bindable
 * variables.
 */
public abstract class FragmentRealNameInputBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.EditText idInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final android.widget.RelativeLayout nameLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    // variables
    @Bindable
    public com.talmefen.app.home.viewmodel.RealNameInputViewModel viewModel;
    /**
     * These variable fields have no m prefix. Only viewModel and callback have abstract setters;
     * contentView has none in this class.
     */
    @Bindable
    public com.talmefen.app.home.ui.RealNameInputFragment.ClickHandler callback;
    @Bindable
    public android.view.View contentView;

    /**
     * Views are stored in parameter order. Several share a type, so an implementation that passes
     * them in a different order still compiles but swaps views.
     */
    public FragmentRealNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.EditText nameInput
        , android.widget.EditText idInput
        , android.widget.EditText phoneInput
        , android.widget.TextView submitText
        , android.widget.RelativeLayout nameLayout
        , android.widget.LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameInput = nameInput;
        this.idInput = idInput;
        this.phoneInput = phoneInput;
        this.submitText = submitText;
        this.nameLayout = nameLayout;
        this.contentLayout = contentLayout;
    }
    // abstract setters
    public abstract void setViewModel( @Nullable com.talmefen.app.home.viewmodel.RealNameInputViewModel viewModel);
    public abstract void setCallback( @Nullable com.talmefen.app.home.ui.RealNameInputFragment.ClickHandler callback);
}
