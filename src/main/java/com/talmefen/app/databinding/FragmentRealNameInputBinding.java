package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the real-name input layout. It holds the layout's views and three bindable
 * variables (view, clickHandler, viewModel).
 */
public abstract class FragmentRealNameInputBinding extends ViewDataBinding {
    // views
    /** Send-code text (slot 2); hidden while the view model is loading. */
    @NonNull
    public final android.widget.TextView sendSmsView;

    @NonNull
    public final android.widget.TextView iccid;

    @NonNull
    public final android.widget.EditText idnumber;

    /** Verification code input (login_sms_et, slot 1), two-way bound to viewModel.verificationCode. */
    @NonNull
    public final android.widget.EditText verificationCodeEdit;

    @NonNull
    public final android.widget.EditText name;

    @NonNull
    public final android.widget.TextView phoneNum;

    @NonNull
    public final android.widget.RelativeLayout smsCodeLl;

    /** Shown while the view model is loading (slot 3). */
    @NonNull
    public final android.widget.LinearLayout loadingLayout;

    // variables
    @Bindable
    public com.talmefen.app.home.viewmodel.RealNameInputViewModel mViewModel;

    @Bindable
    public com.talmefen.app.home.ui.RealNameInputFragment.ClickHandler mClickHandler;

    @Bindable
    public android.view.View mView;

    /**
     * Views are stored in parameter order. Several share a type, so an implementation that passes
     * them in a different order still compiles but swaps views.
     */
    public FragmentRealNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView sendSmsView
        , android.widget.TextView iccid
        , android.widget.EditText idnumber
        , android.widget.EditText verificationCodeEdit
        , android.widget.EditText name
        , android.widget.TextView phoneNum
        , android.widget.RelativeLayout smsCodeLl
        , android.widget.LinearLayout loadingLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendSmsView = sendSmsView;
        this.iccid = iccid;
        this.idnumber = idnumber;
        this.verificationCodeEdit = verificationCodeEdit;
        this.name = name;
        this.phoneNum = phoneNum;
        this.smsCodeLl = smsCodeLl;
        this.loadingLayout = loadingLayout;
    }

    // abstract setters
    public abstract void setViewModel( @Nullable com.talmefen.app.home.viewmodel.RealNameInputViewModel viewModel);
    public abstract void setClickHandler( @Nullable com.talmefen.app.home.ui.RealNameInputFragment.ClickHandler clickHandler);

    public void setClick(@Nullable com.talmefen.app.home.ui.RealNameInputFragment.ClickHandler click) { setClickHandler(click); }
}
