/*
 * Supplies RecyclerView rows of NewRequestModel items, each drawn by a NewRequestViewHolder
 * inflated from new_request_custom_row_layout. The adapter keeps its own list, which only swapData
 * fills, and hands the switch toggle listener to every holder it creates.
 */
package com.fenvotec.spc.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvotec.spc.R;
import com.fenvotec.spc.pojo.NewRequestModel;
import com.fenvotec.spc.view_holders.NewRequestViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewRequestRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private NewRequestViewHolder.OnSwitchToggleListener onSwitchToggleListener;

    /**
     * Set this before the RecyclerView creates holders, because the listener is passed on only in
     * onCreateViewHolder. Holders made earlier keep the listener held when they were created,
     * which may be null.
     */
    public void setOnSwitchToggleListener(NewRequestViewHolder.OnSwitchToggleListener onSwitchToggleListener) {
        this.onSwitchToggleListener = onSwitchToggleListener;
    }

    private List<NewRequestModel> newRequestModelList;

    public NewRequestRecyclerAdapter() {
        this.newRequestModelList = new ArrayList<>(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewRequestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_request_custom_row_layout, parent, false), onSwitchToggleListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NewRequestViewHolder) holder).bindData(newRequestModelList.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return newRequestModelList.size();
    }

    /**
     * Copies the given items into the adapter's own list and redraws every row. A null or empty
     * list is ignored, so the earlier rows stay on screen.
     */
    public void swapData(List<NewRequestModel> newRequestModelList) {
        if(newRequestModelList != null && newRequestModelList.size() > 0) {
            this.newRequestModelList.clear();
            this.newRequestModelList.addAll(newRequestModelList);
            notifyDataSetChanged();
        }
    }
}
