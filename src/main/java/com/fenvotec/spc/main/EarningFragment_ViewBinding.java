/*
 * Connects an EarningFragment to its layout. The constructor looks up each view under the source
 * view by id and type and assigns it to the matching fragment field. It then reads the two rupee
 * format strings from the source view's resources. unbind nulls the view fields and works once per
 * instance; the format strings stay set.
 */
package com.fenvotec.spc.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class EarningFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks an instance that has already been unbound.
   */
  private EarningFragment target;

  public EarningFragment_ViewBinding(EarningFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type. A layout missing any of these views therefore fails at bind time
    // rather than later in the fragment.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.earning_summary_nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.earningDateSelectionSpinner = Utils.findRequiredViewAsType(source, R.id.earning_summary_date_selection_spinner, "field 'earningDateSelectionSpinner'", Spinner.class);
    target.weeklyTotalEarningLabel = Utils.findRequiredViewAsType(source, R.id.weekly_total_earning_label, "field 'weeklyTotalEarningLabel'", TextView.class);
    target.earningAmountLabel = Utils.findRequiredViewAsType(source, R.id.earning_amount_label, "field 'earningAmountLabel'", TextView.class);
    target.tripEarningAmountLabel = Utils.findRequiredViewAsType(source, R.id.trip_earning_amount_label, "field 'tripEarningAmountLabel'", TextView.class);
    target.payoutsAmountLabel = Utils.findRequiredViewAsType(source, R.id.payouts_amount_label, "field 'payoutsAmountLabel'", TextView.class);
    target.estimatedTotalAmountLabel = Utils.findRequiredViewAsType(source, R.id.estimated_total_amount_label, "field 'estimatedTotalAmountLabel'", TextView.class);
    target.dailyTripEarningRecyclerView = Utils.findRequiredViewAsType(source, R.id.daily_trip_earnings_recycler_view, "field 'dailyTripEarningRecyclerView'", RecyclerView.class);
    target.onlineTimeLabel = Utils.findRequiredViewAsType(source, R.id.online_time_label, "field 'onlineTimeLabel'", TextView.class);
    target.totalTripsLabel = Utils.findRequiredViewAsType(source, R.id.total_trips_label, "field 'totalTripsLabel'", TextView.class);
    target.noTripLabel = Utils.findRequiredViewAsType(source, R.id.earning_summary_no_trips_label, "field 'noTripLabel'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.earning_progress_bar, "field 'progressBar'", ProgressBar.class);

    // The strings come from the source view's context, so they follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.rupeesFormat = res.getString(R.string.rs_format);
    target.subRupeesFormat = res.getString(R.string.sub_rs_format);
  }

  @Override
  public void unbind() {
    EarningFragment target = this.target;
    // A second call throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; rupeesFormat and subRupeesFormat keep their values after
    // unbinding.
    target.nestedScrollView = null;
    target.earningDateSelectionSpinner = null;
    target.weeklyTotalEarningLabel = null;
    target.earningAmountLabel = null;
    target.tripEarningAmountLabel = null;
    target.payoutsAmountLabel = null;
    target.estimatedTotalAmountLabel = null;
    target.dailyTripEarningRecyclerView = null;
    target.onlineTimeLabel = null;
    target.totalTripsLabel = null;
    target.noTripLabel = null;
    target.progressBar = null;
  }
}
