/*
 * Binds the ICCID input screen's views to an InputIccidViewModel and a fragment click handler, in
 * both directions. Changes to the view model's code, agreement and phone observables set bits in
 * dirtyFlags through onFieldChange and request a rebind. executeBindings later takes a snapshot of
 * the bits, re-reads only the affected values and pushes them into the views. Typing in the two
 * text views flows back through two inverse listeners that write into the same observables. Clicks
 * on four views go through ClickDispatcher objects into _internalCallbackOnClick, which forwards
 * them to whichever click handler is stored when the click arrives.
 */
package com.talmefen.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.milarix.basemvvm.callback.databind.BooleanObservableField;
import com.milarix.basemvvm.callback.databind.StringObservableField;

import callback.ClickDispatcher;

public class FragmentInputIccidBindingImpl extends FragmentInputIccidBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table gives views their slots by ID: iccid_input goes to slot 8 and tv_tips to slot
        // 9 of the ten-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iccid_input, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
    }
    /**
     * Each of the four click listeners is a ClickDispatcher built once in the constructor with its
     * own source id, which _internalCallbackOnClick switches on. The views receive them only in
     * executeBindings, when the 0x40 bit is set.
     */
    @Nullable
    public final android.view.View.OnClickListener actionClickListener;
    @Nullable
    public final android.view.View.OnClickListener leftImageClickListener;
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    public final android.view.View.OnClickListener rightImageClickListener;
    // holder for one value field dirty flag per set.
    public long dirtyFlags = -1L;
    /**
     * Runs on each text change of iccidTextView once executeBindings has installed it, and copies
     * the current text into viewModel.codeField. With no view model or a null codeField, the typed
     * text is dropped.
     */
    public androidx.databinding.InverseBindingListener iccidTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeField.get()
            //         is viewModel.codeField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getIccidView(FragmentInputIccidBindingImpl.this));
            // localize variables for thread safety
            // viewModel
            com.talmefen.app.home.viewmodel.InputIccidViewModel viewModel = FragmentInputIccidBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelCodeFieldJavaLangObjectNull = false;
            viewModelCodeFieldJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeFieldJavaLangObjectNull) {
                // viewModel.codeField
                androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = null;
                viewModelCodeField = viewModel.getCodeField();

                // viewModel.codeField != null
                viewModelCodeFieldJavaLangObjectNull = (viewModelCodeField) != (null);
                if (viewModelCodeFieldJavaLangObjectNull) {




                    // Setting the field notifies slot 0, so onFieldChange marks bit 0x1 and the
                    // next executeBindings writes this same text back. The text adapter leaves a
                    // view alone when its text is unchanged, which ends the cycle.
                    viewModelCodeField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as iccidTextListener, but reads etIccidConfirm and writes
     * viewModel.phoneField, whose change later sets bit 0x4.
     */
    public androidx.databinding.InverseBindingListener inputTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneField.get()
            //         is viewModel.phoneField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentInputIccidBindingImpl.this.etIccidConfirm);
            // localize variables for thread safety
            // viewModel
            com.talmefen.app.home.viewmodel.InputIccidViewModel viewModel = FragmentInputIccidBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelPhoneFieldJavaLangObjectNull = false;
            viewModelPhoneFieldJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneFieldJavaLangObjectNull) {
                // viewModel.phoneField
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
                viewModelPhoneField = viewModel.getPhoneField();

                // viewModel.phoneField != null
                viewModelPhoneFieldJavaLangObjectNull = (viewModelPhoneField) != (null);
                if (viewModelPhoneFieldJavaLangObjectNull) {




                    viewModelPhoneField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * The views in slots 0, 1, 2, 4, 6 and 7 of the bindings array are held here; the base class
     * receives slots 8, 3, 5 and 9 instead.
     */
    @NonNull
    public final android.widget.TextView actionTextView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView confirmTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightImageView;
    @NonNull
    public final android.widget.TextView iccidTextView;
    // variable name: clickHandler, type: com.talmefen.app.home.ui.InputIccidFragment.ClickHandler
    // variable name: viewModel, type: com.talmefen.app.home.viewmodel.InputIccidViewModel
    // variable name: view, type: android.view.View

    public FragmentInputIccidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree from root into an array of 10 slots, finding bound views
        // by their binding tags and the others through sViewsWithIds, then hands the array to the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentInputIccidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch: 0 for codeField, 1 for
        // agreementFlag and 2 for phoneField. These match the slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.actionTextView = (android.widget.TextView) bindings[4];
        // Each bound view's tag is cleared once the view has been located, so the layout's binding
        // tags do not stay on the views.
        this.actionTextView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.confirmTextView = (android.widget.TextView) bindings[7];
        this.confirmTextView.setTag(null);
        this.etIccidConfirm.setTag(null);
        this.leftImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.leftImageView.setTag(null);
        this.llContainer.setTag(null);
        this.rightImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.rightImageView.setTag(null);
        this.iccidTextView = (android.widget.TextView) bindings[6];
        this.iccidTextView.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        actionClickListener = new ClickDispatcher(this, 3);
        // Source ids are 1 for the left image and 2 for the right image, both ending in
        // onScanClick, 3 for actionTextView and 4 for confirmTextView.
        leftImageClickListener = new ClickDispatcher(this, 1);
        confirmClickListener = new ClickDispatcher(this, 4);
        rightImageClickListener = new ClickDispatcher(this, 2);
        // Replaces the initial -1 in dirtyFlags with 0x40 and schedules the first pass, which
        // attaches the listeners and reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 stands for a full rebind; the other bits are 0x1 codeField, 0x2
                // agreementFlag, 0x4 phoneField, 0x10 clickHandler and 0x20 viewModel. Assigning
                // rather than OR-ing drops any earlier bits, because every mask that
                // executeBindings tests already includes 0x40.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler, 2 the view and 3 the view model. Any other id
        // returns false, so the caller learns that this layout has no such variable.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClickHandler((com.talmefen.app.home.ui.InputIccidFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.talmefen.app.home.viewmodel.InputIccidViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable android.view.View view) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads contentView.
        this.contentView = view;
    }
    @Override
    public void setClickHandler(@Nullable com.talmefen.app.home.ui.InputIccidFragment.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // No mask tested in executeBindings includes 0x10, so this rebind changes no view. A
            // new handler still takes effect because _internalCallbackOnClick reads the field when
            // each click arrives.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talmefen.app.home.viewmodel.InputIccidViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of 0x61, 0x62 and 0x64, so a new view model makes the next pass re-read
            // and re-register all three observables; for example, 0x20 & 0x61 = 0x20.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeField((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelAgreementFlag((BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneField((StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCodeField(StringObservableField ViewModelCodeField, int fieldId) {
        // A fieldId of 0 reports a change of the whole observable value; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAgreementFlag(BooleanObservableField ViewModelAgreementFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneField(StringObservableField ViewModelPhoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StringObservableField viewModelCodeField = null;
        java.lang.String viewModelCodeFieldGet = null;
        BooleanObservableField viewModelAgreementFlag = null;
        int viewModelAgreementFlagViewVISIBLEViewGONE = 0;
        boolean viewModelAgreementFlagGet = false;
        StringObservableField viewModelPhoneField = null;
        int viewModelAgreementFlagViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPhoneFieldGet = null;
        com.talmefen.app.home.viewmodel.InputIccidViewModel viewModel = this.viewModel;

        // 0x67 combines the three value bits with 0x20 and 0x40, so the view model is read only
        // when one of them is set; a pass with only 0x10 set skips every read.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeField
                        viewModelCodeField = viewModel.getCodeField();
                    }
                    // Registers the current codeField in slot 0 so its changes reach
                    // onFieldChange. A null here, from a missing view model, leaves slot 0
                    // watching nothing.
                    updateRegistration(0, viewModelCodeField);


                    if (viewModelCodeField != null) {
                        // read viewModel.codeField.get()
                        viewModelCodeFieldGet = viewModelCodeField.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementFlag
                        viewModelAgreementFlag = viewModel.getAgreementFlag();
                    }
                    updateRegistration(1, viewModelAgreementFlag);


                    // safeUnbox turns a null Boolean into false, so a missing view model or a null
                    // flag value counts as false.
                    if (viewModelAgreementFlag != null) {
                        // read viewModel.agreementFlag.get()
                        viewModelAgreementFlagGet = ViewDataBinding.safeUnbox(viewModelAgreementFlag.get());
                    }


                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelAgreementFlagGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.agreementFlag.get() ? View.VISIBLE : View.GONE
                    viewModelAgreementFlagViewVISIBLEViewGONE = ((viewModelAgreementFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.agreementFlag.get() ? View.GONE : View.VISIBLE
                    viewModelAgreementFlagViewGONEViewVISIBLE = ((viewModelAgreementFlagGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneField
                        viewModelPhoneField = viewModel.getPhoneField();
                    }
                    updateRegistration(2, viewModelPhoneField);


                    if (viewModelPhoneField != null) {
                        // read viewModel.phoneField.get()
                        viewModelPhoneFieldGet = viewModelPhoneField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners and text watchers are attached only on a full rebind, which happens after
            // construction and on each invalidateAll; later value changes leave them in place.
            this.actionTextView.setOnClickListener(actionClickListener);
            // iccidTextListener is passed as the attribute-changed listener, so every text change
            // of iccidTextView runs it; the other three callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.iccidTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, iccidTextListener);
            this.confirmTextView.setOnClickListener(confirmClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIccidConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextListener);
            this.leftImageView.setOnClickListener(leftImageClickListener);
            this.rightImageView.setOnClickListener(rightImageClickListener);
        }
        // For example, an agreementFlag of true shows llContainer and hides actionTextView; false
        // or null does the reverse.
        if ((dirtyFlags & 0x62L) != 0) {

            this.actionTextView.setVisibility(viewModelAgreementFlagViewGONEViewVISIBLE);
            this.llContainer.setVisibility(viewModelAgreementFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // With no view model or no phoneField, viewModelPhoneFieldGet stays null and the
            // view's text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIccidConfirm, viewModelPhoneFieldGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iccidTextView, viewModelCodeFieldGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int mSourceId , android.view.View callbackArg_0) {
        // mSourceId is the id given to a ClickDispatcher in the constructor. Each case reads
        // clickHandler once and does nothing when it is null.
        switch(mSourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.talmefen.app.home.ui.InputIccidFragment.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onScanClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler
                com.talmefen.app.home.ui.InputIccidFragment.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onConfirmClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.talmefen.app.home.ui.InputIccidFragment.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    // The right image runs the same scan callback as the left image.
                    clickHandler.onScanClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                com.talmefen.app.home.ui.InputIccidFragment.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onSendSmsClick();
                }
                break;
            }
        }
    }

    /**
     * Lets the inverse listener reach iccidTextView from its anonymous class; the binding argument
     * is not checked for null.
     */
    public static android.widget.TextView getIccidView(FragmentInputIccidBindingImpl binding) {
        return binding.iccidTextView;
    }
}
