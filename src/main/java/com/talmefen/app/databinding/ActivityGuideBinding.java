package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talmefen.app.widget.MyViewPagerIndicator;

/**
 * Binding for the guide screen: the page pager and its indicator, found by id; no variables.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final MyViewPagerIndicator guideIndicator;

  @NonNull
  public final ViewPager2 vpGuide;

  /**
   * Subclasses pass in the views already read from their binding slots. _localFieldCount goes to
   * ViewDataBinding unchanged, and ActivityGuideBindingImpl passes 0.
   */
  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyViewPagerIndicator guideIndicator, ViewPager2 vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideIndicator = guideIndicator;
    this.vpGuide = vpGuide;
  }
}
