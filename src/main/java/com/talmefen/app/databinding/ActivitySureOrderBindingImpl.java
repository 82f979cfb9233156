/*
 * Binds the sure-order layout's 30 view slots to fields and routes fourteen click sources to one
 * ClickActions object. The constructor maps the views, clears their tags, builds a ClickDispatcher
 * for each clickable view and ends with invalidateAll. That leads to one executeBindings pass that
 * attaches every listener. Each dispatcher carries this handler and a numeric id, and
 * _internalCallbackOnClick switches on that id to pick a ClickActions method. mDirtyFlags is read
 * and written only under a lock on this, in the setters, hasPendingBindings and executeBindings. A
 * click does nothing while no ClickActions is set.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class ActivitySureOrderBindingImpl extends ActivitySureOrderBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 15);
        sViewsWithIds.put(R.id.order_scroll_view, 16);
        sViewsWithIds.put(R.id.package_name, 17);
        sViewsWithIds.put(R.id.package_type_tip, 18);
        sViewsWithIds.put(R.id.package_time, 19);
        sViewsWithIds.put(R.id.package_money, 20);
        sViewsWithIds.put(R.id.tv_coupon_select, 21);
        sViewsWithIds.put(R.id.tv_notice, 22);
        sViewsWithIds.put(R.id.auto_order, 23);
        sViewsWithIds.put(R.id.tv_balance, 24);
        sViewsWithIds.put(R.id.more_pay_ll, 25);
        sViewsWithIds.put(R.id.ll_service_agree, 26);
        sViewsWithIds.put(R.id.cb_agree_agreement, 27);
        sViewsWithIds.put(R.id.pay_money, 28);
        sViewsWithIds.put(R.id.pay_money_ori, 29);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout couponSelectLayout;
    @NonNull
    public final android.widget.ImageView autoTipIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener noticeDialogListener;
    @Nullable
    public final android.view.View.OnClickListener tipsDialogListener;
    @Nullable
    public final android.view.View.OnClickListener supplementListener;
    @Nullable
    public final android.view.View.OnClickListener aliPayListener;
    @Nullable
    public final android.view.View.OnClickListener wechatPayListener;
    @Nullable
    public final android.view.View.OnClickListener autoTipListener;
    @Nullable
    public final android.view.View.OnClickListener balancePayListener;
    @Nullable
    public final android.view.View.OnClickListener submitListener;
    @Nullable
    public final android.view.View.OnClickListener autoOrderListener;
    @Nullable
    public final android.view.View.OnClickListener aliPayCheckListener;
    @Nullable
    public final android.view.View.OnClickListener couponListener;
    @Nullable
    public final android.view.View.OnClickListener wechatPayCheckListener;
    @Nullable
    public final android.view.View.OnClickListener balancePayCheckListener;
    @Nullable
    public final android.view.View.OnClickListener preCardListener;

    public ActivitySureOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: one more than the highest index, 29, that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivitySureOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.talmefen.app.widget.LoadingButton) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (com.talmefen.app.widget.DrawLineTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the tag on each view that later gets a listener, and on the root below, so none
        // keeps a tag once it is held in a field.
        this.aliPayLayout.setTag(null);
        this.balancePayLayout.setTag(null);
        this.preCardIcon.setTag(null);
        this.aliPayCheckBox.setTag(null);
        this.balancePayCheckBox.setTag(null);
        this.wechatPayCheckBox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponSelectLayout = (android.widget.LinearLayout) bindings[2];
        this.couponSelectLayout.setTag(null);
        this.autoTipIcon = (android.widget.ImageView) bindings[5];
        this.autoTipIcon.setTag(null);
        this.submitButton.setTag(null);
        this.noticeLayout.setTag(null);
        this.promotionLayout.setTag(null);
        this.tipsText.setTag(null);
        this.supplementText.setTag(null);
        this.wechatPayLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        this.setRootTag(root);
        // listeners
        this.noticeDialogListener = new ClickDispatcher(this, 3);
        this.tipsDialogListener = new ClickDispatcher(this, 1);
        this.supplementListener = new ClickDispatcher(this, 13);
        this.aliPayListener = new ClickDispatcher(this, 11);
        this.wechatPayListener = new ClickDispatcher(this, 9);
        this.autoTipListener = new ClickDispatcher(this, 5);
        this.balancePayListener = new ClickDispatcher(this, 6);
        this.submitListener = new ClickDispatcher(this, 14);
        this.autoOrderListener = new ClickDispatcher(this, 4);
        this.aliPayCheckListener = new ClickDispatcher(this, 12);
        this.couponListener = new ClickDispatcher(this, 2);
        this.wechatPayCheckListener = new ClickDispatcher(this, 10);
        this.balancePayCheckListener = new ClickDispatcher(this, 8);
        this.preCardListener = new ClickDispatcher(this, 7);
        // Must come last. It replaces the all-ones start value of mDirtyFlags with 0x2 and asks
        // for the pass that attaches the listeners made just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 is dropped here. Nothing is lost, since
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout takes, and a value that is not a ClickActions
        // throws ClassCastException in the cast. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setClickActions((com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickActions(@Nullable com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions ClickActions) {
        // Stored before the flag is set. Clicks read this field directly, so new actions take
        // effect at once, even before the rebind runs.
        this.mClickActions = ClickActions;
        synchronized(this) {
            // Bit 0x1 marks the actions as changed. executeBindings checks only 0x2, so this bit
            // alone updates no view.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 1 has changed; after that, a
        // rebind is requested.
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
            // Copies the flags and clears them under the lock. A setter that runs during the pass
            // then marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. The listener objects never change, so attaching them once
        // is enough.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.aliPayLayout.setOnClickListener(this.aliPayListener);
                    this.balancePayLayout.setOnClickListener(this.balancePayListener);
                    this.preCardIcon.setOnClickListener(this.preCardListener);
                    this.aliPayCheckBox.setOnClickListener(this.aliPayCheckListener);
                    this.balancePayCheckBox.setOnClickListener(this.balancePayCheckListener);
                    this.wechatPayCheckBox.setOnClickListener(this.wechatPayCheckListener);
                    this.couponSelectLayout.setOnClickListener(this.couponListener);
                    this.autoTipIcon.setOnClickListener(this.autoTipListener);
                    this.submitButton.setOnClickListener(this.submitListener);
                    this.noticeLayout.setOnClickListener(this.noticeDialogListener);
                    this.promotionLayout.setOnClickListener(this.autoOrderListener);
                    this.tipsText.setOnClickListener(this.tipsDialogListener);
                    this.supplementText.setOnClickListener(this.supplementListener);
                    this.wechatPayLayout.setOnClickListener(this.wechatPayListener);
        }
    }
    // callback impls
        @Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// An id outside 1 to 14 matches no case, so that click is dropped.
		switch(sourceId) {
			// Id 1 comes from tipsText. Each case copies mClickActions into a local once, so the
			// null check and the call see the same object even if the field changes in between.
			case 1: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.showTips();
				}
				break;
			}
			// Id 2 comes from couponSelectLayout.
			case 2: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.selectCoupon();
				}
				break;
			}
			// Id 3 comes from noticeLayout.
			case 3: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.showNotice();
				}
				break;
			}
			// Id 4 comes from promotionLayout, not from the autoOrder image.
			case 4: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.showAutoOrder();
				}
				break;
			}
			// Id 5 comes from autoTipIcon.
			case 5: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.showAutoTip();
				}
				break;
			}
			// Id 6 comes from balancePayLayout. Id 8, from the check box, runs the same action.
			case 6: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.selectBalancePay();
				}
				break;
			}
			// Id 7 comes from preCardIcon.
			case 7: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.showPreCard();
				}
				break;
			}
			// Id 8 comes from balancePayCheckBox, so a tap on the box and a tap on its row both
			// reach selectBalancePay.
			case 8: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.selectBalancePay();
				}
				break;
			}
			// Id 9 comes from wechatPayLayout and shares its action with id 10.
			case 9: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.selectWechatPay();
				}
				break;
			}
			// Id 10 comes from wechatPayCheckBox.
			case 10: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.selectWechatPay();
				}
				break;
			}
			// Id 11 comes from aliPayLayout and shares its action with id 12.
			case 11: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.selectAliPay();
				}
				break;
			}
			// Id 12 comes from aliPayCheckBox.
			case 12: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.selectAliPay();
				}
				break;
			}
			// Id 13 comes from supplementText.
			case 13: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.showSupplement();
				}
				break;
			}
			// Id 14 comes from submitButton.
			case 14: {
				// clickActions
				com.talmefen.app.promotion.ui.SureOrderActivity.ClickActions clickActions = mClickActions;
				// clickActions != null
				boolean clickActionsJavaLangObjectNull = false;



				clickActionsJavaLangObjectNull = (clickActions) != (null);
				if (clickActionsJavaLangObjectNull) {




					clickActions.submit();
				}
				break;
			}
		}
	}
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickActions
        flag 1 (0x2L): null
    flag mapping end*/
}
