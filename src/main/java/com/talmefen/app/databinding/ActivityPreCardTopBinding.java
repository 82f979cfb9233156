/*
 * Declares the views of the pre-card header and the click handler they forward to, for
 * ActivityPreCardTopBindingImpl to fill. The handler field is protected, set through the abstract
 * setClickHandler and read back through getClickHandler.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.personal.ui.PreCardDetailActivity;

/**
 * Holds the pre-card header included by activity_pre_card_detail: the card number, the amounts and
 * dates, the recharge button and the freeze row, plus the click handler the outer binding passes
 * on.
 */
public abstract class ActivityPreCardTopBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout freezeLayout;

    @NonNull
    public final TextView freezePrincipal;

    @NonNull
    public final TextView nextMoney;

    @NonNull
    public final TextView nextOrderTime;

    @NonNull
    public final TextView nextTime;

    @NonNull
    public final TextView rechargeButton;

    @NonNull
    public final TextView residuePeriod;

    @NonNull
    public final TextView tvAvailableBalance;

    @NonNull
    public final TextView tvIccid;

    /**
     * Protected, so outside code reaches it only through getClickHandler and setClickHandler; the
     * implementation reads it on each click.
     */
    @Bindable
    protected PreCardDetailActivity.CardClickHandler mClickHandler;

    /**
     * Parameter order is not slot order: the implementation passes slots 2, 5, 6, 9, 7, 1, 8, 4,
     * 3, so freezeLayout gets slot 2 and rechargeButton gets slot 1.
     */
    public ActivityPreCardTopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout freezeLayout, TextView freezePrincipal, TextView nextMoney, TextView nextOrderTime
            , TextView nextTime, TextView rechargeButton, TextView residuePeriod, TextView tvAvailableBalance
            , TextView tvIccid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freezeLayout = freezeLayout;
        this.freezePrincipal = freezePrincipal;
        this.nextMoney = nextMoney;
        this.nextOrderTime = nextOrderTime;
        this.nextTime = nextTime;
        this.rechargeButton = rechargeButton;
        this.residuePeriod = residuePeriod;
        this.tvAvailableBalance = tvAvailableBalance;
        this.tvIccid = tvIccid;
    }

    public abstract void setClickHandler(@Nullable PreCardDetailActivity.CardClickHandler clickHandler);

    /**
     * Returns null until setClickHandler is given a handler, and again after it is given null.
     */
    @Nullable
    public PreCardDetailActivity.CardClickHandler getClickHandler() {
        return mClickHandler;
    }
}
