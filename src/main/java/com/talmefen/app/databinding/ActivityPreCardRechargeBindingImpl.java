/*
 * Wires the pre-card recharge screen: mapBindings fills eleven slots, and the constructor hands
 * them to the superclass and creates one ClickDispatcher per clickable view. invalidateAll marks
 * bit 1, so the next executeBindings attaches those dispatchers. setPresenter marks only bit 0,
 * which executeBindings ignores. Each click therefore lands in _internalCallbackOnClick, which
 * reads the presenter at that moment and calls the matching action.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talmefen.app.R;

import callback.ClickDispatcher;

/**
 * Four tagged views dispatch clicks to PayActions through source ids 1 to 4: WeChat row, Alipay
 * row, about-balance text and pay button.
 */
public class ActivityPreCardRechargeBindingImpl extends ActivityPreCardRechargeBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listener callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    static {
        // There are no included layouts, so mapBindings has none to resolve.
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are tagged views; the views found by id take slots 5 to 10.
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.tv_iccid, 6);
        sViewsWithIds.put(R.id.tv_available_balance, 7);
        sViewsWithIds.put(R.id.money_list, 8);
        sViewsWithIds.put(R.id.cb_wechat, 9);
        sViewsWithIds.put(R.id.cb_ali, 10);
    }
    // bit 0: presenter changed, bit 1: click listeners need binding
    public long mDirtyFlags = -1L;

    public ActivityPreCardRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root, then slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }

    public ActivityPreCardRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.talmefen.app.widget.LoadingButton) bindings[4]
                , (com.talmefen.app.widget.topbar.TopBar) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[10]
        );
        // These four views are not listed in sViewsWithIds, so mapBindings found them by their
        // binding tags; the tags are cleared now that the views sit in their slots.
        this.wechatPay.setTag(null);
        this.aliPay.setTag(null);
        this.aboutBalance.setTag(null);
        this.goPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Each dispatcher passes its number back as sourceId, so 1 to 4 must match both the views
        // they are attached to in executeBindings and the cases of the switch.
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a pending bit 0 is dropped, which executeBindings does not
            // read anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Any object that is not a PayActions throws ClassCastException here; null is
            // accepted.
            setPresenter((com.talmefen.app.promotion.ui.PreCardRechargeActivity.PayActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.talmefen.app.promotion.ui.PreCardRechargeActivity.PayActions Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Listeners are not re-attached for a new presenter, because they already call through
            // _internalCallbackOnClick, which reads this field at click time.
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
        synchronized (this) {
            // Copy and clear under the lock, so bits set by another thread after this point wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so listeners are attached; a later setPresenter
        // alone leaves 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.wechatPay.setOnClickListener(mCallback1);
            this.aliPay.setOnClickListener(mCallback2);
            this.aboutBalance.setOnClickListener(mCallback3);
            this.goPay.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talmefen.app.promotion.ui.PreCardRechargeActivity.PayActions presenter = this.presenter;
        // Clicks before setPresenter, or after it is set to null, are ignored.
        if (presenter == null) {
            return;
        }
        // Any other sourceId matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                presenter.selectWechatPay();
                break;
            }
            case 2: {
                presenter.selectAliPay();
                break;
            }
            case 3: {
                presenter.showAboutBalance();
                break;
            }
            case 4: {
                presenter.pay();
                break;
            }
        }
    }
}
