/*
 * Connects the setting screen's six clickable views to a SettingMenuActions handler. The
 * constructor picks these views out of the nine-slot array from mapBindings and creates six
 * ClickDispatcher listeners with source ids 1 to 6. It then calls invalidateAll, so the first
 * executeBindings pass attaches each listener to its view. _internalCallbackOnClick turns each
 * source id into one handler method, reading the handler field when the click is handled, so a
 * later setHandler takes effect without re-attaching listeners. mDirtyFlags, guarded by the
 * binding's own lock, is the state shared by the setters and executeBindings.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlAbout;
    @NonNull
    public final RelativeLayout rlAccount;
    @NonNull
    public final RelativeLayout rlCache;
    @NonNull
    public final RelativeLayout rlLogout;
    @NonNull
    public final RelativeLayout rlPassword;
    @NonNull
    public final TextView tvVersion;
    // listener callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    static {
        includedLayouts = null;
        // Only topBar and tvPhone are found by id, in slots 7 and 8; slots 0 to 6 are the tagged
        // views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
    }
    // bit 0: handler changed, bit 1: click listeners need binding
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: seven tagged views plus the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets topBar from slot 7 and tvPhone from slot 8; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.talmefen.app.widget.topbar.TopBar) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Slot 0 is the root layout; each setTag(null) clears the binding tag mapBindings used to
        // find that view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlAbout = (android.widget.RelativeLayout) bindings[1];
        this.rlAbout.setTag(null);
        this.rlAccount = (android.widget.RelativeLayout) bindings[2];
        this.rlAccount.setTag(null);
        this.rlCache = (android.widget.RelativeLayout) bindings[3];
        this.rlCache.setTag(null);
        this.rlLogout = (android.widget.RelativeLayout) bindings[4];
        this.rlLogout.setTag(null);
        this.rlPassword = (android.widget.RelativeLayout) bindings[5];
        this.rlPassword.setTag(null);
        this.tvVersion = (android.widget.TextView) bindings[6];
        this.tvVersion.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback6 = new ClickDispatcher(this, 6);
        // Replaces the initial -1 with 0x2 and schedules the first pass that attaches the six
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the next pass share one pass.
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
            setHandler((com.talmefen.app.personal.ui.SettingActivity.SettingMenuActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.talmefen.app.personal.ui.SettingActivity.SettingMenuActions Handler) {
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
        // Example: after the constructor the flags are 0x2, so this block runs; a later setHandler
        // leaves 0x1, 0x1 & 0x2 is 0, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Views get source ids as follows: rlAbout 1, rlAccount 2, rlCache 3, rlLogout 4,
            // rlPassword 5, tvVersion 6.
            this.rlAbout.setOnClickListener(mCallback1);
            this.rlAccount.setOnClickListener(mCallback2);
            this.rlCache.setOnClickListener(mCallback3);
            this.rlLogout.setOnClickListener(mCallback4);
            this.rlPassword.setOnClickListener(mCallback5);
            this.tvVersion.setOnClickListener(mCallback6);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A sourceId outside 1 to 6 matches no case and does nothing.
        switch (sourceId) {
            // Id 1 comes from rlAbout; with no handler set the click does nothing, as in every
            // case below.
            case 1: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.SettingMenuActions handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openUserAgreement();
                }
                break;
            }
            // Id 2 comes from rlAccount.
            case 2: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.SettingMenuActions handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openPrivacyPolicy();
                }
                break;
            }
            // Id 3 comes from rlCache.
            case 3: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.SettingMenuActions handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openAboutPage();
                }
                break;
            }
            // Id 4 comes from rlLogout.
            case 4: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.SettingMenuActions handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.cancelAccount();
                }
                break;
            }
            // Id 5 comes from rlPassword.
            case 5: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.SettingMenuActions handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showCancellationDialog();
                }
                break;
            }
            // Id 6 comes from tvVersion.
            case 6: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.SettingMenuActions handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showLogoutDialog();
                }
                break;
            }
        }
    }

}
