/*
 * Connects two views to a TakeVideoFragment.PermissionHandler: a tap on takeVideoView calls
 * requestPermissions, and a tap on titleView calls showAuthDialog. Both listeners are
 * ClickDispatchers that route by id into _internalCallbackOnClick, which reads the handler at tap
 * time. No observable fields are watched. mDirtyFlags therefore tracks only a handler change (0x1)
 * and a full rebind (0x2), and executeBindings attaches the listeners only on a full rebind.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class FragmentTakeVideoBindingImpl extends FragmentTakeVideoBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // reUpload and tvNum carry no bindings and are found by id. They go into slots 4 and 3 of
        // the 5-slot array.
        VIEWS_WITH_IDS.put(R.id.tv_num, 3);
        VIEWS_WITH_IDS.put(R.id.re_upload, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * 0x1 marks a new handler and 0x2 a full rebind. The constructor's invalidateAll turns the
     * initial -1 into 0x2.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener showAuthDialogClick;
    @Nullable
    public final android.view.View.OnClickListener requestPermissionsClick;

    public FragmentTakeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    public FragmentTakeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.takeVideoView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.showAuthDialogClick = new ClickDispatcher(this, 2);
        this.requestPermissionsClick = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1, since the full rebind covers
                // everything.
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
        // Only variable id 1 is accepted and cast to PermissionHandler. Any other id returns
        // false.
        boolean variableSet = true;
        if (1 == variableId) {
            setPermissionHandler((com.talmefen.app.home.ui.TakeVideoFragment.PermissionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 and notifies property 1, yet executeBindings acts only on 0x2. The new handler is
     * still used on the next tap, because the click path reads mPermissionHandler directly.
     */
    @Override
    public void setPermissionHandler(@Nullable com.talmefen.app.home.ui.TakeVideoFragment.PermissionHandler permissionHandler) {
        this.mPermissionHandler = permissionHandler;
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

        // Listeners are set on a full bind only. A handler change alone leaves the attached
        // dispatchers as they are, and they still reach the current handler because they do not
        // hold it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.takeVideoView.setOnClickListener(requestPermissionsClick);
            this.titleView.setOnClickListener(showAuthDialogClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // permissionHandler
        com.talmefen.app.home.ui.TakeVideoFragment.PermissionHandler permissionHandler = mPermissionHandler;
        // permissionHandler != null
        boolean permissionHandlerJavaLangObjectNull = false;



        // A null handler makes the tap a no-op, and an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // permissionHandler = mPermissionHandler
                permissionHandler = mPermissionHandler;
                // permissionHandler != null
                permissionHandlerJavaLangObjectNull = (permissionHandler) != (null);
                if (permissionHandlerJavaLangObjectNull) {



                        permissionHandler.requestPermissions();
                }
                break;
            }
            case 2: {
                // permissionHandler
                permissionHandler = mPermissionHandler;
                // permissionHandler != null
                permissionHandlerJavaLangObjectNull = (permissionHandler) != (null);
                if (permissionHandlerJavaLangObjectNull) {



                        // read permissionHandler.showAuthDialog()
                        permissionHandler.showAuthDialog();
                }
                break;
            }
        }
    }
}
