/*
 * Binds the change-package success screen and sends clicks on its action button to
 * SuccessClickHandler.onBackClick. The constructor resolves the views, clears their binding tags
 * and creates a single ClickDispatcher. It then calls invalidateAll, so the first executeBindings
 * attaches the listener. The handler is only stored by setHandler and read when a click arrives,
 * so replacing it takes effect on the next click without touching the listener. All dirty-flag
 * access happens under the instance lock.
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

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.ChangePackageSuccessActivity;
import com.talmefen.app.widget.topbar.TopBar;

import callback.ClickDispatcher;

public class ActivityChangePackageSuccessBindingImpl extends ActivityChangePackageSuccessBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are found by id. Slot 0 (the root) and slot 1 (the action button) are read
        // directly by the constructor.
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.tv_result, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.package_old, 5);
        sViewsWithIds.put(R.id.package_new, 6);
        sViewsWithIds.put(R.id.package_time, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickCallback;

    public ActivityChangePackageSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityChangePackageSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order, so the new-package text in slot 6 precedes slots
        // 5 and 7. Swapping two TextView slots would compile and run but bind the wrong views.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TopBar) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Source id 1 is not checked on click, since only the action button dispatches here.
        clickCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, so the next executeBindings attaches the action
                // button's listener.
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
            // Only id 1 (the handler) is accepted. Other ids return false, and a wrongly typed
            // value throws ClassCastException.
            if (1 == variableId) {
                setHandler((ChangePackageSuccessActivity.SuccessClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ChangePackageSuccessActivity.SuccessClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Requests a rebind although executeBindings ignores bit 0x1; the pass only clears the
        // flag.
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
            // Taking and resetting the flags together under the lock keeps a concurrently set bit
            // from being lost.
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2 and the listener is attached; after
        // setHandler they are 0x1, and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null handler means the click does nothing. Otherwise onBackClick runs on the handler
        // that was current at click time.
        ChangePackageSuccessActivity.SuccessClickHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onBackClick();
        }
    }
    // Dirty flags: 0x1L = handler changed, 0x2L = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
