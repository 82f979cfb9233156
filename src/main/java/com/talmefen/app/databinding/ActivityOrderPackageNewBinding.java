/*
 * Declares the order-package screen binding, which exposes only two views, a FrameLayout container
 * and a TopBar, as final fields assigned once in the constructor. It defines no bindable
 * variables.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityOrderPackageNewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout orderFragment;
    @NonNull
    public final TopBar topBar;

    public ActivityOrderPackageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout orderFragment, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderFragment = orderFragment;
        this.topBar = topBar;
    }
}
