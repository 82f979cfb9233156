/*
 * Binds a card layout to its FrameLayout root and six inner views, and holds no data variables.
 * mapBindings fills a seven-slot array in one pass over the root: slot 0 is the root and slots 1
 * to 6 follow sViewsWithIds. The array is then cast into the superclass fields in
 * constructor-parameter order. A rebind cycle only toggles mDirtyFlags under synchronized(this):
 * invalidateAll sets it to 0x1 and requests a rebind, and executeBindings resets it to 0 without
 * touching any view.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class FragmentHomeCardProBindingImpl extends FragmentHomeCardProBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 of the array always holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_card_pro_wrapper, 1);
        sViewsWithIds.put(R.id.home_card_pro_flow, 2);
        sViewsWithIds.put(R.id.home_card_pro_flow_leave, 3);
        sViewsWithIds.put(R.id.home_card_pro_flow_used, 4);
        sViewsWithIds.put(R.id.home_card_pro_flow_all_this, 5);
        sViewsWithIds.put(R.id.home_card_pro_this_time_des, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentHomeCardProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the highest slot, 6, plus one; adding a view here means raising this count as
        // well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentHomeCardProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slot numbers, so the wrapper in slot 1 is passed last. Each
        // cast must match the type the superclass constructor declares at that position.
        super(bindingComponent, root, 0
            , (com.talmefen.app.widget.ProStraightLineProgress) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping has read it, before setRootTag stores this binding
        // there so the library can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
