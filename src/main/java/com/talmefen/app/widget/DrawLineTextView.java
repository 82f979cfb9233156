/*
 * A TextView whose text is always drawn with a strike-through line, set once when the view is
 * constructed.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class DrawLineTextView extends AppCompatTextView {//支持删除线
    public DrawLineTextView(Context context) {
        this(context, null);
    }

    public DrawLineTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawLineTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStrikeThrough();
    }

    public final void applyStrikeThrough() {
        Paint paint = getPaint();
        // setFlags replaces the paint's whole flag set, so any other flags on the paint are
        // cleared and only anti-aliasing and strike-through remain.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
