/*
 * Shows the signed-in user's profile screen. On view creation it reveals role badges from the
 * stored login details, wires the menu rows and requests the profile, whose reply fills the name,
 * phone, photo and hub list. On every resume it makes sure a Google API client and a location
 * request exist, then asks for camera and location permissions; once all are granted it checks
 * Play services and the device location settings. Logout goes through a confirmation dialog, reads
 * the last known location and sends it with battery, motion and signal values to the logout call.
 * A successful reply stops the tracking services, drops hub topic subscriptions, clears the stored
 * login and opens the authentication screen.
 */
package com.fenvotec.spc.main.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.fenvotec.spc.adapters.HubsAdapter;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.dialogs.DialogHelperClass;
import com.fenvotec.spc.dialogs.ProgressDialogFragment;
import com.fenvotec.spc.driver_authentication.DriverAuthenticationActivity;
import com.fenvotec.spc.fcm.FCMUtils;
import com.fenvotec.spc.main.AttendanceFragment;
import com.fenvotec.spc.main.CustomerRegistrationActivity;
import com.fenvotec.spc.main.NewRequestActivity;
import com.fenvotec.spc.main.logistic.Logistics;
import com.fenvotec.spc.rest.RestUtils;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.Hubs;
import com.fenvotec.spc.rest.response.ProfileResponse;
import com.fenvotec.spc.rest.response.UserManager;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.rest.service.UserService;
import com.fenvotec.spc.services.BackgroundDetectedActivitiesService;
import com.fenvotec.spc.services.UserLocationService;
import com.fenvotec.spc.utils.DeviceUtils;
import com.fenvotec.spc.utils.GoogleServiceUtils;
import com.fenvotec.spc.utils.Logger;
import com.fenvotec.spc.utils.ToastUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives the profile request's results through RetroAPICallback under
 * FETCH_PROFILE_REQUEST_CODE. The logout call uses its own inline callback, so these onResponse,
 * onFailure and onNoNetwork methods never see logout replies.
 */
