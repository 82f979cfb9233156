/*
 * Binds the change-card layout by capturing seven view slots and attaching two ClickDispatchers to
 * the next and confirm buttons on the first full rebind. Each click is forwarded to the current
 * ChangeFlowCardActions. Dirty bit 0x1 records a new click proxy and 0x4 a full rebind, and
 * executeBindings acts only on 0x4. setVariable id 3 stores the view model, but no bind step reads
 * it.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class ActivityChangeFlowCardBindingImpl extends ActivityChangeFlowCardBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 3 to 6; the two buttons at slots 1 and 2 have no entry and are found by
        // binding tag, giving 7 slots in all.
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.old_iccid, 4);
        sViewsWithIds.put(R.id.new_iccid, 5);
        sViewsWithIds.put(R.id.phone, 6);
    }
    /**
     * -1 sets every bit until invalidateAll leaves 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityChangeFlowCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityChangeFlowCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes nextButton and slot 2 confirmButton; the parent takes them in its own
        // order, and a mismatched cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 1 routes to the click proxy and id 3 to the view model; any other id returns false
        // and changes nothing.
        if (1 == variableId) {
            setClickProxy((com.talmefen.app.personal.ui.ChangeFlowCardActivity.ChangeFlowCardActions) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.talmefen.app.personal.viewmodel.ChangeFlowCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.talmefen.app.personal.ui.ChangeFlowCardActivity.ChangeFlowCardActions ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Sets bit 0x1 before notifying id 1 and scheduling a pass; the listeners stay
            // untouched because executeBindings tests only 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talmefen.app.personal.viewmodel.ChangeFlowCardViewModel ViewModel) {
        // Only stores the model: no dirty bit, notification or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps a flag set meanwhile for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the constructor's invalidateAll gives 0x4, so the first pass wires both
        // buttons; a later setClickProxy gives 0x1, which skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mCallback2);
            this.nextButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A tap on nextButton sends dispatcher id 1 to case 1, which calls submitChangeCard;
        // confirmButton's id 2 calls queryCardInfo, and an id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.talmefen.app.personal.ui.ChangeFlowCardActivity.ChangeFlowCardActions clickProxy = mClickProxy;



                // With no proxy set, the tap is ignored.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.submitChangeCard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.talmefen.app.personal.ui.ChangeFlowCardActivity.ChangeFlowCardActions clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.queryCardInfo();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
