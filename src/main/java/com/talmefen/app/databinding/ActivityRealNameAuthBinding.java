package com.talmefen.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.widget.topbar.TopBar;

/**
 * Views of the real-name steps screen: the step bar (line, half fill, three points) and the
 * container the step fragments go into. No variables.
 */
public abstract class ActivityRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgHalf;

  @NonNull
  public final ImageView bgLine;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final FrameLayout realnameContent;

  @NonNull
  public final TopBar topBar;

  /**
   * Parameter order differs from slot order: bgHalf is slot 3 and bgLine is slot 2. Five
   * ImageViews in a row mean a swap still compiles.
   */
  public ActivityRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgHalf, ImageView bgLine, ImageView point1, ImageView point2, ImageView point3,
      FrameLayout realnameContent, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHalf = bgHalf;
    this.bgLine = bgLine;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.realnameContent = realnameContent;
    this.topBar = topBar;
  }
}
