/*
 * Binds a card layout, with a FrameLayout root, to fourteen inner views that include a
 * CircleProgress, tip and count texts, and an empty-state block. One pass of mapBindings over the
 * root fills fifteen slots. Slot 0 is the root and slots 1 to 14 follow sViewsWithIds; the long
 * constructor casts them into the superclass fields. Nothing is bound from data, so setVariable
 * stores nothing and onFieldChange always returns false. The only work in a rebind is resetting
 * mDirtyFlags under synchronized(this) after invalidateAll sets it.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class FragmentHomeNextCardBindingImpl extends FragmentHomeNextCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its array slot. Slot 0 is left for the root, so the
        // fourteen views take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_next_card_ll, 1);
        sViewsWithIds.put(R.id.home_next_card_date, 2);
        sViewsWithIds.put(R.id.next_card_circle_rl, 3);
        sViewsWithIds.put(R.id.cp_residualflow, 4);
        sViewsWithIds.put(R.id.unused_flow, 5);
        sViewsWithIds.put(R.id.flow_num_tip, 6);
        sViewsWithIds.put(R.id.rl_tips, 7);
        sViewsWithIds.put(R.id.rl_tips_text, 8);
        sViewsWithIds.put(R.id.ll_number_show, 9);
        sViewsWithIds.put(R.id.used_flow, 10);
        sViewsWithIds.put(R.id.total_flow, 11);
        sViewsWithIds.put(R.id.home_next_card_empty_flow_ll, 12);
        sViewsWithIds.put(R.id.status_layout_manager_tv_status_empty_content, 13);
        sViewsWithIds.put(R.id.home_next_card_empty_flow_text, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentHomeNextCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root plus fourteen views; a view whose slot is not below this
        // count cannot be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentHomeNextCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass parameter order, so slots jump, from 4 to 6 to 2 and so
        // on. Views of the same type, such as the many TextViews, would not fail the cast if
        // swapped, so a misordered slot binds the wrong view without an error.
        super(bindingComponent, root, 0
            , (com.talmefen.app.widget.CircleProgress) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are set and leaves flag 0x1 pending until executeBindings clears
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
        // No observable fields are registered, so a field change never marks anything dirty or
        // requests a rebind.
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
