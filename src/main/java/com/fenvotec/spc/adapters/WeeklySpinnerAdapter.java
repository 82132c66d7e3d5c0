/*
 * Fills a spinner with weekly date ranges taken from EarningWeeklyDateModel items. Row views are
 * reused through a SpinnerWeeklyViewHolder stored in each view's tag. ButterKnife binds the
 * holder's label when the holder is constructed, which is before onBind first sets its text.
 */
package com.fenvotec.spc.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvotec.spc.R;
import com.fenvotec.spc.pojo.EarningWeeklyDateModel;

import java.util.List;

public class WeeklySpinnerAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<EarningWeeklyDateModel> earningWeeklyDateModelList;

    public WeeklySpinnerAdapter(Context context, List<EarningWeeklyDateModel> earningWeeklyDateModelList) {
        this.context = context;
        this.earningWeeklyDateModelList = earningWeeklyDateModelList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return earningWeeklyDateModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return earningWeeklyDateModelList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerWeeklyViewHolder weeklyViewHolder;

        // Only newly inflated rows get a holder here. Reused rows rely on the tag set in this
        // branch.
        if(convertView == null) {
            convertView = layoutInflater.inflate(R.layout.weekly_spinner_custom_row, parent, false);
            weeklyViewHolder = new SpinnerWeeklyViewHolder(convertView);
            convertView.setTag(weeklyViewHolder);
        } else {
            weeklyViewHolder = (SpinnerWeeklyViewHolder) convertView.getTag();
        }

        weeklyViewHolder.onBind(earningWeeklyDateModelList.get(position));
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever the list changes.
        return position;
    }

    static class SpinnerWeeklyViewHolder {
        @BindView(R.id.weekly_spinner_label)
        TextView weeklyLabel;

        SpinnerWeeklyViewHolder(View itemView) {
            // ButterKnife finds weekly_spinner_label in the row and assigns it to weeklyLabel.
            ButterKnife.bind(this, itemView);
        }

        void onBind(EarningWeeklyDateModel earningWeeklyDateModel) {
            // A week from start S to end E shows as "S - E".
            weeklyLabel.setText(earningWeeklyDateModel.getStartDate() + " - " + earningWeeklyDateModel.getEndDate());
        }
    }
}
