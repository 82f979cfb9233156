/*
 * Maps an 8-slot view array into the parent's fields and attaches one ClickDispatcher, with id 1,
 * to openPackageOrderText. The first executeBindings after construction sets that listener. After
 * that, each click calls openPackageOrder on whatever buyPackageActions holds at that moment.
 * mDirtyFlags, guarded by a lock on this, marks a pending first pass (0x2) and a changed actions
 * object (0x1).
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class ActivityTrafficBuyRecordBindingImpl extends ActivityTrafficBuyRecordBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.next_flow_rl, 3);
        sViewsWithIds.put(R.id.cp_residualflow, 4);
        sViewsWithIds.put(R.id.flow_num, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.record_list, 7);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener openPackageOrderListener;

    public ActivityTrafficBuyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityTrafficBuyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.talmefen.app.widget.CircleProgress) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Only the clickable text and the root have their tags cleared, and only that text gets a
        // listener.
        this.openPackageOrderText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        this.openPackageOrderListener = new ClickDispatcher(this, 1);
        // Sets 0x2 so the next pass attaches the listener made just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable accepted; a value of the wrong type throws ClassCastException.
        // Other ids return false.
        if (1 == variableId) {
            setBuyPackageActions((com.talmefen.app.personal.ui.TrafficBuyRecordActivity.BuyPackageActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyPackageActions(@Nullable com.talmefen.app.personal.ui.TrafficBuyRecordActivity.BuyPackageActions BuyPackageActions) {
        // Clicks read this field directly, so a new value applies without waiting for the rebind.
        this.buyPackageActions = BuyPackageActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is not checked, so work happens only on the pass after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.openPackageOrderText.setOnClickListener(this.openPackageOrderListener);
        }
    }
    // callback impls
        @Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// buyPackageActions != null
		boolean buyPackageActionsJavaLangObjectNull = false;
		// buyPackageActions
		com.talmefen.app.personal.ui.TrafficBuyRecordActivity.BuyPackageActions buyPackageActions = this.buyPackageActions;



		// The field is copied into a local first, so the check and the call use the same object.
		// sourceId is not read, because only one dispatcher exists.
		buyPackageActionsJavaLangObjectNull = (buyPackageActions) != (null);
		if (buyPackageActionsJavaLangObjectNull) {



			buyPackageActions.openPackageOrder();
		}
	}
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyPackageActions
        flag 1 (0x2L): null
    flag mapping end*/
}
