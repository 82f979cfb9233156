/*
 * Binds the sale promotion screen's layout to a PayClickHandler presenter. The constructor takes
 * the views found by mapBindings and creates three ClickDispatcher listeners with source ids 1 to
 * 3, the values _internalCallbackOnClick switches on. It then calls invalidateAll, so the first
 * executeBindings pass attaches the listeners. That pass attaches them only when bit 0x2 of
 * mDirtyFlags is set. The presenter field is read when a click is handled, so setPresenter only
 * stores it and sets bit 0x1, and the listeners already in place reach the new presenter.
 * mDirtyFlags is the state shared by the setters and executeBindings, read and written under the
 * binding's own lock.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class ActivitySalePromotionOneBindingImpl extends ActivitySalePromotionOneBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listener callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    static {
        includedLayouts = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag; slots 4 to 10 are filled this way, and slots 0 to 3 are the tagged views,
        // 11 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.bottom_pay_wrapper, 5);
        sViewsWithIds.put(R.id.pay_way_wrapper, 6);
        sViewsWithIds.put(R.id.cb_wechat, 7);
        sViewsWithIds.put(R.id.cb_ali, 8);
        sViewsWithIds.put(R.id.top_img, 9);
        sViewsWithIds.put(R.id.detail_img, 10);
    }
    // bit 0: presenter changed, bit 1: click listeners need binding
    public long mDirtyFlags = -1L;

    public ActivitySalePromotionOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an 11-slot array, indexed by each
        // view's binding tag or by its entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }

    public ActivitySalePromotionOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields the binding tracks, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (com.talmefen.app.widget.topbar.TopBar) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (com.talmefen.app.widget.LoadingButton) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
        );
        // Clearing the tags removes the binding markers mapBindings used to find these tagged
        // views.
        this.bannerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        this.bottomLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        // Replaces the initial -1 with 0x2 and schedules a pass, so the first executeBindings
        // attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 matters to executeBindings, so a full invalidation just needs that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x1 from setPresenter, counts as pending until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the presenter; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setPresenter((com.talmefen.app.promotion.ui.SalePromotionOneActivity.PayClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.talmefen.app.promotion.ui.SalePromotionOneActivity.PayClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x1 alone does not make executeBindings re-attach listeners; the next click
            // simply reads the new presenter.
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 so observers of this binding see the presenter change.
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
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so this block runs; a later
        // setPresenter leaves 0x1, 0x1 & 0x2 is 0, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bannerLayout.setOnClickListener(mCallback3);
            this.confirmButton.setOnClickListener(mCallback1);
            this.bottomLayout.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 1 comes from mCallback1 on confirmButton; with no presenter set the click does
            // nothing, as in each case below.
            case 1: {
                // localize variables for thread safety
                com.talmefen.app.promotion.ui.SalePromotionOneActivity.PayClickHandler presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.submitPay();
                }
                break;
            }
            // Id 2 comes from mCallback2 on bottomLayout.
            case 2: {
                // localize variables for thread safety
                com.talmefen.app.promotion.ui.SalePromotionOneActivity.PayClickHandler presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.selectWechatPay();
                }
                break;
            }
            // Id 3 comes from mCallback3 on bannerLayout.
            case 3: {
                // localize variables for thread safety
                com.talmefen.app.promotion.ui.SalePromotionOneActivity.PayClickHandler presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.selectAliPay();
                }
                break;
            }
        }
    }

}
