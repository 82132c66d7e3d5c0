/*
 * Shows one RecyclerView row for each map entry. The constructor copies the map's keys into a list
 * so a position can be turned into a date. onBindViewHolder looks up that date's DashboardResponse
 * to fill the count and amount labels. Keys added to or removed from the map later are not seen,
 * because the list is fixed at construction.
 */
package com.fenvotec.spc.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvotec.spc.R;
import com.fenvotec.spc.rest.response.DashboardResponse;
import com.fenvotec.spc.view_holders.DailyTripEarningsViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One row a day of the week: its date, trip count and total. Rows follow the map's key order,
 * which EarningFragment relies on to map a tapped row back to its date.
 */
public class DailyTripEarningsRecyclerAdapter extends RecyclerView.Adapter<DailyTripEarningsViewHolder> {
    private final Context context;
    private final Map<String, DashboardResponse> dailyTripEarnings;
    private final List<String> dates;

    public DailyTripEarningsRecyclerAdapter(Context context, Map<String, DashboardResponse> dailyTripEarnings) {
        this.context = context;
        this.dailyTripEarnings = dailyTripEarnings;
        // The copy is taken once. Its order is the map's keySet iteration order, for example
        // insertion order for a LinkedHashMap, and that order sets the row positions.
        this.dates = new ArrayList<>(dailyTripEarnings.keySet());
    }

    @NonNull
    @Override
    public DailyTripEarningsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DailyTripEarningsViewHolder(LayoutInflater.from(context).inflate(R.layout.daily_trip_earnings_custom_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DailyTripEarningsViewHolder holder, int position) {
        String date = dates.get(position);
        // The lookup finds an entry as long as the map still holds every key that was copied into
        // dates.
        DashboardResponse day = dailyTripEarnings.get(date);
        holder.tripDateLabel.setText(date);
        // daily_trip_count is formatted with the day's trip total through getString's format
        // arguments.
        holder.tripCountLabel.setText(context.getString(R.string.daily_trip_count, day.getTotalTrips()));
        // rs_format is applied with String.format to the day's total amount.
        holder.tripTotalAmountLabel.setText(String.format(context.getString(R.string.rs_format), day.getTodayTotalAmount()));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }
}
