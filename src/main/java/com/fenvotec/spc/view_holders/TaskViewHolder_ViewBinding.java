/*
 * Connects the six TaskViewHolder labels to views under a source view, and later releases them.
 * The constructor looks up each id with findRequiredViewAsType. That call throws if a view is
 * missing or is not a TextView, and names the quoted field in its message. unbind clears those
 * fields and the target reference, so each binding can be undone only once.
 */
package com.fenvotec.spc.view_holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class TaskViewHolder_ViewBinding implements Unbinder {
  private TaskViewHolder target;

  public TaskViewHolder_ViewBinding(TaskViewHolder target, View source) {
    this.target = target;

    target.taskNameLabel = Utils.findRequiredViewAsType(source, R.id.task_row_name_label, "field 'taskNameLabel'", TextView.class);
    target.dateTimeLabel = Utils.findRequiredViewAsType(source, R.id.task_row_date_time_label, "field 'dateTimeLabel'", TextView.class);
    target.locationLabel = Utils.findRequiredViewAsType(source, R.id.task_row_location_label, "field 'locationLabel'", TextView.class);
    target.hubNameLabel = Utils.findRequiredViewAsType(source, R.id.task_row_hub_label, "field 'hubNameLabel'", TextView.class);
    target.taskStatusLabel = Utils.findRequiredViewAsType(source, R.id.task_row_status_label, "field 'taskStatusLabel'", TextView.class);
    target.taskNumberLabel = Utils.findRequiredViewAsType(source, R.id.task_row_task_number_label, "field 'taskNumberLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the holder's fields are nulled, which marks this binding as
    // spent.
    this.target = null;

    target.taskNameLabel = null;
    target.dateTimeLabel = null;
    target.locationLabel = null;
    target.hubNameLabel = null;
    target.taskStatusLabel = null;
    target.taskNumberLabel = null;
  }
}
