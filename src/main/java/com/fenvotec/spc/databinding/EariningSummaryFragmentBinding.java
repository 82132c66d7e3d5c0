/*
 * Binds the earining_summary_fragment layout: a LinearLayout root with 21 required views for an
 * earnings summary. Among them are a date selection Spinner, a ProgressBar, a NestedScrollView, a
 * RecyclerView for daily trip earnings, a FrameLayout, two plain divider Views and fourteen
 * TextViews for labels and amounts. inflate produces the root and passes it to bind. bind checks
 * each id in turn and either returns a binding with all 21 references set or throws, naming the
 * first absent id. The binding holds no data; filling the labels, list and spinner is left to its
 * user.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class EariningSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyTripEarningLabel;

  /**
   * Declared as FrameLayout, so the view at this id must be a FrameLayout or a subclass of it, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout dailyTripEarningLayout;

  /**
   * This class sets no adapter or layout manager on the list; it only hands out the reference.
   */
  @NonNull
  public final RecyclerView dailyTripEarningsRecyclerView;

  @NonNull
  public final TextView earningAmountLabel;

  @NonNull
  public final TextView earningLabel;

  @NonNull
  public final ProgressBar earningProgressBar;

  /**
   * The spinner is returned without any adapter or selection listener; whoever uses the binding
   * must supply them.
   */
  @NonNull
  public final Spinner earningSummaryDateSelectionSpinner;

  /**
   * Both dividers are held as plain View, so any view class at their ids passes bind; only their
   * absence fails.
   */
  @NonNull
  public final View earningSummaryDividerOne;

  @NonNull
  public final View earningSummaryDividerTwo;

  /**
   * Declared as the androidx NestedScrollView, so the layout must use that class for this id, not
   * the platform ScrollView.
   */
  @NonNull
  public final NestedScrollView earningSummaryNestedScrollView;

  @NonNull
  public final TextView earningSummaryNoTripsLabel;

  @NonNull
  public final TextView estimatedTotalAmountLabel;

  @NonNull
  public final TextView estimatedTotalLabel;

  @NonNull
  public final TextView onlineTimeLabel;

  @NonNull
  public final TextView payoutsAmountLabel;

  @NonNull
  public final TextView payoutsLabel;

  @NonNull
  public final TextView totalTripsLabel;

  @NonNull
  public final TextView tripEarningAmountLabel;

  @NonNull
  public final TextView tripEarningLabel;

  @NonNull
  public final TextView weeklyEarningLabel;

  @NonNull
  public final TextView weeklyTotalEarningLabel;

  /**
   * The 21 views are taken by position, and fourteen of them are TextViews and two are plain
   * Views. A swapped pair still compiles, so the argument order in bind must match this parameter
   * list exactly.
   */
  private EariningSummaryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dailyTripEarningLabel, @NonNull FrameLayout dailyTripEarningLayout,
      @NonNull RecyclerView dailyTripEarningsRecyclerView, @NonNull TextView earningAmountLabel,
      @NonNull TextView earningLabel, @NonNull ProgressBar earningProgressBar,
      @NonNull Spinner earningSummaryDateSelectionSpinner, @NonNull View earningSummaryDividerOne,
      @NonNull View earningSummaryDividerTwo,
      @NonNull NestedScrollView earningSummaryNestedScrollView,
      @NonNull TextView earningSummaryNoTripsLabel, @NonNull TextView estimatedTotalAmountLabel,
      @NonNull TextView estimatedTotalLabel, @NonNull TextView onlineTimeLabel,
      @NonNull TextView payoutsAmountLabel, @NonNull TextView payoutsLabel,
      @NonNull TextView totalTripsLabel, @NonNull TextView tripEarningAmountLabel,
      @NonNull TextView tripEarningLabel, @NonNull TextView weeklyEarningLabel,
      @NonNull TextView weeklyTotalEarningLabel) {
    this.rootView = rootView;
    this.dailyTripEarningLabel = dailyTripEarningLabel;
    this.dailyTripEarningLayout = dailyTripEarningLayout;
    this.dailyTripEarningsRecyclerView = dailyTripEarningsRecyclerView;
    this.earningAmountLabel = earningAmountLabel;
    this.earningLabel = earningLabel;
    this.earningProgressBar = earningProgressBar;
    this.earningSummaryDateSelectionSpinner = earningSummaryDateSelectionSpinner;
    this.earningSummaryDividerOne = earningSummaryDividerOne;
    this.earningSummaryDividerTwo = earningSummaryDividerTwo;
    this.earningSummaryNestedScrollView = earningSummaryNestedScrollView;
    this.earningSummaryNoTripsLabel = earningSummaryNoTripsLabel;
    this.estimatedTotalAmountLabel = estimatedTotalAmountLabel;
    this.estimatedTotalLabel = estimatedTotalLabel;
    this.onlineTimeLabel = onlineTimeLabel;
    this.payoutsAmountLabel = payoutsAmountLabel;
    this.payoutsLabel = payoutsLabel;
    this.totalTripsLabel = totalTripsLabel;
    this.tripEarningAmountLabel = tripEarningAmountLabel;
    this.tripEarningLabel = tripEarningLabel;
    this.weeklyEarningLabel = weeklyEarningLabel;
    this.weeklyTotalEarningLabel = weeklyTotalEarningLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EariningSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EariningSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The addView below runs only when attaching is
    // requested, and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.earining_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EariningSummaryFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, which is also the field order. The
      // first null stops the chain, so later ids are not checked at all.
      id = R.id.daily_trip_earning_label;
      TextView dailyTripEarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyTripEarningLabel == null) {
        break missingId;
      }

      id = R.id.daily_trip_earning_layout;
      FrameLayout dailyTripEarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyTripEarningLayout == null) {
        break missingId;
      }

      id = R.id.daily_trip_earnings_recycler_view;
      RecyclerView dailyTripEarningsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTripEarningsRecyclerView == null) {
        break missingId;
      }

      id = R.id.earning_amount_label;
      TextView earningAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (earningAmountLabel == null) {
        break missingId;
      }

      id = R.id.earning_label;
      TextView earningLabel = ViewBindings.findChildViewById(rootView, id);
      if (earningLabel == null) {
        break missingId;
      }

      id = R.id.earning_progress_bar;
      // Worked case: if earning_progress_bar is absent, the five views before it were found, id
      // holds R.id.earning_progress_bar when the break fires, and the message ends in
      // id/earning_progress_bar.
      ProgressBar earningProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (earningProgressBar == null) {
        break missingId;
      }

      id = R.id.earning_summary_date_selection_spinner;
      Spinner earningSummaryDateSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (earningSummaryDateSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.earning_summary_divider_one;
      // Since the local is declared as View, any view class qualifies for this id; only a missing
      // view breaks out.
      View earningSummaryDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (earningSummaryDividerOne == null) {
        break missingId;
      }

      id = R.id.earning_summary_divider_two;
      View earningSummaryDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (earningSummaryDividerTwo == null) {
        break missingId;
      }

      id = R.id.earning_summary_nested_scroll_view;
      // The generic return is assigned to NestedScrollView, so a view of another class at this id
      // throws ClassCastException here instead of breaking out.
      NestedScrollView earningSummaryNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (earningSummaryNestedScrollView == null) {
        break missingId;
      }

      id = R.id.earning_summary_no_trips_label;
      // This label and the list are both required, so a layout that drops either one, even when it
      // would be hidden, fails to bind.
      TextView earningSummaryNoTripsLabel = ViewBindings.findChildViewById(rootView, id);
      if (earningSummaryNoTripsLabel == null) {
        break missingId;
      }

      id = R.id.estimated_total_amount_label;
      TextView estimatedTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.estimated_total_label;
      TextView estimatedTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotalLabel == null) {
        break missingId;
      }

      id = R.id.online_time_label;
      TextView onlineTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (onlineTimeLabel == null) {
        break missingId;
      }

      id = R.id.payouts_amount_label;
      TextView payoutsAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (payoutsAmountLabel == null) {
        break missingId;
      }

      id = R.id.payouts_label;
      TextView payoutsLabel = ViewBindings.findChildViewById(rootView, id);
      if (payoutsLabel == null) {
        break missingId;
      }

      id = R.id.total_trips_label;
      TextView totalTripsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalTripsLabel == null) {
        break missingId;
      }

      id = R.id.trip_earning_amount_label;
      TextView tripEarningAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripEarningAmountLabel == null) {
        break missingId;
      }

      id = R.id.trip_earning_label;
      TextView tripEarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripEarningLabel == null) {
        break missingId;
      }

      id = R.id.weekly_earning_label;
      TextView weeklyEarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (weeklyEarningLabel == null) {
        break missingId;
      }

      id = R.id.weekly_total_earning_label;
      // This is the last of the 21 checks; passing it means every lookup returned non-null.
      TextView weeklyTotalEarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTotalEarningLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException only here,
      // after all the lookups have succeeded.
      return new EariningSummaryFragmentBinding((LinearLayout) rootView, dailyTripEarningLabel,
          dailyTripEarningLayout, dailyTripEarningsRecyclerView, earningAmountLabel, earningLabel,
          earningProgressBar, earningSummaryDateSelectionSpinner, earningSummaryDividerOne,
          earningSummaryDividerTwo, earningSummaryNestedScrollView, earningSummaryNoTripsLabel,
          estimatedTotalAmountLabel, estimatedTotalLabel, onlineTimeLabel, payoutsAmountLabel,
          payoutsLabel, totalTripsLabel, tripEarningAmountLabel, tripEarningLabel,
          weeklyEarningLabel, weeklyTotalEarningLabel);
    }
    // The label is reached only through a break, with id set to the lookup that failed; its
    // resource name completes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
