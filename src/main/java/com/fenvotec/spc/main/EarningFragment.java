/*
 * Shows earnings for a chosen week. On view creation it prepares the daily list and fills a
 * spinner with weeks from DateUtils in reversed order. Picking a week stores its start and end
 * millis in fromDate and toDate, then requests that range from DriverService. onResponse fills the
 * total labels and a date-keyed map of daily results, then shows either the list or a no-trips
 * label. A failure, no network or a non-success status shows a toast and hides the scroll content.
 * The progress bar is shown before each request and hidden at the end of every callback.
 */
package com.fenvotec.spc.main;

import android.app.DatePickerDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.fenvotec.spc.R;
import com.fenvotec.spc.adapters.DailyTripEarningsRecyclerAdapter;
import com.fenvotec.spc.adapters.WeeklySpinnerAdapter;
import com.fenvotec.spc.app_base.BaseFragment;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.helper.RecyclerClickListener;
import com.fenvotec.spc.pojo.EarningWeeklyDateModel;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.DashboardResponse;
import com.fenvotec.spc.rest.response.WeeklyResponse;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.utils.DateUtils;
import com.fenvotec.spc.utils.Logger;
import com.fenvotec.spc.utils.ToastUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class EarningFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, RetroAPICallback {

    private static final String TAG = "EarningFragment";
    /**
     * Request code checked in every callback. Each callback still hides the progress bar for any
     * other code.
     */
    private static final int FETCH_WEEKLY_DATA_REQUEST_CODE = 1;

    @BindView(R.id.earning_summary_nested_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.earning_summary_date_selection_spinner)
    Spinner earningDateSelectionSpinner;

    @BindView(R.id.weekly_total_earning_label)
    TextView weeklyTotalEarningLabel;

    @BindView(R.id.earning_amount_label)
    TextView earningAmountLabel;

    @BindView(R.id.trip_earning_amount_label)
    TextView tripEarningAmountLabel;

    @BindView(R.id.payouts_amount_label)
    TextView payoutsAmountLabel;

    @BindView(R.id.estimated_total_amount_label)
    TextView estimatedTotalAmountLabel;

    @BindView(R.id.daily_trip_earnings_recycler_view)
    RecyclerView dailyTripEarningRecyclerView;

    @BindView(R.id.online_time_label)
    TextView onlineTimeLabel;

    @BindView(R.id.total_trips_label)
    TextView totalTripsLabel;

    @BindView(R.id.earning_summary_no_trips_label)
    TextView noTripLabel;

    @BindView(R.id.earning_progress_bar)
    ProgressBar progressBar;

    @BindString(R.string.rs_format)
    String rupeesFormat;

    @BindString(R.string.sub_rs_format)
    String subRupeesFormat;

    /**
     * Selected week range in epoch millis. The spinner sets both values, onDateSet also sets
     * fromDate, and fetchWeeklyData reads them.
     */
    private long fromDate, toDate;

    /**
     * Daily results keyed by date string. onResponse sets this to an empty TreeMap and replaces it
     * with the server's map when that map has entries. The click handler walks the keys in
     * iteration order to find the tapped row's date.
     */
    private Map<String, DashboardResponse> dailyTripEarningsResponseList;

    public static EarningFragment newInstance() {
        Bundle args = new Bundle();
        EarningFragment fragment = new EarningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tints the spinner background black. SRC_ATOP keeps the drawable's shape and recolours
        // only its visible pixels.
        earningDateSelectionSpinner.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        setUpRecyclerView();
        populateWeeklySpinner();
    }

    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        dailyTripEarningRecyclerView.setLayoutManager(layoutManager);
        dailyTripEarningRecyclerView.setHasFixedSize(true);
        // Nested scrolling is disabled so the list scrolls together with the enclosing
        // NestedScrollView rather than on its own.
        dailyTripEarningRecyclerView.setNestedScrollingEnabled(false);

        // Maps the tapped position to a key by counting through keySet; for example, position 2
        // logs the third key in map order. Nothing happens when the map is unset or empty.
        dailyTripEarningRecyclerView.addOnItemTouchListener(new RecyclerClickListener(getContext(), (view, position) -> {
            if(dailyTripEarningsResponseList != null && dailyTripEarningsResponseList.size() > 0) {
                // Log the date key at the tapped position
                int index = 0;
                for (String key : dailyTripEarningsResponseList.keySet()) {
                    if (index == position) {
                        Logger.DebugLog(TAG, "Date : " + key);
                        break;
                    }
                    index++;
                }
            }
        }));
    }

    private void populateWeeklySpinner() {
        // The list is reversed in place, so the spinner shows DateUtils' last entry first. The
        // listener's position indexes this same reversed list.
        List<EarningWeeklyDateModel> earningWeekList = DateUtils.getEarningWeekList();
        if (earningWeekList != null && earningWeekList.size() > 0) {
            Collections.reverse(earningWeekList);
            WeeklySpinnerAdapter adaptor = new WeeklySpinnerAdapter(getContext(), earningWeekList);
            earningDateSelectionSpinner.setAdapter(adaptor);
            // Android also reports the spinner's initial selection, so the week at position 0 is
            // fetched without user input.
            earningDateSelectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    EarningWeeklyDateModel earningWeeklyDateModel = earningWeekList.get(position);
                    fromDate = earningWeeklyDateModel.getStartDateTimeMillis();
                    toDate = earningWeeklyDateModel.getEndDateTimeMills();
                    fetchWeeklyData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            earningDateSelectionSpinner.setVisibility(View.VISIBLE);
        } else {
            // With no weeks, the spinner is hidden and no fetch is ever started.
            ToastUtils.shortToast("Oops!! Unknown error occurred. Please try again.");
            earningDateSelectionSpinner.setVisibility(View.GONE);
        }
    }

    private void populateDailyTripRecyclerView() {
        // A null or empty map shows the no-trips label.
        if (dailyTripEarningsResponseList != null && !dailyTripEarningsResponseList.isEmpty()) {
            DailyTripEarningsRecyclerAdapter dailyTripEarningsRecyclerAdapter = new DailyTripEarningsRecyclerAdapter(getContext(), dailyTripEarningsResponseList);
            dailyTripEarningRecyclerView.setAdapter(dailyTripEarningsRecyclerAdapter);
            noTripLabel.setVisibility(View.GONE);
            dailyTripEarningRecyclerView.setVisibility(View.VISIBLE);
        } else {
            noTripLabel.setVisibility(View.VISIBLE);
            dailyTripEarningRecyclerView.setVisibility(View.GONE);
        }
    }

    private void showDatePickerDialog() {
        // Splits fromDate into year, month and day. The picker expects a zero-based month, so a
        // month of 3 becomes 2. The pick is limited to the range from
        // DateUtils.getPreviousOneMonth() up to now.
        int[] dateTime = DateUtils.getCurrentDateTimeAfterSplitting(fromDate, "-", 3);
        int month = dateTime[1] - 1;
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), this, dateTime[0], month, dateTime[2]);
        datePickerDialog.setTitle(getResources().getString(R.string.select_week));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setMinDate(DateUtils.getPreviousOneMonth());
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, so 0 is written as 1; for example, month 0 and day 5
        // produce "-1-5" with no zero padding before parsing with "yyyy-MM-dd". Only fromDate
        // changes here; toDate is left as it was and no fetch starts.
        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
        fromDate = DateUtils.convertDateIntoLong(date, "yyyy-MM-dd");
    }

    private void fetchWeeklyData() {
        progressBar.setVisibility(View.VISIBLE);
        // Both bounds are sent as yyyy-MM-dd strings, so any time of day in the millis is dropped.
        String fromDateString = DateUtils.convertDateFormat(fromDate, "yyyy-MM-dd");
        String toDateString = DateUtils.convertDateFormat(toDate, "yyyy-MM-dd");
        DriverService.fetchWeeklyData(getContext(), fromDateString, toDateString, this, FETCH_WEEKLY_DATA_REQUEST_CODE);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.earining_summary_fragment;
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int request, Object requestBody) {
        if (request == FETCH_WEEKLY_DATA_REQUEST_CODE) {
            if (response.isSuccessful()) {
                BaseResponse baseResponse = (BaseResponse) response.body();
                if (baseResponse != null) {
                    if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                        // Reset on every success status, so days from an earlier week never remain
                        // when the new week has none.
                        dailyTripEarningsResponseList = new TreeMap<>();
                        WeeklyResponse weeklyResponse = baseResponse.getWeeklyResponse();
                        if (weeklyResponse != null) {
                            weeklyTotalEarningLabel.setText(String.format(rupeesFormat, weeklyResponse.getWeeklyTotalAmount()));
                            earningAmountLabel.setText(String.format(rupeesFormat, weeklyResponse.getTotalEarning()));
                            tripEarningAmountLabel.setText(String.format(rupeesFormat, weeklyResponse.getTotalEarning()));
                            payoutsAmountLabel.setText(String.format(subRupeesFormat, weeklyResponse.getPayout()));
                            // The estimate is total earning minus payout, both parsed from
                            // strings; for example, "1500" and "300" give 1200.0, which is passed
                            // to the format as "1200.0".
                            double estimatedEarning = Double.parseDouble(weeklyResponse.getTotalEarning()) - Double.parseDouble(weeklyResponse.getPayout());
                            estimatedTotalAmountLabel.setText(String.format(rupeesFormat, String.valueOf(estimatedEarning)));

                            // Otherwise the empty TreeMap stays in place and
                            // populateDailyTripRecyclerView shows the no-trips label.
                            if (weeklyResponse.getStringDashboardResponseHashMap() != null && weeklyResponse.getStringDashboardResponseHashMap().size() > 0) {
                                dailyTripEarningsResponseList = weeklyResponse.getStringDashboardResponseHashMap();
                            }

                            populateDailyTripRecyclerView();
                            nestedScrollView.setVisibility(View.VISIBLE);
                        } else {
                            weeklyDataFetchingFailed(baseResponse.getStatusMessage());
                        }
                    } else {
                        weeklyDataFetchingFailed(baseResponse.getStatusMessage());
                    }
                } else {
                    weeklyDataFetchingFailed("Failed to fetch weekly data. Please try again.");
                }
            } else {
                weeklyDataFetchingFailed("Failed to fetch weekly data. Please try again.");
            }
        }

        // Hidden for any request code, after either success or failure.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<?> call, Throwable throwable, int request, Object requestBody) {
        if (request == FETCH_WEEKLY_DATA_REQUEST_CODE) {
            weeklyDataFetchingFailed("Failed to fetch weekly data. Please try again.");
        }

        progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows the message and hides all scroll content, so totals from a previously loaded week are
     * not left on screen.
     */
    private void weeklyDataFetchingFailed(String statusMessage) {
        ToastUtils.shortToast(statusMessage);
        nestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void onNoNetwork(int request) {
        if (request == FETCH_WEEKLY_DATA_REQUEST_CODE) {
            weeklyDataFetchingFailed(getContext().getResources().getString(R.string.no_internet_connection));
        }

        progressBar.setVisibility(View.GONE);
    }
}
