/*
 * Draws a circular progress gauge: a fixed background arc, and over it a gradient-shaded arc whose
 * sweep is a fraction of the background's sweep. The three-argument constructor reads the XML
 * attributes, and every constructor reaches it. onSizeChanged fits the arc into the largest
 * centred square and rebuilds the shader around it. setValue animates the shared percent field,
 * and each animation frame invalidates the view so that onDraw reads the new fraction.
 */
package com.talmefen.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talmefen.app.R;

/**
 * Arc progress: a background arc and a gradient arc for value / maxValue, animated on setValue.
 */
public class CircleProgress extends View {

  /**
   * Both gradients begin and end with the same colour, so the sweep shows no seam where it wraps
   * from its last colour back to its first.
   */
  public static final int[] NORMAL_COLORS = {Color.parseColor("#29D4FF"), Color.parseColor("#3D94F6"), Color.parseColor("#29D4FF")};
  public static final int[] WARNING_COLORS = {Color.parseColor("#FFBD46"), Color.parseColor("#FA6462"), Color.parseColor("#FFBD46")};

  public Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Paint bgArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public RectF arcRect = new RectF();
  public int[] arcColors = NORMAL_COLORS;
  /**
   * Angles are in degrees, clockwise from the 3 o'clock position, as Canvas.drawArc takes them. A
   * 135 start with a 270 sweep ends at 45, which leaves a 90-degree gap centred at the bottom.
   */
  public float startAngle = 135f;
  public float sweepAngle = 270f;
  public float maxValue = 100f;
  public float value = 0f;
  /**
   * Drawn fraction of sweepAngle, which onDraw reads. While an animation runs it trails value.
   */
  public float percent = 0f;
  /**
   * Animation length in milliseconds, used by each setValue call.
   */
  public long animTime = 1000L;

  public CircleProgress(Context context) {
    this(context, null);
  }

  public CircleProgress(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The default widths are 12dp converted to pixels. Dimensions read from XML are already in
    // pixels and replace them.
    float density = context.getResources().getDisplayMetrics().density;
    float arcWidth = 12 * density;
    float bgArcWidth = 12 * density;
    int bgArcColor = Color.parseColor("#F3F7FA");
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
      arcWidth = a.getDimension(R.styleable.CircleProgressBar_arcWidth, arcWidth);
      bgArcWidth = a.getDimension(R.styleable.CircleProgressBar_bgArcWidth, bgArcWidth);
      bgArcColor = a.getColor(R.styleable.CircleProgressBar_bgArcColor, bgArcColor);
      startAngle = a.getFloat(R.styleable.CircleProgressBar_startAngle, startAngle);
      sweepAngle = a.getFloat(R.styleable.CircleProgressBar_sweepAngle, sweepAngle);
      maxValue = a.getFloat(R.styleable.CircleProgressBar_maxValue, maxValue);
      value = a.getFloat(R.styleable.CircleProgressBar_value, value);
      // TypedArray.getInt needs an int default, hence the cast. The result widens back to long.
      animTime = a.getInt(R.styleable.CircleProgressBar_animTime, (int) animTime);
      a.recycle();
    }
    arcPaint.setStyle(Paint.Style.STROKE);
    arcPaint.setStrokeCap(Paint.Cap.ROUND);
    arcPaint.setStrokeWidth(arcWidth);
    bgArcPaint.setStyle(Paint.Style.STROKE);
    bgArcPaint.setStrokeCap(Paint.Cap.ROUND);
    bgArcPaint.setStrokeWidth(bgArcWidth);
    bgArcPaint.setColor(bgArcColor);
    // The initial fill is applied without animation. Value 150 with maxValue 100 gives min(1.5, 1)
    // = 1, a full arc. A non-positive maxValue gives an empty arc instead of dividing by it.
    percent = maxValue > 0 ? Math.min(value / maxValue, 1f) : 0f;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Half the wider stroke is inset on every side so the stroke, which is centred on the arc
    // path, stays inside the view. Example: w=300, h=200 and 24px strokes give inset 12, size 200
    // and arcRect (62, 12, 238, 188).
    float inset = Math.max(arcPaint.getStrokeWidth(), bgArcPaint.getStrokeWidth()) / 2;
    float size = Math.min(w, h);
    float left = (w - size) / 2 + inset;
    float top = (h - size) / 2 + inset;
    arcRect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
    // The sweep gradient is centred on arcRect, so it must be rebuilt whenever the rectangle
    // moves.
    updateShader();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgArcPaint);
    // At zero or below, the fill is skipped and only the background arc shows.
    if (percent > 0) {
      canvas.drawArc(arcRect, startAngle, sweepAngle * percent, false, arcPaint);
    }
  }

  /**
   * Only stores the limit. The current value and percent are not rescaled, so the new limit shows
   * from the next setValue.
   */
  public void setMaxValue(float maxValue) {
    this.maxValue = maxValue;
  }

  public void setMaxValue(int maxValue) {
    setMaxValue((float) maxValue);
  }

  /** Animates the arc from its current fill to value / maxValue (capped at full). */
  public void setValue(float value) {
    // Values above maxValue are clamped. A negative value is kept and gives a negative target,
    // which onDraw shows as an empty arc.
    this.value = value > maxValue ? maxValue : value;
    float target = maxValue > 0 ? this.value / maxValue : 0f;
    // Starts from the currently drawn percent, so the arc moves on from where it is. Example:
    // maxValue 100 and value 40 give target 0.4, which ends as a 108-degree fill.
    ValueAnimator animator = ValueAnimator.ofFloat(percent, target);
    animator.setDuration(animTime);
    animator.addUpdateListener(animation -> {
      percent = (float) animation.getAnimatedValue();
      invalidate();
    });
    animator.start();
  }

  /** true: the normal blue gradient; false: the warning gradient. */
  public void setGradientColors(boolean normal) {
    // arcColors is read only when a shader is built, so the shader is rebuilt here and a redraw is
    // requested.
    arcColors = normal ? NORMAL_COLORS : WARNING_COLORS;
    updateShader();
    invalidate();
  }

  public final void updateShader() {
    // Before the first layout arcRect is empty, so a shader built then is centred at (0, 0) until
    // onSizeChanged rebuilds it. Null positions spread the colours evenly around the full circle.
    arcPaint.setShader(new SweepGradient(arcRect.centerX(), arcRect.centerY(), arcColors, null));
  }
}
