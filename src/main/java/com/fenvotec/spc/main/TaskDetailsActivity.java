package com.fenvotec.spc.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.fenvotec.spc.R;
import com.fenvotec.spc.adapters.ServiceTypeRecyclerAdapter;
import com.fenvotec.spc.app_base.CommonBaseActivity;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.databinding.FailDilaogBinding;
import com.fenvotec.spc.dialogs.AddServiceTypeDialogFragment;
import com.fenvotec.spc.dialogs.ProgressDialogFragment;
import com.fenvotec.spc.pojo.ServiceTypeModel;
import com.fenvotec.spc.rest.RestUtils;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.TaskResponse;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.utils.DateUtils;
import com.fenvotec.spc.utils.DeviceUtils;
import com.fenvotec.spc.utils.ImageUtils;
import com.fenvotec.spc.utils.MapUtils;
import com.fenvotec.spc.utils.ToastUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import retrofit2.Call;
import retrofit2.Response;

/**
 * One pickup or delivery task: its details, a call to the customer, the way there, and the trip
 * from start to end (with the customer's OTP, payment and picked-up service lines) or to failure.
 * The caller gets RESULT_OK once the task has changed here.
 */
public class TaskDetailsActivity extends CommonBaseActivity
        implements RetroAPICallback, AddServiceTypeDialogFragment.OnServiceTypeAddedListener {

    private static final String EXTRA_BOOKING_ID = "booking_id";
    private static final String EXTRA_IS_PICKUP = "is_pickup";
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION};

    //service request codes
    private static final int TASK_DETAIL_REQUEST_CODE = 1;
    private static final int START_TRIP_REQUEST_CODE = 2;
    private static final int END_TRIP_REQUEST_CODE = 3;
    private static final int FAIL_TRIP_REQUEST_CODE = 4;
    private static final int REMARK_LIST_REQUEST_CODE = 5;
    private static final int TASK_MEDIA_REQUEST_CODE = 6;
    //activity and permission request codes
    private static final int CAPTURE_IMAGE_REQUEST = 11;
    private static final int PERMISSION_REQUEST = 12;

    @BindView(R.id.task_detail_toolbar) Toolbar toolbar;
    @BindView(R.id.addIV) ImageView addIV;
    @BindView(R.id.task_details_name_label) TextView taskDetailsNameLabel;
    @BindView(R.id.task_details_driver_name_label) TextView driverNameLabel;
    @BindView(R.id.task_details_driver_image_view) CircleImageView driverImageView;
    @BindView(R.id.task_detail_customer_number_label) TextView customerNumberLabel;
    @BindView(R.id.task_detail_customer_number_button) ImageView customerNumberButton;
    @BindView(R.id.task_detail_date_time_label) TextView taskDateTimeLabel;
    @BindView(R.id.task_detail_location_label) TextView locationLabel;
    @BindView(R.id.task_detail_location_navigation_button) ImageView locationNavigationButton;
    @BindView(R.id.task_detail_note_label) TextView taskNoteLabel;
    @BindView(R.id.task_detail_trip_button) Button tripButton;
    @BindView(R.id.task_detail_trip_fail_button) Button failButton;
    @BindView(R.id.task_detail_scroll_view) NestedScrollView nestedScrollView;
    @BindView(R.id.task_details_pickup_recycler_view) RecyclerView pickUpRecyclerView;
    @BindView(R.id.task_image_recycler_view) RecyclerView iamgeRecyclerView;
    @BindView(R.id.task_details_add_new_service_type_button) FloatingActionButton addNewServiceTypeButton;
    @BindView(R.id.task_details_amount_label) TextView amountLabel;
    @BindView(R.id.task_details_info_label) TextView infoLabel;
    @BindView(R.id.task_details_payment_mode_spinner) Spinner paymentModeSpinner;
    @BindView(R.id.task_details_transaction_id_input) EditText transactionIdInput;
    @BindView(R.id.task_details_number_label) TextView taskIdLabel;
    @BindView(R.id.task_details_status_label) TextView statusLabel;
    @BindView(R.id.task_details_hub_label) TextView hubLabel;
    @BindView(R.id.task_pdf_label) TextView task_pdf_label;
    @BindArray(R.array.payment_mode_array) String[] paymentModeArray;

    private final ServiceTypeRecyclerAdapter serviceTypeAdapter = new ServiceTypeRecyclerAdapter();
    private TaskResponse task;
    private boolean isPickup;
    private boolean isStarted;
    private File photoFile;
    private double latitude;
    private double longitude;

    /**
     * context must be an Activity; requestCode comes back in its onActivityResult.
     */
    public static void openTaskDetailActivity(Context context, String bookingId, boolean isPickup, int requestCode) {
        Intent intent = new Intent(context, TaskDetailsActivity.class);
        intent.putExtra(EXTRA_BOOKING_ID, bookingId);
        intent.putExtra(EXTRA_IS_PICKUP, isPickup);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_task_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPickup = getIntent().getBooleanExtra(EXTRA_IS_PICKUP, false);
        toolbar.setTitle(isPickup ? R.string.pickup_details : R.string.delivery_details);
        driverNameLabel.setText(FEApplication.getPreferenceManager().getUserManager("login_details").getDriverFullName());
        pickUpRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        pickUpRecyclerView.setAdapter(serviceTypeAdapter);
        paymentModeSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_custom_label_layout, paymentModeArray));
        // The fail button has no bound click.
        failButton.setOnClickListener(v -> DriverService.remarkList(this, this, REMARK_LIST_REQUEST_CODE, Integer.parseInt(task.getTaskId())));
        addIV.setOnClickListener(v -> capturePhoto());
        hasPermissions();
        fetchTaskDetails();
    }

    private void fetchTaskDetails() {
        DriverService.getSingleTaskDetail(this, getIntent().getStringExtra(EXTRA_BOOKING_ID), this, TASK_DETAIL_REQUEST_CODE);
    }

    private void showTask(TaskResponse taskResponse) {
        task = taskResponse;
        taskDetailsNameLabel.setText(task.getName());
        taskIdLabel.setText("#" + task.getTaskId());
        statusLabel.setText(task.getBookingStatus());
        hubLabel.setText(task.getHubName());
        infoLabel.setText(task.getTaskName());
        customerNumberLabel.setText(task.getCustomerPhone());
        taskDateTimeLabel.setText(DateUtils.convertBookingDate(task.getBookingDate(), DateUtils.SQL_DATE_TYPE_FORMAT, DateUtils.NEW_REQUEST_DATE_FORMAT)
                + " | " + DateUtils.convertBookingDate(task.getScheduledStartTime(), DateUtils.BOOKING_TIME_FORMAT, DateUtils.BOOKING_TIME_DISPLAY_FORMAT)
                + " - " + DateUtils.convertBookingDate(task.getScheduledEndTime(), DateUtils.BOOKING_TIME_FORMAT, DateUtils.BOOKING_TIME_DISPLAY_FORMAT));
        locationLabel.setText(task.getLocation());
        taskNoteLabel.setText(task.getTaskDescription());
        amountLabel.setText(String.format(getString(R.string.rs_format), task.getAmount()));
        task_pdf_label.setText(task.getInvoice_url());
        serviceTypeAdapter.swapData(task.getServiceTypeModelList());

        isStarted = "Started".equalsIgnoreCase(task.getBookingStatus());
        boolean isOpen = isStarted || "Pending".equalsIgnoreCase(task.getBookingStatus());
        tripButton.setText(isStarted ? R.string.end_trip : R.string.start_trip);
        tripButton.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        failButton.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        addIV.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        paymentModeSpinner.setVisibility(isStarted ? View.VISIBLE : View.GONE);
        transactionIdInput.setVisibility(isStarted ? View.VISIBLE : View.GONE);
        addNewServiceTypeButton.setVisibility(isStarted && isPickup ? View.VISIBLE : View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.task_detail_customer_number_button, R.id.task_detail_location_navigation_button,
            R.id.task_detail_trip_button, R.id.task_details_add_new_service_type_button})
    void implementClickEvent(View view) {
        switch (view.getId()) {
            case R.id.task_detail_customer_number_button:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + task.getCustomerPhone())));
                break;

            case R.id.task_detail_location_navigation_button:
                MapUtils.openLocationOnMap(this, task.getLocation(), task.getName());
                break;

            case R.id.task_detail_trip_button:
                updateLocation();
                if (isStarted) {
                    askOtpAndEndTrip();
                } else {
                    DriverService.startTrip(this, task.getTaskId(), latitude, longitude, this, START_TRIP_REQUEST_CODE);
                }
                break;

            case R.id.task_details_add_new_service_type_button:
                AddServiceTypeDialogFragment.showAddServiceTypeDialogFragment(getSupportFragmentManager());
                break;
        }
    }

    @Override
    public void onServiceAdded(ServiceTypeModel bean) {
        serviceTypeAdapter.addServiceTypeData(bean);
    }

    /**
     * The customer tells the driver the OTP that ends the trip.
     */
    private void askOtpAndEndTrip() {
        EditText otpInput = new EditText(this);
        otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpInput.setHint(R.string.customer_otp);
        new AlertDialog.Builder(this)
                .setTitle(R.string.end_trip)
                .setView(otpInput)
                .setPositiveButton(R.string.end_trip, (dialog, which) -> endTrip(otpInput.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The payment mode and transaction id go as the trip's remarks, the service lines (without the
     * adapter's header row) as its task details.
     */
    private void endTrip(String otp) {
        String transactionId = transactionIdInput.getText().toString().trim();
        String remarks = paymentModeSpinner.getSelectedItem() + (TextUtils.isEmpty(transactionId) ? "" : " - " + transactionId);
        List<ServiceTypeModel> lines = serviceTypeAdapter.getServiceTypeModelList();
        JSONArray taskDetails;
        try {
            taskDetails = new JSONArray(new Gson().toJson(lines.isEmpty() ? lines : lines.subList(1, lines.size())));
        } catch (JSONException e) {
            taskDetails = new JSONArray();
        }
        DriverService.endTrip(this, task.getTaskId(), DateUtils.getDateAndTime(DateUtils.getCurrentTimeStamp(), DateUtils.BOOKING_SERVER_DATE_FORMAT),
                latitude, longitude, taskDetails, remarks, otp, this, END_TRIP_REQUEST_CODE);
    }

    /**
     * Asks the driver to choose why the task failed, from the server's remarks.
     */
    private void showFailDialog(List<BaseResponse.Remark> remarksList) {
        FailDilaogBinding binding = FailDilaogBinding.inflate(getLayoutInflater());
        List<String> remarks = new ArrayList<>();
        for (BaseResponse.Remark remark : remarksList) {
            remarks.add(remark.getRemark());
        }
        binding.spinnerFailedRemark.setAdapter(new ArrayAdapter<>(this, R.layout.failed_button, remarks));
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).setCancelable(false).show();
        binding.failedImage.setOnClickListener(v -> capturePhoto());
        binding.serviceTypeCancelButton.setOnClickListener(v -> dialog.dismiss());
        binding.serviceTypeSubmitButton.setOnClickListener(v -> {
            dialog.dismiss();
            updateLocation();
            DriverService.failTrip(this, this, FAIL_TRIP_REQUEST_CODE, (String) binding.spinnerFailedRemark.getSelectedItem(),
                    binding.enterFailRemarkInput.getText().toString().trim(), task.getBookingId(), task.getTaskId(), latitude, longitude);
        });
    }

    /**
     * Asks for the camera and location once more when either is not granted.
     */
    private boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST);
                return false;
            }
        }
        return true;
    }

    @SuppressLint("MissingPermission")
    private void updateLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
    }

    /**
     * The camera app writes the photo into a file of this app's pictures folder.
     */
    private void capturePhoto() {
        if (!hasPermissions() || !DeviceUtils.isDeviceSupportCamera(this)) {
            return;
        }
        try {
            photoFile = File.createTempFile("TASK_" + task.getTaskId() + "_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.fenvotec.spc.file_provider", photoFile));
            startActivityForResult(intent, CAPTURE_IMAGE_REQUEST);
        } catch (IOException e) {
            ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE_IMAGE_REQUEST && resultCode == RESULT_OK) {
            String media = ImageUtils.convertBitmapIntoBase64(ImageUtils.getResizedBitmap(BitmapFactory.decodeFile(photoFile.getAbsolutePath()), 1000, 1000));
            DriverService.addTaskMedia(this, task.getTaskId(), String.valueOf(media.length()), media, this, TASK_MEDIA_REQUEST_CODE);
        }
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object tag) {
        ProgressDialogFragment.dismissProgress(getSupportFragmentManager());
        BaseResponse baseResponse = (BaseResponse) response.body();
        if (baseResponse == null) {
            ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
        } else if (!RestUtils.isUserSessionActive(this, baseResponse) || !baseResponse.getStatus().equalsIgnoreCase("success")) {
            ToastUtils.shortToast(baseResponse.getStatusMessage());
        } else if (requestCode == TASK_DETAIL_REQUEST_CODE) {
            showTask(baseResponse.getTaskResponse());
        } else if (requestCode == REMARK_LIST_REQUEST_CODE) {
            showFailDialog(baseResponse.getRemarksList());
        } else {
            ToastUtils.shortToast(baseResponse.getStatusMessage());
            // A trip started, ended or failed: the lists behind this screen are out of date.
            if (requestCode != TASK_MEDIA_REQUEST_CODE) {
                setResult(RESULT_OK);
                fetchTaskDetails();
            }
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object tag) {
        ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
    }

    @Override
    public void onNoNetwork(int requestCode) {
        ToastUtils.shortToast(R.string.no_internet_connection);
    }
}
