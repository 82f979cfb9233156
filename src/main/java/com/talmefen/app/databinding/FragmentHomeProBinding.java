/*
 * Declares the pro home page's views and its one variable, mProxyClick. A concrete binding
 * implements setProxyClick, and setClick only forwards to it, so both names set the same variable.
 * The views include a SmartRefreshLayout and a CheckTouchNestedScrollView around the content, a
 * ViewPager2 with a ProHomeIndicator, and texts and images for card and app info. Every view field
 * is final and set once in the constructor.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talmefen.app.home.ProHomeFragment;
import com.talmefen.app.widget.CheckTouchNestedScrollView;
import com.talmefen.app.widget.PreCardView;
import com.talmefen.app.widget.ProHomeIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the pro home page plus the bindable proxyClick; the six tagged views forward clicks to
 * it (first text = traffic record, second text = add card, first layout = copy ICCID, second
 * layout = change card, button = buy flow, image = promotion).
 */
public abstract class FragmentHomeProBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homePageImage;

  @NonNull
  public final TextView homePageSecondText;

  @NonNull
  public final PreCardView homePageBottomPreCardFlag;

  /**
   * Typed as a plain View, so only View members such as visibility and layout params are usable
   * without a cast.
   */
  @NonNull
  public final View homePageBottomSpace;

  @NonNull
  public final LinearLayout homePageBottomWrapper;

  @NonNull
  public final Button homePageButton;

  @NonNull
  public final TextView homePageCardNum;

  @NonNull
  public final TextView homePageCardType;

  @NonNull
  public final ImageView homePageCardTypePoint;

  @NonNull
  public final TextView homePageCopyCardNum;

  /**
   * Also a plain View, unlike homePageCopyCardNum above it, which is a TextView.
   */
  @NonNull
  public final View homePageCopyCardNumLine;

  @NonNull
  public final LinearLayout homePageFirstLayout;

  @NonNull
  public final TextView homePageFirstText;

  /**
   * homePageFlowVp and homePageVpIndicator are separate fields. Any link between the pager
   * position and the indicator must be made by the code using the binding.
   */
  @NonNull
  public final ViewPager2 homePageFlowVp;

  @NonNull
  public final AppCompatImageView homePageNoCardImg;

  @NonNull
  public final View homePageStatusBarView;

  @NonNull
  public final TextView homePageSwitchCard;

  @NonNull
  public final LinearLayout homePageSecondLayout;

  @NonNull
  public final TextView homePageTopAppName;

  @NonNull
  public final TextView homePageTopAppSlogan;

  @NonNull
  public final AppCompatImageView homePageTopLogo;

  @NonNull
  public final TextView homePageTopTime;

  @NonNull
  public final ProHomeIndicator homePageVpIndicator;

  /**
   * The refresh wrapper and outScrollView are independent fields, so refresh and scroll handling
   * are set up on each separately.
   */
  @NonNull
  public final SmartRefreshLayout homePageRefreshLayout;

  @NonNull
  public final CheckTouchNestedScrollView outScrollView;

  @NonNull
  public final TextView realNameState;

  /**
   * The field is public and mutable, but assigning it directly does not go through setProxyClick.
   */
  @Bindable
  public ProHomeFragment.ProxyClick mProxyClick;

  /**
   * Twenty-six views arrive by position after the three base arguments. Several share the types
   * TextView, LinearLayout, View or AppCompatImageView, so a reordered call would compile yet fill
   * the wrong fields.
   */
  public FragmentHomeProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homePageImage, TextView homePageSecondText,
      PreCardView homePageBottomPreCardFlag, View homePageBottomSpace,
      LinearLayout homePageBottomWrapper, Button homePageButton, TextView homePageCardNum,
      TextView homePageCardType, ImageView homePageCardTypePoint, TextView homePageCopyCardNum,
      View homePageCopyCardNumLine, LinearLayout homePageFirstLayout, TextView homePageFirstText,
      ViewPager2 homePageFlowVp, AppCompatImageView homePageNoCardImg, View homePageStatusBarView,
      TextView homePageSwitchCard, LinearLayout homePageSecondLayout, TextView homePageTopAppName,
      TextView homePageTopAppSlogan, AppCompatImageView homePageTopLogo, TextView homePageTopTime,
      ProHomeIndicator homePageVpIndicator, SmartRefreshLayout homePageRefreshLayout,
      CheckTouchNestedScrollView outScrollView, TextView realNameState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePageImage = homePageImage;
    this.homePageSecondText = homePageSecondText;
    this.homePageBottomPreCardFlag = homePageBottomPreCardFlag;
    this.homePageBottomSpace = homePageBottomSpace;
    this.homePageBottomWrapper = homePageBottomWrapper;
    this.homePageButton = homePageButton;
    this.homePageCardNum = homePageCardNum;
    this.homePageCardType = homePageCardType;
    this.homePageCardTypePoint = homePageCardTypePoint;
    this.homePageCopyCardNum = homePageCopyCardNum;
    this.homePageCopyCardNumLine = homePageCopyCardNumLine;
    this.homePageFirstLayout = homePageFirstLayout;
    this.homePageFirstText = homePageFirstText;
    this.homePageFlowVp = homePageFlowVp;
    this.homePageNoCardImg = homePageNoCardImg;
    this.homePageStatusBarView = homePageStatusBarView;
    this.homePageSwitchCard = homePageSwitchCard;
    this.homePageSecondLayout = homePageSecondLayout;
    this.homePageTopAppName = homePageTopAppName;
    this.homePageTopAppSlogan = homePageTopAppSlogan;
    this.homePageTopLogo = homePageTopLogo;
    this.homePageTopTime = homePageTopTime;
    this.homePageVpIndicator = homePageVpIndicator;
    this.homePageRefreshLayout = homePageRefreshLayout;
    this.outScrollView = outScrollView;
    this.realNameState = realNameState;
  }

  /**
   * Implemented by the concrete binding. Both direct callers and setClick reach the variable
   * through this one method.
   */
  public abstract void setProxyClick(@Nullable ProHomeFragment.ProxyClick proxyClick);

  /**
   * An alias: it calls setProxyClick with the same argument, null included, so code written
   * against either name sets the same variable.
   */
  public void setClick(@Nullable ProHomeFragment.ProxyClick click) { setProxyClick(click); }
}
