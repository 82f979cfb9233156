/*
 * Holds the change-package screen's list, texts, confirm button and top bar. It also holds a
 * bindable ConfirmClickHandler whose setter subclasses implement and which getHandler reads back.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.personal.ui.ChangePackageActivity;

public abstract class ActivityChangePackageBinding extends ViewDataBinding {

    /**
     * Starts null; getHandler returns whatever is stored here, null included.
     */
    @Bindable
    public ChangePackageActivity.ConfirmClickHandler mHandler;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final com.talmefen.app.widget.topbar.TopBar topBar;

    @NonNull
    public final TextView footerText;

    /**
     * Views are stored exactly as passed, already located and cast by the subclass; the field
     * count goes to ViewDataBinding unchanged.
     */
    public ActivityChangePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleText
        , TextView descriptionText
        , TextView confirmButton
        , com.talmefen.app.widget.topbar.TopBar topBar
        , TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.confirmButton = confirmButton;
        this.topBar = topBar;
        this.footerText = footerText;
    }

    public abstract void setHandler(@Nullable ChangePackageActivity.ConfirmClickHandler handler);

    @Nullable
    public ChangePackageActivity.ConfirmClickHandler getHandler() {
        // Returns the stored field directly, with no copy or default.
        return mHandler;
    }
}
