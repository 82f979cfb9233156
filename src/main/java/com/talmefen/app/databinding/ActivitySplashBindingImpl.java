/*
 * Connects the splash screen's four clickable text views to a PrivacyActions handler. The
 * constructor takes nine views from mapBindings, creates ClickDispatcher listeners with source ids
 * 1 to 4, and calls invalidateAll so the first executeBindings pass attaches them.
 * _internalCallbackOnClick then turns each id into one handler call, reading the handler field
 * when the click is handled. Because of this, setHandler only stores the handler and sets bit 0x1,
 * without re-attaching listeners. mDirtyFlags, guarded by the binding's own lock, carries pending
 * work from the setters to executeBindings.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // listener callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    static {
        includedLayouts = null;
        // Slots 5 to 8 are found by id, with R.id.rb_agree filling slot 7, which the constructor
        // passes as the check box; slots 0 to 4 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_layout, 5);
        sViewsWithIds.put(R.id.first_layout, 6);
        sViewsWithIds.put(R.id.rb_agree, 7);
        sViewsWithIds.put(R.id.ll_text, 8);
    }
    // bit 0: handler changed, bit 1: click listeners need binding
    public long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: five tagged views plus the four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the superclass parameter order: commonLayout 5, firstLayout 6, llText 8, tvAgree 2,
        // cbAgree 7, rootLayout 0, tvEnter 4, tvPrivacy 3, tvTitle 1.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Only the tagged views in slots 0 to 4 have their binding tags cleared.
        this.tvAgree.setTag(null);
        this.rootLayout.setTag(null);
        this.tvEnter.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        // Replaces the initial -1 with 0x2 and schedules the first pass that attaches the four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either bit is set; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the handler variable; other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setHandler((com.talmefen.app.splash.SplashActivity.PrivacyActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.talmefen.app.splash.SplashActivity.PrivacyActions Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 alone does not re-attach listeners in executeBindings; the next click simply
            // reads the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notice is ignored with false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any flag set during the view updates below
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass (flags 0x2) and after each invalidateAll; a handler change alone
        // leaves 0x1, 0x1 & 0x2 is 0, and this is skipped. cbAgree gets no listener here.
        if ((dirtyFlags & 0x2L) != 0) {
            // Views get source ids as follows: tvTitle 1, tvAgree 2, tvPrivacy 3, tvEnter 4.
            this.tvAgree.setOnClickListener(mCallback2);
            this.tvEnter.setOnClickListener(mCallback4);
            this.tvPrivacy.setOnClickListener(mCallback3);
            this.tvTitle.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A sourceId outside 1 to 4 matches no case and does nothing.
        switch (sourceId) {
            // Id 1 comes from tvTitle; with no handler set the click does nothing, as in every
            // case below.
            case 1: {
                // localize variables for thread safety
                com.talmefen.app.splash.SplashActivity.PrivacyActions handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openUserAgreement();
                }
                break;
            }
            // Id 2 comes from tvAgree.
            case 2: {
                // localize variables for thread safety
                com.talmefen.app.splash.SplashActivity.PrivacyActions handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openPrivacyPolicy();
                }
                break;
            }
            // Id 3 comes from tvPrivacy.
            case 3: {
                // localize variables for thread safety
                com.talmefen.app.splash.SplashActivity.PrivacyActions handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.exitApp();
                }
                break;
            }
            // Id 4 comes from tvEnter.
            case 4: {
                // localize variables for thread safety
                com.talmefen.app.splash.SplashActivity.PrivacyActions handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.proceed();
                }
                break;
            }
        }
    }

}
