/*
 * Holds the two views of the complaints feedback list layout, the RecyclerView and the top bar.
 * Both are passed in through the constructor and are fixed because the fields are final; the class
 * has no bindable handler.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityComplaintsFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final TopBar topBar;

  public ActivityComplaintsFeedbackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView feedbackList, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackList = feedbackList;
    this.topBar = topBar;
  }
}
