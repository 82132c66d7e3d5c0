/*
 * Holds one status row's root layout, color swatch and label, found by ButterKnife, together with
 * four resolved colors. bindData shows the status text and its swatch color. It highlights the
 * row, with a light blue background and white text, only when the model marks it as the current
 * status. It is a plain object, not a RecyclerView.ViewHolder.
 */
package com.fenvotec.spc.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvotec.spc.R;
import com.fenvotec.spc.pojo.StatusModel;

public class StatusViewHolder {

    private Context context;

    @NonNull
    @BindView(R.id.status_root_view)
    LinearLayout statusRootView;

    @NonNull
    @BindView(R.id.status_row_color_image_view)
    ImageView statusImageView;

    @NonNull
    @BindView(R.id.status_row_label)
    TextView statusLabel;

    @BindColor(R.color.blue_light)
    int blueLightColor;

    @BindColor(android.R.color.transparent)
    int transparentColor;

    @BindColor(R.color.gunmetal)
    int gunMetalColor;

    @BindColor(R.color.white)
    int whiteColor;

    public StatusViewHolder(Context context, @NonNull View itemView) {
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bindData(StatusModel statusModel) {
        statusLabel.setText(statusModel.getStatus());
        // getStatusColor is used directly as a color int, not as a resource id, so it must already
        // be resolved and include its alpha.
        statusImageView.setBackgroundColor(statusModel.getStatusColor());

        // Only the value 1 counts as current. Any other value gets the plain style. Both branches
        // set background and text color, so a reused row does not keep an old highlight.
        if (statusModel.getCurrentStatus() == 1) {
            statusRootView.setBackgroundColor(blueLightColor);
            statusLabel.setTextColor(whiteColor);
        } else {
            statusRootView.setBackgroundColor(transparentColor);
            statusLabel.setTextColor(gunMetalColor);
        }
    }
}
