/*
 * Sets StatusViewHolder's three view fields and four color ints from a row view, and later clears
 * the views. Each view lookup fails right away if its id is missing or has the wrong class. The
 * colors, one of them the platform's transparent, are resolved through ContextCompat with the row
 * view's context. unbind may run only once.
 */
package com.fenvotec.spc.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class StatusViewHolder_ViewBinding implements Unbinder {

    private StatusViewHolder target;

    @UiThread
    public StatusViewHolder_ViewBinding(StatusViewHolder target, View source) {
        this.target = target;
        target.statusImageView = Utils.findRequiredViewAsType(source, R.id.status_row_color_image_view, "field 'statusImageView'", ImageView.class);
        target.statusLabel = Utils.findRequiredViewAsType(source, R.id.status_row_label, "field 'statusLabel'", TextView.class);
        // The root must be a LinearLayout, or the type check fails here even if the id exists.
        target.statusRootView = Utils.findRequiredViewAsType(source, R.id.status_root_view, "field 'statusRootView'", LinearLayout.class);

        Context context = source.getContext();
        target.blueLightColor = ContextCompat.getColor(context, R.color.blue_light);
        // The platform transparent color resolves to a fully clear int, so drawing the background
        // with it shows whatever lies behind the row.
        target.transparentColor = ContextCompat.getColor(context, android.R.color.transparent);
        target.gunMetalColor = ContextCompat.getColor(context, R.color.gunmetal);
        target.whiteColor = ContextCompat.getColor(context, R.color.white);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatusViewHolder target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The four color ints are not cleared. Only the view references are dropped.
        target.statusImageView = null;
        target.statusLabel = null;
        target.statusRootView = null;
    }
}
