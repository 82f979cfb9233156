/*
 * Declares the view references and three bindable variables for a login form; the concrete
 * subclass supplies the setters, which store the value and request a rebind. The constructor
 * receives every view already resolved and passes the local field count straight to
 * ViewDataBinding.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.login.ui.LoginActivity;
import com.talmefen.app.login.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView topTextOne;

  @NonNull
  public final TextView topTextTwo;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView agreementTextView;

  @NonNull
  public final RelativeLayout smsCodeContainer;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView backTextView;

  /**
   * Holds a View variable; no abstract setter is declared for it here, so only a subclass method
   * assigns it.
   */
  @Bindable
  public View mView;

  /**
   * Receives click callbacks; the subclass reads it at the moment of each click, so it may stay
   * null until set.
   */
  @Bindable
  public LoginActivity.ClickActions mPresenter;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Each view argument is assigned once to a final field; the parameter order must match the casts
   * in the subclass constructor, which picks each view by array slot.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CheckBox agreeCheckBox, TextView topTextOne, TextView topTextTwo,
      EditText codeEdit, EditText phoneEdit, TextView actionTextView, TextView agreementTextView,
      RelativeLayout smsCodeContainer, LinearLayout passwordLayout, Button loginButton,
      TextView backTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.topTextOne = topTextOne;
    this.topTextTwo = topTextTwo;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.actionTextView = actionTextView;
    this.agreementTextView = agreementTextView;
    this.smsCodeContainer = smsCodeContainer;
    this.passwordLayout = passwordLayout;
    this.loginButton = loginButton;
    this.backTextView = backTextView;
  }

  public abstract void setPresenter(@Nullable LoginActivity.ClickActions presenter);

  @Nullable
  public LoginActivity.ClickActions getPresenter() {
    // Returns the last value given to setPresenter, or null before any call.
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }
}
