/*
 * Holds the views of a purchase-record screen, as a subclass supplies them, plus the bindable
 * buyPackageActions variable. The views are a top bar, a circular progress view with a flow count,
 * a date, a list and a clickable text. Subclasses implement setBuyPackageActions to update and
 * announce that variable.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.personal.ui.TrafficBuyRecordActivity;
import com.talmefen.app.widget.CircleProgress;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityTrafficBuyRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView openPackageOrderText;
    @NonNull
    public final CircleProgress cpResidualFlow;
    @NonNull
    public final TextView flowNum;
    @NonNull
    public final RelativeLayout nextFlowLayout;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView dateText;
    /**
     * The implementation shown reads this field when openPackageOrderText is clicked; while it is
     * null the click does nothing.
     */
    @Bindable
    public TrafficBuyRecordActivity.BuyPackageActions buyPackageActions;

    public ActivityTrafficBuyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView openPackageOrderText, CircleProgress cpResidualFlow, TextView flowNum, RelativeLayout nextFlowLayout, RecyclerView recordList, TopBar topBar, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openPackageOrderText = openPackageOrderText;
        this.cpResidualFlow = cpResidualFlow;
        this.flowNum = flowNum;
        this.nextFlowLayout = nextFlowLayout;
        this.recordList = recordList;
        this.topBar = topBar;
        this.dateText = dateText;
    }

    /**
     * The implementation shown stores the value, sets dirty bit 0x1, notifies property 1 and
     * requests a rebind.
     */
    public abstract void setBuyPackageActions(@Nullable TrafficBuyRecordActivity.BuyPackageActions buyPackageActions);
}
