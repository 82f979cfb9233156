/*
 * ViewBinding over a FrameLayout root. getRoot returns the public rootView field, null until
 * something assigns it.
 */
package com.talmefen.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPhotoCustomLayoutBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
