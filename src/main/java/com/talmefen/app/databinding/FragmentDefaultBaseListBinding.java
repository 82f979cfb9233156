/*
 * Exposes the RecyclerView and SmartRefreshLayout of a base list layout as final fields, set once
 * by the constructor. FragmentDefaultBaseListBindingImpl looks them up and supplies them, along
 * with the local field count passed to ViewDataBinding.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDefaultBaseListBinding extends ViewDataBinding {
  @NonNull

  public final RecyclerView recyclerView;


  @NonNull

  public final SmartRefreshLayout smartRefreshLayout;


  public FragmentDefaultBaseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

}
