/*
 * Wraps a LinearLayout root that has no bound children; bind checks for null and casts the given
 * view, and getRoot returns it.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FlowNextBuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FlowNextBuyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowNextBuyBinding bind(@NonNull View rootView) {
    // A null argument fails here with message rootView, while a non-LinearLayout view fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlowNextBuyBinding((LinearLayout) rootView);
  }
}
