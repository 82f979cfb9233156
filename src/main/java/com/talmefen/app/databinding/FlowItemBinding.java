/*
 * Holds typed references to a ConstraintLayout root and six of its child views, created only
 * through the static bind method, which looks each child up by resource id. The lookups run in a
 * fixed order, and the first that finds nothing leaves the labeled block, so bind throws a
 * NullPointerException naming that id instead of returning a partly filled binding. The
 * constructor only stores its arguments, and getRoot returns the root.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;
import com.talmefen.app.widget.StraightLineProgress;

public final class FlowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleMore;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView effectTime;

  @NonNull
  public final View line;

  @NonNull
  public final TextView num;

  @NonNull
  public final StraightLineProgress progress;

  @NonNull
  public final TextView status;

  public FlowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleMore, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView effectTime, @NonNull View line, @NonNull TextView num,
      @NonNull StraightLineProgress progress, @NonNull TextView status) {
    this.rootView = rootView;
    this.circleMore = circleMore;
    this.itemLayout = itemLayout;
    this.effectTime = effectTime;
    this.line = line;
    this.num = num;
    this.progress = progress;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from this labeled block skips the return and goes to the error path, with id still
    // holding the id of the failed lookup.
    missingId: {
      id = R.id.circle_more;
      ImageView circleMore = ViewBindings.findChildViewById(rootView, id);
      if (circleMore == null) {
        break missingId;
      }

      // itemLayout is the root itself, cast rather than looked up, so itemLayout and rootView are
      // the same view; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException before any further lookups.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.flow_item_effect_time;
      TextView effectTime = ViewBindings.findChildViewById(rootView, id);
      if (effectTime == null) {
        break missingId;
      }

      id = R.id.flow_item_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.flow_item_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.flow_item_progress;
      StraightLineProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.flow_item_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new FlowItemBinding((ConstraintLayout) rootView, circleMore, itemLayout, effectTime,
          line, num, progress, status);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // flow_item_num child yields a message ending in id/flow_item_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
