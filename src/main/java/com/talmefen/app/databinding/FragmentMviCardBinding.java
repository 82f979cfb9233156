/*
 * Abstract binding base for the card layout; it exposes the layout's RecyclerView as a final field
 * that the constructor sets once.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMviCardBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cardRecyclerView;

  public  FragmentMviCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView cardRecyclerView
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecyclerView = cardRecyclerView;
  }
}
