package com.talmefen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.widget.topbar.TopBar;

/**
 * Holds the recharge-success screen's top bar, the scroll view the state layout wraps and the two
 * result texts, with no bindable variables.
 */
public abstract class ActivityPromotionRechargeSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final NestedScrollView successScrollView;
    @NonNull
    public final TextView successTv;
    @NonNull
    public final TextView rechargeSuccessMoney;

    /**
     * Arguments come from binding slots 1 to 4. successTv and rechargeSuccessMoney are both
     * TextView, so swapping them would still compile.
     */
    public ActivityPromotionRechargeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TopBar topBar, NestedScrollView successScrollView, TextView successTv, TextView rechargeSuccessMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.successScrollView = successScrollView;
        this.successTv = successTv;
        this.rechargeSuccessMoney = rechargeSuccessMoney;
    }
}
