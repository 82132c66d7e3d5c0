/*
 * Binds the failed_button layout, whose root is a single TextView, so there is nothing to look up:
 * the root itself is the only view.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvotec.spc.R;

public final class FailedButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView; both fields refer to the root TextView.
   */
  @NonNull
  public final TextView taskDetailFailedButton;

  private FailedButtonBinding(@NonNull TextView rootView, @NonNull TextView taskDetailFailedButton) {
    this.rootView = rootView;
    this.taskDetailFailedButton = taskDetailFailedButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.failed_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedButtonBinding bind(@NonNull View rootView) {
    // No lookup runs here that would fail on a null root, and casting null does not throw. Without
    // this check, a null root would be stored silently in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView taskDetailFailedButton = (TextView) rootView;

    return new FailedButtonBinding((TextView) rootView, taskDetailFailedButton);
  }
}
