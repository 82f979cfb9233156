/*
 * Builds a fixed horizontal badge in code with two pieces of the same 28 dp height. The first is a
 * 14 dp wide block with its own drawable. The second is a label that wraps its text, with 10 dp
 * side padding, centred white 14 sp text and a second drawable. Neither the label's text nor any
 * of its styling is read from attributes.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talmefen.app.R;

import utils.ColorUtils;
import utils.DpUtils;

public class PreCardView extends LinearLayout {
    public PreCardView(Context context) {
        this(context, null);
    }

    public PreCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        // 第一个 View
        LinearLayout.LayoutParams leadingParams = new LinearLayout.LayoutParams(
                DpUtils.dpToPx(14), DpUtils.dpToPx(28));
        // This fixed-size piece has no content and shows only its background drawable.
        View leadingView = new View(context);
        leadingView.setLayoutParams(leadingParams);
        leadingView.setBackgroundResource(R.drawable.bg_pre_card_first);
        addView(leadingView);

        // 第二个 TextView
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DpUtils.dpToPx(28));
        // The label's width follows its text and padding, so the second drawable stretches to fit
        // the text.
        TextView labelView = new TextView(context);
        labelView.setLayoutParams(labelParams);
        labelView.setPadding(DpUtils.dpToPx(10), 0, DpUtils.dpToPx(10), 0);
        labelView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        labelView.setText("预充值卡");
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // 14sp
        labelView.setTextColor(ColorUtils.getColor(R.color.white)); // 白色文字
        labelView.setBackgroundResource(R.drawable.bg_pre_card_second);
        addView(labelView);
    }
}
