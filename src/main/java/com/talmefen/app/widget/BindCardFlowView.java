/*
 * A three-step progress indicator for the card-binding flow, built from an inflated layout of
 * three numbered circles, three labels and two dashed connectors. Construction inflates the
 * layout, looks up the child views and shows step 1. After that, callers change the display
 * through setStep, which recolours every circle, label and connector for the chosen step. The
 * child views are public fields, so outside code can also restyle them directly.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

import utils.ColorUtils;

/**
 * 绑卡流程view
 */
public class BindCardFlowView extends FrameLayout {

    /**
     * Each step has a label view and a number view; setStep gives the number a circle background
     * and colours the label.
     */
    public TextView firstText;
    public TextView firstNum;

    public TextView secondText;
    public TextView secondNum;

    public TextView thirdText;
    public TextView thirdNum;

    /**
     * Connector between steps 1 and 2; dashSecond links steps 2 and 3.
     */
    public View dashFirst;
    public View dashSecond;

    public BindCardFlowView(@NonNull Context context) {
        this(context, null);
    }

    public BindCardFlowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindCardFlowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this FrameLayout, so
     * the findViewById calls below must come after the inflate or they return null.
     */
    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.bind_card_flow_view, this, true);

        firstText = findViewById(R.id.bind_card_flow_first_text);
        firstNum = findViewById(R.id.bind_card_flow_first_num);
        secondText = findViewById(R.id.bind_card_flow_second_text);
        secondNum = findViewById(R.id.bind_card_flow_second_num);
        thirdText = findViewById(R.id.bind_card_flow_third_text);
        thirdNum = findViewById(R.id.bind_card_flow_third_num);

        dashFirst = findViewById(R.id.bind_card_flow_dash_1_2);
        dashSecond = findViewById(R.id.bind_card_flow_dash_2_3);

        // Starts with only step 1 highlighted, so the view never shows the layout's raw styling.
        setStep(1);
    }

    /**
     * Steps up to the given one get the app-colour circle and text, later steps stay gray, and a
     * connector turns app-coloured once the step after it is reached. Step 1 highlights only the
     * first circle. Step 2 adds the second circle and the first connector. Any other value, such
     * as 0, 3 or a negative number, falls to the default branch and highlights everything.
     */
    public void setStep(int step) {
        switch (step) {
            case 1:
                firstNum.setBackgroundResource(R.drawable.bg_oval_app_color);
                firstText.setTextColor(ColorUtils.getColor(R.color.app_color));

                secondNum.setBackgroundResource(R.drawable.bg_oval_app_gray);
                secondText.setTextColor(ColorUtils.getColor(R.color.gray_circle_more));

                thirdNum.setBackgroundResource(R.drawable.bg_oval_app_gray);
                thirdText.setTextColor(ColorUtils.getColor(R.color.gray_circle_more));

                dashFirst.setBackgroundResource(R.drawable.bg_dash_gray);
                dashSecond.setBackgroundResource(R.drawable.bg_dash_gray);
                break;
            case 2:
                firstNum.setBackgroundResource(R.drawable.bg_oval_app_color);
                firstText.setTextColor(ColorUtils.getColor(R.color.app_color));

                secondNum.setBackgroundResource(R.drawable.bg_oval_app_color);
                secondText.setTextColor(ColorUtils.getColor(R.color.app_color));

                thirdNum.setBackgroundResource(R.drawable.bg_oval_app_gray);
                thirdText.setTextColor(ColorUtils.getColor(R.color.gray_circle_more));

                dashFirst.setBackgroundResource(R.drawable.bg_dash_app_color);
                dashSecond.setBackgroundResource(R.drawable.bg_dash_gray);
                break;
            default:
                firstNum.setBackgroundResource(R.drawable.bg_oval_app_color);
                firstText.setTextColor(ColorUtils.getColor(R.color.app_color));

                secondNum.setBackgroundResource(R.drawable.bg_oval_app_color);
                secondText.setTextColor(ColorUtils.getColor(R.color.app_color));

                thirdNum.setBackgroundResource(R.drawable.bg_oval_app_color);
                thirdText.setTextColor(ColorUtils.getColor(R.color.app_color));

                dashFirst.setBackgroundResource(R.drawable.bg_dash_app_color);
                dashSecond.setBackgroundResource(R.drawable.bg_dash_app_color);
                break;
        }
    }
}
