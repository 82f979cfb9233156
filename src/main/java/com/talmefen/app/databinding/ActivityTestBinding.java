/*
 * Holds the six views of a screen with a top bar, a time-picker row with left and right icons, and
 * a pull-to-refresh list, as a subclass supplies them. It declares no bindable variables.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.widget.topbar.TopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout pickTimeContainer;
    @NonNull
    public final ImageView pickTimeLeftIcon;
    @NonNull
    public final ImageView pickTimeRightIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TopBar topBar;

    /**
     * Stores each view exactly as given, with no null check, and passes _localFieldCount straight
     * to ViewDataBinding.
     */
    public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout pickTimeContainer, ImageView pickTimeLeftIcon, ImageView pickTimeRightIcon, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickTimeContainer = pickTimeContainer;
        this.pickTimeLeftIcon = pickTimeLeftIcon;
        this.pickTimeRightIcon = pickTimeRightIcon;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topBar = topBar;
    }
}
