/*
 * Implements ViewBinding with a ConstraintLayout root rather than a LinearLayout: getRoot returns
 * the public, non-final rootView field, and no children are bound.
 */
package com.talmefen.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
