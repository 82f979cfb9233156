/*
 * Holds no view fields and passes only the component, root and local field count to
 * ViewDataBinding.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxEntryBinding extends ViewDataBinding {

    public ActivityWxEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
