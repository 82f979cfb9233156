/*
 * A two-segment page indicator in which one segment shows the app-colour drawable and the other
 * shows the unselected drawable. The left and right views split the width equally, with a 5 dp gap
 * between them. leftSelected is the only state. setIndicatorSelected changes it, and
 * updateBackgrounds repaints both segments from it.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.talmefen.app.R;

import utils.DpUtils;

public class ProHomeIndicator extends LinearLayout {
    public boolean leftSelected = true; // 默认左侧View被选中
    public View leftIndicator;
    public View rightIndicator;

    public ProHomeIndicator(Context context) {
        this(context, null);
    }

    public ProHomeIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProHomeIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);

        // 创建并添加左侧View
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        // Zero width with weight 1 lets the segments share the space that the gap leaves.
        params.weight = 1f;
        leftIndicator = new View(context);
        leftIndicator.setLayoutParams(params);
        addView(leftIndicator);

        // 创建并添加间距View
        LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(DpUtils.dpToPx(5), ViewGroup.LayoutParams.MATCH_PARENT);
        View spaceView = new View(context);
        spaceView.setLayoutParams(spaceParams);
        addView(spaceView);

        // 创建并添加右侧View
        rightIndicator = new View(context);
        // The same params object is reused, so both segments always get the same weight and width.
        rightIndicator.setLayoutParams(params);
        addView(rightIndicator);

        // Paints the default state, with the left segment selected.
        updateBackgrounds();
    }

    public final void updateBackgrounds() {
        if (leftSelected) {
            leftIndicator.setBackgroundResource(R.drawable.bg_app_color_radius_3);
            rightIndicator.setBackgroundResource(R.drawable.bg_indicator_unselected_radius_3);
        } else {
            leftIndicator.setBackgroundResource(R.drawable.bg_indicator_unselected_radius_3);
            rightIndicator.setBackgroundResource(R.drawable.bg_app_color_radius_3);
        }
    }

    /**
     * 0 selects the left segment and any positive value selects the right, so 1 and 5 act the
     * same; negative values are ignored. Backgrounds are reset only when the flag actually
     * changes.
     */
    public void setIndicatorSelected(int pos) {
        if (pos < 0) {
            return;
        }
        boolean needUpdate = false;
        if (pos == 0) {
            // 选择左侧
            if (!leftSelected) {
                leftSelected = true;
                needUpdate = true;
            }
        } else {
            // 选择右侧
            if (leftSelected) {
                leftSelected = false;
                needUpdate = true;
            }
        }

        if (needUpdate) {
            updateBackgrounds();
        }
    }
}
