/*
 * Binds the balance screen by capturing seventeen view slots, giving three of them click listeners
 * and forwarding each click to the BalanceNavigator currently set as the click proxy. The
 * constructor builds one ClickDispatcher per clickable view, with ids 1 to 3. invalidateAll then
 * sets the full-rebind bit, so the first executeBindings attaches the listeners. A later proxy
 * change only sets bit 0x1 and requests a rebind. That does not re-attach listeners, and it does
 * not need to, because each click reads mClickProxy at that moment.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 16 come from these ids and slot 0 is the root; slots 1 to 3 have no entry
        // here, so mapBindings finds them through their layout binding tags.
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.balance_scroll_view, 5);
        sViewsWithIds.put(R.id.balance_top_wrapper, 6);
        sViewsWithIds.put(R.id.balance_top, 7);
        sViewsWithIds.put(R.id.balance_value, 8);
        sViewsWithIds.put(R.id.balance_pre_card_wrapper, 9);
        sViewsWithIds.put(R.id.balance_mid_guideline, 10);
        sViewsWithIds.put(R.id.balance_pre_card_value, 11);
        sViewsWithIds.put(R.id.balance_pre_card_value_dis, 12);
        sViewsWithIds.put(R.id.balance_pre_card_discount_value, 13);
        sViewsWithIds.put(R.id.balance_pre_card_discount_dis, 14);
        sViewsWithIds.put(R.id.balance_pre_card_detail_dis, 15);
        sViewsWithIds.put(R.id.balance_pre_card_detail_arrow_text, 16);
    }
    /**
     * Bit 0x1 marks a new click proxy and 0x2 a full rebind; -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seventeen slots, 0 to 16, are passed in the parent's parameter order, not slot order;
        // each cast must match the view at that slot or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[4]
            );
        this.balancePreCardDetailArrow.setTag(null);
        this.btnRecharge.setTag(null);
        this.cardEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        // Runs last, so the dispatchers exist before the pass it requests attaches them.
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
        // Id 1 is the click proxy; any other id returns false and changes nothing.
        if (1 == variableId) {
            setClickProxy((com.talmefen.app.personal.ui.BalanceActivity.BalanceNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.talmefen.app.personal.ui.BalanceActivity.BalanceNavigator ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Sets bit 0x1, then notifyPropertyChanged(1) tells observers of id 1 and
            // requestRebind schedules a pass.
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
            // Copying and clearing under one lock means a flag set by another thread after the
            // copy survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. For example, setClickProxy alone yields
        // flags 0x1, so this test fails and the listeners from the first pass stay in place,
        // reading the new proxy at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.balancePreCardDetailArrow.setOnClickListener(mCallback3);
            this.btnRecharge.setOnClickListener(mCallback2);
            this.cardEdit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the dispatcher's id; an id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.talmefen.app.personal.ui.BalanceActivity.BalanceNavigator clickProxy = this.mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // While no proxy is set, a click on this view does nothing.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.openMyWallet();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.talmefen.app.personal.ui.BalanceActivity.BalanceNavigator clickProxy = this.mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.openBindCardOrPromotion();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.talmefen.app.personal.ui.BalanceActivity.BalanceNavigator clickProxy = this.mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.openPreCardDetail();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
