/*
 * Sets the three public label fields of DailyTripEarningsViewHolder from a row view and later sets
 * them back to null. Each lookup fails right away if its id is missing from the view or is not a
 * TextView. The binding holds its target until unbind runs, and unbind may run only once.
 */
package com.fenvotec.spc.view_holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class DailyTripEarningsViewHolder_ViewBinding implements Unbinder {

    private DailyTripEarningsViewHolder target;

    @UiThread
    public DailyTripEarningsViewHolder_ViewBinding(DailyTripEarningsViewHolder target, View view) {
        this.target = target;
        // The three lookups do not depend on each other. If any one fails, the constructor throws
        // and the holder is left with only the fields set before it.
        target.tripDateLabel = Utils.findRequiredViewAsType(view, R.id.daily_trip_date_label, "field 'tripDateLabel'", TextView.class);
        target.tripCountLabel = Utils.findRequiredViewAsType(view, R.id.daily_trip_count_label, "field 'tripCountLabel'", TextView.class);
        target.tripTotalAmountLabel = Utils.findRequiredViewAsType(view, R.id.daily_trip_total_amount_label, "field 'tripTotalAmountLabel'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DailyTripEarningsViewHolder target = this.target;
        // A second unbind call throws instead of silently doing nothing, because target was
        // already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the holder's references to the row's views. Using a label
        // after this gives a NullPointerException.
        target.tripDateLabel = null;
        target.tripCountLabel = null;
        target.tripTotalAmountLabel = null;
    }
}
