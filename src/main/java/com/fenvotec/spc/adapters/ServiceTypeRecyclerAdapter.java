/*
 * Lists ServiceTypeModel rows in a RecyclerView, and whenever the list holds data, index 0 is a
 * row of column titles. Both addServiceTypeData and swapData go through addDummyData, which adds
 * that title row only when the list is empty. As a result, n data items appear as n + 1 rows.
 */
package com.fenvotec.spc.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvotec.spc.R;
import com.fenvotec.spc.pojo.ServiceTypeModel;
import com.fenvotec.spc.view_holders.ServiceTypeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ServiceTypeModel> serviceTypeModelList;

    public ServiceTypeRecyclerAdapter() {
        this.serviceTypeModelList = new ArrayList<>(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pickup_service_type_custom_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ServiceTypeViewHolder) holder).bindData(serviceTypeModelList.get(position));
    }

    @Override
    public int getItemCount() {
        return serviceTypeModelList.size();
    }

    /**
     * On an empty list, adding item x first inserts the title row at 0 (notifyItemInserted(0)) and
     * then x at 1 (notifyItemInserted(1)). Later calls only append one row. A null item is
     * ignored.
     */
    public void addServiceTypeData(ServiceTypeModel serviceTypeModel) {
        if(serviceTypeModel != null) {
            addDummyData();
            this.serviceTypeModelList.add(serviceTypeModel);
            notifyItemInserted(serviceTypeModelList.size() - 1);
        }
    }

    // Adds a header row with the column titles when the list is empty
    private void addDummyData() {
        if(serviceTypeModelList.size() == 0) {
            ServiceTypeModel serviceTypeModel = new ServiceTypeModel();
            serviceTypeModel.setServiceType("Service Type");
            serviceTypeModel.setRemarks("Remarks");
            serviceTypeModel.setQty("Qty");
            serviceTypeModelList.add(serviceTypeModel);
            notifyItemInserted(serviceTypeModelList.size() - 1);
        }
    }

    /**
     * Clearing first makes addDummyData see an empty list, so the title row goes back to index 0
     * ahead of the new items; three items give four rows. A null or empty list leaves the current
     * rows unchanged.
     */
    public void swapData(List<ServiceTypeModel> serviceTypeModelList) {
        if(serviceTypeModelList != null && serviceTypeModelList.size() > 0) {
            this.serviceTypeModelList.clear();
            addDummyData();
            this.serviceTypeModelList.addAll(serviceTypeModelList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list, with the title row at index 0. Changes made through this
     * list trigger none of the adapter's notify calls.
     */
    public List<ServiceTypeModel> getServiceTypeModelList() {
        return serviceTypeModelList;
    }
}
