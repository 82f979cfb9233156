/*
 * Exposes two views of the recharge explanation layout as final fields.
 * ActivityRechargeExplainBindingImpl fills them from its mapped view array, and since the layout
 * declares no variables, binding never writes to them.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.widget.topbar.TopBar;

/**
 * Holds the recharge-explain screen's top bar and explanation text, with no bindable variables.
 */
public abstract class ActivityRechargeExplainBinding extends ViewDataBinding {
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvExplain;

    /**
     * Arguments are stored as given. The subclass passes topBar and then tvExplain, which matches
     * slots 1 and 2 of its id table.
     */
    public ActivityRechargeExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TopBar topBar, TextView tvExplain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.tvExplain = tvExplain;
    }
}
