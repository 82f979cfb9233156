/*
 * Holds the current-period card's views: a ProStraightLineProgress bar, four TextViews for totals,
 * remaining, used and period text, and the ConstraintLayout contentLayout. Each is set once in the
 * constructor. Because there are no variables, the code that holds the binding writes content
 * directly to these fields.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.widget.ProStraightLineProgress;

/**
 * Views of the current-period card; contentLayout is the wrapper the state layout covers. No
 * variables.
 */
public abstract class FragmentHomeCardProBinding extends ViewDataBinding {
  @NonNull
  public final ProStraightLineProgress homeCardProFlow;

  @NonNull
  public final TextView homeCardProFlowAllThis;

  @NonNull
  public final TextView homeCardProFlowLeave;

  @NonNull
  public final TextView homeCardProFlowUsed;

  @NonNull
  public final TextView homeCardProThisTimeDes;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Here the container comes last, after the progress view and the four texts, unlike the
   * next-period card where it comes second. The concrete binding must follow this order.
   */
  public FragmentHomeCardProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProStraightLineProgress homeCardProFlow, TextView homeCardProFlowAllThis,
      TextView homeCardProFlowLeave, TextView homeCardProFlowUsed, TextView homeCardProThisTimeDes,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCardProFlow = homeCardProFlow;
    this.homeCardProFlowAllThis = homeCardProFlowAllThis;
    this.homeCardProFlowLeave = homeCardProFlowLeave;
    this.homeCardProFlowUsed = homeCardProFlowUsed;
    this.homeCardProThisTimeDes = homeCardProThisTimeDes;
    this.contentLayout = contentLayout;
  }
}
