/*
 * Binds the six required children of the task_list layout, whose root is a LinearLayout, into
 * final public fields. inflate builds the hierarchy without attaching it, adds it to parent when
 * asked, and then hands the root to bind. bind can also be called on a root that was inflated
 * elsewhere. A missing child stops binding with a NullPointerException that names its id.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvotec.spc.R;

public final class TaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view with id imgMore must be that class or a subclass.
   * Otherwise the assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imgMore;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStart;

  private TaskListBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView imgMore,
      @NonNull TextView tvBookingId, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.tvBookingId = tvBookingId;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the LinearLayout itself and not parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.task_list, parent, false);
    // parent must be non-null here, because it receives the new row through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id names it.
    int id;
    missingId: {
      // The first id that is not found is left in id for the error message; for example, a missing
      // tvName skips the tvNo and tvStart lookups.
      id = R.id.imgMore;
      LottieAnimationView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is cast only after all six children resolve, so a non-LinearLayout root raises a
      // ClassCastException.
      return new TaskListBinding((LinearLayout) rootView, imgMore, tvBookingId, tvId, tvName, tvNo,
          tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
