/*
 * Binds the views of an attendance screen into fields of AttendanceFragment and clears them again.
 * The constructors look up each required view by id inside a source view, cast it to the field's
 * type, and then read the month names array and the no-internet message from resources. unbind may
 * run once per binding, since it drops its target before clearing the fields.
 */
package com.fenvotec.spc.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class AttendanceFragment_ViewBinding implements Unbinder {
  private AttendanceFragment target;

  public AttendanceFragment_ViewBinding(AttendanceFragment target) {
    // With no source given, the ids are searched for inside the target's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceFragment_ViewBinding(AttendanceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when an id is missing from
    // source, so all seven views must be present in the layout.
    target.monthSpinner = Utils.findRequiredViewAsType(source, R.id.attendance_months_spinner, "field 'monthSpinner'", Spinner.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.attendance_list_view, "field 'listView'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.selectDateLabel = Utils.findRequiredViewAsType(source, R.id.attendance_months_textView, "field 'selectDateLabel'", TextView.class);
    target.searchReportButton = Utils.findRequiredViewAsType(source, R.id.search_report_button, "field 'searchReportButton'", TextView.class);
    target.emptyListLabel = Utils.findRequiredViewAsType(source, R.id.empty_list_label, "field 'emptyListLabel'", TextView.class);
    target.profile_toolbar = Utils.findRequiredViewAsType(source, R.id.profile_toolbar, "field 'profile_toolbar'", Toolbar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.monthsArray = res.getStringArray(R.array.months_array);
    target.noInternetMessage = res.getString(R.string.no_internet_connection);
  }

  @Override
  public void unbind() {
    AttendanceFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; monthsArray and noInternetMessage stay set on the fragment.
    target.monthSpinner = null;
    target.listView = null;
    target.progressBar = null;
    target.selectDateLabel = null;
    target.searchReportButton = null;
    target.emptyListLabel = null;
    target.profile_toolbar = null;
  }
}
