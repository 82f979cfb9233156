/*
 * Wires three bottom-bar tabs to a tab-switching presenter. The constructor resolves views from a
 * 6-slot array and makes one ClickDispatcher per tab; the first executeBindings attaches them, and
 * each click reaches _internalCallbackOnClick, which calls the presenter method for that tab's id.
 * No observable fields are tracked, so after the first pass a rebind changes nothing.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class ActivityMainBindingImpl extends ActivityMainBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The content container and bottom bar are found by id into slots 4 and 5; the constructor
        // reads slots 1 to 3 as the tabs and slot 0 as the ConstraintLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_fragment, 4);
        sViewsWithIds.put(R.id.conner_bar, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener firstTabClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondTabClickListener;
    @Nullable
    public final android.view.View.OnClickListener thirdTabClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false. Casts: slot
        // 5 becomes rootLayout, 4 contentFragment, 3 firstTab, 1 secondTab and 2 thirdTab.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.talmefen.app.widget.HomeBottomBarItemCustomView) bindings[3]
            , (com.talmefen.app.widget.HomeBottomBarItemCustomView) bindings[1]
            , (com.talmefen.app.widget.HomeBottomBarItemCustomView) bindings[2]
            );
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        this.thirdTab.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // listeners
        firstTabClickListener = new ClickDispatcher(this, 3);
        secondTabClickListener = new ClickDispatcher(this, 1);
        thirdTabClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what causes the listeners
                // to be attached.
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
        // Only id 1, the presenter, is accepted; any other id returns false.
        if (1 == variableId) {
            setPresenter((com.talmefen.app.main.MainActivity.TabSwitcher) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.talmefen.app.main.MainActivity.TabSwitcher Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the requested rebind attaches nothing
            // new; the presenter takes effect because the click handler reads mPresenter on each
            // click.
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
        // Listeners are attached only in a pass carrying the invalidate-all bit, that is the first
        // pass after construction or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstTab.setOnClickListener(firstTabClickListener);
            this.secondTab.setOnClickListener(secondTabClickListener);
            this.thirdTab.setOnClickListener(thirdTabClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talmefen.app.main.MainActivity.TabSwitcher presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter makes every case a no-op, and an id outside 1 to 3 matches no case.
        switch(sourceId) {
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.selectPersonal()
                    presenter.selectPersonal();
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.selectHome()
                    presenter.selectHome();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.selectChat()
                    presenter.selectChat();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
