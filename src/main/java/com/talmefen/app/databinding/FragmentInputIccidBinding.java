/*
 * Declares the binding type for the ICCID input screen. It holds fixed references to two
 * EditTexts, a LinearLayout container and a title TextView, plus three bindable values: a view
 * model, a click handler and a content view. The constructor only passes the root and local field
 * count to ViewDataBinding and stores the four views. Subclasses must provide the setters that
 * store the view model and click handler and refresh the bound views.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.home.ui.InputIccidFragment;
import com.talmefen.app.home.viewmodel.InputIccidViewModel;

public abstract class FragmentInputIccidBinding extends ViewDataBinding {

    @NonNull
    public final EditText etIccid;
    @NonNull
    public final EditText etIccidConfirm;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public InputIccidViewModel viewModel;
    @Bindable
    public InputIccidFragment.ClickHandler clickHandler;
    /**
     * Unlike the other two bindable fields, contentView has no abstract setter declared here.
     */
    @Bindable
    public View contentView;

    /**
     * The four views arrive already resolved from the layout, and each is assigned once to a final
     * field.
     */
    public FragmentInputIccidBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     EditText etIccid, EditText etIccidConfirm,
                                     LinearLayout llContainer, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIccid = etIccid;
        this.etIccidConfirm = etIccidConfirm;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable InputIccidViewModel viewModel);
    public abstract void setClickHandler(@Nullable InputIccidFragment.ClickHandler clickHandler);
}
