/*
 * Declares the pre-card detail binding. It holds the collapsing app bar, toolbar layout, top bar,
 * tab indicator and ViewPager2 as final fields, together with the binding of an included top
 * section. It also holds a CardClickHandler layout variable, set through an abstract setter and
 * read through getClickHandler.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talmefen.app.personal.ui.PreCardDetailActivity;
import com.talmefen.app.widget.topbar.PureTopBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPreCardDetailBinding extends ViewDataBinding {
    /**
     * Null until setClickHandler runs; getClickHandler returns it as is.
     */
    @Bindable
    public PreCardDetailActivity.CardClickHandler mClickHandler;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final PureTopBar topBar;
    @NonNull
    public final ViewPager2 viewPager;

    /** The included activity_pre_card_top binding holding the card's amounts and dates. */
    @NonNull
    public final ActivityPreCardTopBinding preCardTop;

    public ActivityPreCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, MagicIndicator magicIndicator,
        CollapsingToolbarLayout toolbarLayout, PureTopBar topBar,
        ViewPager2 viewPager, ActivityPreCardTopBinding preCardTop) {
        // Passes the binding component, root and observed-field count up to ViewDataBinding before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.magicIndicator = magicIndicator;
        this.toolbarLayout = toolbarLayout;
        this.topBar = topBar;
        this.viewPager = viewPager;
        this.preCardTop = preCardTop;
    }
    /**
     * The implementation marks itself dirty here and, on the next bind, hands the same handler to
     * the included preCardTop binding.
     */
    public abstract void setClickHandler(@Nullable PreCardDetailActivity.CardClickHandler ClickHandler);

    @Nullable
    public PreCardDetailActivity.CardClickHandler getClickHandler() {
        return mClickHandler;
    }
}
