/*
 * Keeps the views of a form in step with a RealNameInputViewModel and routes taps to a
 * RealNameInputFragment.ClickHandler. Setters and field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits under the lock,
 * re-reads only the affected mobile, loading and verification-code fields, and pushes text and
 * visibility into the views. Text typed into mobileView and verificationCodeEdit flows back into
 * the view model through the two inverse listeners. Taps on sendSmsView and submitView reach the
 * click handler through ClickDispatcher ids 1 and 2.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class FragmentRealNameInputBindingImpl extends FragmentRealNameInputBinding implements ClickDispatcher.ClickHandler {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the resource ids of views without binding expressions to fixed slots 6 to 10 of the
     * array that mapBindings fills. Slots 0 to 5 hold the bound views whose tags the constructor
     * clears.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.iccid, 6);
        VIEWS_WITH_IDS.put(R.id.name, 7);
        VIEWS_WITH_IDS.put(R.id.idnumber, 8);
        VIEWS_WITH_IDS.put(R.id.phone_num, 9);
        VIEWS_WITH_IDS.put(R.id.sms_code_ll, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Although typed as a plain TextView, it gets its text from viewModel.mobile and sends edits
     * back through mobileListener.
     */
    @NonNull
    public final android.widget.TextView mobileView;
    /**
     * Taps here go through submitClick, which ends in clickHandler.submit().
     */
    @NonNull
    public final android.widget.TextView submitView;
    /**
     * Two-way path from verificationCodeEdit back to the view model: on each text change it copies
     * the view's current text into viewModel.verificationCode. If mViewModel or its field is null,
     * the edit is dropped. Nothing reaches this listener until a full (0x40) bind has attached it
     * as a text watcher.
     */
    public androidx.databinding.InverseBindingListener verificationCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            java.lang.String verificationCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationCodeEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel
            com.talmefen.app.home.viewmodel.RealNameInputViewModel viewModel = mViewModel;
            // viewModel.verificationCode
            androidx.databinding.ObservableField viewModelVerificationCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerificationCode = viewModel.getVerificationCode();

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    // Writing the field notifies its observers when the value differs, which can
                    // mark 0x4 through slot 2 and push the same text back into the view on the
                    // next bind.
                    viewModelVerificationCode.set(((java.lang.String) (verificationCodeGet)));
                }
            }
        }
    };
    /**
     * Same path as verificationCodeListener, but for mobileView and viewModel.mobile. The getters
     * are read afresh on every change, so a view model set later is used without re-attaching the
     * watcher.
     */
    public androidx.databinding.InverseBindingListener mobileListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            java.lang.String mobileGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            com.talmefen.app.home.viewmodel.RealNameInputViewModel viewModel = mViewModel;
            // viewModel.mobile
            androidx.databinding.ObservableField viewModelMobile = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (mobileGet)));
                }
            }
        }
    };

    /**
     * Pending-work bitmask guarded by synchronized(this). 0x1 marks a mobile change, 0x2 a loading
     * change, 0x4 a verification-code change, 0x10 a new click handler, 0x20 a new view model and
     * 0x40 a full rebind. It starts at -1, but the constructor's invalidateAll replaces that with
     * 0x40.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built once with dispatch id 2, which selects the submit case in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener submitClick;
    /**
     * Built once with dispatch id 1, which selects the sendSmsCode case.
     */
    @Nullable
    public final android.view.View.OnClickListener sendSmsClick;

    /**
     * mapBindings fills an 11-slot array from the root: the tagged views go to 0 to 5, and the
     * VIEWS_WITH_IDS views go to 6 to 10.
     */
    public FragmentRealNameInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Passes the base class its views in the order it declares them. The 3 is the number of
     * observable fields this binding can watch, matching registration slots 0 to 2 used in
     * executeBindings.
     */
    public FragmentRealNameInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags the bound views carried for mapping, now that each one is held in a
        // field.
        this.sendSmsView.setTag(null);
        this.verificationCodeEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileView = (android.widget.TextView) bindings[4];
        this.mobileView.setTag(null);
        this.submitView = (android.widget.TextView) bindings[5];
        this.submitView.setTag(null);
        this.loadingLayout.setTag(null);
        // Marks the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.submitClick = new ClickDispatcher(this, 2);
        this.sendSmsClick = new ClickDispatcher(this, 1);
        // Schedules the first full bind, which attaches every listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough, because every step of
                // executeBindings tests a mask that contains it.
                mDirtyFlags = 64L;
        }
        // executeBindings runs later rather than inline, so several setter calls in a row share
        // one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10, which no bind step reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 1 is the click handler, 2 the view, 3 the view model. Any other
     * id returns false so the caller knows it was not taken. An object of the wrong type for a
     * known id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClickHandler((com.talmefen.app.home.ui.RealNameInputFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.talmefen.app.home.viewmodel.RealNameInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view only: no dirty bit, no notification and no rebind. executeBindings never
     * reads it.
     */
    public void setView(@Nullable android.view.View view) {
        this.mView = view;
    }
    /**
     * Marks 0x10 and notifies property 1, but no executeBindings step tests 0x10. Clicks read
     * mClickHandler only when they fire, so a new handler takes effect on the next tap.
     */
    @Override
    public void setClickHandler(@Nullable com.talmefen.app.home.ui.RealNameInputFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks 0x20, which each field mask (0x61, 0x62, 0x64) contains. The next bind therefore
     * re-reads and re-registers all three fields of the new model and refreshes every view.
     * Listeners are not re-attached, since 0x40 is unset.
     */
    @Override
    public void setViewModel(@Nullable com.talmefen.app.home.viewmodel.RealNameInputViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for mobile, 1 for loading, 2 for
     * verification code. True reports a change that needs a rebind. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMobileChanged((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onLoadingChanged((com.milarix.basemvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onVerificationCodeChanged((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for the whole object having changed, marks 0x1 and returns true. Any
     * other property id is ignored.
     */
    public final boolean onMobileChanged(com.milarix.basemvvm.callback.databind.StringObservableField ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 limits the next bind to the loading visibility step.
     */
    public final boolean onLoadingChanged(com.milarix.basemvvm.callback.databind.BooleanObservableField ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 limits the next bind to the verification-code text step.
     */
    public final boolean onVerificationCodeChanged(com.milarix.basemvvm.callback.databind.StringObservableField ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock, so changes that arrive mid-bind set
     * fresh bits and start another pass instead of being lost. Each mask pairs one field bit with
     * the 0x20 model bit and the 0x40 full bit: 0x61 for mobile, 0x62 for loading, 0x64 for
     * verification code. Example: a mobile change alone gives 0x1, so only the mobile text is
     * re-read and set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milarix.basemvvm.callback.databind.StringObservableField viewModelMobile = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        com.milarix.basemvvm.callback.databind.StringObservableField viewModelVerificationCode = null;
        java.lang.String viewModelVerificationCodeGet = null;
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelMobileGet = null;
        com.milarix.basemvvm.callback.databind.BooleanObservableField viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        // Read once into a local, so all three steps use the same model even if setViewModel runs
        // meanwhile.
        com.talmefen.app.home.viewmodel.RealNameInputViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.mobile
                    viewModelMobile = null;
                if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = null;
                        if ((viewModel) != (null)) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.getMobile();
                        }
                    // Moves slot 0's observation to the current field, or clears it when the model
                    // or field is null. A replaced field then stops marking this binding dirty.
                    updateRegistration(0, viewModelMobile);


                    if ((viewModelMobile) != (null)) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = null;
                if ((dirtyFlags & 0x62L) != 0) {

                        if ((viewModel) != (null)) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                    updateRegistration(1, viewModelLoading);


                    // With no model or no loading field, viewModelLoadingGet stays false.
                    if ((viewModelLoading) != (null)) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading.get());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.verificationCode
                    viewModelVerificationCode = null;
                if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.verificationCode.get()
                    viewModelVerificationCodeGet = null;
                        if ((viewModel) != (null)) {
                            // read viewModel.verificationCode
                            viewModelVerificationCode = viewModel.getVerificationCode();
                        }
                    // Slot 2 does for the verification-code field what slot 0 does for mobile.
                    updateRegistration(2, viewModelVerificationCode);


                    if ((viewModelVerificationCode) != (null)) {
                        // read viewModel.verificationCode.get()
                        viewModelVerificationCodeGet = ((java.lang.String) viewModelVerificationCode.get());
                    }
                }
            }
        }
        // Click listeners and text watchers are attached only on a full bind (0x40), that is,
        // after construction or invalidateAll. Partial binds leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {
            this.sendSmsView.setOnClickListener(sendSmsClick);
            // The inverse listener goes in the last position, so the watcher calls it after each
            // text change to copy the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileListener);
            this.submitView.setOnClickListener(submitClick);
        }
        // Loading true hides sendSmsView and shows loadingLayout. False does the opposite, so the
        // two are never visible together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.sendSmsView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // When the model or its field is null, the view is given null as its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationCodeEdit, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileView, viewModelMobileGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // clickHandler
        com.talmefen.app.home.ui.RealNameInputFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // sourceId is the id the ClickDispatcher was built with: 1 from sendSmsView calls
        // sendSmsCode, 2 from submitView calls submit. mClickHandler is re-read in each case, and
        // a null handler makes the tap do nothing. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.sendSmsCode();
                }
                break;
            }
            case 2: {
                // clickHandler = mClickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);



                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.submit();
                }
                break;
            }
        }
    }
}
