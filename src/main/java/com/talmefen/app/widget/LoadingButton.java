/*
 * A clickable-looking container that inflates a layout holding a label and a progress bar, then
 * switches between an idle state and a loading state. showLoading disables the container and shows
 * the bar; resetButton enables it again and hides the bar. Construction inflates the layout, finds
 * both children, applies any text from the XML attribute and then resets to idle. Every child
 * access is null-checked, so a layout without one of the ids only loses that part.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class LoadingButton extends FrameLayout {

    public TextView textView;
    public ProgressBar progressBar;

    public LoadingButton(@NonNull Context context) {
        this(context, null);
    }

    public LoadingButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // Attaching to this means the layout's root content becomes a child of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.loading_button, this, true); // 加载视图
        textView = findViewById(R.id.loading_button_tv);
        progressBar = findViewById(R.id.loading_button_progress_bar);
        readAttributes(context, attrs); // 读取属性
        // Every new instance starts enabled with the spinner hidden.
        resetButton(true);
    }

    /**
     * 通过属性设置按钮文字
     *
     * @param context context
     * @param attrs   attrs
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Instances created in code have no attrs, so they keep the layout's own text.
        if (context == null || attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.talmefen.app.R.styleable.LoadingButton);
        String text = typedArray.getString(R.styleable.LoadingButton_text);
        // A missing or empty attribute leaves the text from the inflated layout unchanged.
        if (!TextUtils.isEmpty(text)) {
            setText(text);
        }
        // The TypedArray is recycled after the single read, on every path that obtained it.
        typedArray.recycle();
    }

    /**
     * 恢复按钮为可用状态并隐藏加载动画
     *
     * @param showButton 未使用
     */
    public void resetButton(boolean showButton) {
        setEnabled(true);
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
    }

    /**
     * 显示加载动画
     */
    public void showLoading() {
        setEnabled(false);
        if (progressBar != null) {
            progressBar.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置按钮文字
     *
     * @param text 按钮文字
     */
    public void setText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /** Getter so Kotlin callers can write button.text = ... */
    public String getText() {
        // Returns an empty string when the label was not found in the layout.
        return textView == null ? "" : textView.getText().toString();
    }
}
