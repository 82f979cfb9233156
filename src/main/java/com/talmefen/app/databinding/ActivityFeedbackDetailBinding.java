/*
 * Declares the feedback detail screen's binding: a top bar, a list and two text views, each stored
 * once as a final reference, with no bindable variables or handler.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Holds the views of activity_feedback_detail.xml that the screen reaches by id; the layout has no variables.
 */
public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final RecyclerView questionList;

    @NonNull
    public final TextView questionContent;

    @NonNull
    public final TextView queetionDealResult;

    /**
     * The arguments follow the order top bar, list, content text, result text, which the concrete
     * binding fills from slots 1 to 4.
     */
    public ActivityFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopBar topBar
            , RecyclerView questionList
            , TextView questionContent
            , TextView queetionDealResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.questionList = questionList;
        this.questionContent = questionContent;
        this.queetionDealResult = queetionDealResult;
    }
}
