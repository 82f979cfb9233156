/*
 * Connects the wallet screen's views to a PayClickHandler presenter. The constructor pulls the
 * layout's views into a slot array, hands the superclass its share, and creates four
 * ClickDispatcher listeners, each built with an id that matches a case of
 * _internalCallbackOnClick. executeBindings attaches those listeners only when the full-rebind bit
 * is set. A later click comes back through _internalCallbackOnClick, which reads mPresenter at
 * that moment and calls one presenter method. Every method reads and writes mDirtyFlags under a
 * lock on this binding, and it carries pending work from the setters to executeBindings.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry sends a view resource id to a fixed slot of the array mapBindings fills, here
        // slots 5 to 9. The constructor then reads views back out of that array by the same slot
        // numbers.
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.balance_number, 6);
        sViewsWithIds.put(R.id.money_list, 7);
        sViewsWithIds.put(R.id.cb_wechat, 8);
        sViewsWithIds.put(R.id.cb_ali, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    // bit 0: presenter changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the highest slot used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, so onFieldChange below never has a change to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (com.talmefen.app.widget.LoadingButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tags used to find these views during mapping, which leaves each view's tag
        // free for other code.
        this.aliPay.setTag(null);
        this.goPay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.wechatPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickDispatcher(this, 2);
        mCallback6 = new ClickDispatcher(this, 1);
        mCallback7 = new ClickDispatcher(this, 3);
        mCallback8 = new ClickDispatcher(this, 4);
        // Sets the full-rebind bit so that the first bind attaches the listeners.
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
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.talmefen.app.personal.ui.MyWalletActivity.PayClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.talmefen.app.personal.ui.MyWalletActivity.PayClickHandler Presenter) {
        // Listeners read mPresenter only when clicked, so a new presenter takes effect on the next
        // tap. Bit 0, set here, does not pass the 0x2 test in executeBindings, so no listeners are
        // reattached.
        this.mPresenter = Presenter;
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.aliPay.setOnClickListener(mCallback7);
            this.goPay.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback6);
            this.wechatPay.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on wechatPay fires mCallback5, which was built with id 2, so case 2 calls
        // selectWechatPay. With no presenter set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.talmefen.app.personal.ui.MyWalletActivity.PayClickHandler presenter = mPresenter;



                // The presenter is copied into a local once, so the null test and the call use the
                // same reference.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.showTipsDialog();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.talmefen.app.personal.ui.MyWalletActivity.PayClickHandler presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.selectWechatPay();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.talmefen.app.personal.ui.MyWalletActivity.PayClickHandler presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.selectAliPay();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.talmefen.app.personal.ui.MyWalletActivity.PayClickHandler presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.confirmPay();
                }
                break;
            }
        }
    }
}
