/*
 * Feeds StatusModel rows to an AdapterView through BaseAdapter and reuses row views by keeping a
 * StatusViewHolder in each view's tag. The list passed to the constructor is held as given, so its
 * size and contents decide what getCount and getView return.
 */
package com.fenvotec.spc.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenvotec.spc.R;
import com.fenvotec.spc.pojo.StatusModel;
import com.fenvotec.spc.view_holders.StatusViewHolder;

import java.util.List;

public class StatusAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<StatusModel> statusModelList;

    public StatusAdapter(Context context, List<StatusModel> statusModelList) {
        this.context = context;
        this.statusModelList = statusModelList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return statusModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return statusModelList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StatusViewHolder statusViewHolder;

        // A new row is inflated and given a holder only when no view is offered for reuse. A
        // reused view gets its holder back from the tag, which works because every view this
        // adapter creates is tagged here.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.status_custom_row_layout, parent, false);
            statusViewHolder = new StatusViewHolder(context, convertView);
            convertView.setTag(statusViewHolder);
        } else {
            statusViewHolder = (StatusViewHolder) convertView.getTag();
        }

        statusViewHolder.bindData(statusModelList.get(position));
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever the list changes.
        return position;
    }
}
