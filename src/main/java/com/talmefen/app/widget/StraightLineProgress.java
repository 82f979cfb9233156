/*
 * Draws a horizontal rounded bar whose filled, gradient-coloured part grows with an animation,
 * followed by a "current/total" text label to its right. Layout-dependent geometry (stroke width,
 * bar bounds, gradient, text size and baseline) is computed in onSizeChanged and only read by
 * onDraw. Setting progress restarts a 0-to-1 animator. Each frame stores the fraction, rebuilds
 * the label from progress times that fraction and invalidates, so the bar length and the label
 * count up together. The bar occupies the part of the width left by endInsetRatio, and the text is
 * drawn after it.
 */
package com.talmefen.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import util.CardNumFormatter;

/**
 * 直线进度条
 */
public class StraightLineProgress extends View {

  private static final String TAG = "StraightLineProgress";

  public Paint  trackPaint;
  public Paint  progressPaint;
  public Paint  textPaint;
  public Paint.FontMetrics fontMetrics;

  // 总进度
  public float totalProgress;

  // 当前进度
  public float progress;

  // 开始颜色
  public int startColor = Color.parseColor("#29D4FF");

  // 结束颜色
  public int endColor = Color.parseColor("#3D94F6");

  // 文字颜色
  public int textColor = Color.parseColor("#999999");

  // View的宽高
  public int viewWidth, viewHeight;

  // 垂直方向的间隙
  public int verticalPadding = 20;

  // 边界
  public RectF bounds = new RectF();

  /**
   * Runs from 0 to 1 and is created once in initAnimator, so its duration is the value
   * animationDuration held at construction; changing the field later does not affect it.
   */
  public ValueAnimator animator;

  // 文字基准线
  public float textBaseline = 0;

  // 文字
  public String progressText = "";

  // 最大值位置占进度条的比例
  public float endInsetRatio =  0.5f;

  /**
   * Current animator value, multiplied into both the drawn bar length and the label; it stays 0
   * until the first animation frame.
   */
  public float animatedFraction = 0;

  public long animationDuration = 800;

  public StraightLineProgress(Context context) {
    this(context, null);
  }

