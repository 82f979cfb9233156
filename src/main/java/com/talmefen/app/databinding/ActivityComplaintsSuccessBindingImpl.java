/*
 * Wires the complaint success layout to a HomeClickHandler. The constructor collects six views,
 * clears their binding tags and creates one click dispatcher, and the first binding pass attaches
 * that dispatcher to the submit button. setHandler, or setVariable with id 1, only stores the
 * handler and raises a dirty bit, because the dispatcher reads mHandler at click time and calls
 * onHomeClick when it is non-null. Reads and writes of the dirty flags share the object's monitor,
 * so a bit raised while executeBindings runs survives until the next pass.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.personal.ui.ComplaintsSuccessActivity;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

import callback.ClickDispatcher;

/**
 * Binds the complaint success layout (all views tagged, slots 1 to 5) and forwards the submit
 * button's clicks to the handler's onHomeClick.
 */
public class ActivityComplaintsSuccessBindingImpl extends ActivityComplaintsSuccessBinding implements ClickDispatcher.ClickHandler {

    /**
     * There are no included layouts and no id table, so every view is reached through its layout
     * tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // Dirty flags: 0x1L = handler changed, 0x2L = full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityComplaintsSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 (root) to 5 come from tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityComplaintsSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: slot 1 is the submit button, 2 the
        // success icon, 3 the content layout, 4 the message text and 5 the top bar. A view of
        // another type in a slot would throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (LoadingButton) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TopBar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find each view, now that the references are held
        // directly.
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.successIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.messageText.setTag(null);
        this.topBar.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Raises the full-rebind bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the handler bit as well, because a full
                // rebind covers whatever bit 0x1 would trigger.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 the field holds before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 1, the handler, is accepted, and a value of the wrong type throws on the
            // cast. Any other id returns false so the caller knows nothing was stored.
            if (1 == variableId) {
                setHandler((ComplaintsSuccessActivity.HomeClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ComplaintsSuccessActivity.HomeClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The listener reads mHandler when it fires, so it is not re-attached here.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the setVariable id, so observers of the handler property learn
        // that it changed.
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
            // Takes a snapshot of the flags and clears them under the lock, then acts outside it,
            // so a bit raised during this pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x2) attaches the listener. A handler-only change (0x1) needs no
        // view work.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ComplaintsSuccessActivity.HomeClickHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        // True only when a handler is set. A click with no handler does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onHomeClick();
        }
    }
}
