/*
 * Declares the main screen's root, content container and three bottom-bar tab views, plus a
 * bindable tab-switching presenter; the concrete subclass implements setPresenter and wires each
 * tab's clicks to that presenter.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.main.MainActivity;
import com.talmefen.app.widget.HomeBottomBarItemCustomView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final HomeBottomBarItemCustomView firstTab;

  @NonNull
  public final HomeBottomBarItemCustomView secondTab;

  @NonNull
  public final HomeBottomBarItemCustomView thirdTab;

  /**
   * Read by the subclass at click time; it stays null until setPresenter is called, and while
   * null, tab clicks do nothing.
   */
  @Bindable
  public MainActivity.TabSwitcher mPresenter;

  /**
   * The views arrive already resolved; the subclass fixes which array slot feeds each parameter.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FrameLayout contentFragment, HomeBottomBarItemCustomView firstTab,
      HomeBottomBarItemCustomView secondTab, HomeBottomBarItemCustomView thirdTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentFragment = contentFragment;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
  }

  public abstract void setPresenter(@Nullable MainActivity.TabSwitcher presenter);

  @Nullable
  public MainActivity.TabSwitcher getPresenter() {
    return mPresenter;
  }
}
