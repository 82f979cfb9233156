/*
 * Holds the change-card screen's three input fields, two buttons and top bar. It also carries two
 * bindable variables, a click-action proxy and a view model, whose setters the subclass
 * implements.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.personal.ui.ChangeFlowCardActivity;
import com.talmefen.app.personal.viewmodel.ChangeFlowCardViewModel;

public abstract class ActivityChangeFlowCardBinding extends ViewDataBinding {

    /**
     * The implementing binding reads this at click time; a null value makes both buttons inert.
     */
    @Bindable
    public ChangeFlowCardActivity.ChangeFlowCardActions mClickProxy;
    /**
     * The implementing setter stores this without setting a dirty bit or rebinding.
     */
    @Bindable
    public ChangeFlowCardViewModel mViewModel;

    @NonNull
    public final EditText newIccid;

    @NonNull
    public final EditText oldIccid;

    @NonNull
    public final EditText phone;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final com.talmefen.app.widget.topbar.TopBar topBar;

    /**
     * Views are stored exactly as the subclass passes them, already cast to these types.
     */
    public ActivityChangeFlowCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText newIccid
        , EditText oldIccid
        , EditText phone
        , TextView confirmButton
        , TextView nextButton
        , com.talmefen.app.widget.topbar.TopBar topBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newIccid = newIccid;
        this.oldIccid = oldIccid;
        this.phone = phone;
        this.confirmButton = confirmButton;
        this.nextButton = nextButton;
        this.topBar = topBar;
    }

    public abstract void setClickProxy(@Nullable ChangeFlowCardActivity.ChangeFlowCardActions clickProxy);

    public abstract void setViewModel(@Nullable ChangeFlowCardViewModel viewModel);
}
