/*
 * Binds the promotion purchase screen and routes clicks from three views to a
 * CommonPromotionActivity.PayChannelHandler. Each of the three ClickDispatchers carries its own
 * source id, and _internalCallbackOnClick switches on that id to choose the handler method.
 * Listeners are attached only when the full-rebind flag is set, which the constructor does through
 * invalidateAll. setHandler only records the handler, because the click path reads mHandler at the
 * moment of the click.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.promotion.ui.CommonPromotionActivity;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

import callback.ClickDispatcher;

public class ActivityCommonPromotionBindingImpl extends ActivityCommonPromotionBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 4 to 10. Slots 0 to 3 (root, pay button, pay option row, coupon row)
        // are read directly by the constructor.
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.bottom_pay_wrapper, 5);
        sViewsWithIds.put(R.id.uv_top_img, 6);
        sViewsWithIds.put(R.id.promotion_list, 7);
        sViewsWithIds.put(R.id.pay_way_wrapper, 8);
        sViewsWithIds.put(R.id.cb_wechat, 9);
        sViewsWithIds.put(R.id.cb_ali, 10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener payOptionCallback;
    @Nullable
    public final View.OnClickListener couponCallback;
    @Nullable
    public final View.OnClickListener payCallback;

    public ActivityCommonPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array for slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityCommonPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order. For example, the coupon row is slot 3 and comes
        // first, while the bottom pay bar is slot 5 and comes second.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (TopBar) bindings[4]
            , (LoadingButton) bindings[1]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[2]
            );
        // Clears binding tags on the root and on the three views that receive click listeners.
        this.couponRow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payButton.setTag(null);
        this.payOptionRow.setTag(null);
        setRootTag(root);
        // Source ids are 2 for the pay option row, 3 for the coupon row and 1 for the pay button.
        // The switch in _internalCallbackOnClick depends on these numbers, so both places must
        // change together.
        payOptionCallback = new ClickDispatcher(this, 2);
        couponCallback = new ClickDispatcher(this, 3);
        payCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; it makes executeBindings attach all three
                // listeners.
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
            // Id 1 is the only variable. Other ids return false, and a value that is not a
            // PayChannelHandler throws ClassCastException.
            if (1 == variableId) {
                setHandler((CommonPromotionActivity.PayChannelHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable CommonPromotionActivity.PayChannelHandler Handler) {
        this.mHandler = Handler;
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
            // Reading and clearing under one lock keeps a 0x1 bit set by a concurrent setHandler
            // from being lost.
            mDirtyFlags = 0;
        }
        // All three listeners are attached together and only on full rebind. A later setHandler
        // sets just 0x1 and leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.couponRow.setOnClickListener(couponCallback);
            this.payButton.setOnClickListener(payCallback);
            this.payOptionRow.setOnClickListener(payOptionCallback);
        }
    }

    // sourceId is the id given to each ClickDispatcher in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Per the constructor's ids, a click on the pay option row calls selectAli, the coupon row
        // calls selectWechat and the pay button calls submitPay. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // Each case copies mHandler into a local before the null check. When no handler is
                // set, the click is dropped.
                CommonPromotionActivity.PayChannelHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectAli();
                }
                break;
            }
            case 3: {
                CommonPromotionActivity.PayChannelHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectWechat();
                }
                break;
            }
            case 1: {
                CommonPromotionActivity.PayChannelHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.submitPay();
                }
                break;
            }
        }
    }
    // Dirty flags: 0x1L = handler changed, 0x2L = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
