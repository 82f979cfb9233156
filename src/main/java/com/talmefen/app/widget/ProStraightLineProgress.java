/*
 * A horizontal bar with a full-width grey track and a gradient fill that animates out from the
 * left edge. onSizeChanged makes the stroke as thick as the view, shrinks the track by half the
 * stroke on each side so the round caps stay inside, and builds the gradient across the track.
 * setProgress clamps the value and replays a 0-to-1 animator, whose fraction onDraw multiplies
 * into the fill length.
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

/**
 * 直线进度条
 * progress进度动画，从0开始，到progress停止
 */
public class ProStraightLineProgress extends View {
    public Paint backgroundPaint, progressPaint;
    public int width, height;
    /**
     * progress is kept between 0 and totalProgress by setProgress; totalProgress must be positive.
     */
    public float progress, totalProgress;
    public int startColor = Color.parseColor("#FFDD69");
    public int endColor = Color.parseColor("#44DCAC");

    public RectF rect = new RectF();

    /**
     * 动画的值，从0 动画到 1
     */
    public float animatedFraction = 0;

    /**
     * 动画一共执行的时长，单位为毫秒
     */
    public long animationDuration = 800;

    /**
     * 属性动画
     */
    public ValueAnimator animator;

    public ProStraightLineProgress(Context context) {
        this(context, null);
    }

    public ProStraightLineProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProStraightLineProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs);
    }

    /**
     * 初始化画笔
     */
    public final void initPaints(Context context, AttributeSet attrs) {
        progress = 0.0f;
        totalProgress = 100.0f;
        ///初始化动画的属性
        initAnimator();
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setColor(Color.parseColor("#ebeef0"));
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void initAnimator() {
        // Each update writes the fraction into animatedFraction and invalidates, so the fill grows
        // over 800 ms.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(this::applyAnimatedValue);

    }

    private void applyAnimatedValue(ValueAnimator animation) {
        //更新画线的值
        animatedFraction = (float) animation.getAnimatedValue();
        invalidate();
    }

    public final void startAnimation() {
        // Cancelling first restarts the fill from zero on every new value.
        if (animator.isRunning()) {
            animator.cancel();
        }
        animator.start();
    }


    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 底色
        if (width > 20 && height > 0) {
            float cy = height / 2f;
            canvas.drawLine(rect.left, cy, rect.right, cy, backgroundPaint);

            float currentValue = animatedFraction * progress;
            // With progress 0, only the track is drawn.
            if (progress > 0) {
                // 要画的部分有多长，即 currentValue / totalProgress 所占总长度的比例
                float drawLength = currentValue * 1.00f * (rect.right - rect.left) / totalProgress;
                canvas.drawLine(rect.left, cy, rect.left + drawLength, cy, progressPaint);
            }
        }
    }

    /**
     * 视图尺寸变化后重新初始化尺寸及相关参数
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        // A zero height keeps the old paints and rect.
        if (height <= 0) {
            return;
        }

        // 设置线条宽度
        float strokeWidth = (float) height;
        // 调整笔触宽度
        backgroundPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeWidth(strokeWidth);

        // 创建矩形，左右各向内缩进笔触的一半
        float inset = strokeWidth / 2.0f;
        // A new rect is made on every resize. Its left and right are inset by half the stroke
        // because the round caps reach that far beyond the line's ends.
        rect = new RectF(inset, 0, width - inset, height);
        // 创建渐变
        progressPaint.setShader(new LinearGradient(rect.left, rect.bottom / 2, rect.right, rect.bottom / 2, startColor, endColor, Shader.TileMode.CLAMP));
    }


    /**
     * 设置进度
     */
    public void setProgress(float progress) {
        if (progress < 0) {
            Log.e("ProStraightLineProgress", "value is invalid in setProgress");
            return;
        }
        this.progress = progress > totalProgress ? totalProgress : progress;
        startAnimation();
    }

    /**
     * 设置开始和结束的色值
     */
    public void setStartEndColor(@ColorInt int startColor, @ColorInt int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // Before the first layout the rect is empty, so only the fields are stored and
        // onSizeChanged builds the shader from them later. After layout, the new shader shows on
        // the next redraw.
        if (!rect.isEmpty()) {
            progressPaint.setShader(new LinearGradient(rect.left, rect.bottom / 2, rect.right, rect.bottom / 2, this.startColor, this.endColor, Shader.TileMode.CLAMP));
        }
    }

    /**
     * 设置总进度
     */
    public void setTotalProgress(float totalProgress) {
        // Only stores the divisor; it takes effect on the next setProgress clamp or redraw.
        if (totalProgress <= 0) {
            Log.e("ProStraightLineProgress", "value is invalid in setTotalProgress");
            return;
        }
        this.totalProgress = totalProgress;
    }
}
