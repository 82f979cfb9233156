/*
 * Binds the change-package screen's views to fields and sends clicks on its confirm button to a
 * ChangePackageActivity.ConfirmClickHandler. The constructor resolves the views into a bindings
 * array, clears their binding tags and builds one ClickDispatcher. It then calls invalidateAll, so
 * the first executeBindings attaches the listener. setHandler and setVariable only store the
 * handler and mark it dirty, because the click path reads mHandler when a click arrives. Swapping
 * or clearing the handler therefore needs no rebinding. Dirty flags are read and changed only
 * while holding the instance lock.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.ChangePackageActivity;
import com.talmefen.app.widget.topbar.TopBar;

import callback.ClickDispatcher;

public class ActivityChangePackageBindingImpl extends ActivityChangePackageBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 (the root) and slot 1 (the
        // confirm button) are not listed; the constructor reads them directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.tv_package, 3);
        sViewsWithIds.put(R.id.package_now, 4);
        sViewsWithIds.put(R.id.package_money, 5);
        sViewsWithIds.put(R.id.order_grid, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickCallback;

    public ActivityChangePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the size of the bindings array and covers slots 0 to 6, which the other
        // constructor uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityChangePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so the
        // RecyclerView in slot 6 comes first.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TopBar) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // This is the only dispatcher, with source id 1. _internalCallbackOnClick ignores the id
        // because this layout has a single clickable view.
        clickCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. That bit has no effect
                // in executeBindings anyway.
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
            // Variable id 1 is the handler, and a value of another type throws ClassCastException.
            // Any other id returns false, so the caller knows the variable was not taken.
            if (1 == variableId) {
                setHandler((ChangePackageActivity.ConfirmClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ChangePackageActivity.ConfirmClickHandler Handler) {
        this.mHandler = Handler;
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
            // Copies and clears the flags in one locked step. A bit that setHandler sets after
            // this point stays set for the next pass.
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. For example, the constructor's 0x2
        // attaches it once, while a later setHandler sets only 0x1 and leaves the listener as it
        // is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Copies the handler into a local so one value is both checked and called. When no handler
        // is set, the click is dropped.
        ChangePackageActivity.ConfirmClickHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onConfirmClick();
        }
    }
    // Dirty flags: 0x1L = handler changed, 0x2L = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
