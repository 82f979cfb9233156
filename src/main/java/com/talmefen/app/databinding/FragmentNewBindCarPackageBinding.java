/*
 * Abstract binding base for the layout whose clicks go to NewBindCarPackageFragment.ClickHandler.
 * It keeps eighteen views as final fields, filled once from the constructor arguments in the same
 * order, plus the bindable handler. Subclasses implement setHandler; setClick forwards to it, and
 * getContentLayout returns the scroll view.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.promotion.ui.NewBindCarPackageFragment;

public abstract class FragmentNewBindCarPackageBinding extends ViewDataBinding {

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.LinearLayout firstLinearLayout;

  @NonNull
  public final android.widget.TextView nextPackageTextView;

  @NonNull
  public final android.view.View nextPackageBottomView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView nextPackageListRecyclerView;

  @NonNull
  public final android.widget.TextView noticeTextView;

  @NonNull
  public final android.widget.TextView nowPackageTextView;

  @NonNull
  public final android.view.View nowPackageBottomView;

  @NonNull
  public final android.widget.LinearLayout outWrapperLayout;

  @NonNull
  public final android.widget.LinearLayout rootLinearLayout;

  @NonNull
  public final android.widget.TextView packageInfoTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView packageListRecyclerView;

  @NonNull
  public final android.widget.LinearLayout promotionLayout;

  @NonNull
  public final android.widget.RelativeLayout chargeLayout;

  @NonNull
  public final android.widget.LinearLayout switchLayout;

  @NonNull
  public final android.widget.TextView iccidTextView;

  @NonNull
  public final android.widget.TextView moneyTextView;
  /**
   * Holds the handler that the click callbacks read when each click arrives; it is assigned in
   * setHandler, not in the constructor.
   */
  @Bindable
  public NewBindCarPackageFragment.ClickHandler handler;

  /**
   * Each argument is assigned to the field at the same position, so this order must match the
   * casts in the subclass constructor; a mismatch would put a view in the wrong field or fail a
   * cast there.
   */
  public  FragmentNewBindCarPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.core.widget.NestedScrollView scrollView, android.widget.ImageView imageView
    , android.widget.LinearLayout firstLinearLayout, android.widget.TextView nextPackageTextView
    , android.view.View nextPackageBottomView, androidx.recyclerview.widget.RecyclerView nextPackageListRecyclerView
    , android.widget.TextView noticeTextView, android.widget.TextView nowPackageTextView
    , android.view.View nowPackageBottomView, android.widget.LinearLayout outWrapperLayout
    , android.widget.LinearLayout rootLinearLayout, android.widget.TextView packageInfoTextView
    , androidx.recyclerview.widget.RecyclerView packageListRecyclerView, android.widget.LinearLayout promotionLayout
    , android.widget.RelativeLayout chargeLayout, android.widget.LinearLayout switchLayout
    , android.widget.TextView iccidTextView, android.widget.TextView moneyTextView
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.firstLinearLayout = firstLinearLayout;
    this.nextPackageTextView = nextPackageTextView;
    this.nextPackageBottomView = nextPackageBottomView;
    this.nextPackageListRecyclerView = nextPackageListRecyclerView;
    this.noticeTextView = noticeTextView;
    this.nowPackageTextView = nowPackageTextView;
    this.nowPackageBottomView = nowPackageBottomView;
    this.outWrapperLayout = outWrapperLayout;
    this.rootLinearLayout = rootLinearLayout;
    this.packageInfoTextView = packageInfoTextView;
    this.packageListRecyclerView = packageListRecyclerView;
    this.promotionLayout = promotionLayout;
    this.chargeLayout = chargeLayout;
    this.switchLayout = switchLayout;
    this.iccidTextView = iccidTextView;
    this.moneyTextView = moneyTextView;
  }
  /**
   * In FragmentNewBindCarPackageBindingImpl this stores the handler, sets dirty bit 0x1, notifies
   * property 1 and requests a rebind.
   */
  public abstract void setHandler(@Nullable NewBindCarPackageFragment.ClickHandler handler);

  /** The fragment's names: setClick = setHandler; the state layout wraps the scroll view. */
  public void setClick(@Nullable NewBindCarPackageFragment.ClickHandler click) { setHandler(click); }

  /**
   * Returns the same view as the scrollView field, which is slot 6 of the bindings array.
   */
  public androidx.core.widget.NestedScrollView getContentLayout() { return scrollView; }
}
