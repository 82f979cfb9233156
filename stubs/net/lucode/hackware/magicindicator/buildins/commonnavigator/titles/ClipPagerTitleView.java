// Stand-in for MagicIndicator's ClipPagerTitleView (library not served): a centred title drawn in
// textColor, with the selected part (swept in while the pager scrolls) drawn in clipColor.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipPagerTitleView extends View implements IPagerTitleView {
    private String text = "";
    private int textColor = 0xFF888888;
    private int clipColor = 0xFF000000;
    private float clipFrom;
    private float clipTo;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int padding;

    public ClipPagerTitleView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        padding = (int) (10 * density);
        setClickable(true);
    }

    public String getText() { return text; }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public int getTextColor() { return textColor; }

    public void setTextColor(int textColor) { this.textColor = textColor; invalidate(); }

    public int getClipColor() { return clipColor; }

    public void setClipColor(int clipColor) { this.clipColor = clipColor; invalidate(); }

    @Override
    public void setSelectedPart(float from, float to) {
        clipFrom = from;
        clipTo = to;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int w = (int) Math.ceil(paint.measureText(text)) + 2 * padding;
        int h = (int) Math.ceil(fm.descent - fm.ascent) + padding;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = (getWidth() - paint.measureText(text)) / 2;
        float y = (getHeight() - fm.descent - fm.ascent) / 2;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        if (clipTo > clipFrom) {
            canvas.save();
            canvas.clipRect(getWidth() * clipFrom, 0, getWidth() * clipTo, getHeight());
            paint.setColor(clipColor);
            canvas.drawText(text, x, y, paint);
            canvas.restore();
        }
    }
}
