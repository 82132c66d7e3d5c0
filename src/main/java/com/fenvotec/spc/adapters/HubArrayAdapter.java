/*
 * Renders HubList items in a spinner through view binding, for both the closed view and the
 * dropdown rows. When a recycled view is given, getView binds to it instead of inflating, so rows
 * are reused.
 */
package com.fenvotec.spc.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.fenvotec.spc.R;
import com.fenvotec.spc.databinding.SpinnerItemListBinding;
import com.fenvotec.spc.rest.response.HubList;

import java.util.List;

/**
 * The hub spinner of Logistics: each row shows the hub's name and code; the item is the HubList.
 */
public class HubArrayAdapter extends ArrayAdapter<HubList> {

    public HubArrayAdapter(Context context, List<HubList> hubLists) {
        // The layout id is handed to ArrayAdapter, but ArrayAdapter's own row inflation is
        // bypassed because both view methods are overridden.
        super(context, R.layout.spinner_item_list, hubLists);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        SpinnerItemListBinding binding = convertView == null
                ? SpinnerItemListBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : SpinnerItemListBinding.bind(convertView);
        HubList hub = getItem(position);
        // Shown as "name (code)"; for example, a hub named Central with code H01 shows as "Central
        // (H01)".
        binding.villageName.setText(hub.getName() + " (" + hub.getHub_code() + ")");
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // The dropdown rows use the same view as the closed spinner.
        return getView(position, convertView, parent);
    }
}
