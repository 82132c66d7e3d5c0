/*
 * Binds one row of the daily trip earnings list, the daily_trip_earnings_custom_row_layout. Its
 * RelativeLayout root holds three text views: the trip count, the date and the total amount.
 * inflate creates the row, adds it to the given parent only if asked, and then passes the root to
 * bind. bind must find all three ids below the root. The first missing id aborts the binding with
 * a NullPointerException, so a row is never returned half bound.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class DailyTripEarningsCustomRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dailyTripCountLabel;

  @NonNull
  public final TextView dailyTripDateLabel;

  @NonNull
  public final TextView dailyTripTotalAmountLabel;

  /**
   * All three labels have the same type, so arguments match only by position. The call in bind
   * must keep the order count, date, total, or the fields silently point at the wrong views.
   */
  private DailyTripEarningsCustomRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dailyTripCountLabel, @NonNull TextView dailyTripDateLabel,
      @NonNull TextView dailyTripTotalAmountLabel) {
    this.rootView = rootView;
    this.dailyTripCountLabel = dailyTripCountLabel;
    this.dailyTripDateLabel = dailyTripDateLabel;
    this.dailyTripTotalAmountLabel = dailyTripTotalAmountLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTripEarningsCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTripEarningsCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_trip_earnings_custom_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTripEarningsCustomRowLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Lookups run in the order count, date, total. If both date and total are missing, only date
      // is reported, because the first failure breaks out of the block.
      id = R.id.daily_trip_count_label;
      TextView dailyTripCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyTripCountLabel == null) {
        break missingId;
      }

      id = R.id.daily_trip_date_label;
      TextView dailyTripDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyTripDateLabel == null) {
        break missingId;
      }

      id = R.id.daily_trip_total_amount_label;
      TextView dailyTripTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyTripTotalAmountLabel == null) {
        break missingId;
      }

      return new DailyTripEarningsCustomRowLayoutBinding((RelativeLayout) rootView,
          dailyTripCountLabel, dailyTripDateLabel, dailyTripTotalAmountLabel);
    }
    // The int id is turned into its resource name for the message. For example, a missing date
    // label gives text ending in id/daily_trip_date_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
