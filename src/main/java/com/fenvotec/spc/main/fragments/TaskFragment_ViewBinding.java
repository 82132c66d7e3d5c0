/*
 * Binds TaskFragment's views and resources from its inflated layout. Five views are looked up by
 * id and cast, and four string arrays and one string are read from the layout context's Resources.
 * unbind clears only the five view fields, leaving the resource values in place, and can run only
 * once.
 */
package com.fenvotec.spc.main.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // goes into that error.
    target.taskProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'taskProgressBar'", ProgressBar.class);
    target.emptyListLabel = Utils.findRequiredViewAsType(source, R.id.empty_list_label, "field 'emptyListLabel'", TextView.class);
    target.sortSpinner = Utils.findRequiredViewAsType(source, R.id.task_sort_spinner, "field 'sortSpinner'", AppCompatSpinner.class);
    target.sortStatusSpinner = Utils.findRequiredViewAsType(source, R.id.task_sort_status_spinner, "field 'sortStatusSpinner'", AppCompatSpinner.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Resources come from the inflated view's context, so the arrays and string follow that
    // context's locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dateArray = res.getStringArray(R.array.task_date_array);
    target.statusArray = res.getStringArray(R.array.task_status_array);
    target.filterArray = res.getStringArray(R.array.task_filter_array);
    target.sortArray = res.getStringArray(R.array.task_sort_array);
    target.noInternetConnectionString = res.getString(R.string.no_internet_connection);
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskProgressBar = null;
    target.emptyListLabel = null;
    target.sortSpinner = null;
    target.sortStatusSpinner = null;
    target.swipeRefresh = null;
  }
}
