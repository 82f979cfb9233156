/*
 * Draws a half-ring gauge whose gradient arc and centre number count up from zero to a set value,
 * with a caption underneath. onSizeChanged fits the ring, an inner tick arc, the text sizes and
 * the sweep gradient to the view size, and fills the text metrics that onDraw reads, so it has to
 * run before the first draw. setProgress clamps the value to totalProgress and restarts a 0-to-1
 * animator; each frame stores the fraction and the rounded number, then invalidates. onDraw scales
 * the arc's sweep by that fraction, so the arc and the number grow together.
 */
package com.talmefen.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import util.CardNumFormatter;

public class HalfCircleProgress extends View {
    public int width, height;
    public Paint backgroundPaint, progressPaint, tickPaint;
    /**
     * Placeholder angles; onSizeChanged replaces them with values trimmed at both ends so the
     * round caps stay inside the half ring.
     */
    public float startAngle = 0;
    public float sweepAngle = 180;

    // 背景颜色
    public int backgroundColor = Color.parseColor("#F3F7FA");

    // 渐变颜色
    public int[] gradientColors = {Color.parseColor("#FA6462"), Color.parseColor("#FFBD46"), Color.parseColor("#64CE7F")};
    /**
     * Positions 0 to 0.5 cover half of the sweep circle, which is the 180 degrees of the half
     * ring.
     */
    public float[] gradientPositions = {0f, 0.25f, 0.5f};
    public SweepGradient sweepGradient;

    public RectF arcRect = new RectF();

    // 刻度弧线的矩形
    public RectF tickArcRect = new RectF();

    // 刻度弧与外弧之间的距离
    public float margin = 30;

    // 当前进度值（0 到 totalProgress），用于动画的目标值
    public float progress;
    // 总进度值
    public float totalProgress;
    // 实际显示的值（progress * 当前动画分数）
    public float displayValue = 0.0f;

    // 绘制中心文本的画笔
    public Paint valuePaint = new Paint();
    public float valueTextSize = 65f;
    public int valueColor = Color.parseColor("#333333");
    public Paint.FontMetrics valueMetrics;

    // 绘制底部文本的画笔
    public String bottomText = "剩余流量(GB)";
    public Paint bottomTextPaint = new Paint();
    public float bottomTextSize = 45f;
    // 底部文本颜色
    public int bottomTextColor = Color.parseColor("#666666");
    public Paint.FontMetrics textMetrics;

    // 用于控制从0到 progress 的动画（控制进度条的扫描及中心文本的数字滚动效果）
    public ValueAnimator animator;
    // 动画当前分数（0 到 1）
    public float animatedFraction = 0f;
    // 动画时长（单位毫秒）
    public long animationDuration = 800;

    public HalfCircleProgress(Context context) {
        this(context, null);
    }

