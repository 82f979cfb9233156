/*
 * Implements ViewBinding with a FrameLayout root: getRoot returns the public, non-final rootView
 * field, and no child views are bound.
 */
package com.talmefen.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FlowHintBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
