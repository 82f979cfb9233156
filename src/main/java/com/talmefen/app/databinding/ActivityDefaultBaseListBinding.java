/*
 * Declares the generic list screen's binding: a list, a refresh layout and a top bar, each a final
 * reference set once, with no bindable variables.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for activity_default_base_list: the top bar, refresh layout and list, found by id; no variables.
 */
public abstract class ActivityDefaultBaseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TopBar topBar;

  /**
   * The order is list, refresh layout, top bar, and the concrete binding passes its slots 3, 2 and
   * 1 into these positions.
   */
  public ActivityDefaultBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
  }
}
