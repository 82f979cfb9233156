/*
 * Implements the pre-card detail binding, whose layout includes activity_pre_card_top inside a
 * RelativeLayout. The only value flowing through it is the CardClickHandler: setClickHandler
 * stores it and requests a rebind. executeBindings then passes it on to the included binding and
 * runs that binding's own pending work. Invalidation, pending checks and the lifecycle owner are
 * all forwarded to the included binding, so the parent and child rebind together.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talmefen.app.R;

public class ActivityPreCardDetailBindingImpl extends ActivityPreCardDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots in all. setIncludes says that the view in slot 1 holds one include of
        // activity_pre_card_top, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"activity_pre_card_top"},
            new int[] {2},
            new int[] {R.layout.activity_pre_card_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final com.talmefen.app.databinding.ActivityPreCardTopBinding mboundView01;
    // bit 0: clickHandler changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ActivityPreCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the IncludedLayouts size: slots 0 to 7, with slots 3 to 7 holding the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPreCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.talmefen.app.widget.topbar.PureTopBar) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.talmefen.app.databinding.ActivityPreCardTopBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 is the same object given to the base class as preCardTop.
        this.mboundView01 = (com.talmefen.app.databinding.ActivityPreCardTopBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full rebind of the parent also marks every part of the included binding dirty.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware bindings inside it
        // follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((com.talmefen.app.personal.ui.PreCardDetailActivity.CardClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.talmefen.app.personal.ui.PreCardDetailActivity.CardClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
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
        com.talmefen.app.personal.ui.PreCardDetailActivity.CardClickHandler clickHandler = mClickHandler;

        // 0x3 takes both bits. After setClickHandler only 0x1 is set, and 0x1 & 0x3 is 1, so the
        // handler is pushed; after invalidateAll, 0x2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView01.setClickHandler(clickHandler);
        }
        // Runs the included binding's pending bindings directly, so the handler just pushed
        // reaches its views in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
}
