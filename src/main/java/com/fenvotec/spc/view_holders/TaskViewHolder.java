/*
 * Holds the labels of one task row and fills them from a TaskResponse. The constructor binds the
 * six TextView fields to views under the given parent through ButterKnife, so bindData must only
 * run after construction. bindData then writes the name, a combined date and time range, the
 * location, the task number, the status and the hub name.
 */
package com.fenvotec.spc.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvotec.spc.R;
import com.fenvotec.spc.rest.response.TaskResponse;
import com.fenvotec.spc.utils.DateUtils;

public class TaskViewHolder {
    @BindView(R.id.task_row_name_label)
    TextView taskNameLabel;
    @BindView(R.id.task_row_date_time_label)
    TextView dateTimeLabel;
    @BindView(R.id.task_row_location_label)
    TextView locationLabel;
    @BindView(R.id.task_row_hub_label)
    TextView hubNameLabel;
    @BindView(R.id.task_row_status_label)
    TextView taskStatusLabel;
    @BindView(R.id.task_row_task_number_label)
    TextView taskNumberLabel;
    private Context context;

    public TaskViewHolder(Context context, View parent) {
        this.context = context;
        ButterKnife.bind(this, parent);
    }

    public void bindData(TaskResponse task) {
        taskNameLabel.setText(task.getName());
        String date = DateUtils.convertBookingDate(task.getBookingDate(), "yyyy-MM-dd", "MMMM dd, yy");
        // Each time is parsed as 24-hour "HH:mm:ss" and shown in 12-hour form with a marker, so
        // "14:30:00" becomes "02:30 PM".
        String startTime = DateUtils.convertBookingDate(task.getScheduledStartTime(), "HH:mm:ss", "hh:mm aa");
        String endTime = DateUtils.convertBookingDate(task.getScheduledEndTime(), "HH:mm:ss", "hh:mm aa");
        // Joined as date, a bar, then the start and end times, giving something like "<date> |
        // 09:00 AM - 05:00 PM".
        String dateTime = date + " | " + startTime + " - " + endTime;
        dateTimeLabel.setText(dateTime);
        locationLabel.setText(task.getLocation());
        taskNumberLabel.setText("#" + task.getTaskId());
        taskStatusLabel.setText(task.getBookingStatus());
        hubNameLabel.setText(task.getHubName());
    }
}
