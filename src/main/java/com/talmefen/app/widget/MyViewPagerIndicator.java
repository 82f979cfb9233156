/*
 * Draws a horizontal row of page marks, one per page, and highlights the mark at position. The
 * three-argument constructor reads sizes and colours from XML. bindViewPager sets the count and
 * keeps position in step with the pager through a page-change callback. onMeasure and onDraw both
 * size the row as markWidth plus distance for each further mark, so the measured row and the drawn
 * row match.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.talmefen.app.R;

/**
 * Page indicator for a ViewPager2: one mark per page, the current one in the selected colour.
 * sbl_indicatorType LINE draws bars; every other type draws dots.
 */
public class MyViewPagerIndicator extends View {

  /**
   * Values of the sbl_indicatorType attribute. Only LINE is tested, so any other value draws dots.
   */
  public static final int CIRCLE = 0;
  public static final int LINE = 1;

  public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public RectF rect = new RectF();
  public int defaultColor = Color.parseColor("#CCCCCC");
  public int selectedColor = Color.parseColor("#3D94F6");
  public float radius;
  public float radiusSelected;
  /**
   * Step between the left edges of neighbouring marks, not the gap between them.
   */
  public float distance;
  public float length;
  public int indicatorType = CIRCLE;
  /**
   * Mark count. It can come from XML so that a row shows before any pager is bound, and
   * bindViewPager replaces it.
   */
  public int num = 0;
  /**
   * Index of the highlighted mark. A value outside 0..num-1 leaves every mark in the default
   * colour.
   */
  public int position = 0;

  public MyViewPagerIndicator(Context context) {
    this(context, null);
  }

  public MyViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MyViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = context.getResources().getDisplayMetrics().density;
    radius = 3 * density;
    radiusSelected = 4 * density;
    distance = 12 * density;
    length = 12 * density;
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
      defaultColor = a.getColor(R.styleable.ViewPagerIndicator_sbl_default_color, defaultColor);
      selectedColor = a.getColor(R.styleable.ViewPagerIndicator_sbl_selected_color, selectedColor);
      radius = a.getDimension(R.styleable.ViewPagerIndicator_sbl_radius, radius);
      radiusSelected = a.getDimension(R.styleable.ViewPagerIndicator_sbl_radius_selected, radiusSelected);
      distance = a.getDimension(R.styleable.ViewPagerIndicator_sbl_distance, distance);
      length = a.getDimension(R.styleable.ViewPagerIndicator_sbl_length, length);
      indicatorType = a.getInt(R.styleable.ViewPagerIndicator_sbl_indicatorType, indicatorType);
      num = a.getInt(R.styleable.ViewPagerIndicator_sbl_num, num);
      a.recycle();
    }
  }

  /** Shows count marks and follows the pager's current page. */
  public void bindViewPager(ViewPager2 viewPager, int count) {
    num = count;
    // Read now so the right mark is lit before the first page change arrives.
    position = viewPager.getCurrentItem();
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int selected) {
        position = selected;
        invalidate();
      }
    });
    // The width depends on num, so a new measure pass is needed, not just a redraw.
    requestLayout();
    invalidate();
  }

  public final float markWidth() {
    // Dots reserve the larger diameter so the bigger selected dot fits the same slot. Bars use
    // their fixed length.
    return indicatorType == LINE ? length : 2 * Math.max(radius, radiusSelected);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Example: 3 dots with radius 3, selected radius 4 and distance 12 (pixels) give 8 + 12 × 2 =
    // 32, plus padding. Zero marks give the padding alone. resolveSize lets an exact parent size
    // win and caps the result at an at-most limit.
    int width = (int) (num > 0 ? markWidth() + distance * (num - 1) : 0) + getPaddingLeft() + getPaddingRight();
    // For both types the height fits the larger dot diameter. Bars are 2 × radius tall, so they
    // sit inside it.
    int height = (int) (2 * Math.max(radius, radiusSelected)) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float centerY = getHeight() / 2f;
    // Centres the row in the full view width. Padding only enlarges the measured size and is not
    // used when placing marks.
    float start = (getWidth() - (num > 0 ? markWidth() + distance * (num - 1) : 0)) / 2f;
    for (int i = 0; i < num; i++) {
      boolean selected = i == position;
      paint.setColor(selected ? selectedColor : defaultColor);
      float left = start + distance * i;
      if (indicatorType == LINE) {
        // Bars are 2 × radius tall with a corner radius equal to radius, which gives rounded ends.
        // Selection changes only their colour.
        rect.set(left, centerY - radius, left + length, centerY + radius);
        canvas.drawRoundRect(rect, radius, radius, paint);
      } else {
        // Each dot is centred in its markWidth slot, so a selected dot grows around the same
        // centre and its neighbours do not shift.
        canvas.drawCircle(left + markWidth() / 2, centerY, selected ? radiusSelected : radius, paint);
      }
    }
  }
}
