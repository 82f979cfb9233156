package com.talmefen.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.home.ui.PaymentActivity;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Declares the payment screen binding. It holds a FrameLayout container and a TopBar as final
 * fields, plus a TopBarListener variable that subclasses store through setClickHandler and callers
 * read back with getClickHandler.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
    /**
     * Stays null until setClickHandler is called.
     */
    @Bindable
    public PaymentActivity.TopBarListener mClickHandler;
    @NonNull
    public final FrameLayout paymentFragment;
    @NonNull
    public final TopBar topBar;

    public ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout paymentFragment, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentFragment = paymentFragment;
        this.topBar = topBar;
    }
    /**
     * Subclasses decide whether setting the handler triggers a rebind.
     */
    public abstract void setClickHandler(@Nullable PaymentActivity.TopBarListener ClickHandler);

    public PaymentActivity.TopBarListener getClickHandler() { return mClickHandler; }
}
