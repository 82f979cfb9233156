/*
 * A two-tab switcher for current-period and next-period data. Tapping a tab selects it and
 * notifies a listener. init builds both tabs in code, applies the styles and then attaches the
 * click handlers. The currentSelected flag holds the only selection state, and updateTabStyles
 * turns it into backgrounds and bold text. setTabChecked changes the selection without notifying
 * the listener, while the click handlers select a tab and then call the listener.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talmefen.app.R;

/**
 * 流量统计 本期流量/下期流量 点击切换
 */
public class FlowTabLayout extends LinearLayout {
    public TextView currentTab, nextTab;
    /**
     * True means the current-period tab is selected, which is the initial state.
     */
    public boolean currentSelected = true;
    public TabClickListener tabClickListener;

    public FlowTabLayout(Context context) {
        this(context, null);
    }

    public FlowTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        setOrientation(HORIZONTAL);

        // Both tabs share these params, with width 0 and weight 1, so they split the row's width
        // equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        currentTab = new TextView(context);
        currentTab.setLayoutParams(params);
        currentTab.setGravity(Gravity.CENTER);
        currentTab.setText("本期流量");
        currentTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(currentTab);

        nextTab = new TextView(context);
        nextTab.setLayoutParams(params);
        nextTab.setGravity(Gravity.CENTER);
        nextTab.setText("下期流量");
        nextTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(nextTab);

        // Styles are applied only after both tabs exist, because updateTabStyles uses both of
        // them.
        updateTabStyles();
        bindClicks();
    }

    public final void bindClicks() {
        if (currentTab != null) {
            currentTab.setOnClickListener(this::onCurrentTabClick);
        }
        if (nextTab != null) {
            nextTab.setOnClickListener(this::onNextTabClick);
        }
    }

    /**
     * A tap on the tab that is already selected returns early, so the listener only hears about
     * real changes; otherwise the styles update before the listener runs.
     */
    private void onCurrentTabClick(View v) {
        if (currentSelected) {
            return;
        }
        setTabChecked(0);
        if (null != tabClickListener) {
            tabClickListener.onTabClick(v, 0);
        }
    }

    private void onNextTabClick(View v) {
        if (!currentSelected) {
            return;
        }
        setTabChecked(1);
        if (null != tabClickListener) {
            tabClickListener.onTabClick(v, 1);
        }
    }

    /**
     * The selected tab gets its selected background and bold text, and the other tab gets its
     * unselected background and normal text.
     */
    public final void updateTabStyles() {
        if (currentSelected) {
            currentTab.setBackgroundResource(R.drawable.bg_current_flow_tab_selected);
            nextTab.setBackgroundResource(R.drawable.bg_next_flow_tab_unselected);
            currentTab.setTypeface(Typeface.DEFAULT_BOLD);
            nextTab.setTypeface(Typeface.DEFAULT);
        } else {
            currentTab.setBackgroundResource(R.drawable.bg_current_flow_tab_unselected);
            nextTab.setBackgroundResource(R.drawable.bg_next_flow_tab_selected);
            currentTab.setTypeface(Typeface.DEFAULT);
            nextTab.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * Negative indexes are ignored, 0 selects the current tab, and any positive index, such as 1
     * or 5, selects the next tab. Selecting the tab that is already selected returns without
     * restyling. This path never calls tabClickListener.
     */
    public void setTabChecked(int index) {
        if (index < 0) {
            return;
        }
        switch (index) {
            case 0:
                if (currentSelected) {
                    return;
                }
                currentSelected = true;
                break;
            default:
                if (!currentSelected) {
                    return;
                }
                currentSelected = false;
                break;
        }
        updateTabStyles();
    }

    public void setTabClickListener(TabClickListener l) {
        tabClickListener = l;
    }


    /**
     * Receives the tapped view and the index of the newly selected tab: 0 for current, 1 for next.
     */
    public interface TabClickListener {
        void onTabClick(View v, int index);
    }
}
