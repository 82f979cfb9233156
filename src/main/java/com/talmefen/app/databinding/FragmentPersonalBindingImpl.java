/*
 * Wires the personal page's views to an ActionHandler. The constructor gets an 18-slot view array
 * from mapBindings, passes eight views to the base class and keeps ten more. It clears their
 * binding tags and creates twelve ClickDispatcher listeners with ids 1 to 12. invalidateAll sets
 * bit 0x4, and the next executeBindings attaches the twelve listeners. Each click returns through
 * _internalCallbackOnClick, which maps the id to one ActionHandler method on the mCallback held at
 * click time.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 13–17 are views with ids but no binding expression, and they become the base
        // class's statusBarView, logoImage, welcomeText, sloganText and lastPlaceView; mapBindings
        // finds slots 0–12 from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_page_status_bar_view, 13);
        sViewsWithIds.put(R.id.personal_logo_top, 14);
        sViewsWithIds.put(R.id.personal_welcome_top, 15);
        sViewsWithIds.put(R.id.personal_slogan_top, 16);
        sViewsWithIds.put(R.id.personal_fragment_last_place, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout profileLayout;
    @NonNull
    public final android.widget.RelativeLayout walletLayout;
    @NonNull
    public final android.widget.RelativeLayout couponLayout;
    @NonNull
    public final android.widget.RelativeLayout aboutLayout;
    @NonNull
    public final android.widget.LinearLayout orderLayout;
    @NonNull
    public final android.widget.LinearLayout serviceLayout;
    @NonNull
    public final android.widget.LinearLayout messageLayout;
    @NonNull
    public final android.widget.LinearLayout helpLayout;
    @NonNull
    public final android.widget.LinearLayout settingLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onSettingClick;
    /**
     * Go by each listener's id, not its name: onSettingClick carries 6, which calls
     * openTrafficRecord, and openSetting is reached through onAboutClick's id 12.
     */
    @Nullable
    public final android.view.View.OnClickListener onMessageClick;
    @Nullable
    public final android.view.View.OnClickListener onHelpClick;
    @Nullable
    public final android.view.View.OnClickListener onOrderClick;
    @Nullable
    public final android.view.View.OnClickListener onServiceClick;
    @Nullable
    public final android.view.View.OnClickListener onCouponClick;
    @Nullable
    public final android.view.View.OnClickListener onProfileClick;
    @Nullable
    public final android.view.View.OnClickListener onAboutClick;
    @Nullable
    public final android.view.View.OnClickListener onAvatarClick;
    @Nullable
    public final android.view.View.OnClickListener onWalletClick;
    @Nullable
    public final android.view.View.OnClickListener onHeaderAClick;
    @Nullable
    public final android.view.View.OnClickListener onHeaderBClick;

    /**
     * mapBindings fills 18 slots (0–17) from root.
     */
    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 7, 8, 9 and 13–17 go to the base constructor in its parameter order; slots 0–6 and
     * 10–12 become fields of this class. A view of another type at any slot throws
     * ClassCastException.
     */
    public FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.view.View) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
        );
        // Clears the binding tags that mapBindings matched on; the views in slots 13–17 are left
        // as found.
        this.headerLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileLayout = (android.widget.LinearLayout) bindings[1];
        this.profileLayout.setTag(null);
        this.walletLayout = (android.widget.RelativeLayout) bindings[10];
        this.walletLayout.setTag(null);
        this.couponLayout = (android.widget.RelativeLayout) bindings[11];
        this.couponLayout.setTag(null);
        this.aboutLayout = (android.widget.RelativeLayout) bindings[12];
        this.aboutLayout.setTag(null);
        this.orderLayout = (android.widget.LinearLayout) bindings[2];
        this.orderLayout.setTag(null);
        this.serviceLayout = (android.widget.LinearLayout) bindings[3];
        this.serviceLayout.setTag(null);
        this.messageLayout = (android.widget.LinearLayout) bindings[4];
        this.messageLayout.setTag(null);
        this.helpLayout = (android.widget.LinearLayout) bindings[5];
        this.helpLayout.setTag(null);
        this.settingLayout = (android.widget.LinearLayout) bindings[6];
        this.settingLayout.setTag(null);
        this.settingIcon.setTag(null);
        // Links the root view to this binding so the binding can be looked up from it.
        setRootTag(root);
        // listeners
        onSettingClick = new ClickDispatcher(this, 6);
        onMessageClick = new ClickDispatcher(this, 4);
        onHelpClick = new ClickDispatcher(this, 5);
        onOrderClick = new ClickDispatcher(this, 2);
        onServiceClick = new ClickDispatcher(this, 3);
        onCouponClick = new ClickDispatcher(this, 11);
        onProfileClick = new ClickDispatcher(this, 1);
        onAboutClick = new ClickDispatcher(this, 12);
        onAvatarClick = new ClickDispatcher(this, 9);
        onWalletClick = new ClickDispatcher(this, 10);
        onHeaderAClick = new ClickDispatcher(this, 7);
        onHeaderBClick = new ClickDispatcher(this, 8);
        // Runs after every listener is created, and its 0x4 replaces the all-ones start value of
        // mDirtyFlags that was set right after the super call.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, the bit executeBindings tests; no code in this class sets
     * 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains, including a lone 0x1 left by setCallback.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the callback and id 3 is the view model, each cast to its type, so a wrong object
     * throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((com.talmefen.app.personal.PersonalFragment.ActionHandler) variable);
        } else if (3 == variableId) {
            setViewModel((com.talmefen.app.personal.viewmodel.PersonalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Listeners read mCallback at click time, so the new handler applies on the next click. The
     * 0x1 bit and the rebind lead to a pass that attaches nothing, and notifyPropertyChanged(1)
     * tells observers of this binding that the value changed.
     */
    @Override
    public void setCallback(@Nullable com.talmefen.app.personal.PersonalFragment.ActionHandler Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the reference; it sets no dirty bit and sends no notification, and
     * executeBindings reads nothing from it.
     */
    @Override
    public void setViewModel(@Nullable com.talmefen.app.personal.viewmodel.PersonalViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable local fields are registered (count 0), so there is never a change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags under one lock, so bits a setter sets during the pass remain
     * for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4 and all twelve listeners are attached; a
        // later setCallback leaves only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerLayout.setOnClickListener(this.onHeaderAClick);
            this.bottomLayout.setOnClickListener(this.onHeaderBClick);
            this.profileLayout.setOnClickListener(this.onProfileClick);
            this.walletLayout.setOnClickListener(this.onWalletClick);
            this.couponLayout.setOnClickListener(this.onCouponClick);
            this.aboutLayout.setOnClickListener(this.onAboutClick);
            this.orderLayout.setOnClickListener(this.onOrderClick);
            this.serviceLayout.setOnClickListener(this.onServiceClick);
            this.messageLayout.setOnClickListener(this.onMessageClick);
            this.helpLayout.setOnClickListener(this.onHelpClick);
            this.settingLayout.setOnClickListener(this.onSettingClick);
            // settingIcon gets onAvatarClick (id 9), which calls openPromotion.
            this.settingIcon.setOnClickListener(this.onAvatarClick);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int retVal, View ClickCallbackArg_0) {
        // retVal is the dispatcher's id from 1 to 12, and any other value does nothing. Each
        // branch copies mCallback to a local once, so the check and the call use the same
        // reference, and a null handler makes the click a no-op.
        switch(retVal) {
            // Ids come from views as follows: 1 profileLayout, 2 orderLayout, 3 serviceLayout, 4
            // messageLayout, 5 helpLayout, 6 settingLayout, 7 headerLayout, 8 bottomLayout, 9
            // settingIcon, 10 walletLayout, 11 couponLayout, 12 aboutLayout.
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.personal.PersonalFragment.ActionHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.openAddCard();
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.personal.PersonalFragment.ActionHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.requestCardInfo();
                }
                break;
            }
            case 3: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.personal.PersonalFragment.ActionHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.showRealnameAgain();
                }
                break;
            }
            case 4: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.personal.PersonalFragment.ActionHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onUnbindCard();
                }
                break;
            }
            case 5: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.personal.PersonalFragment.ActionHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.openChangeFlowCard();
                }
                break;
            }
            case 6: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.personal.PersonalFragment.ActionHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // Id 6 comes from settingLayout; openSetting is reached only through id 12.
                    callback.openTrafficRecord();
                }
                break;
            }
            case 7: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.personal.PersonalFragment.ActionHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // Id 7 comes from headerLayout's onHeaderAClick.
                    callback.openChangePackage();
                }
                break;
            }
            case 8: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.personal.PersonalFragment.ActionHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // Id 8 comes from bottomLayout's onHeaderBClick.
                    callback.openBalance();
                }
                break;
            }
            case 9: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.personal.PersonalFragment.ActionHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.openPromotion();
                }
                break;
            }
            case 10: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.personal.PersonalFragment.ActionHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // Id 10 comes from walletLayout and calls switchToIndexTab.
                    callback.switchToIndexTab();
                }
                break;
            }
            case 11: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.personal.PersonalFragment.ActionHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.openComplaints();
                }
                break;
            }
            case 12: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.personal.PersonalFragment.ActionHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // Id 12 comes from aboutLayout's onAboutClick.
                    callback.openSetting();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
