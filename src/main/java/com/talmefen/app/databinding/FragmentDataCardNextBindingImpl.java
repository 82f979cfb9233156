/*
 * Binds a layout with a FrameLayout root, a LinearLayout and two sub-views, which it wraps with
 * FlowItemBinding.bind and FlowNextBuyBinding.bind. Because sViewsWithIds is null, mapBindings
 * fills all four slots from binding tags in the layout, not from view ids. No variables are bound,
 * so the dirty flag is the only state a binding pass touches.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDataCardNextBindingImpl extends FragmentDataCardNextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @Nullable
    public final FlowItemBinding mboundView11;
    @Nullable
    public final FlowNextBuyBinding mboundView12;

    public FragmentDataCardNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDataCardNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        // linearLayout comes from the superclass, which sets it from bindings[1], so it is already
        // assigned here.
        this.linearLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A null slot leaves the wrapper null instead of calling bind. That is why these fields
        // are @Nullable and callers must check them.
        this.mboundView11 = bindings[2] != null ? FlowItemBinding.bind((View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? FlowNextBuyBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. requestRebind then schedules executeBindings, which just
                // zeroes mDirtyFlags.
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
