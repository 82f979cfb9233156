/*
 * Declares the views of the promotion purchase layout together with a bindable PayChannelHandler
 * that the subclass calls on clicks. Views arrive through the constructor in its parameter order,
 * which differs from the field order. The fields are final, so the views are fixed for the
 * binding's lifetime. The subclass provides setHandler; getHandler returns the current handler,
 * which is null until one is set.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.promotion.ui.CommonPromotionActivity;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityCommonPromotionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomPayBar;

  @NonNull
  public final RelativeLayout couponRow;

  @NonNull
  public final ImageView aliPayCheck;

  @NonNull
  public final ImageView wechatPayCheck;

  @NonNull
  public final LinearLayout payWayWrapper;

  @NonNull
  public final LoadingButton payButton;

  @NonNull
  public final RelativeLayout payOptionRow;

  @NonNull
  public final RecyclerView promotionList;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final ImageView topImage;

  /**
   * The subclass reads this on each click. Assigning it changes the next click's target without
   * re-attaching any listener.
   */
  @Bindable
  public CommonPromotionActivity.PayChannelHandler mHandler;

  /**
   * Four parameters are RelativeLayout or ImageView pairs of the same type, so passing them out of
   * order would bind the wrong views silently.
   */
  public ActivityCommonPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout couponRow, RelativeLayout bottomPayBar,
      ImageView aliPayCheck, ImageView wechatPayCheck, LinearLayout payWayWrapper,
      RecyclerView promotionList, TopBar topBar, LoadingButton payButton, ImageView topImage,
      RelativeLayout payOptionRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponRow = couponRow;
    this.bottomPayBar = bottomPayBar;
    this.aliPayCheck = aliPayCheck;
    this.wechatPayCheck = wechatPayCheck;
    this.payWayWrapper = payWayWrapper;
    this.promotionList = promotionList;
    this.topBar = topBar;
    this.payButton = payButton;
    this.topImage = topImage;
    this.payOptionRow = payOptionRow;
  }

  public abstract void setHandler(@Nullable CommonPromotionActivity.PayChannelHandler handler);

  @Nullable
  public CommonPromotionActivity.PayChannelHandler getHandler() { return mHandler; }
}
