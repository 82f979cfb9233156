/*
 * Holds the next-period card's views: a ProStraightLineProgress bar, the ConstraintLayout
 * stateContainer and three TextViews. The constructor stores each argument once. With no
 * variables, all content is written directly to these fields by the code that holds the binding.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.widget.ProStraightLineProgress;

/**
 * Views of the next-period card; stateContainer is the wrapper the state layout covers. No
 * variables.
 */
public abstract class FragmentHomeCardNextProBinding extends ViewDataBinding {
  @NonNull
  public final ProStraightLineProgress homeCardNextProFlow;

  @NonNull
  public final ConstraintLayout stateContainer;

  @NonNull
  public final TextView homeCardProFlowAllNext;

  @NonNull
  public final TextView homeCardProFlowWait;

  @NonNull
  public final TextView homeCardProNextTimeDes;

  /**
   * The argument order is fixed: the progress view, then the container, then the three texts. The
   * concrete binding must match it, or a text could land in the wrong field without a compile
   * error.
   */
  public FragmentHomeCardNextProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProStraightLineProgress homeCardNextProFlow, ConstraintLayout stateContainer,
      TextView homeCardProFlowAllNext, TextView homeCardProFlowWait, TextView homeCardProNextTimeDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCardNextProFlow = homeCardNextProFlow;
    this.stateContainer = stateContainer;
    this.homeCardProFlowAllNext = homeCardProFlowAllNext;
    this.homeCardProFlowWait = homeCardProFlowWait;
    this.homeCardProNextTimeDes = homeCardProNextTimeDes;
  }
}
