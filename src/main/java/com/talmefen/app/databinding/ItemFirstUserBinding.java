/*
 * ViewBinding over a RelativeLayout root. getRoot returns the public rootView field, null until it
 * is assigned.
 */
package com.talmefen.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFirstUserBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
