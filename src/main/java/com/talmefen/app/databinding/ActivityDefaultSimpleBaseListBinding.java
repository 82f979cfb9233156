/*
 * Declares the simple list screen's binding: a list and a top bar, each a final reference set
 * once, with no refresh layout and no bindable variables.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for activity_default_simple_base_list: the top bar and list, found by id; no variables.
 */
public abstract class ActivityDefaultSimpleBaseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBar topBar;

  /**
   * The arguments run list then top bar, so the concrete binding passes slot 2 before slot 1.
   */
  public ActivityDefaultSimpleBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }
}
