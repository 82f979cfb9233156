/*
 * Builds the same kind of title bar as PureTopBar from a different layout that also contains a
 * status-bar placeholder view. initLayout inflates the layout, looks up the children, applies
 * white text, the back arrow and the app background colour, reads an optional title attribute and
 * finally hides the placeholder. The TitleBarConfig setters then update the looked-up views,
 * showing up to two right icons and an optional right text.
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

public class TopBar extends FrameLayout implements TitleBarConfig {

  public ImageView backButton;

  public TextView titleView;

  public ImageView rightFirstIcon;

  public ImageView rightSecondIcon;

  public TextView rightTextView;

  public View statusBarView;

  public TopBar(@NonNull Context context) {
    this(context, null);
  }

  public TopBar(@NonNull Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TopBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initLayout(context, attrs);
  }

  /**
   * 加载布局
   */
  public final void initLayout(Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.top_bar, this, true);
    backButton = findViewById(R.id.top_bar_back_img);
    titleView = findViewById(R.id.top_bar_title);
    rightFirstIcon = findViewById(R.id.top_bar_right_first_img);
    rightSecondIcon = findViewById(R.id.top_bar_right_second_img);
    rightTextView = findViewById(R.id.top_bar_right_text);
    // findViewById returns null when the layout has no view with this id, and hideStatusBar checks
    // for that case.
    statusBarView = findViewById(R.id.top_bar_status_bar_view);

    backButton.setImageResource(R.drawable.icon_arrow_back_white);
    titleView.setTextColor(ColorUtils.getColor(R.color.white));
    rightTextView.setTextColor(ColorUtils.getColor(R.color.white));
    this.setBackgroundColor(ColorUtils.getColor(R.color.app_color));

    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, com.talmefen.app.R.styleable.TopBar);
      titleView.setText(typedArray.getString(R.styleable.TopBar_title));
      typedArray.recycle();
    }

    // Runs last, after every child is looked up, so the placeholder takes no space once
    // construction finishes.
    hideStatusBar();
  }

  /**
   * 隐藏状态栏占位视图
   */
  public final void hideStatusBar(){
    // Returns without change when the placeholder was not found, so hiding works with a layout
    // that lacks it.
    if(statusBarView == null) return;

    statusBarView.setVisibility(GONE);
  }


  /**
   * 设置返回按钮的监听
   */
  @Override
  public void setBackBtnListener(View.OnClickListener onClickListener){
    // Replaces any listener previously set on the back button through this method.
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
    // Resetting both icons to GONE first means a call with fewer items, null or an empty list
    // removes icons shown by an earlier call.
    rightFirstIcon.setVisibility(GONE);
    rightSecondIcon.setVisibility(GONE);
    if (rightIcons != null && rightIcons.size() > 0) {
      // Item 0 fills the first icon and item 1 the second; at item 2 the loop breaks, so a longer
      // list is accepted but its extra items are not shown.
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
    // null hides the text view; otherwise the view is shown with the item's text and click
    // listener, replacing earlier ones.
    if (rightTextItem == null) {
      rightTextView.setVisibility(GONE);
    } else {
      rightTextView.setVisibility(VISIBLE);
      rightTextView.setText(rightTextItem.getText());
      rightTextView.setOnClickListener(rightTextItem.getClickListener());
    }

  }
}
