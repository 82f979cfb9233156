// Stand-in for MagicIndicator's LinePagerIndicator (library not served): a rounded line at the bottom
// that follows the pager between title positions; its left edge moves by startInterpolator and its
// right edge by endInterpolator. MODE_EXACTLY = a line of lineWidth centred under the title,
// MODE_MATCH_EDGE = the title's full width.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * MagicIndicator also has MODE_WRAP_CONTENT (1). This stub lacks it and draws any mode but
     * MODE_EXACTLY as MODE_MATCH_EDGE.
     */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int[] colors = {0xFF000000};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<Rect> titles = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() { return mode; }

    public void setMode(int mode) { this.mode = mode; invalidate(); }

    public float getLineHeight() { return lineHeight; }

    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; invalidate(); }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; invalidate(); }

    public float getRoundRadius() { return roundRadius; }

    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; invalidate(); }

    public Interpolator getStartInterpolator() { return startInterpolator; }

    public void setStartInterpolator(Interpolator i) {
        startInterpolator = i == null ? new LinearInterpolator() : i;
    }

    public Interpolator getEndInterpolator() { return endInterpolator; }

    public void setEndInterpolator(Interpolator i) {
        endInterpolator = i == null ? new LinearInterpolator() : i;
    }

    public void setColors(Integer... colors) {
        if (colors.length == 0) return;
        this.colors = new int[colors.length];
        for (int i = 0; i < colors.length; i++) this.colors[i] = colors[i];
        invalidate();
    }

    @Override
    public void onTitleBounds(List<Rect> bounds) {
        titles = bounds;
        invalidate();
    }

    @Override
    public void onScrolled(int position, float offset) {
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    private float left(Rect r) {
        return mode == MODE_EXACTLY ? r.exactCenterX() - lineWidth / 2 : r.left;
    }

    private float right(Rect r) {
        return mode == MODE_EXACTLY ? r.exactCenterX() + lineWidth / 2 : r.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty()) return;
        Rect from = titles.get(Math.max(0, Math.min(position, titles.size() - 1)));
        Rect to = titles.get(Math.max(0, Math.min(position + 1, titles.size() - 1)));
        float l = left(from) + (left(to) - left(from)) * startInterpolator.getInterpolation(offset);
        float r = right(from) + (right(to) - right(from)) * endInterpolator.getInterpolation(offset);
        line.set(l, getHeight() - lineHeight, r, getHeight());
        // Uses the current page's colour with no blending; MagicIndicator fades between
        // neighbouring pages' colours as the offset grows.
        paint.setColor(colors[Math.max(position, 0) % colors.length]);
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
