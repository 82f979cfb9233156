/*
 * Builds a title bar by inflating a fixed layout into this FrameLayout and exposing its back
 * button, title, two right icons and right text through the TitleBarConfig setters. Construction
 * inflates the layout, looks up the children, applies white text, the back arrow and the app
 * background colour, then reads an optional title attribute. The setters afterwards only change
 * the text, images, visibility and click listeners of those looked-up views, so they rely on
 * initLayout having found every id.
 */
package com.talmefen.app.widget.topbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

import java.util.List;

import utils.ColorUtils;

import titlebar.TitleBarConfig;
import titlebar.RightIconItem;
import titlebar.RightTextItem;

public class PureTopBar extends FrameLayout implements TitleBarConfig {

  public ImageView backButton;

  public TextView titleView;

  public ImageView rightFirstIcon;

  public ImageView rightSecondIcon;

  public TextView rightTextView;

  public PureTopBar(@NonNull Context context) {
    this(context, null);
  }

  public PureTopBar(@NonNull Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PureTopBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initLayout(context, attrs);
  }

  /**
   * 加载布局
   */
  public final void initLayout(Context context, AttributeSet attrs) {
    // With attachToRoot true, the inflated children are added directly under this view, which is
    // why the findViewById calls below can see them.
    LayoutInflater.from(context).inflate(R.layout.pure_top_bar, this, true);
    backButton = findViewById(R.id.top_bar_back_img);
    titleView = findViewById(R.id.top_bar_title);
    rightFirstIcon = findViewById(R.id.top_bar_right_first_img);
    rightSecondIcon = findViewById(R.id.top_bar_right_second_img);
    rightTextView = findViewById(R.id.top_bar_right_text);

    backButton.setImageResource(R.drawable.icon_arrow_back_white);
    titleView.setTextColor(ColorUtils.getColor(R.color.white));
    rightTextView.setTextColor(ColorUtils.getColor(R.color.white));
    this.setBackgroundColor(ColorUtils.getColor(R.color.app_color));

    if (attrs != null) {
      // Uses the TopBar styleable, so the title attribute is shared with TopBar; a missing
      // attribute yields null text.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, com.talmefen.app.R.styleable.TopBar);
      titleView.setText(typedArray.getString(R.styleable.TopBar_title));
      typedArray.recycle();
    }
  }

  /**
   * 设置返回按钮的监听
   */
  @Override
  public void setBackBtnListener(View.OnClickListener onClickListener){
    backButton.setOnClickListener(onClickListener);
  }


  /**
   * 设置标题
   */
  @Override
  public void setTitle(String title){
    titleView.setText(title);
  }

  /**
   * 最多支持两个图标
   */
  @Override
  public void setRightIcons(List<RightIconItem> rightIcons) {
    // Both icons are hidden first, so a shorter, null or empty list clears icons left from an
    // earlier call.
    rightFirstIcon.setVisibility(GONE);
    rightSecondIcon.setVisibility(GONE);
    if (rightIcons != null && rightIcons.size() > 0) {
      // Item 0 fills the first icon and item 1 the second; the loop breaks at item 2, so any
      // further items are ignored.
      for (int i = 0; i < rightIcons.size(); i++) {
        RightIconItem rightIconItem = rightIcons.get(i);
        if (i == 0) {
          rightFirstIcon.setVisibility(VISIBLE);
          rightFirstIcon.setImageResource(rightIconItem.getIconRes());
          rightFirstIcon.setOnClickListener(rightIconItem.getClickListener());
        } else if (i == 1) {
          rightSecondIcon.setVisibility(VISIBLE);
          rightSecondIcon.setImageResource(rightIconItem.getIconRes());
          rightSecondIcon.setOnClickListener(rightIconItem.getClickListener());
        } else {
          break;
        }
      }
    }
  }

  @Override
  public void setRightText(RightTextItem rightTextItem) {
    // Passing null hides the text; a non-null item shows it and replaces its text and click
    // listener.
    if (rightTextItem == null) {
      rightTextView.setVisibility(GONE);
    } else {
      rightTextView.setVisibility(VISIBLE);
      rightTextView.setText(rightTextItem.getText());
      rightTextView.setOnClickListener(rightTextItem.getClickListener());
    }

  }
}