  public StraightLineProgress(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs,0);
  }

  public StraightLineProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaints(context, attrs);
  }

  public final void initPaints(Context context, AttributeSet attrs) {
    progress = 0;
    totalProgress = 100;
    initAnimator();
    trackPaint = new Paint();
    trackPaint.setAntiAlias(true);
    trackPaint.setStrokeCap(Paint.Cap.ROUND);
    trackPaint.setColor(Color.parseColor("#ebeef0"));

    progressPaint = new Paint();
    progressPaint.setAntiAlias(true);
    progressPaint.setStrokeCap(Paint.Cap.ROUND);

    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setColor(textColor);
  }

  public final void initAnimator() {
    animator = ValueAnimator.ofFloat(0, 1.0f);
    animator.setDuration(animationDuration);
    animator.addUpdateListener(animation -> {
      onAnimationUpdate(animation);
    });
  }

  /**
   * Cancelling first makes each setProgress call replay the fill from an empty bar instead of
   * continuing the running animation.
   */
  public final void playAnimator() {
    if (animator.isRunning()) {
      animator.cancel();
    }
    animator.start();
  }


  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Skips drawing until onSizeChanged has stored a usable size.
    if (viewWidth <= 20 || viewHeight <= 0) {
      return;
    }
    float centerY = viewHeight / 2.0f;

    //背景
    canvas.drawLine(bounds.left, centerY, bounds.right, centerY, trackPaint);

    //进度
    if (progress > 0) {
      // End x scales the bounds width by fraction times progress/total; for example, bounds
      // 10..190, progress 50 of 100 and fraction 0.5 give 10 + 180 * 0.25 = 55.
      canvas.drawLine(bounds.left, centerY, bounds.left + (bounds.right -bounds.left) * (animatedFraction * progress / totalProgress) , centerY, progressPaint);
    }
    //文字
    float baseline = viewHeight / 2.0f + textBaseline;
    // Text starts 20 px past the bar area; with width 400 and ratio 0.5 it begins at x = 220.
    canvas.drawText(progressText, viewWidth * (1 - endInsetRatio) + 20, baseline, textPaint);

  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    viewWidth = w;
    viewHeight = h;
    // The stroke takes the middle half of the height: h = 40 gives padding 10 and stroke width 20.
    verticalPadding = (int)(0.25f * viewHeight);
    // With zero height the padding is also 0, so this returns and leaves the paints and bounds
    // unchanged.
    if (viewHeight <= verticalPadding * 2) {
      return;
    }
    float strokeWidth = viewHeight - verticalPadding * 2;
    trackPaint.setStrokeWidth(strokeWidth);
    progressPaint.setStrokeWidth(strokeWidth);
    trackPaint.setStrokeWidth(strokeWidth);
    //线帽为圆，所以需要左右减去一半的线宽，避免圆超出bounds
    float inset = strokeWidth / 2;
    // Example: width 400 and stroke 20 give bounds left 10, right 190, top 10 and bottom 30, so
    // the round caps end at 0 and 200.
    bounds = new RectF(inset, verticalPadding, viewWidth * (1 - endInsetRatio) - inset, h - verticalPadding);

    // The gradient spans the bar's left-to-right bounds, so a full bar shows the whole
    // startColor-to-endColor range and a partial bar shows only its start.
    progressPaint.setShader(new LinearGradient(bounds.left, bounds.bottom / 2.0f, bounds.right, bounds.bottom / 2.0f, startColor, endColor, Shader.TileMode.CLAMP));

    // h = 40 with padding 10 gives a text size of 40 - 23 = 17.
    float textSize = viewHeight - verticalPadding * 2.3f;
    textPaint.setTextSize(textSize);
    fontMetrics = textPaint.getFontMetrics();
    // Offset from the vertical centre to the baseline that centres the glyph box; for example, top
    // -20 and bottom 5 give 12.5 - 5 = 7.5.
    textBaseline = (fontMetrics.bottom - fontMetrics.top) / 2.0f - fontMetrics.bottom;
   
  }

  /**
   * 设置进度
   */
  public void setProgress(float value) {
    if (value < 0) {
      Log.e(TAG, "value is invalid in setProgress");
      return;
    }
    // Negative values are rejected above, and values over the total are clamped, so 150 with a
    // total of 100 stores 100.
    progress = value > totalProgress ? totalProgress : value;
    playAnimator();
  }

  /**
   * 设置开始和结束颜色
   */
  public void setStartEndColor(@ColorInt int startColor, @ColorInt int endColor) {
    this.startColor = startColor;
    this.endColor = endColor;
    // Before the first layout bounds is an empty RectF, so the shader is left for onSizeChanged to
    // build with these colours.
    if (!bounds.isEmpty()) {
      progressPaint.setShader(new LinearGradient(bounds.left, bounds.bottom / 2.0f, bounds.right, bounds.bottom / 2.0f, this.startColor, this.endColor, Shader.TileMode.CLAMP));
    }
  }

  /**
   * 设置总进度
   */
  public void setTotalProgress(float value) {
    if (value <= 0) {
      Log.e(TAG, "value is invalid in setTotalProgress");
      return;
    }
    // Only stores the new total; onDraw reads it on the next draw, and the label picks it up on
    // the next animation frame.
    this.totalProgress = value;
  }


  private void onAnimationUpdate(ValueAnimator animation) {
    animatedFraction = (float) animation.getAnimatedValue();
    // The label shows the animated current value against the total, both passed through
    // CardNumFormatter.
    progressText = CardNumFormatter.format(progress * animatedFraction) + "/" + CardNumFormatter.format(totalProgress);
    invalidate();
  }
}
