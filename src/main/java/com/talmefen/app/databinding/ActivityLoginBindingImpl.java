/*
 * Connects a login form's edit texts, buttons and text views to a view model and a click
 * presenter. The view model's phone, agreed, code and password fields are observed under local ids
 * 0 to 3; a change sets a bit in mDirtyFlags and requests a rebind, and executeBindings snapshots
 * the bits, reads only the affected fields and pushes text, colour and visibility to the views. In
 * the other direction, three text watchers write edited text back into the view model, and six
 * ClickDispatcher objects route clicks by numeric id to _internalCallbackOnClick, which forwards
 * to the presenter when one is set.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

import callback.ClickDispatcher;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings places these four views, found by id, in slots 11 to 14 of the 15-slot
        // array; the constructor casts each slot to the type it expects, so ids and slot numbers
        // must stay in step with those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_page_top_1_text, 11);
        sViewsWithIds.put(R.id.login_page_top_2_text, 12);
        sViewsWithIds.put(R.id.sms_code_ll, 13);
        sViewsWithIds.put(R.id.cb_agree_agreement, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.Button sendCodeTextView;
    @NonNull
    public final android.widget.TextView smsTextView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener userAgreementClickListener;
    @Nullable
    public final android.view.View.OnClickListener privacyPolicyClickListener;
    @Nullable
    public final android.view.View.OnClickListener sendSmsCodeClickListener;
    @Nullable
    public final android.view.View.OnClickListener loginClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeLoginPageClickListener;
    @Nullable
    public final android.view.View.OnClickListener oneStepLoginClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener codeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCode()
            //         is viewModel.getCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // viewModel.getCode() != null
            boolean viewModelGetCodeJavaLangObjectNull = false;
            com.talmefen.app.login.viewmodel.LoginViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;

            viewModelGetCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelGetCodeJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                viewModelGetCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelGetCodeJavaLangObjectNull) {

                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads smsTextView's text and stores it in the view model's password field; the same two null
     * checks drop the edit when either object is missing.
     */
    public androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            //         is viewModel.getPassword().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsTextView);
            // localize variables for thread safety
            // viewModel.getPassword() != null
            boolean viewModelGetPasswordJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            com.talmefen.app.login.viewmodel.LoginViewModel viewModel = mViewModel;

            viewModelGetPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelGetPasswordJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelGetPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelGetPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for phoneEdit and the phone field; the stored value then comes back through
     * onFieldChange with id 0 and refreshes the send-code colour on the next pass.
     */
    public androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone()
            //         is viewModel.getPhone().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel.getPhone() != null
            boolean viewModelGetPhoneJavaLangObjectNull = false;
            com.talmefen.app.login.viewmodel.LoginViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

            viewModelGetPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelGetPhoneJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelGetPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelGetPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: indices 0 through 14 are each cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observed local fields, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange. Each cast picks a slot, for example slot 6 becomes
        // rootLayout and slot 1 becomes phoneEdit.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is cleared once mapBindings has placed the view in its slot.
        this.rootLayout.setTag(null);
        this.codeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.sendCodeTextView = (android.widget.Button) bindings[3];
        this.sendCodeTextView.setTag(null);
        this.smsTextView = (android.widget.TextView) bindings[5];
        this.smsTextView.setTag(null);
        this.actionTextView.setTag(null);
        this.agreementTextView.setTag(null);
        this.passwordLayout.setTag(null);
        this.loginButton.setTag(null);
        this.backTextView.setTag(null);
        setRootTag(root);
        // listeners
        userAgreementClickListener = new ClickDispatcher(this, 3);
        privacyPolicyClickListener = new ClickDispatcher(this, 4);
        sendSmsCodeClickListener = new ClickDispatcher(this, 1);
        loginClickListener = new ClickDispatcher(this, 5);
        closeLoginPageClickListener = new ClickDispatcher(this, 2);
        oneStepLoginClickListener = new ClickDispatcher(this, 6);
        // Comes last so that the first executeBindings sees the invalidate-all bit with every
        // field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x80 alone forces a full pass, because every mask tested in
                // executeBindings (0xcf, 0xc1, 0xc2, 0xc4, 0xc8 and 0x80) includes it.
                mDirtyFlags = 0x80L;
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
        // Ids 2, 1 and 3 map to view, presenter and view model; any other id returns false,
        // telling the caller the variable does not belong to this binding.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setPresenter((com.talmefen.app.login.ui.LoginActivity.ClickActions) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.talmefen.app.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setPresenter(@Nullable com.talmefen.app.login.ui.LoginActivity.ClickActions Presenter) {
        // Bit 0x20 appears in no mask in executeBindings, so the requested rebind changes no view;
        // the click handler reads mPresenter when a click arrives, so the new presenter applies at
        // once.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talmefen.app.login.viewmodel.LoginViewModel ViewModel) {
        // Bit 0x40 is part of every per-field mask, so a new view model re-reads all four fields,
        // re-registers their observers and refreshes every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 correspond to the updateRegistration calls in executeBindings; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelAgreed((com.milarix.basemvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelCode((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(com.milarix.basemvvm.callback.databind.StringObservableField ViewModelPhone, int fieldId) {
        // Field id 0 stands for a change of the whole observable value; only that case sets bit
        // 0x1 and returns true, which lets the base class request a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAgreed(com.milarix.basemvvm.callback.databind.BooleanObservableField ViewModelAgreed, int fieldId) {
        // Same rule as the phone handler, marking bit 0x2 for the agreed field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCode(com.milarix.basemvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        // Same rule, marking bit 0x4 for the code field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(com.milarix.basemvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        // Same rule, marking bit 0x8 for the password field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving while the views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so all four sections use the same instance even if
        // setViewModel runs during the pass.
        com.talmefen.app.login.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelCodeGet = null;
        int passwordLayoutVisibility = 0;
        int sendCodeTextColor = 0;
        int sendCodeVisibility = 0;

        // 0xcf is the union of the four field masks; if none of phone, agreed, code, password, the
        // view model or invalidate-all is dirty, no field is read at all.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    com.milarix.basemvvm.callback.databind.StringObservableField viewModelPhone = null;

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Ties local field 0 to whichever phone field is current, so later changes to
                    // it arrive in onChangeViewModelPhone.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }


                    // read viewModel.phone.get().length() > 10
                    boolean viewModelPhoneLongerThanTen = (viewModelPhoneGet != null ? viewModelPhoneGet.length() : 0) > 10;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelPhoneLongerThanTen) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // Example: an 11-character phone gives length 11 > 10, so the text takes
                    // R.color.f3d94f6; a null or 10-character value gives hint_text_color.
                    sendCodeTextColor = ((viewModelPhoneLongerThanTen) ? (getColorFromResource(sendCodeTextView, R.color.f3d94f6)) : (getColorFromResource(sendCodeTextView, R.color.hint_text_color)));
            }

            // Agreed decides which of two views is shown: true makes passwordLayout VISIBLE and
            // sendCodeTextView GONE, while false or a null value does the reverse, because
            // safeUnbox turns null into false.
            if ((dirtyFlags & 0xc2L) != 0) {
                    com.milarix.basemvvm.callback.databind.BooleanObservableField viewModelAgreed = null;

                    if (viewModel != null) {
                        // read viewModel.agreed
                        viewModelAgreed = viewModel.getAgreed();
                    }
                    // Ties local field 1 to the current agreed field so its changes reach
                    // onChangeViewModelAgreed.
                    updateRegistration(1, viewModelAgreed);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreed.get())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreed != null ? viewModelAgreed.get() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreedGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreed.get()) ? View.VISIBLE : View.GONE
                    passwordLayoutVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAgreedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreed.get()) ? View.GONE : View.VISIBLE
                    sendCodeVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAgreedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The code and password sections only read text here; the views are written further
            // down once every value is known.
            if ((dirtyFlags & 0xc4L) != 0) {
                    com.milarix.basemvvm.callback.databind.StringObservableField viewModelCode = null;

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(2, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    com.milarix.basemvvm.callback.databind.StringObservableField viewModelPassword = null;

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Only the invalidate-all bit attaches click listeners and text watchers, so they are set
        // once per full invalidation rather than on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(closeLoginPageClickListener);
            // Null before, on and after callbacks install a watcher that only reports to the
            // inverse listener, which writes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            this.sendCodeTextView.setOnClickListener(sendSmsCodeClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            this.actionTextView.setOnClickListener(oneStepLoginClickListener);
            this.agreementTextView.setOnClickListener(privacyPolicyClickListener);
            this.loginButton.setOnClickListener(loginClickListener);
            this.backTextView.setOnClickListener(userAgreementClickListener);
        }
        // Mask 0xc4 covers code, view model and full invalidation; the adapter's setText skips the
        // write when the text is unchanged, so text echoed back by the inverse listener does not
        // rewrite the field.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
            // The colour is refreshed in the same branch as the phone text because both depend
            // only on the phone value.
            this.sendCodeTextView.setTextColor(sendCodeTextColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The two visibilities are always opposite, so exactly one of the send-code button and
            // the password layout is shown.
            this.sendCodeTextView.setVisibility(sendCodeVisibility);
            this.passwordLayout.setVisibility(passwordLayoutVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsTextView, viewModelPasswordGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Read once per click, so a presenter set after construction is used without any rebind;
        // when it is null every case does nothing.
        com.talmefen.app.login.ui.LoginActivity.ClickActions presenter = mPresenter;



        // Ids match the dispatchers made in the constructor: 3 backTextView, 1 sendCodeTextView, 4
        // agreementTextView, 6 actionTextView, 2 rootLayout, 5 loginButton.
        switch(sourceId) {
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.openUserAgreement()
                    presenter.openUserAgreement();
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.sendSmsCode()
                    presenter.sendSmsCode();
                }
                break;
            }
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.openPrivacyPolicy()
                    presenter.openPrivacyPolicy();
                }
                break;
            }
            case 6: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.oneStepLogin()
                    presenter.oneStepLogin();
                }
                break;
            }
            // A click on rootLayout (id 2) calls toggleAgreement.
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    //  presenter.closeLoginPage()
                    presenter.toggleAgreement();
                }
                break;
            }
            case 5: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    //  presenter.login()
                    presenter.login();
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.agreed
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.password
        flag 5 (0x20L): presenter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
