/*
 * Wires five tap targets to an UploadIdCardFragment.ClickHandler. headImage and headLayout both
 * lead to selectHeadPhoto, backImage and backLayout both lead to selectBackPhoto, and submitButton
 * leads to submitAuth. Each tap goes through a ClickDispatcher whose id picks the case in
 * _internalCallbackOnClick, where the handler is read at that moment. Nothing is observed, so
 * mDirtyFlags holds only a handler change (0x1) and a full rebind (0x2). Listeners are attached
 * only on a full rebind.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class FragmentUploadIdcardBindingImpl extends FragmentUploadIdcardBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The status images and wait texts have no bindings and land by id in slots 6 to 9 of the
        // 10-slot array. Slots 0 to 5 are the tagged views.
        VIEWS_WITH_IDS.put(R.id.head_upload_state, 6);
        VIEWS_WITH_IDS.put(R.id.head_wait, 7);
        VIEWS_WITH_IDS.put(R.id.back_upload_state, 8);
        VIEWS_WITH_IDS.put(R.id.back_wait, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView submitButton;

    /**
     * 0x1 marks a new click handler and 0x2 a full rebind. The constructor's invalidateAll turns
     * the initial -1 into 0x2.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener submitClick;
    @Nullable
    public final android.view.View.OnClickListener backPhotoClick;
    @Nullable
    public final android.view.View.OnClickListener backPhotoAltClick;
    @Nullable
    public final android.view.View.OnClickListener headPhotoAltClick;
    @Nullable
    public final android.view.View.OnClickListener headPhotoClick;

    public FragmentUploadIdcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    public FragmentUploadIdcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor: backLayout from slot 4, backUploadState 8,
        // backWait 9, headLayout 2, headUploadState 6, headWait 7, backImage 3, headImage 1. Zero
        // local fields, so nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.backLayout.setTag(null);
        this.headLayout.setTag(null);
        this.backImage.setTag(null);
        this.headImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClick = new ClickDispatcher(this, 5);
        this.headPhotoClick = new ClickDispatcher(this, 1);
        this.backPhotoClick = new ClickDispatcher(this, 3);
        this.headPhotoAltClick = new ClickDispatcher(this, 2);
        this.backPhotoAltClick = new ClickDispatcher(this, 4);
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
        // Only variable id 1 is accepted, as the click handler. Any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((com.talmefen.app.home.ui.UploadIdCardFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1, which no executeBindings step tests. The new handler takes effect on the next
     * tap, because clicks read mClickHandler directly.
     */
    @Override
    public void setClickHandler(@Nullable com.talmefen.app.home.ui.UploadIdCardFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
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

        // All five listeners are set together, and only on a full bind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backLayout.setOnClickListener(backPhotoAltClick);
            this.headLayout.setOnClickListener(headPhotoAltClick);
            this.backImage.setOnClickListener(backPhotoClick);
            this.headImage.setOnClickListener(headPhotoClick);
            this.submitButton.setOnClickListener(submitClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // clickHandler
        com.talmefen.app.home.ui.UploadIdCardFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // Cases 1 and 2 do the same thing, as do 3 and 4, so each picture and its surrounding
        // layout act as one target. A null handler turns every tap into a no-op.
        switch(sourceId) {
            case 1: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.selectHeadPhoto();
                }
                break;
            }
            case 2: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.selectHeadPhoto();
                }
                break;
            }
            case 3: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.selectBackPhoto();
                }
                break;
            }
            case 4: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.selectBackPhoto();
                }
                break;
            }
            case 5: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.submitAuth();
                }
                break;
            }
        }
    }
}
