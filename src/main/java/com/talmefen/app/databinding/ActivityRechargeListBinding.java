/*
 * Declares the three views the recharge list screen reaches: the top bar, the refresh wrapper and
 * the list. Each is a final field set once in the constructor, which
 * ActivityRechargeListBindingImpl calls with views taken from slots 1 to 3 of its mapped array.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Holds the views of activity_recharge_list.xml that the screen reaches by id; the layout has no variables.
 */
public abstract class ActivityRechargeListBinding extends ViewDataBinding {

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView rv;

    /**
     * The parameter order must match the Impl's casts: topBar comes from slot 1,
     * smartRefreshLayout from slot 2 and rv from slot 3.
     */
    public ActivityRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopBar topBar
            , SmartRefreshLayout smartRefreshLayout
            , RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.smartRefreshLayout = smartRefreshLayout;
        this.rv = rv;
    }
}
