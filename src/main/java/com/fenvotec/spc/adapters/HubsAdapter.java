/*
 * Serves one list of Hubs to both RecyclerView and ListView consumers. The ListView path, getView,
 * reuses onCreateViewHolder and keeps the holder in the view's tag, so both paths draw rows with
 * HubViewHolder.bindData. getItemCount and getCount read the same list, so the two sides always
 * agree on size. getItemId, getItemViewType and hasStableIds come from RecyclerView.Adapter and
 * also satisfy ListAdapter.
 */
package com.fenvotec.spc.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvotec.spc.databinding.ProfileHubItemBinding;
import com.fenvotec.spc.rest.response.Hubs;

import java.util.List;

/**
 * The connected hubs, one profile_hub_item row each, over the caller's list. ProfileFragment shows
 * it in a RecyclerView and ProfileActivity in a ListView, so it is both kinds of adapter.
 */
public class HubsAdapter extends RecyclerView.Adapter<HubsAdapter.HubViewHolder> implements ListAdapter {
    private final LayoutInflater layoutInflater;
    private final List<Hubs> hubsList;

    /**
     * The inflater is made once from the given context and used by both paths.
     */
    public HubsAdapter(Context context, List<Hubs> hubsList) {
        this.layoutInflater = LayoutInflater.from(context);
        this.hubsList = hubsList;
    }

    @NonNull
    @Override
    public HubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HubViewHolder(ProfileHubItemBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HubViewHolder holder, int position) {
        holder.bindData(hubsList.get(position));
    }

    @Override
    public int getItemCount() {
        return hubsList.size();
    }

    @Override
    public int getCount() {
        return hubsList.size();
    }

    @Override
    public Object getItem(int position) {
        return hubsList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HubViewHolder holder;
        if (convertView == null) {
            // View type 0, the only type. The parent supplies layout params only; the binding is
            // inflated without attaching.
            holder = onCreateViewHolder(parent, 0);
            convertView = holder.itemView;
            // The tag lets a recycled ListView row give back its holder without a new binding.
            convertView.setTag(holder);
        } else {
            holder = (HubViewHolder) convertView.getTag();
        }
        holder.bindData(hubsList.get(position));
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the inherited getItemViewType, which returns 0 for every position.
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return hubsList.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row can be selected or tapped.
        return true;
    }

    /**
     * Observers are not stored, so notify calls made on the RecyclerView side never reach a
     * ListView using this adapter.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    static class HubViewHolder extends RecyclerView.ViewHolder {
        private final ProfileHubItemBinding binding;

        HubViewHolder(ProfileHubItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shared by both paths. It overwrites all six labels, so a recycled row keeps nothing from
         * the hub it showed before.
         */
        void bindData(Hubs hubs) {
            binding.profileHubItemNameLabel.setText(hubs.getHubName());
            binding.profileHubItemCodeLabel.setText(hubs.getHubCode());
            binding.profileHubItemAddressLabel.setText(hubs.getAddress());
            binding.profileHubItemCityLabel.setText(hubs.getCity());
            binding.profileHubItemZipCodeLabel.setText(hubs.getZipCode());
            binding.profileHubItemMobileLabel.setText(hubs.getMobile());
        }
    }
}
