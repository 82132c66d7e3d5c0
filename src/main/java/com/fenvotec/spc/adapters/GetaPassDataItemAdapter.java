/*
 * Lists GetPassData entries in RowItems rows and reuses the row's getId and status views for the
 * service name and the item count. The list is held by reference and read on every bind and count.
 * Rows have no click handling.
 */
package com.fenvotec.spc.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvotec.spc.databinding.RowItemsBinding;
import com.fenvotec.spc.rest.response.GetPassData;

import java.util.List;

/**
 * The items of one gate pass in GetPassDetails: service name and count per row.
 */
public class GetaPassDataItemAdapter extends RecyclerView.Adapter<GetaPassDataItemAdapter.ItemViewHolder> {
    private final Context context;
    /**
     * Not copied; the caller's later changes show only after it notifies this adapter.
     */
    private final List<GetPassData> getPassDataList;

    public GetaPassDataItemAdapter(Context context, List<GetPassData> getPassDataList) {
        this.context = context;
        this.getPassDataList = getPassDataList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(RowItemsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        GetPassData item = getPassDataList.get(position);
        holder.binding.getId.setText(item.getService_name());
        holder.binding.status.setText(item.getItem_count());
    }

    @Override
    public int getItemCount() {
        return getPassDataList.size();
    }

    /**
     * Keeps the binding so each bind sets the two views directly.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final RowItemsBinding binding;

        ItemViewHolder(RowItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
