/*
 * Wraps the weekly_spinner_custom_row layout, whose root, a TextView, is itself the only bound
 * view. inflate builds it without attaching it, attaches it to parent on request, and calls bind.
 * Because the label is the root, bind does no id lookup.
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

public final class WeeklySpinnerCustomRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView weeklySpinnerLabel;

  private WeeklySpinnerCustomRowBinding(@NonNull TextView rootView,
      @NonNull TextView weeklySpinnerLabel) {
    this.rootView = rootView;
    this.weeklySpinnerLabel = weeklySpinnerLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklySpinnerCustomRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklySpinnerCustomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that root is the TextView itself; if attached, the inflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.weekly_spinner_custom_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklySpinnerCustomRowBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label and the root are one object. A root of any other type throws a ClassCastException
    // here.
    TextView weeklySpinnerLabel = (TextView) rootView;

    return new WeeklySpinnerCustomRowBinding((TextView) rootView, weeklySpinnerLabel);
  }
}
