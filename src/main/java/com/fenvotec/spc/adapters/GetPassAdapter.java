/*
 * Binds each GatePassModel to a RowItemsHub row through view binding and turns a tap on the row
 * into an activity launch. The list is held by reference and read on every bind and count, so a
 * caller that changes it must notify the adapter. The holder keeps the binding so binding a row
 * needs no view lookups.
 */
package com.fenvotec.spc.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvotec.spc.databinding.RowItemsHubBinding;
import com.fenvotec.spc.main.logistic.GetPassDetails;
import com.fenvotec.spc.rest.response.GatePassModel;

import java.util.List;

/**
 * The gate passes of Logistics, over the caller's list; a row tap opens GetPassDetails with the
 * gate pass as "m_data".
 */
public class GetPassAdapter extends RecyclerView.Adapter<GetPassAdapter.GatePassViewHolder> {
    private final Context context;
    private final List<GatePassModel> gatePassModelList;

    public GetPassAdapter(Context context, List<GatePassModel> gatePassModelList) {
        this.context = context;
        this.gatePassModelList = gatePassModelList;
    }

    @NonNull
    @Override
    public GatePassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GatePassViewHolder(RowItemsHubBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GatePassViewHolder holder, int position) {
        GatePassModel gatePass = gatePassModelList.get(position);
        // The number gets a "#" prefix; for example, 1024 shows as "#1024".
        holder.binding.getId.setText("#" + gatePass.getGatepass_number());
        holder.binding.tvHub.setText(gatePass.getHub_code());
        holder.binding.gatepassType.setText(gatePass.getGatepass_type());
        holder.binding.status.setText(gatePass.getStatus());
        holder.binding.shippedAt.setText(gatePass.getShipped_at());
        holder.binding.rcvdAt.setText(gatePass.getReceived_at());
        // A new listener is set on each bind and captures this position's gate pass, so a recycled
        // row opens the pass it currently shows. putExtra accepts the model only as a Serializable
        // or Parcelable.
        holder.itemView.setOnClickListener(view ->
                context.startActivity(new Intent(context, GetPassDetails.class).putExtra("m_data", gatePass)));
    }

    @Override
    public int getItemCount() {
        return gatePassModelList.size();
    }

    /**
     * Holds the inflated binding; its root view is the RecyclerView item view.
     */
    static class GatePassViewHolder extends RecyclerView.ViewHolder {
        final RowItemsHubBinding binding;

        GatePassViewHolder(RowItemsHubBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