public class ProfileFragment extends Fragment implements RetroAPICallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Tags the profile request; the three callback methods act only when this code comes back.
     */
    private static final int FETCH_PROFILE_REQUEST_CODE = 1;
    private static final String TAG = "ProfileFragment";
    /**
     * Passed to NewRequestActivity's opener when the request row is tapped.
     */
    private static final int NEW_REQUEST_CODE = 22;
    /**
     * Request code for startResolutionForResult, which is started on the host activity, so the
     * location settings result goes to the activity's onActivityResult rather than to this
     * fragment.
     */
    public static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Request code used when showSettingsDialog opens the app details settings screen.
     */
    private static final int LOCATION_PERMISSION_CODE = 101;
    @BindView(R.id.profile_toolbar)
    Toolbar toolbar;

    /**
     * Hub list panel, hidden when the view is created and toggled by tapping rlUser.
     */
    @BindView(R.id.llListHub)
    LinearLayout llListHub;
    /**
     * Role badges: role1 for OM_USER, role2 for FE_USER, role3 for role id 34; onCreateView only
     * ever makes them visible, never hides them.
     */
    @BindView(R.id.role1) TextView role1;
    @BindView(R.id.role2) TextView role2;
    @BindView(R.id.role3) TextView role3;
    @BindView(R.id.profile_image_view)
    CircleImageView imageView;
    @BindView(R.id.profile_user_name_label)
    TextView userNameLabel;
    @BindView(R.id.profile_user_email_label)
    TextView userEmailLabel;
    @BindView(R.id.profile_user_number_label)
    TextView userNumberLabel;
    @BindView(R.id.profile_hubs_coonected_label)
    TextView hubsConnectedLabel;
    @BindView(R.id.profile_hubs_connected_list_view)
    RecyclerView hubsListView;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.rlLogistics) RelativeLayout rlLogistics;
    @BindView(R.id.rlCustomerRegistration) RelativeLayout rlCustomerRegistration;
    @BindView(R.id.rlLogout) RelativeLayout rlLogout;
    @BindView(R.id.rlAttendance) RelativeLayout rlAttendance;
    @BindView(R.id.rlRequest) RelativeLayout rlRequest;
    @BindView(R.id.rlUser) RelativeLayout rlUser;
    final Context context = null;

    /**
     * Refilled by populateHubs and read by the rlUser toggle; the hub adapter is given this same
     * list object.
     */
    List<Hubs> hubsList = new ArrayList<>();
    private HubsAdapter adapter;
    /**
     * Set true when the user confirms logout and never set back to false in this fragment;
     * fetchLastKnownLocation reads it to decide whether to send the logout call.
     */
    private boolean isLogoutCall;
    /**
     * Built once per fragment instance in initGoogleAPIClient and disconnected in onDestroy;
     * showSettingDialog and fetchLastKnownLocation both use it.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Rebuilt by createLocationRequest on every onResume; showSettingDialog adds it to the
     * location settings check.
     */
    private LocationRequest mLocationRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding has to come before any use of the @BindView fields below; until then they are
        // null.
        ButterKnife.bind(this, rootView);
        // Starts collapsed; the rlUser toggle opens it only after hubs have loaded.
        llListHub.setVisibility(View.GONE);

        // Reads the login details saved under "login_details"; the loop below needs both this
        // object and its role list to be non-null.
        UserManager userManager = FEApplication.getPreferenceManager().getUserManager("login_details");

        // A user with several roles gets several badges. Each role is tested against all three
        // ids, so a repeated role just sets the same view visible again.
        for (int i = 0; i< userManager.getRoles().size(); i++){
            if (userManager.getRoles().get(i).getRoleId() == UserManager.OM_USER){
                role1.setVisibility(View.VISIBLE);
            }
            if (userManager.getRoles().get(i).getRoleId() == UserManager.FE_USER){
                role2.setVisibility(View.VISIBLE);
            }
            if (userManager.getRoles().get(i).getRoleId() == 34){
                role3.setVisibility(View.VISIBLE);
            }
        }

        hubsListView.setNestedScrollingEnabled(true);
        // Hubs scroll horizontally in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        hubsListView.setLayoutManager(linearLayoutManager);

        rlUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle does nothing until populateHubs has put at least one hub into
                // hubsList, so an empty or failed profile load leaves the panel closed.
                if (hubsList != null && hubsList.size() > 0) {

                    if (llListHub.getVisibility() == View.VISIBLE) {
                        llListHub.setVisibility(View.GONE);
                    } else {
                        llListHub.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        rlCustomerRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), CustomerRegistrationActivity.class));
            }
        });

        rlLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logistics opens only when the stored "online_mode" flag is true; otherwise a
                // toast asks the user to go online first.
                if (FEApplication.getPreferenceManager().getBooleanValue("online_mode")){
                    Logistics.startLogisticActivity(getContext());
                }else {
                    ToastUtils.shortToast("Please Mark Yourself Online");
                }
            }
        });

        rlAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), AttendanceFragment.class));
            }
        });

        rlRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewRequestActivity.openNewRequestActivity(getContext(), NEW_REQUEST_CODE);
            }
        });

        rlLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogForLogout();
            }
        });

        // The profile is requested on every view creation. Its result arrives in onResponse,
        // onFailure or onNoNetwork with FETCH_PROFILE_REQUEST_CODE.
        fetchProfile();
        return rootView;
    }

    /**
     * Confirming sets isLogoutCall before calling fetchLastKnownLocation, so that method takes its
     * logout path. Cancel does nothing and leaves the flag as it was.
     */
    private void showDialogForLogout() {

        DialogHelperClass.showMessageOKCancel(getContext(), "Are you sure you want to do logout?",
                "Logout", "Cancel",
                (dialog, which) ->
                {
                    isLogoutCall = true;
                    fetchLastKnownLocation();
                },
                (dialog, which) ->
                {
                });
    }

    /**
     * Asks through Dexter for the camera and both location permissions, and goes on to the Play
     * services check only when every one is granted. If some are denied but none permanently,
     * nothing more happens until the next call, such as the next onResume. onSameThread delivers
     * the listener callbacks on the thread that called check.
     */
    private void checkLocationPermission() {

        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Logger.DebugLog(TAG, "checkLocationPermission Granted");
                            // Next link of the chain: triggerPlayServiceCheck leads on to
                            // showSettingDialog.
                            triggerPlayServiceCheck();

                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system prompt without showing an explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(error -> Toast.makeText(getContext(), "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    /**
     * Shown when a permission is permanently denied, because the system prompt no longer appears
     * for it. GOTO SETTINGS closes the dialog and opens the app details screen.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();

    }

    // navigating user to app settings
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI carrying this app's package name tells the settings screen which app's
        // details to show.
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, LOCATION_PERMISSION_CODE);
    }

    /**
     * GoogleServiceUtils.checkPlayServices has to return true before the availability code is read
     * here. SUCCESS leads to the location settings check, SERVICE_VERSION_UPDATE_REQUIRED offers
     * the Play Store page, and any other code does nothing.
     */
    private void triggerPlayServiceCheck() {
        if (GoogleServiceUtils.checkPlayServices(getContext(), 1001)) {
            int isPlayServiceAvailableFlag = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext());

            if (isPlayServiceAvailableFlag == ConnectionResult.SUCCESS) {
                showSettingDialog();
            } else if (isPlayServiceAvailableFlag == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                DialogHelperClass.showMessageOKCancel(getContext(),
                        "Please Update Your Google Play Service to Continue", "Update Play Service", "Cancel",
                        (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en"))),
                        (dialog, which) -> {
                        });
            }
        }
    }

    private void showSettingDialog() {
        // Needs mLocationRequest and mGoogleApiClient to be set; onResume makes sure of this by
        // running initGoogleAPIClient before the permission check.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true); //This is the key ingredient to show dialog always when GPS is off
        PendingResult result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback((ResultCallback<LocationSettingsResult>) result1 -> {
            final Status status = result1.getStatus();
            final LocationSettingsStates state = result1.getLocationSettingsStates();
            // Only RESOLUTION_REQUIRED is acted on: the system dialog asking to turn location on
            // is shown, and its result goes to the activity under REQUEST_CHECK_SETTINGS. Other
            // status codes pass without any action.
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed attempt to launch the resolution is only printed; no dialog or
                        // retry follows.
                        e.printStackTrace();
                    }
                break;
            }
        });
    }

    /**
     * Without fine location permission it only starts the permission flow, so the logout is not
     * sent on that tap, and the user has to confirm logout again after granting. With permission
     * it reads the fused provider's cached fix.
     */
    private void fetchLastKnownLocation() {

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            checkLocationPermission();

        } else {

            Logger.DebugLog(TAG, "onConnected get last know location");
            // These zero defaults are what the server receives when no cached fix exists.
            double latitude = 0.0;
            double longitude = 0.0;
            float speed = 0.0f;
            float accuracy = 0.0f;

            // Returns a cached fix without asking for a new one, so on a device with no recent fix
            // the result is null.
            Location mLastLocation = LocationServices.FusedLocationApi
                    .getLastLocation(mGoogleApiClient);

            if (mLastLocation != null) {
                Logger.DebugLog(TAG, "onConnected get last know location not null");
                // Get last known recent location.
                latitude = mLastLocation.getLatitude();
                longitude = mLastLocation.getLongitude();
                speed = mLastLocation.getSpeed();
                accuracy = mLastLocation.getAccuracy();

            } else {
                Logger.DebugLog(TAG, "onConnected get last know location null");

                if (!isLogoutCall) {
                    ToastUtils.longToast("Failed to fetch location. Please try again.");
                }
            }
            // The logout call goes out even without a fix, so a missing location never blocks
            // logout.
            if (isLogoutCall) {
                double batteryLevel = DeviceUtils.getBatteryLevel(getContext());
                // Any non-empty stored "motion" value is replaced by "Y"; an empty or missing
                // value is passed on unchanged.
                String motionValue = FEApplication.getPreferenceManager().getStringValue("motion");
                if (!TextUtils.isEmpty(motionValue)) {

                    motionValue = "Y";
                }
                int signalStrength = FEApplication.getPreferenceManager().getIntegerValue("signal_strength");
                UserService.doLogout(getContext(), latitude, longitude, speed, accuracy, batteryLevel, motionValue, signalStrength, new RetroAPICallback() {
                    @Override
                    public void onResponse(Call<?> call, Response<?> response, int fROM_LOGOUT_REQUEST_CODE, Object reqData) {
                        // The progress dialog is dismissed whether or not the reply succeeded.
                        ProgressDialogFragment.dismissProgress(getActivity().getSupportFragmentManager());
                        if (response.isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) response.body();
                            if (baseResponse != null) {
                                // Only a "success" status, compared case-insensitively, logs the
                                // user out; any other status shows the server's message.
                                if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                                    // Order matters: the hub ids are read from the stored login
                                    // details below, before those details are cleared.
                                    stopActivityTracking();
                                    UserManager userManager = FEApplication.getPreferenceManager().getUserManager("login_details");
                                    if (userManager != null) {
                                        if (userManager.getHubId() != null && userManager.getHubId().size() > 0) {
                                            // Unsubscribe to all hubs topics.
                                            for (String hubId : userManager.getHubId()) {
                                                // Each hub has the topic "pickdel_" + hubId, and
                                                // false unsubscribes from it; for example, hub id 7
                                                // drops the topic pickdel_7.
                                                FCMUtils.doSubscriptionTopic("pickdel_" + hubId, false);
                                            }
                                        }
                                    }
                                    FEApplication.getPreferenceManager().saveUserManager("login_details", null);
                                    FEApplication.getPreferenceManager().saveUserManager("user_type_login_pref", null);
                                    FEApplication.getPreferenceManager().logoutUser();
                                    ToastUtils.shortToast("Logout Success.");
                                    Intent driverAuthenticationActivityIntent = new Intent(getContext(), DriverAuthenticationActivity.class);
                                    startActivity(driverAuthenticationActivityIntent);
                                    // Finishing the host activity removes the profile screen from
                                    // the back stack, so Back on the authentication screen does
                                    // not return here.
                                    getActivity().finish();
                                } else {
                                    ToastUtils.shortToast(baseResponse.getStatusMessage());
                                }
                            } else {
                                ToastUtils.shortToast("Failed to logout. Please try again.");
                            }

                        } else {
                            ToastUtils.shortToast("Failed to logout. Please try again.");
                        }
                    }

                    @Override
                    public void onFailure(Call<?> call, Throwable t, int fROM_LOGOUT_REQUEST_CODE, Object reqData) {
                        // A network or conversion failure only shows a toast; the login state
                        // stays as it was, so the user can try again.
                        ToastUtils.shortToast("Failed to logout. Please try again.");
                    }

                    @Override
                    public void onNoNetwork(int fROM_LOGOUT_REQUEST_CODE) {
                    }
                }, 0);
            }
        }
    }


    /**
     * Runs on every return to the screen, so the permission and location settings checks repeat
     * each time. The client is set up first because the later steps need it.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A client that exists but is not yet connected also enters initGoogleAPIClient. There,
        // the null check stops it from being rebuilt, and only the location request is created
        // again.
        if(mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
            Logger.DebugLog(TAG, "onResume mGoogleApiClient is NOT null");
            initGoogleAPIClient();
        }

        checkLocationPermission();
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

    /**
     * Left empty: no step in this fragment is started by a connection event.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * 3,000,000 ms is an interval of 50 minutes, with the same fastest interval, high accuracy,
     * and updates only after a move of at least 100 metres. In this fragment the request is used
     * only for the settings check, to state the accuracy needed.
     */
    private void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(3000000L);
        mLocationRequest.setFastestInterval(3000000L);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(100f);
    }

    /**
     * Builds and connects the client only when none exists yet. connect is asynchronous, and its
     * outcome arrives in onConnected or onConnectionFailed. createLocationRequest runs on every
     * call regardless.
     */
    private void initGoogleAPIClient() {
        // Initialize the Google API client
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            if (!mGoogleApiClient.isConnected()) {
                mGoogleApiClient.connect();
            }
        }

        createLocationRequest();
    }

    /**
     * Stops the activity detection and location services through the host activity; stopping a
     * service that is not running has no effect.
     */
    private void stopActivityTracking() {
        Intent intent = new Intent(getContext(), BackgroundDetectedActivitiesService.class);
        getActivity().stopService(intent);
        getActivity().stopService(new Intent(getContext(), UserLocationService.class));
    }

    private void fetchProfile() {
        Log.d(TAG, "fetchProfile: ");
        DriverService.fetchProfile(getContext(), this, FETCH_PROFILE_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object reqData) {
        // Replies with any other request code are ignored here.
        if (requestCode == FETCH_PROFILE_REQUEST_CODE) {
            if (response.isSuccessful()) {
                BaseResponse baseResponse = (BaseResponse) response.body();

                if (baseResponse != null) {
                    // The session check runs before the status check. Every failing branch ends in
                    // onError.
                    if (RestUtils.isUserSessionActive(getContext(), baseResponse)) {
                        if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                            // set the data now
                            ProfileResponse profileResponse = baseResponse.getProfileResponse();
                            if (profileResponse != null) {
                                updateUI(profileResponse);
                            } else {
                                onError();
                            }
                        } else {
                            onError();
                        }
                    } else {
                        onError();
                    }
                } else {
                    onError();
                }
            } else {
                onError();
            }
        }
    }

    /**
     * The image path depends on the stored "user_type_login_pref". OM_USER loads endpoint +
     * "outlet/" + photo and hides the email; any other type loads endpoint + "driver/" + photo and
     * shows the email. For example, a driver whose photo is "a.jpg" gets the endpoint followed by
     * "driver/a.jpg".
     */
    private void updateUI(ProfileResponse profileResponse) {
        String imageUrl;
        if (FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref") == UserManager.OM_USER) {
            imageUrl = RestUtils.getEndPoint() + "outlet/" + profileResponse.getPhoto();
            userEmailLabel.setVisibility(View.GONE);
        } else {
            imageUrl = RestUtils.getEndPoint() + "driver/" + profileResponse.getPhoto();
            userEmailLabel.setText(profileResponse.getEmail());
        }
        userName.setText(profileResponse.getFullName());
        userNameLabel.setText(profileResponse.getFullName());
        userNumberLabel.setText(profileResponse.getPhone());
        // The default image shows while loading and also replaces a failed load.
        Picasso.get().load(imageUrl).placeholder(R.drawable.profile_default).error(R.drawable.profile_default).into(imageView);
        // getHubsList must be non-null, since both this log and populateHubs read it.
        Log.d(TAG, "updateUI: "+profileResponse.getHubsList().size());
        populateHubs(profileResponse.getHubsList());
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object reqData) {
        if (requestCode == FETCH_PROFILE_REQUEST_CODE) {
            Logger.ErrorLog(TAG, "FAILED TO FETCH PROFILE : " + t.getLocalizedMessage());
            onError();
        }
    }

    /**
     * Shows a toast; the hosting MainActivity stays open.
     */
    private void onError() {

        ToastUtils.longToast("Failed to fetch profile. Please try again.");
    }

    @Override
    public void onNoNetwork(int requestCode) {
        if (requestCode == FETCH_PROFILE_REQUEST_CODE) {
            // With no network the screen stays as it is; the network check has shown its toast.
        }
    }

    /**
     * Replaces the contents of hubsList, which rlUser's toggle also reads. The hub label and list
     * are shown only when the result is non-empty.
     */
    private void populateHubs(List<Hubs> hubsList1) {
        hubsList.clear();
        hubsList.addAll(hubsList1);
        if (hubsList != null && hubsList.size() > 0) {
            // Each profile load builds a fresh adapter over hubsList, which replaces any earlier
            // one.
            adapter = new HubsAdapter(getActivity(), hubsList);
            hubsListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            showHideHubView(false);
        } else {
            showHideHubView(true);
        }
    }

    /**
     * forHide true hides both the hub label and the list; false shows both.
     */
    private void showHideHubView(boolean forHide) {
        if (forHide) {
            hubsConnectedLabel.setVisibility(View.GONE);
            hubsListView.setVisibility(View.GONE);
        } else {
            hubsConnectedLabel.setVisibility(View.VISIBLE);
            hubsListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home finishes the host activity, and the item is still passed on to super, so the
        // default handling runs as well.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
