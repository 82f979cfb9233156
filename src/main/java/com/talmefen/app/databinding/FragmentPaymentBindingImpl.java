/*
 * Binds the payment layout's views to click handling. The constructor takes 17 views from the
 * inflated tree through mapBindings, clears their binding tags and builds eight ClickDispatcher
 * listeners, each with a numeric id. invalidateAll then schedules a pass in which executeBindings
 * attaches those listeners. A click comes back through _internalCallbackOnClick, which switches on
 * the id and calls whichever PaymentFragment.ClickHandler is in mCallback at that moment.
 * mDirtyFlags, guarded by synchronizing on this instance, is the state the setters and the binding
 * pass share.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slots (9–16) in the bindings
        // array; mapBindings fills the other slots from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_scroll_view, 9);
        sViewsWithIds.put(R.id.package_name, 10);
        sViewsWithIds.put(R.id.package_type, 11);
        sViewsWithIds.put(R.id.package_type_tip, 12);
        sViewsWithIds.put(R.id.package_time, 13);
        sViewsWithIds.put(R.id.package_money, 14);
        sViewsWithIds.put(R.id.tv_balance, 15);
        sViewsWithIds.put(R.id.more_pay_ll, 16);
    }
    // views
    @NonNull
    public final android.widget.TextView tipText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onSubmitClick;
    /**
     * Every listener field holds a ClickDispatcher whose id picks the branch of
     * _internalCallbackOnClick; for example, onPayClick carries 6, which calls selectAliPay.
     */
    @Nullable
    public final android.view.View.OnClickListener onPayClick;
    @Nullable
    public final android.view.View.OnClickListener onCardClick;
    @Nullable
    public final android.view.View.OnClickListener onBackClick;
    @Nullable
    public final android.view.View.OnClickListener onTipClick;
    @Nullable
    public final android.view.View.OnClickListener onRecordClick;
    @Nullable
    public final android.view.View.OnClickListener onHelpClick;
    @Nullable
    public final android.view.View.OnClickListener onAgreeClick;

    /**
     * mapBindings walks root and fills a 17-element array (slots 0–16), which the three-argument
     * constructor casts into typed views.
     */
    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 16 cast slots to the base constructor in its parameter order and keeps slot 1 here as
     * tipText; a view of another type at any slot throws ClassCastException. The 0 is the number
     * of observable local fields, so onFieldChange has nothing to track.
     */
    public FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[5]
                , (com.talmefen.app.widget.LoadingButton) bindings[8]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[4]
        );
        // Clears the binding tags that mapBindings matched on, so these views' tags no longer hold
        // binding data.
        this.payButton.setTag(null);
        this.agreeBox.setTag(null);
        this.tipBox.setTag(null);
        this.cardBox.setTag(null);
        this.recordView.setTag(null);
        this.submitButton.setTag(null);
        this.tipText = (android.widget.TextView) bindings[1];
        this.tipText.setTag(null);
        this.balanceLayout.setTag(null);
        this.helpView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        onSubmitClick = new ClickDispatcher(this, 8);
        onPayClick = new ClickDispatcher(this, 6);
        onCardClick = new ClickDispatcher(this, 3);
        onBackClick = new ClickDispatcher(this, 1);
        onTipClick = new ClickDispatcher(this, 7);
        onRecordClick = new ClickDispatcher(this, 5);
        onHelpClick = new ClickDispatcher(this, 4);
        onAgreeClick = new ClickDispatcher(this, 2);
        // Called last, after every listener exists, so the first pass attaches non-null listeners;
        // it also replaces the all-ones start value of mDirtyFlags, which was assigned right after
        // the super call.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, the only bit executeBindings tests, so the next pass
     * reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including a lone 0x1 left by setCallback.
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
     * Only id 1 is accepted and cast to PaymentFragment.ClickHandler, so an object of another type
     * throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((com.talmefen.app.home.ui.PaymentFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The dispatchers read mCallback at click time, so a new or null handler takes effect on the
     * next click without reattaching listeners. The 0x1 bit and the rebind request lead to a pass
     * that skips the listener block.
     */
    @Override
    public void setCallback(@Nullable com.talmefen.app.home.ui.PaymentFragment.ClickHandler Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one synchronized step, so a setter that runs during the pass
     * sets bits for the next pass instead of having them wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2 and all eight listeners are attached;
        // after setCallback alone they are 0x1 and this block does not run.
        if ((dirtyFlags & 0x2L) != 0) {
            this.payButton.setOnClickListener(this.onPayClick);
            this.agreeBox.setOnClickListener(this.onAgreeClick);
            this.tipBox.setOnClickListener(this.onTipClick);
            this.cardBox.setOnClickListener(this.onCardClick);
            this.recordView.setOnClickListener(this.onRecordClick);
            this.submitButton.setOnClickListener(this.onSubmitClick);
            // tipText gets onBackClick (id 1), which calls showTipsDialog.
            this.tipText.setOnClickListener(this.onBackClick);
            this.helpView.setOnClickListener(this.onHelpClick);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int retVal, View ClickCallbackArg_0) {
        // retVal is the id the dispatcher was built with, and ids outside 1–8 do nothing. Each
        // branch reads mCallback once into a local, so the check and the call use the same
        // reference, and a null handler turns the click into a no-op.
        switch(retVal) {
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.home.ui.PaymentFragment.ClickHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.showTipsDialog();
                }
                break;
            }
            // Ids 2 and 3 (agreeBox's onAgreeClick and cardBox's onCardClick) both call
            // selectBalancePay.
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.home.ui.PaymentFragment.ClickHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.selectBalancePay();
                }
                break;
            }
            case 3: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.home.ui.PaymentFragment.ClickHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.selectBalancePay();
                }
                break;
            }
            // Ids 4 and 5 (helpView and recordView) both call selectWechatPay.
            case 4: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.home.ui.PaymentFragment.ClickHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.selectWechatPay();
                }
                break;
            }
            case 5: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.home.ui.PaymentFragment.ClickHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.selectWechatPay();
                }
                break;
            }
            // Ids 6 and 7 (payButton and tipBox) both call selectAliPay.
            case 6: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.home.ui.PaymentFragment.ClickHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.selectAliPay();
                }
                break;
            }
            case 7: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.home.ui.PaymentFragment.ClickHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.selectAliPay();
                }
                break;
            }
            // Id 8 comes from submitButton's onSubmitClick and is the only path to pay().
            case 8: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.talmefen.app.home.ui.PaymentFragment.ClickHandler callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.pay();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
