/*
 * A ProgressBar subclass that draws its own thin line, with the progress label riding at the
 * boundary between its reached and unreached parts. onMeasure fixes the height from the text or
 * the line thickness and records drawWidth, the width inside the horizontal padding. onDraw splits
 * drawWidth into a reached line, the label and an unreached line. The label shows the progress as
 * a percentage, switches to defaultText at 100 or more, and is replaced by text whenever text is
 * not empty. onDraw never calls super, so none of the stock ProgressBar drawing appears.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarView extends ProgressBar {
    // 文字大小（sp，初始化时转换为px）
    public int textSize = 12;
    // 文字颜色
    public int textColor = 0xFF000000;
    // 进度画笔默认颜色
    public int unReachColor = 0xFF888888;
    // 进度默认高度（dp，初始化时转换为px）
    public int lineWidth = 6;
    // 进度画笔画过颜色
    public int reachColor = 0xFF000000;
    // 默认文字与进度之间的间距（dp，初始化时转换为px）
    public int spacing = 10;
    // 画笔
    public Paint paint;
    /**
     * 进度条绘制区域宽度
     */
    public int drawWidth;
    public String defaultText = "立即安装";
    public String text = "";

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        // initAttributes has already turned textSize into pixels at this point, so the paint gets
        // a pixel size.
        paint = new Paint();
        paint.setTextSize(textSize);
    }

    public final void initAttributes(AttributeSet attrs) {
        textSize = spToPx(textSize);
        lineWidth = dipToPx(lineWidth);
        spacing = dipToPx(spacing);
    }

    public int dipToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources()
                .getDisplayMetrics());
    }

    public int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp,
                getResources().getDisplayMetrics());
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // After this, x = 0 is the left padding edge and y = 0 is the vertical centre line.
        canvas.translate(getPaddingLeft(), getHeight() / 2);
        boolean noNeedUnReach = false;
        // 已到达、未到达的边界值
        float ratio = getProgress() * 1.0f / getMax();
        float progressPosX = ratio * drawWidth;
        String progressText = getProgress() + "%";
        if (getProgress() >= 100) {
            progressText = defaultText;
        }
        if (!TextUtils.isEmpty(text)) {
            progressText = text;
        }
        // The measured width is cut to a whole number before use.
        float textWidth = (int) paint.measureText(progressText);
        // 如果到达最后，说明已经全部到达
        if (progressPosX + textWidth > drawWidth) {
            progressPosX = drawWidth - textWidth;
            noNeedUnReach = true;
        }
        // 绘制进度条(此处之所以绘制从0到界限值之间，是为了避免文字、进度条绘制混乱)
        float endX = progressPosX - spacing / 2;
        if (endX > 0) {
            paint.setColor(reachColor);
            paint.setStrokeWidth(lineWidth);
            canvas.drawLine(0, 0, endX, 0, paint);
        }
        // 绘制进度文字
        paint.setColor(textColor);
        if (getProgress() != 0) {
            // Ascent is negative and descent positive, so this baseline centres the glyphs on y =
            // 0.
            int y = (int) (-(paint.descent() + paint.ascent()) / 2);
            canvas.drawText(progressText, progressPosX, y, paint);
        }
        // 绘制未到达部分
        if (!noNeedUnReach) {
            // Starts half a gap after the label's right edge, at 165 for a 30 px label placed at
            // 120.
            float start = progressPosX + spacing / 2 + textWidth;
            if (getProgress() == 0) {
                // At 0 no label is drawn, so the unreached line starts at x = 0 and covers the
                // whole track.
                start = progressPosX;
            }
            paint.setColor(unReachColor);
            paint.setStrokeWidth(lineWidth);
            canvas.drawLine(start, 0, drawWidth, 0, paint);
        }
        canvas.restore();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width always takes the spec size, whatever the mode.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
        drawWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * 计算组件高度
     */
    public final int measureHeight(int measureSpec) {
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        if (specMode == View.MeasureSpec.EXACTLY) {
            // do nothing.
        } else {
            int result = (int) (paint.descent() - paint.ascent());
            // A non-exact height is the larger of the text height and the line thickness, plus the
            // vertical padding. AT_MOST then caps it.
            result = getPaddingTop() + getPaddingBottom() + Math.max(lineWidth, Math.abs(result));
            if (specMode == View.MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
            specSize = result;
        }
        return specSize;
    }

    public void setReachColor(int reachColor) {
        // These setters only store values; nothing changes on screen until the next draw.
        this.reachColor = reachColor;
    }

    public void setUnReachColor(int unReachColor) {
        this.unReachColor = unReachColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
