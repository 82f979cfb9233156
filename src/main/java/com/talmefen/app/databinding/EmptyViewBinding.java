/*
 * Satisfies ViewBinding by having getRoot return the public, reassignable rootView LinearLayout,
 * binding no child views.
 */
package com.talmefen.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
