/*
 * RecyclerView row holder for a service type entry that fills the type, remark and quantity labels
 * from a ServiceTypeModel. It then styles all three labels by row position: the row at adapter
 * position 0 is bold black, and every other row is normal gunmetal. ButterKnife binds the views
 * and resolves the two colors in the constructor.
 */
package com.fenvotec.spc.view_holders;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvotec.spc.R;
import com.fenvotec.spc.pojo.ServiceTypeModel;

public class ServiceTypeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.pickup_row_service_type_label)
    TextView serviceTypeLabel;

    @BindView(R.id.pickup_row_remark_label)
    TextView remarkLabel;

    @BindView(R.id.pickup_row_qty_label)
    TextView qtyLabel;

    @BindColor(R.color.black)
    int blackColor;

    @BindColor(R.color.gunmetal)
    int gunMetalColor;


    public ServiceTypeViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void bindData(ServiceTypeModel serviceTypeModel) {
        serviceTypeLabel.setText(serviceTypeModel.getServiceType());

        // Null and empty remarks both show " -- ", so the column never appears blank.
        if (!TextUtils.isEmpty(serviceTypeModel.getRemarks())) {
            remarkLabel.setText(serviceTypeModel.getRemarks());
        } else {
            remarkLabel.setText(" -- ");
        }
        qtyLabel.setText(serviceTypeModel.getQty());

        TextView[] textViewArray = new TextView[]{serviceTypeLabel, remarkLabel, qtyLabel};

        // Both branches set typeface and color, so a reused row never keeps the first row's bold
        // style. When the position is unknown, getAdapterPosition returns -1 and the normal style
        // applies.
        if (getAdapterPosition() == 0)
            changeColorAndTypeface(textViewArray, blackColor, Typeface.BOLD);
        else
            changeColorAndTypeface(textViewArray, gunMetalColor, Typeface.NORMAL);
    }

    private void changeColorAndTypeface(TextView[] textViewArray, int color, int style) {
        for (TextView tv : textViewArray) {
            // A null typeface with a style picks the default font family in that style.
            tv.setTypeface(null, style);
            tv.setTextColor(color);
        }

    }

}
