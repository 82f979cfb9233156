/*
 * Reuses ActivityTestBinding's six views for the flow buy record layout and adds no fields or
 * variables. The constructor forwards every argument unchanged and in the same order.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.widget.topbar.TopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * activity_flow_buy_record mirrors activity_test, and FlowBuyRecordActivity is typed with
 * ActivityTestBinding, so this binding is one.
 */
public abstract class ActivityFlowBuyRecordBinding extends ActivityTestBinding {

    /**
     * The argument order is container, left icon, right icon, list, refresh layout, top bar, as
     * ActivityTestBinding expects.
     */
    public ActivityFlowBuyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout pickTimeContainer, ImageView pickTimeLeftIcon, ImageView pickTimeRightIcon, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount, pickTimeContainer, pickTimeLeftIcon, pickTimeRightIcon, recyclerView, smartRefreshLayout, topBar);
    }
}
