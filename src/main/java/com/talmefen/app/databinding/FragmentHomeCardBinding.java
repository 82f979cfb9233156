/*
 * Declares eleven views of the home card layout as final fields, among them a CircleProgress,
 * several TextViews, an ImageView and a ConstraintLayout. FragmentHomeCardBindingImpl finds the
 * views and passes them to the constructor. The class has no bindable fields.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.widget.CircleProgress;

public abstract class FragmentHomeCardBinding extends ViewDataBinding {
  @NonNull

  public final RelativeLayout cardRelativeLayout;


  @NonNull

  public final CircleProgress circleProgress;


  @NonNull

  public final TextView homeCardDateTextView;


  @NonNull

  public final TextView flowResidualTextView;


  @NonNull

  public final ConstraintLayout homeCardLayout;


  @NonNull

  public final ImageView warnCloseImageView;


  @NonNull

  public final LinearLayout numberShowLayout;


  @NonNull

  public final RelativeLayout warningLayout;


  @NonNull

  public final TextView flowTipTextView;


  @NonNull

  public final TextView unusedFlowTextView;


  @NonNull

  public final TextView usedFlowTextView;


  /**
   * The order matters: five parameters are TextViews and two are RelativeLayouts, so swapped
   * arguments would compile and hand out the wrong view.
   */
  public FragmentHomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardRelativeLayout, CircleProgress circleProgress,
      TextView homeCardDateTextView, TextView flowResidualTextView,
      ConstraintLayout homeCardLayout, ImageView warnCloseImageView,
      LinearLayout numberShowLayout, RelativeLayout warningLayout, TextView flowTipTextView,
      TextView unusedFlowTextView, TextView usedFlowTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRelativeLayout = cardRelativeLayout;
    this.circleProgress = circleProgress;
    this.homeCardDateTextView = homeCardDateTextView;
    this.flowResidualTextView = flowResidualTextView;
    this.homeCardLayout = homeCardLayout;
    this.warnCloseImageView = warnCloseImageView;
    this.numberShowLayout = numberShowLayout;
    this.warningLayout = warningLayout;
    this.flowTipTextView = flowTipTextView;
    this.unusedFlowTextView = unusedFlowTextView;
    this.usedFlowTextView = usedFlowTextView;
  }

  /**
   * An alias for homeCardLayout. In the Impl that is bindings[1], the view with id home_card_ll.
   */
  public ConstraintLayout getCardContent() { return homeCardLayout; }
}
