/*
 * Shows a list of statuses built from two resource arrays, marks the current one, and sends a
 * status the user picks together with the device's last known location. onViewCreated fills
 * statusModelList before asking the server for the current status. Both server calls answer
 * through onResponse, onFailure or onNoNetwork, told apart by request code, and a success marks
 * the matching entry via updateStatusSuccessful. Each onResume builds the location client if
 * needed, then runs the permission, Play services and location settings checks in that order. A
 * tap stores selectedStatus and posts it only when fine location permission is held; otherwise it
 * only starts the permission check.
 */
package com.fenvotec.spc.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnItemClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.fenvotec.spc.R;
import com.fenvotec.spc.adapters.StatusAdapter;
import com.fenvotec.spc.app_base.BaseFragment;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.dialogs.DialogHelperClass;
import com.fenvotec.spc.dialogs.ProgressDialogFragment;
import com.fenvotec.spc.helper.MarshMallowPermission;
import com.fenvotec.spc.pojo.StatusModel;
import com.fenvotec.spc.rest.RestUtils;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.utils.DeviceUtils;
import com.fenvotec.spc.utils.GoogleServiceUtils;
import com.fenvotec.spc.utils.Logger;
import com.fenvotec.spc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StatusesFragment extends BaseFragment implements RetroAPICallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    @BindView(R.id.status_list_view)
    ListView statusListView;
    /**
     * Read in step with statusColorArray: StatusModel.getStatusModel receives both arrays, so
     * entries pair up by index.
     */
    @BindArray(R.array.status_array)
    String[] statusArray;
    @BindArray(R.array.status_color_array)
    int [] statusColorArray;
    @BindString(R.string.no_internet_connection)
    String noInternetConnection;
    private StatusAdapter adapter;
    /**
     * The single list object the adapter displays; it is filled and changed in place, so
     * notifyDataSetChanged is enough to show a new current status.
     */
    private List<StatusModel> statusModelList =  new ArrayList<>();
    /**
     * Set by a tap in onItemClick and read when fetchLastKnownLocation posts the update.
     */
    private String selectedStatus;
    private static final String TAG = "StatusesFragment";
    /**
     * Request codes route the asynchronous server answers: each call passes its code, and every
     * callback switches on it and ignores codes it does not know.
     */
    private static final int UPDATE_STATUS_REQUEST_CODE = 1;
    private static final int GET_STATUS_REQUEST_CODE = 2;
    /**
     * Created once in initGoogleAPIClient on resume and disconnected in onDestroy; it serves both
     * the last-location read and the settings check.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Built in initGoogleAPIClient and needed by showSettingDialog, which is why onResume creates
     * it before the permission check can reach the dialog.
     */
    private LocationRequest mLocationRequest;
    /**
     * Passed to startResolutionForResult, so the settings dialog's outcome comes back to the
     * activity under this code.
     */
    public static final int REQUEST_CHECK_SETTINGS = 1;
    private static final int LOCATION_PERMISSION_CODE = 111;

    public StatusesFragment() {
        // Required empty public constructor
    }


    public static StatusesFragment newInstance() {
        // The arguments are an empty Bundle; nothing in this fragment reads them.
        Bundle args = new Bundle();
        StatusesFragment fragment = new StatusesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is filled first so that the current status fetched next has entries to match
        // when its answer arrives.
        populateListView();
        fetchCurrentStatus();
    }

    private void fetchCurrentStatus() {
        // The answer returns to this fragment's callbacks under GET_STATUS_REQUEST_CODE.
        DriverService.getStatus(getContext(), this, GET_STATUS_REQUEST_CODE);
    }

    @OnItemClick(R.id.status_list_view)
    void onItemClick(int position){
        // position indexes statusModelList directly; the size check keeps an empty list from being
        // indexed and shows a toast instead.
        if (statusModelList != null && statusModelList.size() > 0){
            selectedStatus = statusModelList.get(position).getStatus();
            fetchLastKnownLocation();
        } else {
            ToastUtils.shortToast("Oops!! Failed to update status. Please try again.");
        }
    }

    private void populateListView(){
        // Clearing before adding keeps repeated calls from doubling the entries, and the same list
        // object is handed to the new adapter.
        statusModelList.clear();
        statusModelList.addAll(StatusModel.getStatusModel(statusArray, statusColorArray));
        adapter = new StatusAdapter(getContext(),statusModelList);
        statusListView.setAdapter(adapter);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.status_fragment;
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object extra) {
        switch (requestCode){
            case UPDATE_STATUS_REQUEST_CODE:
                if (response.isSuccessful()){
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null){
                        ToastUtils.shortToast(baseResponse.getStatusMessage());
                        // A success needs an active session, checked first, and a status of
                        // "success" in any letter case; otherwise only the message toast has
                        // happened.
                        if (RestUtils.isUserSessionActive(getContext(), baseResponse) && baseResponse.getStatus().equalsIgnoreCase("success")){
                            updateStatusSuccessful((String) extra);
                        }
                    } else {
                        ToastUtils.shortToast("Failed to update status. Please try again.");
                    }
                } else{
                    ToastUtils.shortToast("Failed to update status. Please try again.");
                }
                break;
            case GET_STATUS_REQUEST_CODE:
                if (response.isSuccessful()){
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null){
                        if (RestUtils.isUserSessionActive(getContext(), baseResponse) && baseResponse.getStatus().equalsIgnoreCase("success")){
                            // Here the status message carries the status name: a message "Busy"
                            // marks the entry whose status is "busy" and clears the others.
                            updateStatusSuccessful(baseResponse.getStatusMessage());
                        }else{
                            ToastUtils.shortToast(baseResponse.getStatusMessage());
                        }
                    } else{
                        ToastUtils.shortToast("Failed to fetch status. Please try again.");
                    }
                } else{
                    ToastUtils.shortToast("Failed to fetch status. Please try again.");
                }
                break;
        }
        // getContext is null once the fragment is detached, and then the dismissal is skipped; the
        // cast assumes the host is an AppCompatActivity.
        if (getContext() != null){
            ProgressDialogFragment.dismissProgress(((AppCompatActivity)getContext()).getSupportFragmentManager());
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object obj) {
        switch (requestCode){
            case UPDATE_STATUS_REQUEST_CODE:
                Logger.ErrorLog(TAG, "Failed to update status : " + t.getLocalizedMessage());
                ToastUtils.shortToast("Failed to update status. Please try again.");
                break;
            case GET_STATUS_REQUEST_CODE:
                Logger.ErrorLog(TAG, "Failed to fetch status : " + t.getLocalizedMessage());
                ToastUtils.shortToast("Failed to fetch status. Please try again.");
                break;
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {
        switch (requestCode){
            case UPDATE_STATUS_REQUEST_CODE:
                ToastUtils.shortToast(noInternetConnection);
                break;
            case GET_STATUS_REQUEST_CODE:
                ToastUtils.shortToast(noInternetConnection);
                break;
        }
    }

    /**
     * Sets 1 on every entry whose status equals the name ignoring case and 0 on all others, so the
     * previous mark is cleared in the same pass. With entries Available and Busy and the name
     * "busy", the flags become 0 and 1. An empty name or an empty list only shows a failure toast.
     */
    private void updateStatusSuccessful(String status){
        if (!TextUtils.isEmpty(status)){
            if (statusModelList != null && statusModelList.size() > 0){
                for (int i = 0; i < statusModelList.size(); i++){
                    StatusModel model = statusModelList.get(i);
                    if (model.getStatus().equalsIgnoreCase(status)){
                        model.setCurrentStatus(1);
                    } else{
                        model.setCurrentStatus(0);
                    }
                    Logger.DebugLog(TAG, "Status Model : " + model.toString());
                    statusModelList.set(i, model);
                }

                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }

            } else{
                ToastUtils.shortToast("Failed to update status. Please try again.");
            }
        } else{
            ToastUtils.shortToast("Failed to update status. Please try again.");
        }
    }

    /**
     * The lint check is silenced because the branch below reads the location only after the fine
     * location permission check passes.
     */
    @SuppressLint("MissingPermission")
    private void fetchLastKnownLocation() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            checkRequiredAppPermissions();
        } else {
            // All four values stay 0 when no last location is known, and the update is then sent
            // with those zeros.
            double langitude = 0;
            double longitude = 0;
            float speed = 0;
            float accuracy = 0;
            Logger.DebugLog(TAG, "onConnected get last know location");
            // Returns null when no location is known; the client read here is the one built in
            // onResume.
            Location lastKnownLocaion = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (lastKnownLocaion != null) {
                Logger.DebugLog(TAG, "onConnected get last know location not null");
                langitude = lastKnownLocaion.getLatitude();
                longitude = lastKnownLocaion.getLongitude();
                speed = lastKnownLocaion.getSpeed();
                accuracy = lastKnownLocaion.getAccuracy();
            } else {
                Logger.DebugLog(TAG, "onConnected get last know location null");
            }

            double batteryLevel = DeviceUtils.getBatteryLevel(getContext());
            String motion = FEApplication.getPreferenceManager().
                    getStringValue("motion");
            // Any non-empty stored motion value becomes "Y". An empty or missing value is left
            // unchanged.
            if (!TextUtils.isEmpty(motion)) {
                motion = "Y";
            }
            int signalStrength = FEApplication.getPreferenceManager().
                    getIntegerValue("signal_strength");
            // The status call takes no battery, motion or signal: the status goes with the
            // location's accuracy and speed (no heading is read) and the device's time as its
            // start (0: the time is not the server's).
            DriverService.updateStatus(getContext(),selectedStatus,langitude,longitude,accuracy,speed,0,String.valueOf(System.currentTimeMillis()), 0,this, UPDATE_STATUS_REQUEST_CODE);
        }
    }

    /**
     * Asks for fine and coarse location together. Only when the helper reports them granted does
     * it go on to the Play services check, so a denial ends the chain here.
     */
    private void checkRequiredAppPermissions() {
        if (MarshMallowPermission.checkMashMallowPermissions((AppCompatActivity) getContext(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_CODE)) {
            Logger.DebugLog(TAG, "checkRequiredAppPermissions Granted");
            triggerPlayServiceCheck();
        }
    }

    private void triggerPlayServiceCheck() {
        // GoogleServiceUtils must first report Play services as usable; the availability code then
        // picks the branch, and codes other than the two handled do nothing.
        if (GoogleServiceUtils.checkPlayServices(getContext(), 1001)) {
            int apiResponse = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext());
            if (apiResponse == ConnectionResult.SUCCESS) {
                // showing the settings dialog to enable location
                showSettingDialog();
            } else if (apiResponse == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                DialogHelperClass.showMessageOKCancel(getContext(), "Please Update Your Google Play Service to Continue", "Update Play Service", "Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Opens the Play services store listing through a view intent; the cancel
                        // button only closes the dialog.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en"));
                        startActivity(browserIntent);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //cancel
                    }
                });
            }
        }
    }

    /**
     * Interval and fastest interval are both 3,000,000 ms, which is 50 minutes, with high accuracy
     * and a 100 m minimum move. This request is used here only to describe what the settings check
     * must allow.
     */
    private void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(3000000L);
        mLocationRequest.setFastestInterval(3000000L);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(100.0f);
    }

    private void showSettingDialog() {
        // mLocationRequest must already exist, which onResume ensures by calling
        // initGoogleAPIClient first.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                final LocationSettingsStates state = result.getLocationSettingsStates();
                // Only RESOLUTION_REQUIRED is acted on, by showing the system dialog; when the
                // settings already satisfy the request, or cannot be changed, nothing happens.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult()
                            status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // A failure to start the dialog is only printed, and the settings stay
                            // as they were.
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });

    }

    /**
     * The client is built and connected only when none exists; when one exists but is
     * disconnected, only the location request is rebuilt.
     */
    private void initGoogleAPIClient() {
        //Without Google API Client Auto Location Dialog will not work
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            // A freshly built client is not yet connected, so connect runs on every creation; the
            // connection then completes asynchronously.
            if (!mGoogleApiClient.isConnected()) {
                mGoogleApiClient.connect();
            }
        }
        createLocationRequest();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The client and the location request are set up before the permission check, since a
        // granted permission leads straight to showSettingDialog, which needs both.
        if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
            Logger.DebugLog(TAG, "onResume mGoogleApiClient is NOT null");
            initGoogleAPIClient();
        }
        checkRequiredAppPermissions();
    }

    /**
     * Disconnects the client when the fragment goes, so the client holds on to it no longer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }
}
