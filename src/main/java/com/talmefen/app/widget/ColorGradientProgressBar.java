/*
 * A horizontal progress bar that draws a rounded track and then a rounded, gradient-filled bar
 * whose width follows progress / max. onMeasure stores the measured size in viewWidth and
 * viewHeight, and onDraw reads them. setProgress stores the value and triggers a redraw. The paint
 * and rectangle are created once and reused on every draw.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.talmefen.app.R;

public class ColorGradientProgressBar extends View {
    public Paint paint;
    public int[] gradientColors = new int[]{
            Color.parseColor("#6ED1F0"),
            Color.parseColor("#6ED1F0")
    };

    public float progress;
    public float max = 100f;

    /**
     * Set by onMeasure and read by onDraw; both stay 0 until the view is measured.
     */
    public int viewWidth;
    public int viewHeight;

    public RectF rect;

    /**
     * The track is inset 3dp from every edge and the fill 5dp, so the fill sits inside the track.
     */
    public float trackInset;
    public float progressInset;

    public ColorGradientProgressBar(Context context) {
        this(context, null);
    }

    public ColorGradientProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorGradientProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        rect = new RectF();
        trackInset = getResources().getDimension(R.dimen.DIMEN_3DP);
        progressInset = getResources().getDimension(R.dimen.DIMEN_5DP);
    }

    public float getMax() {
        return max;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer half of the height is the corner radius, which gives fully rounded ends; a
        // height of 20 gives a radius of 10.
        int r = viewHeight / 2;
        paint.setColor(Color.parseColor("#3A8BE8"));
        rect.set(trackInset, trackInset, (viewWidth - trackInset), (viewHeight - trackInset));
        canvas.drawRoundRect(rect, r, r, paint);
        // With zero progress only the track is drawn.
        if (progress == 0) {
            return;
        }
        float progressFraction = (progress / max);
        // The right edge scales the inset width by the fraction. For example, a width of 300, a
        // 5px inset and progress 50 of 100 give a right edge of 0.5 × 295 = 147.5, with the left
        // edge at 5.
        rect.set(progressInset, progressInset, (progressFraction * (viewWidth - progressInset)), (viewHeight - progressInset));
        // The gradient runs from the fill's top-left corner to its bottom-right corner, so the
        // gradientColors array is stretched across the filled part only.
        LinearGradient progressGradient = new LinearGradient(progressInset, progressInset,
                (progressFraction * (viewWidth - progressInset)), (viewHeight - progressInset),
                gradientColors,//渐变色组
                null, Shader.TileMode.MIRROR);//Shader.TileMode.MIRROR 镜像 Shader.TileMode.CLAMP只执行一次 Shader.TileMode.REPEAT重复执行
        paint.setShader(progressGradient);//渐变
        canvas.drawRoundRect(rect, r, r, paint);
        // The shader is cleared so the next draw paints the track in its solid colour.
        paint.setShader(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // An unspecified width measures as 0, so the bar needs a bounded width from its parent.
        if (widthMode == View.MeasureSpec.EXACTLY || widthMode == View.MeasureSpec.AT_MOST) {
            viewWidth = widthSize;
        } else {
            viewWidth = 0;
        }

        // Unless the height is exact, the bar uses a 20dp height and ignores the size the parent
        // offers.
        if (heightMode == View.MeasureSpec.AT_MOST || heightMode == View.MeasureSpec.UNSPECIFIED) {
            viewHeight = (int) getResources().getDimension(R.dimen.DIMEN_20DP);
        } else {
            viewHeight = heightSize;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * This does not redraw. setProgress clamps against the max stored at call time, so set the max
     * first.
     */
    public void setMax(float max) {
        this.max = max;
    }

    public void setProgress(float progress) {
        // Values above max are stored as max, so the fill never passes the full width.
        this.progress = progress > max ? max : progress;
        invalidate();
    }
}
