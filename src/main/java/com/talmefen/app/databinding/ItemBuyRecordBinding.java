/*
 * Meets the ViewBinding contract for a ConstraintLayout root. getRoot returns whatever rootView
 * holds, null until it is assigned.
 */
package com.talmefen.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBuyRecordBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
