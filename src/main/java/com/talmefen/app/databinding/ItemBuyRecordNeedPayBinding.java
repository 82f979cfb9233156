/*
 * Same shape as the buy-record binding: getRoot returns the public rootView ConstraintLayout, null
 * until something assigns it.
 */
package com.talmefen.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBuyRecordNeedPayBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
