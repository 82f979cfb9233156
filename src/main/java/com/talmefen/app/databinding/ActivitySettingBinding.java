/*
 * Declares the setting screen's binding type, holding the top bar and phone text view passed in by
 * a subclass constructor and a bindable handler that subclasses set through setHandler.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.personal.ui.SettingActivity;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final TextView tvPhone;

    @Bindable
    public SettingActivity.SettingMenuActions handler;

    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopBar topBar, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.tvPhone = tvPhone;
    }

    public abstract void setHandler(@Nullable SettingActivity.SettingMenuActions handler);
}
