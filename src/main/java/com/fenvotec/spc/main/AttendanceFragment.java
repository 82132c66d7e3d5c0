package com.fenvotec.spc.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvotec.spc.R;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.databinding.MonthYearDialogBinding;
import com.fenvotec.spc.rest.RestUtils;
import com.fenvotec.spc.rest.response.AttendanceResponse;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.service.DriverService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The driver's attendance: the days of one month with their start and end times. Despite its name
 * an Activity (the profile starts it). The month comes from the spinner or the month/year dialog;
 * the call sends the month's first and last day as yyyyMMdd numbers.
 */
public class AttendanceFragment extends AppCompatActivity implements RetroAPICallback {
    private static final int FETCH_ATTENDANCE_REQUEST_CODE = 23;

    @BindView(R.id.attendance_months_spinner) Spinner monthSpinner;
    @BindView(R.id.attendance_list_view) ListView listView;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.attendance_months_textView) TextView selectDateLabel;
    @BindView(R.id.search_report_button) TextView searchReportButton;
    @BindView(R.id.empty_list_label) TextView emptyListLabel;
    @BindView(R.id.profile_toolbar) Toolbar profile_toolbar;
    String[] monthsArray;
    String noInternetMessage;

    private final List<AttendanceResponse> attendanceList = new ArrayList<>();
    private ArrayAdapter<AttendanceResponse> adapter;
    /** Month 0-11 and year of the list. */
    private int month;
    private int year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_attendance);
        ButterKnife.bind(this);
        setSupportActionBar(profile_toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Calendar today = Calendar.getInstance();
        month = today.get(Calendar.MONTH);
        year = today.get(Calendar.YEAR);

        adapter = new ArrayAdapter<AttendanceResponse>(this, R.layout.attendance_row, attendanceList) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.attendance_row, parent, false);
                AttendanceResponse day = getItem(position);
                ((TextView) row.findViewById(R.id.attendance_row_date)).setText(day.getDate());
                ((TextView) row.findViewById(R.id.attendance_row_start_time)).setText(getString(R.string.attendance_start, day.getStartTime()));
                ((TextView) row.findViewById(R.id.attendance_row_end_time)).setText(getString(R.string.attendance_end,
                        day.getEndTime() == null || day.getEndTime().isEmpty() ? "-" : day.getEndTime()));
                return row;
            }
        };
        listView.setAdapter(adapter);

        monthSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, monthsArray));
        monthSpinner.setSelection(month);
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                month = position;
                showMonth();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        selectDateLabel.setOnClickListener(view -> showMonthYearDialog());
        searchReportButton.setOnClickListener(view -> fetchAttendance());
        showMonth();
        fetchAttendance();
    }

    private void showMonth() {
        selectDateLabel.setText(monthsArray[month] + " " + year);
    }

    private void showMonthYearDialog() {
        MonthYearDialogBinding binding = MonthYearDialogBinding.inflate(getLayoutInflater());
        binding.pickerMonth.setMinValue(0);
        binding.pickerMonth.setMaxValue(11);
        binding.pickerMonth.setDisplayedValues(monthsArray);
        binding.pickerMonth.setValue(month);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        binding.pickerYear.setMinValue(thisYear - 5);
        binding.pickerYear.setMaxValue(thisYear);
        binding.pickerYear.setValue(year);
        new AlertDialog.Builder(this)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    month = binding.pickerMonth.getValue();
                    year = binding.pickerYear.getValue();
                    monthSpinner.setSelection(month);
                    showMonth();
                    fetchAttendance();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void fetchAttendance() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        int first = year * 10000 + (month + 1) * 100;
        progressBar.setVisibility(View.VISIBLE);
        emptyListLabel.setVisibility(View.GONE);
        DriverService.fetchAttendanceList(this, first + 1, first + calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                this, FETCH_ATTENDANCE_REQUEST_CODE);
    }

    private void showDays(List<AttendanceResponse> days, String emptyMessage) {
        attendanceList.clear();
        if (days != null) attendanceList.addAll(days);
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
        emptyListLabel.setText(emptyMessage);
        emptyListLabel.setVisibility(attendanceList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object extras) {
        BaseResponse baseResponse = (BaseResponse) response.body();
        if (baseResponse != null && RestUtils.isUserSessionActive(this, baseResponse)
                && "success".equalsIgnoreCase(baseResponse.getStatus())) {
            showDays(baseResponse.getAttendanceResponseList(), getString(R.string.attendance_empty));
        } else {
            showDays(null, baseResponse != null ? baseResponse.getStatusMessage() : getString(R.string.attendance_failed));
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object extras) {
        showDays(null, getString(R.string.attendance_failed));
    }

    @Override
    public void onNoNetwork(int requestCode) {
        showDays(null, noInternetMessage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
