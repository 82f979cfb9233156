/*
 * Exposes rootView, a ConstraintLayout, through getRoot; the field is public, not final, and is
 * null until assigned.
 */
package com.talmefen.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BindCardFlowViewBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
