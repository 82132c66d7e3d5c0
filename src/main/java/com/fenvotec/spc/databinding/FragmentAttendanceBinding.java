/*
 * Wraps the attendance fragment layout, whose root is a LinearLayout, with typed references to
 * eight child views so callers need no repeated lookups. Both inflate overloads build the view
 * tree from R.layout.fragment_attendance and pass it to bind. bind can also be called on a tree
 * inflated elsewhere. It finds each child by id, and if one is absent it throws
 * NullPointerException naming the first missing id, so a constructed instance always has every
 * field set.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class FragmentAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View attendanceDivider;

  @NonNull
  public final ListView attendanceListView;

  @NonNull
  public final Spinner attendanceMonthsSpinner;

  @NonNull
  public final TextView attendanceMonthsTextView;

  @NonNull
  public final LinearLayout attendanceReportOtherDayLayout;

  @NonNull
  public final FrameLayout attendanceTopLayout;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final TextView searchReportButton;

  /**
   * Only bind calls this, and only after every lookup returned non-null; fields are final and set
   * once.
   */
  private FragmentAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull View attendanceDivider, @NonNull ListView attendanceListView,
      @NonNull Spinner attendanceMonthsSpinner, @NonNull TextView attendanceMonthsTextView,
      @NonNull LinearLayout attendanceReportOtherDayLayout,
      @NonNull FrameLayout attendanceTopLayout, @NonNull Toolbar profileToolbar,
      @NonNull TextView searchReportButton) {
    this.rootView = rootView;
    this.attendanceDivider = attendanceDivider;
    this.attendanceListView = attendanceListView;
    this.attendanceMonthsSpinner = attendanceMonthsSpinner;
    this.attendanceMonthsTextView = attendanceMonthsTextView;
    this.attendanceReportOtherDayLayout = attendanceReportOtherDayLayout;
    this.attendanceTopLayout = attendanceTopLayout;
    this.profileToolbar = profileToolbar;
    this.searchReportButton = searchReportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first child not found,
    // in this fixed order; e.g. with both the spinner and the toolbar absent, the spinner's id is
    // reported.
    missingId: {
      id = R.id.attendance_divider;
      // findChildViewById searches only the root's descendants and returns null when no view has
      // the id; the result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException.
      View attendanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (attendanceDivider == null) {
        break missingId;
      }

      id = R.id.attendance_list_view;
      ListView attendanceListView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceListView == null) {
        break missingId;
      }

      id = R.id.attendance_months_spinner;
      Spinner attendanceMonthsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMonthsSpinner == null) {
        break missingId;
      }

      id = R.id.attendance_months_textView;
      TextView attendanceMonthsTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMonthsTextView == null) {
        break missingId;
      }

      id = R.id.attendance_report_other_day_layout;
      LinearLayout attendanceReportOtherDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceReportOtherDayLayout == null) {
        break missingId;
      }

      id = R.id.attendance_top_layout;
      FrameLayout attendanceTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTopLayout == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.search_report_button;
      TextView searchReportButton = ViewBindings.findChildViewById(rootView, id);
      if (searchReportButton == null) {
        break missingId;
      }

      // The root itself is cast, so rootView must be a LinearLayout or this throws
      // ClassCastException even after all children were found.
      return new FragmentAttendanceBinding((LinearLayout) rootView, attendanceDivider,
          attendanceListView, attendanceMonthsSpinner, attendanceMonthsTextView,
          attendanceReportOtherDayLayout, attendanceTopLayout, profileToolbar, searchReportButton);
    }
    // Reached only through a break; the resource name makes the failing id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
