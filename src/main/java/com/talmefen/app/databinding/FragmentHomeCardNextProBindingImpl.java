/*
 * Binds a layout with a FrameLayout root to typed fields for five inner views, and has no
 * variables or expressions to evaluate. The short constructor has mapBindings walk the root once
 * and fill a six-slot array. Slot 0 holds the root and slots 1 to 5 hold the views as
 * sViewsWithIds assigns them; the long constructor casts these into the superclass fields. The
 * only mutable state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class FragmentHomeCardNextProBindingImpl extends FragmentHomeCardNextProBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_card_next_pro_wrapper, 1);
        sViewsWithIds.put(R.id.home_card_next_pro_flow, 2);
        sViewsWithIds.put(R.id.home_card_pro_flow_wait, 3);
        sViewsWithIds.put(R.id.home_card_pro_flow_all_next, 4);
        sViewsWithIds.put(R.id.home_card_pro_next_time_des, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentHomeCardNextProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must be the highest slot, 5, plus one, or mapBindings has no room for the
        // last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentHomeCardNextProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed local fields. The casts follow the superclass parameter
        // order, not slot order, so a swapped slot either fails its cast or silently binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.talmefen.app.widget.ProStraightLineProgress) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
