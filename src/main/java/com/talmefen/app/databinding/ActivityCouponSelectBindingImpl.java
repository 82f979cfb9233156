/*
 * Builds the coupon-select binding from a four-slot array: the root and the confirm text are found
 * by tag, and the top bar and coupon list by id. The constructor attaches nothing directly. It
 * marks a full rebind, and executeBindings then sets the single ClickDispatcher on confirm. A
 * later setHandler only updates the field and the handler-changed bit, because the click path
 * reads the field afresh on every click.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talmefen.app.R;

import callback.ClickDispatcher;

/**
 * The confirm text dispatches its click to BackHandler.confirmAndFinish through source id 1.
 */
public class ActivityCouponSelectBindingImpl extends ActivityCouponSelectBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listener callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    static {
        includedLayouts = null;
        // The table is static, so every instance shares it. It is filled once when the class
        // loads.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the tagged confirm text; the views found by id take slots 2 and 3.
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.coupon_list, 3);
    }
    // bit 0: handler changed, bit 1: click listeners need binding
    public long mDirtyFlags = -1L;

    public ActivityCouponSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 confirm, 2 the top bar and 3 the coupon list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    public ActivityCouponSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 because the base constructor takes the list before the
        // top bar.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.talmefen.app.widget.topbar.TopBar) bindings[2]
        );
        // Only the tag-found views have their tags cleared here. The id-found top bar and list are
        // not touched.
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Raises bit 1 so the first binding pass attaches the confirm listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole value, dropping any handler bit, since a full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value that is not a BackHandler throws on the
        // cast.
        if (1 == variableId) {
            setHandler((com.talmefen.app.promotion.ui.CouponSelectActivity.BackHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.talmefen.app.promotion.ui.CouponSelectActivity.BackHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id that setVariable uses.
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
        synchronized (this) {
            // Reads and resets the flags together, so a setHandler that races with this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached on each full rebind. Handler changes alone skip this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirm.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is the only one created, and any other id falls through with no effect.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talmefen.app.promotion.ui.CouponSelectActivity.BackHandler handler = this.handler;
                // A click with no handler set is ignored.
                if (handler != null) {
                    handler.confirmAndFinish();
                }
                break;
            }
        }
    }
}
