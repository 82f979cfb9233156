/*
 * Abstract base for the personal-page binding. It holds eight views that the generated subclass
 * supplies, plus two bindable variables: a PersonalViewModel and a PersonalFragment.ActionHandler.
 * The subclass implements the setters for both.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView settingIcon;
    @NonNull
    public final android.view.View lastPlaceView;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.TextView sloganText;
    @NonNull
    public final android.widget.TextView welcomeText;
    // variables
    @Bindable
    public com.talmefen.app.personal.viewmodel.PersonalViewModel mViewModel;
    @Bindable
    public com.talmefen.app.personal.PersonalFragment.ActionHandler mCallback;

    public FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout bottomLayout
        , androidx.appcompat.widget.AppCompatImageView settingIcon
        , android.view.View lastPlaceView
        , android.widget.ImageView logoImage
        , android.view.View statusBarView
        , android.widget.TextView sloganText
        , android.widget.TextView welcomeText
    ) {
        // Passes the local observable field count up to the base class. The assignments that
        // follow are plain stores, so each field is exactly the view the subclass cast from its
        // slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.settingIcon = settingIcon;
        this.lastPlaceView = lastPlaceView;
        this.logoImage = logoImage;
        this.statusBarView = statusBarView;
        this.sloganText = sloganText;
        this.welcomeText = welcomeText;
    }
    // abstract setters
    public abstract void setViewModel( @Nullable com.talmefen.app.personal.viewmodel.PersonalViewModel viewModel);
    /**
     * The implementation stores the handler and requests a rebind; a null handler makes clicks do
     * nothing.
     */
    public abstract void setCallback( @Nullable com.talmefen.app.personal.PersonalFragment.ActionHandler callback);
}
