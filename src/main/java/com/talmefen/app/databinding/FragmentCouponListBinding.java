/*
 * Holds the two views of the coupon list layout, a RecyclerView and a SmartRefreshLayout, as final
 * fields set once in the constructor. FragmentCouponListBindingImpl finds them in the view tree
 * and passes them in.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
  @NonNull

  public final RecyclerView recyclerView;


  @NonNull

  public final SmartRefreshLayout smartRefreshLayout;


  public FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

}
