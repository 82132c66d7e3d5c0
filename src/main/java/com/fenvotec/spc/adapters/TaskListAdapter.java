/*
 * Shows TaskResponse items as numbered rows in a RecyclerView. Each row holds the booking id and
 * type, the task name, the customer phone, and either a start label or an animated icon chosen by
 * booking status. Taps on a row go to the OnItemClickListener given to the constructor. The list
 * is held as given and read on every bind and every count.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenvotec.spc.R;
import com.fenvotec.spc.rest.response.TaskResponse;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
    private final Context mContaxt;
    private final List<TaskResponse> gatePassModelList;
    private static final String TAG = "OwnerListAdapter";

    private OnItemClickListener onItemClickListner;
    /**
     * Receives the TaskResponse of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(TaskResponse gatePassModel);
    }


    public TaskListAdapter(Context mContaxt, List<TaskResponse> gatePassModelList, OnItemClickListener onItemClickListner) {
        this.mContaxt = mContaxt;
        this.gatePassModelList = gatePassModelList;
        this.onItemClickListner = onItemClickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContaxt).inflate(R.layout.task_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        TaskResponse gatePassModel = gatePassModelList.get(position);

        gatePassModel.getTaskId();
        // Booking id 7 with type T shows as "7 | T".
        holder.tvBookingId.setText(gatePassModel.getBookingId() + " | " + gatePassModel.getType());
        // Numbering starts at one from the adapter position, so the first row shows "1". Adding
        // the number to the empty string turns it into text.
        holder.tvId.setText(""+(position+1));
        holder.tvName.setText(gatePassModel.getTaskName());
        holder.tvNo.setText(gatePassModel.getCustomerPhone());

        // Only a "Started" status, in any letter case, hides tvStart and shows imgMore; a null or
        // other status shows tvStart again on a recycled row.
        holder.tvStart.setVisibility(View.VISIBLE);
        holder.imgMore.setVisibility(View.GONE);
        if(gatePassModel.getBookingStatus() != null) {
            if (gatePassModel.getBookingStatus().equalsIgnoreCase("Started")) {
                holder.tvStart.setVisibility(View.GONE);
                holder.imgMore.setVisibility(View.VISIBLE);
            }
        }

        // Rebinding replaces the row's click handler, so a recycled view reports the item now at
        // its position.
        holder.bind(gatePassModelList.get(position),onItemClickListner,position);

    }

    /**
     * Returns the number of cards to show.
     * @return
     */
    @Override
    public int getItemCount() {

        // Logs the count on every request for it.
        Log.d(TAG, "getItemCount: "+gatePassModelList.size());
        return gatePassModelList.size();

    }

    /**
     * Inner class, so the click handler can use the adapter's listener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder  {

        TextView tvId;
        TextView tvName;
        TextView tvBookingId;
        TextView tvStart;
        TextView tvNo;
        /**
         * A Lottie animation view, shown in place of tvStart once a task's status is Started.
         */
        LottieAnimationView imgMore;
        ImageView editpen, vieweye;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvId = (TextView) itemView.findViewById(R.id.tvId);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvBookingId = (TextView) itemView.findViewById(R.id.tvBookingId);
            tvStart =  itemView.findViewById(R.id.tvStart);
            tvNo = (TextView) itemView.findViewById(R.id.tvNo);
            imgMore = (LottieAnimationView) itemView.findViewById(R.id.imgMore);
        }

        public void bind(final TaskResponse gatePassModelList,final  OnItemClickListener listener, final int position) {
            // A tap logs the booking id and then passes the item bound here to the adapter's
            // listener, if one was given. With no listener, the tap only logs.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "onClick: edit"+gatePassModelList.getBookingId()+"\n");
                    if (onItemClickListner != null) {
                        onItemClickListner.onItemClick(gatePassModelList);
                    }
                }
            });

            }


    }
}
