/*
 * Binds the home card layout. mapBindings uses the id table to walk the view tree into a
 * twelve-slot array. The constructor casts eleven slots for FragmentHomeCardBinding and keeps the
 * FrameLayout root at slot 0 itself. No variables or observed fields exist, so the binding cycle
 * is just invalidateAll setting bit 0x1 and executeBindings clearing it.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.CircleProgress;

public class FragmentHomeCardBindingImpl extends FragmentHomeCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The constructor depends on these slot numbers. For example, R.id.total_flow is slot 11
        // and becomes the flowTipTextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_card_ll, 1);
        sViewsWithIds.put(R.id.home_card_date, 2);
        sViewsWithIds.put(R.id.card_circle_rl, 3);
        sViewsWithIds.put(R.id.cp_residualflow, 4);
        sViewsWithIds.put(R.id.unused_flow, 5);
        sViewsWithIds.put(R.id.flow_num_tip, 6);
        sViewsWithIds.put(R.id.rl_warning, 7);
        sViewsWithIds.put(R.id.iv_warn_colse, 8);
        sViewsWithIds.put(R.id.ll_number_show, 9);
        sViewsWithIds.put(R.id.used_flow, 10);
        sViewsWithIds.put(R.id.total_flow, 11);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentHomeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentHomeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. So slot 6
        // (flow_num_tip) goes to homeCardDateTextView and slot 2 (home_card_date) goes to
        // flowResidualTextView.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (CircleProgress) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's tag is cleared; the views reached by id keep theirs.
        this.mboundView0.setTag(null);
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
        // There is nothing to push to the views, so a pass only clears the flag.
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
