/*
 * Implements ViewBinding through getRoot alone, returning the LinearLayout stored in the public,
 * non-final rootView field without binding any children.
 */
package com.talmefen.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogRealNameBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
