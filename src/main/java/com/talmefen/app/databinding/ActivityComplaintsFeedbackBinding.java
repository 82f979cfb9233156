/*
 * Declares the contract for the complaints-and-feedback screen's binding. It holds one final
 * reference per laid-out view plus a nullable, bindable submit handler. A concrete subclass
 * locates the views, passes them in through the single constructor in its exact parameter order,
 * and implements setHandler. Callers then reach the inputs, option buttons and both DoraRadioGroup
 * fields directly, and getHandler exposes whatever handler is currently stored. Nothing here
 * listens to the views or reacts to input by itself.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity;
import com.talmefen.app.widget.DoraRadioGroup;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Holds the complaints form's views (the two radio groups with their options, the inputs, the
 * picked-image list) and the SubmitClickHandler bound to the submit button.
 */
public abstract class ActivityComplaintsFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton submitButton;

    @NonNull
    public final RecyclerView imgList;

    @NonNull
    public final EditText inputContent;

    @NonNull
    public final EditText inputIccid;

    @NonNull
    public final EditText inputName;

    @NonNull
    public final RadioButton questionfun1;

    @NonNull
    public final RadioButton questionfun2;

    @NonNull
    public final RadioButton questionfun3;

    @NonNull
    public final RadioButton questionfun4;

    @NonNull
    public final RadioButton questionfun5;

    @NonNull
    public final RadioButton questionfun6;

    @NonNull
    public final RadioButton questionfun7;

    @NonNull
    public final RadioButton questionfun8;

    @NonNull
    public final RadioButton questiontype1;

    @NonNull
    public final RadioButton questiontype2;

    @NonNull
    public final RadioButton questiontype3;

    @NonNull
    public final RadioButton questiontype4;

    @NonNull
    public final RadioButton questiontype5;

    @NonNull
    public final RadioButton questiontype6;

    @NonNull
    public final RadioButton questiontype7;

    @NonNull
    public final RadioButton questiontype8;

    @NonNull
    public final RadioButton questiontype9;

    /**
     * The two group containers use the app's own DoraRadioGroup type, not
     * android.widget.RadioGroup. Each option button is also exposed as its own field, so code can
     * check or set one option without walking a group.
     */
    @NonNull
    public final DoraRadioGroup rgFunction;

    @NonNull
    public final DoraRadioGroup rgType;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView selectIv;

    @NonNull
    public final TopBar topBar;

    /**
     * Read when the submit button is clicked; while null, clicks are ignored.
     */
    @Bindable
    protected ComplaintsAndFeedbackActivity.SubmitClickHandler mHandler;

    /**
     * Parameters are positional and must match the order in which a subclass casts its located
     * views. Swapping two arguments of the same type, such as two RadioButtons or two EditTexts,
     * would still compile but wire the wrong view to a field. The base constructor runs with the
     * local field count before any view is stored.
     */
    public ActivityComplaintsFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LoadingButton submitButton
            , RecyclerView imgList
            , EditText inputContent
            , EditText inputIccid
            , EditText inputName
            , RadioButton questionfun1
            , RadioButton questionfun2
            , RadioButton questionfun3
            , RadioButton questionfun4
            , RadioButton questionfun5
            , RadioButton questionfun6
            , RadioButton questionfun7
            , RadioButton questionfun8
            , RadioButton questiontype1
            , RadioButton questiontype2
            , RadioButton questiontype3
            , RadioButton questiontype4
            , RadioButton questiontype5
            , RadioButton questiontype6
            , RadioButton questiontype7
            , RadioButton questiontype8
            , RadioButton questiontype9
            , DoraRadioGroup rgFunction
            , DoraRadioGroup rgType
            , NestedScrollView scrollView
            , ImageView selectIv
            , TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.imgList = imgList;
        this.inputContent = inputContent;
        this.inputIccid = inputIccid;
        this.inputName = inputName;
        this.questionfun1 = questionfun1;
        this.questionfun2 = questionfun2;
        this.questionfun3 = questionfun3;
        this.questionfun4 = questionfun4;
        this.questionfun5 = questionfun5;
        this.questionfun6 = questionfun6;
        this.questionfun7 = questionfun7;
        this.questionfun8 = questionfun8;
        this.questiontype1 = questiontype1;
        this.questiontype2 = questiontype2;
        this.questiontype3 = questiontype3;
        this.questiontype4 = questiontype4;
        this.questiontype5 = questiontype5;
        this.questiontype6 = questiontype6;
        this.questiontype7 = questiontype7;
        this.questiontype8 = questiontype8;
        this.questiontype9 = questiontype9;
        this.rgFunction = rgFunction;
        this.rgType = rgType;
        this.scrollView = scrollView;
        this.selectIv = selectIv;
        this.topBar = topBar;
    }

    public abstract void setHandler(@Nullable ComplaintsAndFeedbackActivity.SubmitClickHandler handler);

    /**
     * Returns the stored handler unchanged, which is null until one is set, so callers must check
     * it before invoking it.
     */
    @Nullable
    public ComplaintsAndFeedbackActivity.SubmitClickHandler getHandler() {
        return mHandler;
    }
}
