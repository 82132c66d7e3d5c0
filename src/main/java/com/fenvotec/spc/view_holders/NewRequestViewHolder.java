/*
 * RecyclerView row holder for one new request. bindData writes the id, name, address, hub and
 * booking date and time range into the row. It resets the accept switch and attaches a click
 * listener that reports the request id to the OnSwitchToggleListener given at construction. If
 * that listener is null, a click shows an error toast instead.
 */
package com.fenvotec.spc.view_holders;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvotec.spc.R;
import com.fenvotec.spc.pojo.NewRequestModel;
import com.fenvotec.spc.utils.DateUtils;
import com.fenvotec.spc.utils.ToastUtils;

public class NewRequestViewHolder extends RecyclerView.ViewHolder {

    /**
     * May be null. The click handler checks it on every click and shows a toast when it is absent.
     */
    private OnSwitchToggleListener onSwitchToggleListener;


    @NonNull
    @BindView(R.id.new_request_row_id_label)
    TextView idLabel;

    @NonNull
    @BindView(R.id.new_request_row_name_label)
    TextView nameLabel;

    @NonNull
    @BindView(R.id.new_request_row_address_label)
    TextView addressLabel;

    @NonNull
    @BindView(R.id.new_request_row_switch)
    SwitchCompat switchCompat;

    @BindView(R.id.new_request_row_hub_label)
    TextView hubNameLabel;

    @NonNull
    @BindView(R.id.new_request_row_date_label)
    TextView dateLabel;

    /**
     * Format string filled with two values in bindData: the upper-cased request type and the
     * request id.
     */
    @NonNull
    @BindString(R.string.request_id)
    String requestIdString;

    public NewRequestViewHolder(@NonNull View itemView, OnSwitchToggleListener onSwitchToggleListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.onSwitchToggleListener = onSwitchToggleListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindData(NewRequestModel newRequestModel) {

        // getType() must not be null, or toUpperCase throws. Upper-casing uses the device's
        // default locale.
        idLabel.setText(String.format(requestIdString, newRequestModel.getType().toUpperCase(), newRequestModel.getRequestId()));
        nameLabel.setText(newRequestModel.getName());
        addressLabel.setText(newRequestModel.getLocation());
        // Held rows are reused for other items, so the switch is turned off on every bind. Without
        // this, a row could show the switched-on state left over from an earlier item.
        switchCompat.setChecked(false);
        hubNameLabel.setText(newRequestModel.getHubName());

        // The booking date and both times go through the same converter, each with its own input
        // and output pattern. The times go from a 24-hour pattern to a 12-hour pattern with a
        // marker.
        String bookingDate = DateUtils.convertBookingDate(newRequestModel.getBookingDate(), "yyyy-MM-dd", "MMMM dd, yy");
        String scheduledStartTime = DateUtils.convertBookingDate(newRequestModel.getScheduledStartTime(), "HH:mm:ss", "hh:mm aa");
        String scheduledEndTime = DateUtils.convertBookingDate(newRequestModel.getScheduledEndTime(), "HH:mm:ss", "hh:mm aa");

        // Joined as date, a bar, then start and end times split by a dash, all on one label.
        dateLabel.setText(bookingDate + " | " + scheduledStartTime + " - " + scheduledEndTime);

        // A click listener, not a checked-change listener, so the setChecked(false) above does not
        // fire it. Setting it on each bind replaces the old one, so the lambda always captures the
        // model shown now.
        switchCompat.setOnClickListener(view -> {
            if (onSwitchToggleListener != null) {
                onSwitchToggleListener.onAcceptRequest(newRequestModel.getRequestId());
            } else {
                // The switch has already toggled itself by the time this runs, so it stays on even
                // though nothing was reported.
                ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
            }
        });

    }

    /**
     * Told the request id of the row whose switch was clicked.
     */
    public interface OnSwitchToggleListener {
        void onAcceptRequest(String requestId);
    }
}
