/*
 * RecyclerView row holder that exposes the date, trip count and total amount labels of a daily
 * earnings row as public fields for outside code to set. super stores itemView first, and
 * ButterKnife then binds the three labels from it.
 */
package com.fenvotec.spc.view_holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvotec.spc.R;

public class DailyTripEarningsViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    @BindView(R.id.daily_trip_date_label)
    public TextView tripDateLabel;

    @NonNull
    @BindView(R.id.daily_trip_count_label)
    public TextView tripCountLabel;

    @NonNull
    @BindView(R.id.daily_trip_total_amount_label)
    public TextView tripTotalAmountLabel;

    public DailyTripEarningsViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
