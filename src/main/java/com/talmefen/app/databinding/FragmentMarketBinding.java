/*
 * Abstract binding base for the market layout; it holds no view fields and passes its arguments
 * straight to ViewDataBinding.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMarketBinding extends ViewDataBinding {
    public  FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
