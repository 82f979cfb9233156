/*
 * Connects the pre-card payment screen to a PayClickHandler. The constructor maps thirty view
 * slots, gives the base class its views, clears the tags of fourteen views, and creates thirteen
 * ClickDispatcher listeners. Each listener is built with an id from 1 to 13 that names a case in
 * _internalCallbackOnClick. A full rebind in executeBindings attaches one listener to each of
 * thirteen views. Later, each tap reads mClickHandler at that moment and calls the matching
 * handler method. Several ids lead to the same method, so a payment row and its checkbox act
 * alike.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class ActivityPreCardPayBindingImpl extends ActivityPreCardPayBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 29 go to views looked up by resource id. The constructor reads them back out
        // of the bindings array by these same numbers.
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.pre_card_pay_scroll_view, 15);
        sViewsWithIds.put(R.id.package_name, 16);
        sViewsWithIds.put(R.id.package_type, 17);
        sViewsWithIds.put(R.id.package_type_tip, 18);
        sViewsWithIds.put(R.id.package_time, 19);
        sViewsWithIds.put(R.id.package_money, 20);
        sViewsWithIds.put(R.id.ll_amountList, 21);
        sViewsWithIds.put(R.id.voucher_list, 22);
        sViewsWithIds.put(R.id.ll_balance, 23);
        sViewsWithIds.put(R.id.tv_balance, 24);
        sViewsWithIds.put(R.id.coupon_num, 25);
        sViewsWithIds.put(R.id.more_coupon_iv, 26);
        sViewsWithIds.put(R.id.more_pay_ll, 27);
        sViewsWithIds.put(R.id.ll_service_agree, 28);
        sViewsWithIds.put(R.id.cb_agree_agreement, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, kept in this class rather than the base class; it carries listener id 1.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    // bit 0: clickHandler changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ActivityPreCardPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: 0 to 13 for the remaining views, and 14 to 29 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityPreCardPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes twenty-eight views in its own parameter order, so the slot numbers
        // here do not follow that order. Slots 0 and 1 stay in this class as mboundView0 and
        // mboundView1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (com.talmefen.app.widget.LoadingButton) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags used to find these fourteen views during mapping, leaving each view's
        // tag free.
        this.aliPayLayout.setTag(null);
        this.balanceLayout.setTag(null);
        this.balanceTipIV.setTag(null);
        this.isAliPayCB.setTag(null);
        this.isBalancelCB.setTag(null);
        this.isWechatCB.setTag(null);
        this.payAmountNumber.setTag(null);
        this.couponLayout.setTag(null);
        this.submitButton.setTag(null);
        // Slot 0 is the root LinearLayout; its tag is cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.serviceAgreementTV.setTag(null);
        this.privacyAgreementTV.setTag(null);
        this.wechatPayLayout.setTag(null);
        // Tags the root so the binding can be found from it later.
        setRootTag(root);
        // listeners
        mCallback26 = new ClickDispatcher(this, 8);
        mCallback28 = new ClickDispatcher(this, 10);
        mCallback25 = new ClickDispatcher(this, 7);
        mCallback30 = new ClickDispatcher(this, 12);
        mCallback24 = new ClickDispatcher(this, 6);
        mCallback22 = new ClickDispatcher(this, 4);
        mCallback20 = new ClickDispatcher(this, 2);
        mCallback31 = new ClickDispatcher(this, 13);
        mCallback29 = new ClickDispatcher(this, 11);
        mCallback23 = new ClickDispatcher(this, 5);
        mCallback27 = new ClickDispatcher(this, 9);
        mCallback19 = new ClickDispatcher(this, 1);
        mCallback21 = new ClickDispatcher(this, 3);
        // Sets the full-rebind bit, so the first bind attaches all thirteen listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; 0x2 alone is what executeBindings needs to
                // attach listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setClickHandler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler. Any other id is refused with false.
        if (1 == variableId) {
            setClickHandler((com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler ClickHandler) {
        // Listeners read mClickHandler at click time, so a new handler applies from the next tap.
        // The 0x1 bit set here does not pass the 0x2 test in executeBindings, so that bind
        // reattaches nothing.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged(1) tells any registered observers of this binding that variable 1
        // changed; requestRebind then schedules executeBindings.
        super.requestRebind();
    }


    /**
     * No observed fields were declared to the base class, so no field change is ever handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. Bits set by a setter that runs during
        // the bind are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are fixed objects that need no refresh when the handler changes, so they are
        // attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairs by listener id: aliPayLayout 9, balanceLayout 3, balanceTipIV 4, isAliPayCB
            // 10, isBalancelCB 5, isWechatCB 8, payAmountNumber 2, couponLayout 6, submitButton
            // 13, mboundView1 1, serviceAgreementTV 11, privacyAgreementTV 12, wechatPayLayout 7.
            this.aliPayLayout.setOnClickListener(mCallback27);
            this.balanceLayout.setOnClickListener(mCallback21);
            this.balanceTipIV.setOnClickListener(mCallback22);
            this.isAliPayCB.setOnClickListener(mCallback28);
            this.isBalancelCB.setOnClickListener(mCallback23);
            this.isWechatCB.setOnClickListener(mCallback26);
            this.payAmountNumber.setOnClickListener(mCallback20);
            this.couponLayout.setOnClickListener(mCallback24);
            this.submitButton.setOnClickListener(mCallback31);
            this.mboundView1.setOnClickListener(mCallback19);
            this.serviceAgreementTV.setOnClickListener(mCallback29);
            this.privacyAgreementTV.setOnClickListener(mCallback30);
            this.wechatPayLayout.setOnClickListener(mCallback25);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 13 match no case, and the tap is ignored. Inside each case, a null
        // handler also makes the tap do nothing.
        switch(sourceId) {
            // Example: tapping mboundView1 fires mCallback19, built with id 1, so this case runs
            // and calls showChargeInfo if a handler is set.
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler clickHandler = mClickHandler;



                // A single read of mClickHandler into a local keeps the null test and the call on
                // the same reference, even if setClickHandler runs meanwhile.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.showChargeInfo();
                }
                break;
            }
            // Id 2 comes from payAmountNumber.
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.showPreCardToast();
                }
                break;
            }
            // Id 3 is the balance row; its checkbox, id 5, reaches the same selectBalancePay call.
            case 3: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.selectBalancePay();
                }
                break;
            }
            // Id 4 comes from balanceTipIV.
            case 4: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.showToastDialog();
                }
                break;
            }
            // Id 5 is isBalancelCB, the checkbox twin of case 3.
            case 5: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.selectBalancePay();
                }
                break;
            }
            // Id 6 comes from couponLayout.
            case 6: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.showCouponDialog();
                }
                break;
            }
            // Id 7 is the WeChat row, wechatPayLayout; id 8, isWechatCB, calls the same
            // selectWechatPay.
            case 7: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.selectWechatPay();
                }
                break;
            }
            // Id 8 is isWechatCB, the checkbox twin of case 7.
            case 8: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.selectWechatPay();
                }
                break;
            }
            // Id 9 is aliPayLayout; id 10, isAliPayCB, repeats the same selectAliPay call.
            case 9: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.selectAliPay();
                }
                break;
            }
            // Id 10 is isAliPayCB, the checkbox twin of case 9.
            case 10: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.selectAliPay();
                }
                break;
            }
            // Id 11 comes from serviceAgreementTV.
            case 11: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.openPayAgreement();
                }
                break;
            }
            // Id 12 comes from privacyAgreementTV.
            case 12: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.openSupplementaryAgreement();
                }
                break;
            }
            // Id 13 comes from submitButton, the only id that reaches onPayClick.
            case 13: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.talmefen.app.home.ui.PreCardPayActivity.PayClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onPayClick();
                }
                break;
            }
        }
    }
}
