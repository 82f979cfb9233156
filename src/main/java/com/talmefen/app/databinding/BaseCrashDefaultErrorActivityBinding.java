/*
 * Exposes rootView, a RelativeLayout, through getRoot; the field is public, not final, and stays
 * null until set.
 */
package com.talmefen.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseCrashDefaultErrorActivityBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
