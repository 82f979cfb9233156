/*
 * Declares sixteen views of the home layout as final fields, plus a bindable
 * HomeFragment.ProxyClick that receives click events. The constructor only stores views that the
 * Impl subclass finds. Setting the handler goes through the abstract setProxyClick, which the Impl
 * implements to store it, mark the binding dirty and request a rebind. setClick and getClick are a
 * second pair of accessors over the same field.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talmefen.app.home.HomeFragment;
import com.talmefen.app.widget.CheckTouchNestedScrollView;
import com.talmefen.app.widget.FlowTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull

  public final TextView titleTextView;


  @NonNull

  public final ImageView imageView;


  @NonNull

  public final TextView flagTextView;


  @NonNull

  public final ViewPager2 homeDataViewPager;


  @NonNull

  public final AppCompatImageView appCompatImageView;


  @NonNull

  public final SmartRefreshLayout smartRefreshLayout;


  @NonNull

  public final FlowTabLayout homeTabLayout;


  @NonNull

  public final LinearLayout contentLayout;


  @NonNull

  public final LinearLayout midLayout;


  @NonNull

  public final CheckTouchNestedScrollView outScrollView;


  @NonNull

  public final RelativeLayout topLayout;


  @NonNull

  public final TextView cardNumTextView;


  @NonNull

  public final RelativeLayout cardLayout;


  @NonNull

  public final TextView cardTypeTextView;


  @NonNull

  public final TextView realNameTextView;


  @NonNull

  public final TextView stateTextView;


  /**
   * The Impl reads this afresh on each click, so while it is null every click does nothing.
   */
  @Bindable
  public HomeFragment.ProxyClick mProxyClick;

  /**
   * Several parameters share a type, such as the TextViews and the two RelativeLayouts, so a
   * swapped argument would still compile and bind the wrong view. Keep the order in step with the
   * Impl's call.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView, ImageView imageView, TextView flagTextView,
      ViewPager2 homeDataViewPager, AppCompatImageView appCompatImageView,
      SmartRefreshLayout smartRefreshLayout, FlowTabLayout homeTabLayout,
      LinearLayout contentLayout, LinearLayout midLayout, CheckTouchNestedScrollView outScrollView,
      RelativeLayout topLayout, TextView cardNumTextView, RelativeLayout cardLayout,
      TextView cardTypeTextView, TextView realNameTextView, TextView stateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.imageView = imageView;
    this.flagTextView = flagTextView;
    this.homeDataViewPager = homeDataViewPager;
    this.appCompatImageView = appCompatImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.homeTabLayout = homeTabLayout;
    this.contentLayout = contentLayout;
    this.midLayout = midLayout;
    this.outScrollView = outScrollView;
    this.topLayout = topLayout;
    this.cardNumTextView = cardNumTextView;
    this.cardLayout = cardLayout;
    this.cardTypeTextView = cardTypeTextView;
    this.realNameTextView = realNameTextView;
    this.stateTextView = stateTextView;
  }

  /**
   * The Impl stores the handler, sets its dirty bit and notifies property listeners. Writing
   * mProxyClick directly skips those steps.
   */
  public abstract void setProxyClick(@Nullable HomeFragment.ProxyClick proxyClick);

  /**
   * Returns the same field that setProxyClick writes, so it may be null.
   */
  public HomeFragment.ProxyClick getClick() { return mProxyClick; }

  /**
   * Delegates to setProxyClick, so the dirty bit and the property notification happen just as with
   * the direct setter.
   */
  public void setClick(@Nullable HomeFragment.ProxyClick click) { setProxyClick(click); }
}
