/*
 * Binds the home screen layout and routes taps on six of its views to a
 * ProHomeFragment.ProxyClick. mapBindings fills 26 slots. Slot 0 is the SmartRefreshLayout root
 * and slots 1 to 6 hold the clickable views; slots 7 to 25 come from sViewsWithIds. In the
 * constructor each clickable view gets a ClickDispatcher tagged with its own id. executeBindings
 * attaches these once, when flag 0x2 is set. At click time _internalCallbackOnClick reads the
 * current mProxyClick, so replacing the handler through setProxyClick or setVariable takes effect
 * without reattaching listeners. Both flags live in mDirtyFlags under synchronized(this).
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;
import com.talmefen.app.home.ProHomeFragment;

import callback.ClickDispatcher;

public class FragmentHomeProBindingImpl extends FragmentHomeProBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 7 because slots 0 to 6 hold the root and the six clickable views,
        // which are found through their tags rather than by id.
        sViewsWithIds.put(R.id.out_scroll_view, 7);
        sViewsWithIds.put(R.id.home_page_status_bar_view, 8);
        sViewsWithIds.put(R.id.home_page_top_logo, 9);
        sViewsWithIds.put(R.id.home_page_top_app_name, 10);
        sViewsWithIds.put(R.id.home_page_top_app_slogan, 11);
        sViewsWithIds.put(R.id.home_page_top_time, 12);
        sViewsWithIds.put(R.id.home_page_no_card_img, 13);
        sViewsWithIds.put(R.id.home_page_flow_vp, 14);
        sViewsWithIds.put(R.id.home_page_vp_indicator, 15);
        sViewsWithIds.put(R.id.home_page_card_type_point, 16);
        sViewsWithIds.put(R.id.home_page_card_type, 17);
        sViewsWithIds.put(R.id.real_name_state, 18);
        sViewsWithIds.put(R.id.home_page_bottom_wrapper, 19);
        sViewsWithIds.put(R.id.home_page_bottom_pre_card_flag, 20);
        sViewsWithIds.put(R.id.home_page_bottom_space, 21);
        sViewsWithIds.put(R.id.home_page_card_num, 22);
        sViewsWithIds.put(R.id.home_page_copy_card_num, 23);
        sViewsWithIds.put(R.id.home_page_copy_card_num_line, 24);
        sViewsWithIds.put(R.id.home_page_switch_card, 25);
    }

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentHomeProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six is the highest slot, 25, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public FragmentHomeProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The root is the
        // SmartRefreshLayout in slot 0, passed near the end, and each cast must match the declared
        // type at that position.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (com.talmefen.app.widget.PreCardView) bindings[20]
                , (android.view.View) bindings[21]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[24]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (com.talmefen.app.widget.ProHomeIndicator) bindings[15]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (com.talmefen.app.widget.CheckTouchNestedScrollView) bindings[7]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the tags on the seven tagged views, the six clickable ones and the refresh root,
        // after mapping has used them to find the views.
        this.homePageImage.setTag(null);
        this.homePageSecondText.setTag(null);
        this.homePageButton.setTag(null);
        this.homePageFirstLayout.setTag(null);
        this.homePageFirstText.setTag(null);
        this.homePageSecondLayout.setTag(null);
        this.homePageRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);

        // This must come after the listeners exist, because the flag it sets makes the next
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 0x2 is set, not the proxyClick flag 0x1, because the first pass just needs
            // to attach the listeners.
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
            // The cast throws ClassCastException if id 1 carries any object other than a
            // ProxyClick or null.
            setProxyClick((com.talmefen.app.home.ProHomeFragment.ProxyClick) variable);
        } else {
            // Any id other than 1 is refused by returning false, and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable ProHomeFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized (this) {
            // Marks proxyClick dirty and then requests a rebind. For example, starting from flags
            // 0, this gives 0x1. executeBindings finds 0x1 & 0x2 equal to zero and leaves the
            // listeners alone, and later taps read the new handler.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of property 1 are told
        // the handler changed.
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
            // Copying then clearing under the lock means a setProxyClick call made while views are
            // being updated sets fresh flags and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. The mapping is firstText to 1,
        // secondText to 2, firstLayout to 3, secondLayout to 4, button to 5 and image to 6.
        if ((dirtyFlags & 0x2L) != 0) {
            this.homePageImage.setOnClickListener(mCallback6);
            this.homePageSecondText.setOnClickListener(mCallback2);
            this.homePageFirstLayout.setOnClickListener(mCallback3);
            this.homePageFirstText.setOnClickListener(mCallback1);
            this.homePageSecondLayout.setOnClickListener(mCallback4);
            this.homePageButton.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0) {
        // Listener Dispatch
        switch (mSourceId) {

            case 1: {
                // Reads the field once into a local, so the null check and the call use the same
                // handler even if setProxyClick runs meanwhile. With no handler set, the tap does
                // nothing.
                com.talmefen.app.home.ProHomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.onTrafficRecordClick();
                }
                break;
            }
            case 2: {
                com.talmefen.app.home.ProHomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.goAddCard();
                }
                break;
            }
            case 3: {
                com.talmefen.app.home.ProHomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.onCopyIccidClick();
                }
                break;
            }
            case 4: {
                com.talmefen.app.home.ProHomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.onChangeCardClick();
                }
                break;
            }
            case 5: {
                com.talmefen.app.home.ProHomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.onBuyFlowClick();
                }
                break;
            }
            case 6: {
                com.talmefen.app.home.ProHomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.onPromotionClick();
                }
                break;
            }
            // An id outside 1 to 6 is ignored.
            default:
                break;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null
        flag mapping end*/
}
