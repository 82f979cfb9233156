/*
 * Holds the LinearLayout of the next data card layout as a final field. The constructor assigns it
 * once from the view that the Impl subclass locates.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDataCardNextBinding extends ViewDataBinding {
  @NonNull

  public final LinearLayout linearLayout;


  public FragmentDataCardNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

}
