/*
 * Sets ServiceTypeViewHolder's three label fields and two color ints from a row view, and later
 * clears the labels. Each view lookup fails right away if its id is missing or is not a TextView.
 * The colors are resolved through ContextCompat with the row view's context. unbind may run only
 * once per binding.
 */
package com.fenvotec.spc.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class ServiceTypeViewHolder_ViewBinding implements Unbinder {

    private ServiceTypeViewHolder target;

    @UiThread
    public ServiceTypeViewHolder_ViewBinding(ServiceTypeViewHolder target, View view) {
        this.target = target;
        target.serviceTypeLabel = Utils.findRequiredViewAsType(view, R.id.pickup_row_service_type_label, "field 'serviceTypeLabel'", TextView.class);
        target.remarkLabel = Utils.findRequiredViewAsType(view, R.id.pickup_row_remark_label, "field 'remarkLabel'", TextView.class);
        target.qtyLabel = Utils.findRequiredViewAsType(view, R.id.pickup_row_qty_label, "field 'qtyLabel'", TextView.class);

        Context context = view.getContext();
        // The colors are stored as resolved ints, so bindData does no resource lookup for each
        // row.
        target.blackColor = ContextCompat.getColor(context, R.color.black);
        target.gunMetalColor = ContextCompat.getColor(context, R.color.gunmetal);
    }

    @CallSuper
    @Override
    public void unbind() {
        ServiceTypeViewHolder target = this.target;
        if (target == null) {
            // Set to null just below, so a repeated unbind throws instead of running twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are cleared. The color ints stay on the holder, since they hold no
        // view.
        target.serviceTypeLabel = null;
        target.remarkLabel = null;
        target.qtyLabel = null;
    }
}
