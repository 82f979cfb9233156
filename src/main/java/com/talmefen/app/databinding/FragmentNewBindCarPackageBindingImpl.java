/*
 * Binds the layout for NewBindCarPackageFragment, mapping 21 slots of views and routing taps on
 * five of them to the fragment's click handler. Six views found through their binding tags land in
 * slots 0 to 5, and the fifteen views listed in sViewsWithIds fill slots 6 to 20. There are no
 * observables, so the only work executeBindings does is attach the five ClickDispatcher listeners
 * on a full rebind. Each tap then reaches _internalCallbackOnClick, which calls the handler stored
 * at that moment.
 */
package com.talmefen.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class FragmentNewBindCarPackageBindingImpl extends FragmentNewBindCarPackageBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // holder for one value field dirty flag per set.
    public long dirtyFlags = -1L;
    /**
     * These three views, in slots 2, 3 and 4, are the only ones stored here; the other mapped
     * views live in base class fields.
     */
    @NonNull
    public final android.widget.TextView walletTextView;
    @NonNull
    public final android.widget.LinearLayout nowPackageLayout;
    @NonNull
    public final android.widget.LinearLayout nextPackageLayout;
    /**
     * There are five dispatchers with source ids 1 to 5; they are created once in the constructor
     * and attached in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener nextPackageClickListener;
    @Nullable
    public final android.view.View.OnClickListener walletClickListener;
    @Nullable
    public final android.view.View.OnClickListener promotionClickListener;
    @Nullable
    public final android.view.View.OnClickListener nowPackageClickListener;
    @Nullable
    public final android.view.View.OnClickListener tipsClickListener;
    // variable name: handler, type: com.talmefen.app.promotion.ui.NewBindCarPackageFragment.ClickHandler
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each ID here is put in the given slot of the 21-slot array; slots 0 to 5 hold the views
        // found through their binding tags.
        sViewsWithIds.put(R.id.bind_card_package_scrollview, 6);
        sViewsWithIds.put(R.id.out_ll_wrapper, 7);
        sViewsWithIds.put(R.id.notice_text, 8);
        sViewsWithIds.put(R.id.rl_charge, 9);
        sViewsWithIds.put(R.id.tv_money, 10);
        sViewsWithIds.put(R.id.tv_iccid, 11);
        sViewsWithIds.put(R.id.switch_ll, 12);
        sViewsWithIds.put(R.id.now_package, 13);
        sViewsWithIds.put(R.id.now_package_bottom, 14);
        sViewsWithIds.put(R.id.next_package, 15);
        sViewsWithIds.put(R.id.next_package_bottom, 16);
        sViewsWithIds.put(R.id.package_list, 17);
        sViewsWithIds.put(R.id.next_package_list, 18);
        sViewsWithIds.put(R.id.promotion_ll, 19);
        sViewsWithIds.put(R.id.package_info, 20);
    }


    public FragmentNewBindCarPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 21 covers slots 0 through 20, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentNewBindCarPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // There are 0 observable slots because nothing here watches an observable. The view
        // arguments follow the base class parameter order; for example, slot 6 becomes scrollView
        // and slot 0 becomes rootLinearLayout.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The tags of the six tag-located views are cleared once the views are found.
        this.imageView.setTag(null);
        this.firstLinearLayout.setTag(null);
        this.walletTextView = (android.widget.TextView) bindings[2];
        this.walletTextView.setTag(null);
        this.nowPackageLayout = (android.widget.LinearLayout) bindings[3];
        this.nowPackageLayout.setTag(null);
        this.nextPackageLayout = (android.widget.LinearLayout) bindings[4];
        this.nextPackageLayout.setTag(null);
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // listeners
        nextPackageClickListener = new ClickDispatcher(this, 4);
        // Source ids are 1 for tips on firstLinearLayout, 2 for walletTextView, 3 for
        // nowPackageLayout, 4 for nextPackageLayout and 5 for promotion on imageView.
        walletClickListener = new ClickDispatcher(this, 2);
        promotionClickListener = new ClickDispatcher(this, 5);
        nowPackageClickListener = new ClickDispatcher(this, 3);
        tipsClickListener = new ClickDispatcher(this, 1);
        // Replaces the initial -1 with 0x2 and schedules the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind and 0x1 a new handler; executeBindings tests only 0x2,
                // so assigning here loses nothing it reads.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the handler, is known; any other id returns false.
        if (1 == variableId) {
            setHandler((com.talmefen.app.promotion.ui.NewBindCarPackageFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.talmefen.app.promotion.ui.NewBindCarPackageFragment.ClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind changes no view. The new
            // handler is used because each click reads the field at that time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setHandler or invalidateAll arriving
            // mid-pass sets bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only when 0x2 is set, that is after construction and after
            // each invalidateAll; a handler change alone leaves them as they were.
            this.imageView.setOnClickListener(promotionClickListener);
            this.firstLinearLayout.setOnClickListener(tipsClickListener);
            this.walletTextView.setOnClickListener(walletClickListener);
            this.nowPackageLayout.setOnClickListener(nowPackageClickListener);
            this.nextPackageLayout.setOnClickListener(nextPackageClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int mSourceId , android.view.View callbackArg_0) {
        // mSourceId is the id given to the matching ClickDispatcher. Each case reads handler into
        // a local and ignores the tap when it is null; for example, a tap on walletTextView (id 2)
        // before setHandler does nothing.
        switch(mSourceId) {
            case 4: {
                // localize variables for thread safety
                // handler
                com.talmefen.app.promotion.ui.NewBindCarPackageFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showNextPackageTab();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.talmefen.app.promotion.ui.NewBindCarPackageFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openWallet();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.talmefen.app.promotion.ui.NewBindCarPackageFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openPromotionList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.talmefen.app.promotion.ui.NewBindCarPackageFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showNowPackageTab();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.talmefen.app.promotion.ui.NewBindCarPackageFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showTipsDialog();
                }
                break;
            }
        }
    }
}
