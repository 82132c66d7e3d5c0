/*
 * Shows TaskResponse items as task cards in a RecyclerView, fills each card's labels in
 * onBindViewHolder and passes taps to an OnItemClickListener. The list and the listener both
 * arrive through the constructor. The list is held as given, so the rows follow whatever it holds
 * when the RecyclerView asks. ViewHolder is an inner class and reads the adapter's listener field
 * directly.
 */
package com.fenvotec.spc.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvotec.spc.R;
import com.fenvotec.spc.rest.response.TaskResponse;
import com.fenvotec.spc.utils.DateUtils;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
    private final Context mContaxt;
    private final List<TaskResponse> gatePassModelList;
    private static final String TAG = "OwnerListAdapter";

    private OnItemClickListener onItemClickListner;

    /**
     * Receives the TaskResponse of the tapped card.
     */
    public interface OnItemClickListener {
        void onItemClick(TaskResponse gatePassModel);
    }


    public TaskAdapter(Context mContaxt, List<TaskResponse> gatePassModelList, OnItemClickListener onItemClickListner) {
        this.mContaxt = mContaxt;
        this.gatePassModelList = gatePassModelList;
        this.onItemClickListner = onItemClickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContaxt).inflate(R.layout.task_custom_row_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        TaskResponse taskResponse = gatePassModelList.get(position);
        holder.taskNameLabel.setText(taskResponse.getName());
        // Each value goes through DateUtils.convertBookingDate with two pattern strings: the
        // booking date uses yyyy-MM-dd and MMMM dd, yy, and both times use HH:mm:ss and hh:mm aa.
        String bookingDate = DateUtils.convertBookingDate(taskResponse.getBookingDate(), "yyyy-MM-dd", "MMMM dd, yy");
        String startTime = DateUtils.convertBookingDate(taskResponse.getScheduledStartTime(), "HH:mm:ss", "hh:mm aa");
        String endTime = DateUtils.convertBookingDate(taskResponse.getScheduledEndTime(), "HH:mm:ss", "hh:mm aa");
        // The three pieces are joined as "date | start - end", so date D, start S and end E give
        // "D | S - E".
        holder.dateTimeLabel.setText(bookingDate + " | " + startTime + " - " + endTime);
        holder.locationLabel.setText(taskResponse.getLocation());
        // A task id of 42 shows as "#42".
        holder.taskNumberLabel.setText("#" + taskResponse.getTaskId());
        holder.taskStatusLabel.setText(taskResponse.getBookingStatus());
        holder.hubNameLabel.setText(taskResponse.getHubName());

        // Every bind attaches a new click handler, so a recycled card reports the item it shows
        // now and not the one it showed before.
        holder.bind(gatePassModelList.get(position),onItemClickListner,position);

    }

    /**
     * Returns the number of cards to show.
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // Logs the count each time the RecyclerView asks for it, which can happen often.
        Log.d(TAG, "getItemCount: " + gatePassModelList.size());
        return gatePassModelList.size();
    }

    /**
     * Non-static, so bind can reach the adapter's onItemClickListner field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView taskNameLabel, dateTimeLabel, locationLabel, hubNameLabel, taskStatusLabel, taskNumberLabel;
        ImageView editpen, vieweye;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The lookups run once per holder. Each id must exist in task_custom_row_layout, or
            // the label stays null and setText in onBindViewHolder throws a NullPointerException.
            taskNameLabel = itemView.findViewById(R.id.task_row_name_label);
            dateTimeLabel = itemView.findViewById(R.id.task_row_date_time_label);
            locationLabel = itemView.findViewById(R.id.task_row_location_label);
            hubNameLabel = itemView.findViewById(R.id.task_row_hub_label);
            taskStatusLabel = itemView.findViewById(R.id.task_row_status_label);
            taskNumberLabel = itemView.findViewById(R.id.task_row_task_number_label);
        }

        /**
         * Replaces the card's click handler with one that passes on the TaskResponse given here.
         */
        public void bind(final TaskResponse gatePassModelList, final OnItemClickListener listener, final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // If the adapter's listener is null, a tap does nothing.
                    if (onItemClickListner != null) {

                        onItemClickListner.onItemClick(gatePassModelList);
                    }
                }
            });

        }


    }
}
