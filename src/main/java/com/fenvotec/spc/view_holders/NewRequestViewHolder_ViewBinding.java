/*
 * Sets NewRequestViewHolder's six view fields and its request id format string from a row view,
 * and later clears them. Each view lookup fails right away if the id is missing or the view has
 * the wrong type. Because the string comes from resources, it is read from the row view's own
 * context. unbind may run only once, and it clears only the view fields.
 */
package com.fenvotec.spc.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class NewRequestViewHolder_ViewBinding implements Unbinder {

    private NewRequestViewHolder target;

    @UiThread
    public NewRequestViewHolder_ViewBinding(NewRequestViewHolder target, View source) {
        this.target = target;
        target.idLabel = Utils.findRequiredViewAsType(source, R.id.new_request_row_id_label, "field 'idLabel'", TextView.class);
        target.nameLabel = Utils.findRequiredViewAsType(source, R.id.new_request_row_name_label, "field 'nameLabel'", TextView.class);
        target.addressLabel = Utils.findRequiredViewAsType(source, R.id.new_request_row_address_label, "field 'addressLabel'", TextView.class);
        // The switch is looked up as SwitchCompat, so the layout must use that class or one
        // derived from it, or the cast check fails here.
        target.switchCompat = Utils.findRequiredViewAsType(source, R.id.new_request_row_switch, "field 'switchCompat'", SwitchCompat.class);
        target.hubNameLabel = Utils.findRequiredViewAsType(source, R.id.new_request_row_hub_label, "field 'hubNameLabel'", TextView.class);
        target.dateLabel = Utils.findRequiredViewAsType(source, R.id.new_request_row_date_label, "field 'dateLabel'", TextView.class);

        Context context = source.getContext();
        // Read once, when the holder is bound. Every later bindData call formats with this same
        // string.
        target.requestIdString = context.getResources().getString(R.string.request_id);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewRequestViewHolder target = this.target;
        // target is set to null below, so any unbind after the first throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // requestIdString is not cleared. It holds no view, so keeping it on the holder is
        // harmless.
        target.idLabel = null;
        target.nameLabel = null;
        target.addressLabel = null;
        target.switchCompat = null;
        target.hubNameLabel = null;
        target.dateLabel = null;
    }
}
