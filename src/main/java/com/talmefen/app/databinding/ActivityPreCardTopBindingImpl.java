/*
 * Wires the pre-card header: mapBindings fills ten slots, and the constructor passes them to the
 * superclass out of slot order and builds two ClickDispatchers. invalidateAll marks bit 1, so the
 * next executeBindings attaches those dispatchers to the recharge button and freeze row.
 * setClickHandler only stores the handler and marks bit 0. _internalCallbackOnClick reads the
 * handler at click time.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

import callback.ClickDispatcher;

/**
 * Binds the pre-card header: the recharge button (slot 1) calls openRecharge and the freeze row
 * (slot 2) calls showToast on the click handler; the value texts are reached by id.
 */
public class ActivityPreCardTopBindingImpl extends ActivityPreCardTopBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block below, which runs before any constructor can pass it to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are the tagged clickable views; ids take slots 3 to 9.
        sViewsWithIds.put(R.id.tv_iccid, 3);
        sViewsWithIds.put(R.id.tv_available_balance, 4);
        sViewsWithIds.put(R.id.freeze_principal, 5);
        sViewsWithIds.put(R.id.next_money, 6);
        sViewsWithIds.put(R.id.next_time, 7);
        sViewsWithIds.put(R.id.residue_period, 8);
        sViewsWithIds.put(R.id.next_order_time, 9);
    }
    // bit 0: clickHandler changed, bit 1: click listeners need binding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityPreCardTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root and slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPreCardTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example
        // next_order_time maps to slot 9, which is the fourth argument, nextOrderTime.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These two are not in sViewsWithIds, so they were found by binding tags; the tags are
        // cleared now that the views are in their slots.
        this.freezeLayout.setTag(null);
        this.rechargeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // executeBindings puts source id 1 on rechargeButton and 2 on freezeLayout, and the switch
        // below must use the same numbers.
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending bit 0, which executeBindings never reads.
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
        // Variable id 1 is also the property id that setClickHandler sends through
        // notifyPropertyChanged; other ids return false.
        if (1 == variableId) {
            setClickHandler((com.talmefen.app.personal.ui.PreCardDetailActivity.CardClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.talmefen.app.personal.ui.PreCardDetailActivity.CardClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Listeners read mClickHandler when clicked, so they are not re-attached here.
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
            // Copy and clear under the lock, so flags raised during this pass are kept for the
            // next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1 matters: after construction the flags are 0x2 and the listeners are attached,
        // while a later setClickHandler leaves 0x1 and nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rechargeButton.setOnClickListener(mCallback1);
            this.freezeLayout.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talmefen.app.personal.ui.PreCardDetailActivity.CardClickHandler clickHandler = mClickHandler;
        // Clicks before any handler is set, or after it is set to null, do nothing.
        if (clickHandler == null) {
            return;
        }
        // A sourceId other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                clickHandler.openRecharge();
                break;
            }
            case 2: {
                clickHandler.showToast();
                break;
            }
        }
    }
}
