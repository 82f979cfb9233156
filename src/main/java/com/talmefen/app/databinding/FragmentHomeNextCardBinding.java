/*
 * Holds the next-card layout's views: a CircleProgress, layouts for the empty-flow state, the
 * number row and a tips row, and several texts for totals and status. All fields are final and set
 * once by the constructor. The layout declares no variable, so the code that holds the binding
 * writes content straight to the views.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.widget.CircleProgress;

/**
 * Views of the next-card layout; contentLayout (home_next_card_ll) is the area the state layout
 * covers. No variables.
 */
public abstract class FragmentHomeNextCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress cpResidualflow;

  @NonNull
  public final TextView flowNumTip;

  @NonNull
  public final TextView homeNextCardDate;

  @NonNull
  public final LinearLayout homeNextCardEmptyFlowLl;

  @NonNull
  public final TextView homeNextCardEmptyFlowText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout llNumberShow;

  @NonNull
  public final RelativeLayout nextCardCircleRl;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView rlTipsText;

  @NonNull
  public final TextView statusLayoutManagerTvStatusEmptyContent;

  @NonNull
  public final TextView totalFlow;

  @NonNull
  public final TextView unusedFlow;

  @NonNull
  public final TextView usedFlow;

  /**
   * Fourteen views arrive by position after the three base arguments. Many are TextViews, so the
   * concrete binding must keep this exact order, or texts will land in the wrong fields without
   * any compile error.
   */
  public FragmentHomeNextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress cpResidualflow, TextView flowNumTip, TextView homeNextCardDate,
      LinearLayout homeNextCardEmptyFlowLl, TextView homeNextCardEmptyFlowText,
      ConstraintLayout contentLayout, LinearLayout llNumberShow, RelativeLayout nextCardCircleRl,
      RelativeLayout rlTips, TextView rlTipsText, TextView statusLayoutManagerTvStatusEmptyContent,
      TextView totalFlow, TextView unusedFlow, TextView usedFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpResidualflow = cpResidualflow;
    this.flowNumTip = flowNumTip;
    this.homeNextCardDate = homeNextCardDate;
    this.homeNextCardEmptyFlowLl = homeNextCardEmptyFlowLl;
    this.homeNextCardEmptyFlowText = homeNextCardEmptyFlowText;
    this.contentLayout = contentLayout;
    this.llNumberShow = llNumberShow;
    this.nextCardCircleRl = nextCardCircleRl;
    this.rlTips = rlTips;
    this.rlTipsText = rlTipsText;
    this.statusLayoutManagerTvStatusEmptyContent = statusLayoutManagerTvStatusEmptyContent;
    this.totalFlow = totalFlow;
    this.unusedFlow = unusedFlow;
    this.usedFlow = usedFlow;
  }
}
