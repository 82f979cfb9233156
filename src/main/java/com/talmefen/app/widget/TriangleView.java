/*
 * Fills a triangle covering the view's full size in one colour, with its apex at the bottom centre
 * when pointingDown is true or at the top centre otherwise. Orientation and colour come from XML
 * attributes in init, the size comes from onSizeChanged, and the path is rebuilt on every draw.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class TriangleView extends View {

  public Paint paint;
  public Path path;

  public float viewWidth;

  public float viewHeight;

  public int color = Color.WHITE;

  public boolean pointingDown = true;

  public TriangleView(Context context) {
    this(context, null);
  }

  public TriangleView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context,attrs);
  }

  public final void init(Context context, @Nullable AttributeSet attrs) {
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, com.talmefen.app.R.styleable.TriangleView);
      // The inverted attribute maps to pointingDown and defaults to true when absent; the colour
      // defaults to white.
      pointingDown = typedArray.getBoolean(com.talmefen.app.R.styleable.TriangleView_inverted, true);
      color = typedArray.getColor(com.talmefen.app.R.styleable.TriangleView_color, Color.WHITE);
      typedArray.recycle();
    }

    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL);
    path = new Path();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Reset first so each draw starts with an empty path rather than adding to the previous
    // triangle.
    path.reset();
    // Before the first onSizeChanged both sizes are 0, so the triangle collapses to a point and
    // nothing visible is drawn.
    if (pointingDown) {
      path.moveTo(0, 0);
      path.lineTo(viewWidth, 0);
      path.lineTo(viewWidth / 2.0f, viewHeight);
      path.close();
    } else {
      path.moveTo(viewWidth / 2.0f, 0);
      path.lineTo(0, viewHeight);
      path.lineTo(viewWidth, viewHeight);
      path.close();
    }
    canvas.drawPath(path, paint);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    viewWidth = w;
    viewHeight = h;
  }

  /**
   * 设置颜色
   */
  public void setColor(@ColorInt int color) {
    this.color = color;
    // onDraw reads only the paint, so updating it and invalidating is what changes the on-screen
    // colour.
    paint.setColor(color);
    invalidate();
  }
}
