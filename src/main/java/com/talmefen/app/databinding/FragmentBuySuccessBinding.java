/*
 * Abstract data-binding base that stores three views and one bindable listener variable, leaving
 * setListener to the generated subclass. setClick only forwards to setListener, so both names set
 * the same mListener value.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.home.ui.BuySuccessFragment;

public abstract class FragmentBuySuccessBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView sureView;

  /**
   * The generated subclass reads this at click time, so its value when a click happens decides
   * whether onPaymentDone runs.
   */
  @Bindable
  public BuySuccessFragment.RefreshListener mListener;

  public FragmentBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContent, RelativeLayout rlTips, TextView sureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.rlTips = rlTips;
    this.sureView = sureView;
  }

  public abstract void setListener(@Nullable BuySuccessFragment.RefreshListener listener);

  public void setClick(@Nullable BuySuccessFragment.RefreshListener click) { setListener(click); }
}
