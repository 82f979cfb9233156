/*
 * Binds the home layout and routes six clickable views to a HomeFragment.ProxyClick handler. The
 * constructor maps an 18-slot array, passes sixteen views up and keeps a RelativeLayout and a
 * LinearLayout itself. It also creates one ClickDispatcher per source id, 1 to 6, each calling
 * back into _internalCallbackOnClick. The first executeBindings, triggered by the 0x2 bit from
 * invalidateAll, attaches those listeners. Later handler changes set only bit 0x1, which
 * executeBindings does not act on, because each click reads mProxyClick when it happens.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talmefen.app.R;
import com.talmefen.app.home.HomeFragment;
import com.talmefen.app.widget.CheckTouchNestedScrollView;
import com.talmefen.app.widget.FlowTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import callback.ClickDispatcher;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids here cover slots 7 to 17. Slots 0 to 6 are filled from binding tags instead, and
        // slots 1 to 6 hold the six click targets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.out_scroll_view, 7);
        sViewsWithIds.put(R.id.top_rl, 8);
        sViewsWithIds.put(R.id.flag_prestate, 9);
        sViewsWithIds.put(R.id.tv_cardnum, 10);
        sViewsWithIds.put(R.id.mid_ll, 11);
        sViewsWithIds.put(R.id.card_type_point, 12);
        sViewsWithIds.put(R.id.card_type, 13);
        sViewsWithIds.put(R.id.real_name_state, 14);
        sViewsWithIds.put(R.id.ll_content, 15);
        sViewsWithIds.put(R.id.home_vp_tab, 16);
        sViewsWithIds.put(R.id.home_data_vp, 17);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17, the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (ViewPager2) bindings[17]
            , (AppCompatImageView) bindings[4]
            , (SmartRefreshLayout) bindings[0]
            , (FlowTabLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[11]
            , (CheckTouchNestedScrollView) bindings[7]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            );
        // Each tagged view in slots 0 to 6 has its mapping tag cleared here after its slot is
        // read.
        this.appCompatImageView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.topLayout.setTag(null);
        this.cardTypeTextView.setTag(null);
        this.stateTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // The number passed to each ClickDispatcher is the sourceId that _internalCallbackOnClick
        // switches on. For example, mCallback4 goes on appCompatImageView and leads to
        // onPromotionClick.
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        // The listeners must exist before this call, because the first executeBindings it
        // schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind, and only that bit triggers listener attachment
                // in executeBindings.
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
        // Only variable id 1 is accepted. Any other id returns false and leaves the state
        // untouched.
        boolean variableSet = true;
        // variable id 1 is the proxyClick variable
        if (1 == variableId) {
            setProxyClick((HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable HomeFragment.ProxyClick ProxyClick) {
        // The handler is written before the lock is taken. Bit 0x1 then marks it as changed,
        // though executeBindings only acts on 0x2.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a bit set by setProxyClick during this
        // pass survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind. A pass after setProxyClick alone (dirtyFlags
        // 0x1) skips this block, but the dispatchers read mProxyClick on each click, so the new
        // handler is still used.
        if ((dirtyFlags & 0x2L) != 0) {
            this.appCompatImageView.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback6);
            this.topLayout.setOnClickListener(mCallback3);
            this.cardTypeTextView.setOnClickListener(mCallback5);
            this.stateTextView.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId maps to the handler as follows: 1 onCopyIccidClick (mboundView0), 2 onBuyClick
        // (stateTextView), 3 onTipsClick (topLayout), 4 onPromotionClick (appCompatImageView), 5
        // onChangeCardClick (cardTypeTextView), 6 onTrafficRecordClick (mboundView6). Any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // proxyClick
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                // The field is checked through the local copy, so a handler cleared by another
                // thread between the check and the call cannot cause a NullPointerException.
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.onCopyIccidClick();
                }
                break;
            }
            // The cases appear out of numeric order, which has no effect because each one ends in
            // break.
            case 5: {
                // localize variables for thread safety
                // proxyClick
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.onChangeCardClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // proxyClick
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.onTrafficRecordClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // proxyClick
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.onTipsClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // proxyClick
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.onPromotionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                HomeFragment.ProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.onBuyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