    public HalfCircleProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfCircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs);
    }

    // 计算三角形中的角度（利用余弦定理）
    public final double computeArcAngle(double a, double b, double c) {
        // cos值
        double cosA = (a * a + b * b - c * c) / (2 * a * b);
        // acos值（弧度）转化为常用角度
        return Math.toDegrees(Math.acos(cosA));
    }

    public final void initPaints(Context context, AttributeSet attrs) {
        progress = 0.0f;
        totalProgress = 100.0f;
        // 初始化动画
        initAnimator();
        // 背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setColor(backgroundColor);

        // 数值从0动画到 progress 时的弧线画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // 刻度画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(6);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        // 刻度使用背景色
        tickPaint.setColor(backgroundColor);

        // 中心数值文本画笔
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(valueColor);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);

        // 底部文本画笔
        bottomTextPaint = new Paint();
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint.setStyle(Paint.Style.FILL);
        bottomTextPaint.setColor(bottomTextColor);
        bottomTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final void initAnimator() {
        // 从0到1的动画，用于控制 animatedFraction，逐步绘制进度条及中心文本
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(this::applyAnimatedValue);
    }

    private void applyAnimatedValue(ValueAnimator animation) {
        animatedFraction = (float) animation.getAnimatedValue();
        // 实时更新中心显示数字：从0到 progress 的当前动画进度
        displayValue = CardNumFormatter.roundValue(progress * animatedFraction);
        invalidate();
    }

    /**
     * Cancelling first means each new value replays from zero instead of carrying on from a
     * running fraction.
     */
    public final void startAnimation() {
        if (animator.isRunning()) {
            animator.cancel();
        }
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景弧线（始终完整显示）
        canvas.save();
        // The arc rect is centred on (width/2, height), so turning the canvas about that point
        // moves the clockwise sweep from the bottom half to the top half, running from left to
        // right. The sweep gradient turns with it, so red sits at the left end, yellow at the top
        // and green at the right.
        canvas.rotate(180, width / 2f, height);
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, backgroundPaint);

        // 绘制进度弧线（从0动画到 progress，不隐藏已绘制部分）
        canvas.drawArc(arcRect, startAngle, (animatedFraction * progress * sweepAngle / totalProgress), false, progressPaint);
        // 绘制刻度弧线
        canvas.drawArc(tickArcRect, startAngle, sweepAngle, false, tickPaint);
        // Restored before the text is drawn, so the text is not drawn upside down.
        canvas.restore();

        // 绘制底部文本
        canvas.drawText(bottomText, arcRect.centerX(), height - textMetrics.bottom, bottomTextPaint);

        // 绘制中心数值（显示从0动画到 progress 的数字）
        canvas.drawText(String.valueOf(displayValue), arcRect.centerX(), height - (textMetrics.bottom - textMetrics.top) - (valueMetrics.bottom) - 6, valuePaint);
    }

    /**
     * 视图尺寸变化后重新初始化尺寸及相关参数
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        // Views this narrow keep the default rectangles and paints, and take the text metrics
        // from those paints.
        if (w <= 25.0f) {
            textMetrics = bottomTextPaint.getFontMetrics();
            valueMetrics = valuePaint.getFontMetrics();
            return;
        }

        // 根据宽度计算弧线宽度
        float strokeWidth = w / 10.8f;
        // 设置背景画笔、渐变弧线画笔宽度
        backgroundPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);

        float rect_l, rect_r, rect_t, rect_b;

        // 弧线宽度的一半
        float strokeHalfWidth = strokeWidth / 2.0f;
        float tick_margin = strokeHalfWidth + margin; // 刻度弧离 外弧形边框的距离

        // The ring needs a box twice as wide as it is high. The side that is too long is centred
        // by splitting its excess into two equal offsets.
        if (width > height * 2) {
            // 当宽度大于高度的2倍，取高度2倍值作为标准
            float offset = (width - height * 2.0f) / 2.0f;

            rect_l = offset + strokeHalfWidth;
            rect_r = w - offset - strokeHalfWidth;

            rect_t = strokeHalfWidth;
            rect_b = 2.0f * height - strokeHalfWidth;
        } else {
            // 当宽度小于等于高度的2倍，取宽度值作为标准
            float offset = (height * 2.0f - width) / 2.0f;
            rect_l = strokeHalfWidth;
            rect_r = w - strokeHalfWidth;

            rect_t = offset + strokeHalfWidth;
            rect_b = 2.0f * height - offset - strokeHalfWidth;
        }

        // 外弧形背景矩形区域
        arcRect.set(rect_l, rect_t, rect_r, rect_b);
        // 刻度矩形区域
        tickArcRect.set(rect_l + tick_margin, rect_t + tick_margin, rect_r - tick_margin, rect_b - tick_margin);

        // 根据刻度弧区域宽度设置文本大小
        float textRegionWidth = rect_r - tick_margin - rect_l - tick_margin;
        if (textRegionWidth > 0) {
            bottomTextSize = textRegionWidth / 8.4f;
            valueTextSize = (textRegionWidth / 5.9f);
        }

        // 重新设置底部文本和中心数值文本的尺寸
        bottomTextPaint.setTextSize(bottomTextSize);
        textMetrics = bottomTextPaint.getFontMetrics();
        valuePaint.setTextSize(valueTextSize);
        valueMetrics = valuePaint.getFontMetrics();

        // 创建渐变（扫描渐变）
        sweepGradient = new SweepGradient(width / 2.0f, height, gradientColors, gradientPositions);
        progressPaint.setShader(sweepGradient);

        // 根据笔触半宽计算圆弧起始角度和扫描角度
        startAngle = (float) computeArcAngle(arcRect.width() / 2.0f, arcRect.width() / 2.0f, strokeHalfWidth);
        sweepAngle = 180 - 2 * startAngle;
    }

    /**
     * 更新底部文本并刷新
     */
    public void setBottomText(String text) {
        this.bottomText = text;
        invalidate();
    }

    /**
     * 设置进度（动画显示，从0动画到 value 值）
     */
    public void setProgress(float value) {
        // A negative value is logged and dropped, leaving the current progress and animation as
        // they are.
        if (value < 0) {
            Log.e("HalfCircleProgress", "value is invalid in setProgress");
            return;
        }
        // Example: 150 with a total of 100 becomes 100, so the arc fills the whole sweep.
        progress = Math.min(value, totalProgress);
        startAnimation();
    }

    /**
     * 设置总进度（分母）
     */
    public void setTotalProgress(float value) {
        // Only stores the divisor, with no animation or redraw. Call it before setProgress so the
        // clamp uses the new total.
        if (value <= 0) {
            Log.e("HalfCircleProgress", "value is invalid in setTotalProgress");
            return;
        }
        totalProgress = value;
    }
}
