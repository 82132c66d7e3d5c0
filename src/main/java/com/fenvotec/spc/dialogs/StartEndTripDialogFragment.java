/*
 * Shows a dialog that records the start or end of a working day from a meter photo, an optional
 * meter reading and a chosen hub. When the view is created it loads the photo preview, adjusts the
 * fields to the stored user type, and requests the profile (request code 5), whose hub list fills
 * the spinner and sets hubId. Submitting first uploads the photo, with code 3 to start the day or
 * 4 to end it. A successful upload reply then sends goOnline (1) or goOffline (2) with the
 * returned path, hubId, meterReading and the coordinates. Every reply comes back to onResponse,
 * which routes by request code, starts or stops the background services, tells the host through
 * OnTripListener and dismisses the dialog.
 */
package com.fenvotec.spc.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvotec.spc.R;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.helper.GlideApp;
import com.fenvotec.spc.helper.PreferenceManger;
import com.fenvotec.spc.main.SplashActivity;
import com.fenvotec.spc.rest.RestUtils;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.Hubs;
import com.fenvotec.spc.rest.response.ProfileResponse;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.services.BackgroundDetectedActivitiesService;
import com.fenvotec.spc.services.MyIntentService;
import com.fenvotec.spc.services.UserLocationService;
import com.fenvotec.spc.utils.KeyboardUtils;
import com.fenvotec.spc.utils.Logger;
import com.fenvotec.spc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StartEndTripDialogFragment extends DialogFragment implements RetroAPICallback {

    private static final String TAG = "StartEndTripDialogFragm";
    private static final String ARG_IS_ONLINE = "is_online";
    private static final String ARG_IMAGE_PATH = "image_path";
    private static final String ARG_IMAGE_URI = "image_uri";
    private static final String ARG_LATITUDE = "latitude";
    private static final String ARG_LONGITUDE = "longitude";
    /**
     * Codes for the second request step; codes 3, 4 and 5 for the photo uploads and the profile
     * fetch are passed as literals.
     */
    private static final int GO_ONLINE_REQUEST_CODE = 1;
    private static final int GO_OFFLINE_REQUEST_CODE = 2;

    /**
     * Preference keys: the stored integer user type picks the flow, and start_trip_meter_reading
     * holds the start-of-day reading that ending the day is checked against.
     */
    private static final String userTypeLoginPref = "user_type_login_pref";
    private static final String startTripMeterReading = "start_trip_meter_reading";
    private static final String onlineModePref = "online_mode";
    /**
     * User type values compared with the stored type: 1 hides the meter input and uploads only the
     * photo, and 18 is the only type whose entered reading is stored after going online.
     */
    private static final int HUB_USER = 1;
    private static final int FIELD_EXECUTIVE = 18;

    /**
     * Bound by ButterKnife in onViewCreated and set back to null by the unbinder in onDestroyView,
     * so code that runs after the view is gone must check them.
     */
    @BindView(R.id.trip_dialog_label)
    TextView dialogTitle;
    @BindView(R.id.trip_meter_reading_input)
    EditText enterMeterReading;
    @BindView(R.id.trip_meter_reading_image_view)
    ImageView meterReadingImageView;
    @BindView(R.id.trip_dialog_start_trip_meter_reading_label)
    TextView startMeterReadingLabel;
    @BindView(R.id.instructions)
    TextView instructions;
    @BindView(R.id.trip_hub_spinner)
    Spinner tripHubSpinner;
    private Unbinder unbinder;
    private boolean isOnline;
    private String imagePath;
    /**
     * Assigned only in the non-hub branch of doValidation and sent unchanged with goOnline or
     * goOffline.
     */
    private String meterReading;
    /**
     * Taken from the arguments; Bundle.getDouble gives 0.0 when the key is absent.
     */
    private double lat;
    private double lng;
    private Uri imageURI;
    private Context context;
    /**
     * Stays null when the host does not implement OnTripListener, so every call is guarded.
     */
    private OnTripListener onStartTripListener;
    boolean isRunning = false;
    /**
     * Hub sent with the day request; it stays 0 until the spinner reports a selection.
     */
    int hubId;

    private static final String PREFS_NAME = "MyAppPrefs";
    private static final String KEY_FOREGROUND = "ServiceForeground";


    /**
     * Implemented by the host activity: onTripCancelled after the cancel button, and onTripSuccess
     * once the server confirms going online or offline.
     */
    public interface OnTripListener {
        public void onTripCancelled ();
        public void onTripSuccess ();
    }

    public StartEndTripDialogFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for Glide, for building the dialog and for starting and stopping services; onAttach
        // runs before onCreateDialog, which depends on it.
        this.context = context;
        // A host that is not an OnTripListener makes the cast throw, the exception is ignored and
        // the listener stays null.
        try{
            onStartTripListener = (OnTripListener)context;
        } catch (Exception ignored) {
        }
    }

    /**
     * The values go into the arguments Bundle so that a fragment the framework recreates gets them
     * back in onCreate.
     */
    public static StartEndTripDialogFragment newInstance(Uri imageURI, String imagePath, boolean isOnline, double lat, double lng) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_ONLINE, isOnline);
        args.putString(ARG_IMAGE_PATH, imagePath);
        args.putParcelable(ARG_IMAGE_URI, imageURI);
        args.putDouble(ARG_LATITUDE, lat);
        args.putDouble(ARG_LONGITUDE, lng);
        StartEndTripDialogFragment fragment = new StartEndTripDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults: offline, no image and coordinates of
        // 0.0.
        if(getArguments() != null) {
            isOnline = getArguments().getBoolean(ARG_IS_ONLINE, false);
            imagePath = getArguments().getString(ARG_IMAGE_PATH);
            imageURI = getArguments().getParcelable(ARG_IMAGE_URI);
            lat = getArguments().getDouble(ARG_LATITUDE);
            lng = getArguments().getDouble(ARG_LONGITUDE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.start_end_trip_dialog_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must happen before any bound view is touched below; the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this,view);

        showHideViewForUsers();
        dialogTitle.setText(isOnline ? "Start Day" : "End Day");
        // The URI is used only for this preview, while imagePath is what gets uploaded.
        GlideApp.with(context)
                .load(imageURI)
                .into(meterReadingImageView);

        // The reply is handled in onResponse case 5, which fills the hub spinner.
        fetchProfile();
    }

    private void fetchProfile () {
        DriverService.fetchProfile(getActivity(), this, 5);
    }

    private void fieldExecutiveInitViews() {

        // Pressing Done on the keyboard runs the same validation as the submit button; returning
        // true consumes the action.
        enterMeterReading.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                doValidation(v);
                return true;
            }
            return false;
        });

        // When starting the day there is no earlier reading to show; INVISIBLE hides the views but
        // keeps their space in the layout.
        if(isOnline) {
            startMeterReadingLabel.setVisibility(View.INVISIBLE);
            instructions.setVisibility(View.INVISIBLE);

        } else {
            // When ending the day the stored start reading is shown, for example "Start Meter
            // Reading : 1200"; if none was stored, both views stay hidden.
            String startMeterReading = FEApplication.getPreferenceManager().getStringValue(startTripMeterReading);
            if(!TextUtils.isEmpty(startMeterReading)) {
                startMeterReadingLabel.setText("Start Meter Reading : "+startMeterReading);
                startMeterReadingLabel.setVisibility(View.VISIBLE);
                instructions.setText("Warning : please note that only once you can check-in and check-out per day");
                instructions.setVisibility(View.VISIBLE);

            } else {
                startMeterReadingLabel.setVisibility(View.INVISIBLE);
                instructions.setVisibility(View.INVISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Built on the context saved in onAttach; the transparent window background lets the
        // layout's own background show at the edges.
        Dialog dialog = new Dialog(context);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back and outside touches do not close the dialog, so only the buttons or a
            // successful server reply dismiss it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }



    @OnClick({R.id.trip_dialog_submit_button, R.id.trip_dialog_cancel_button})
    void implementClickEvent(View v) {
        switch (v.getId()) {
            // Cancel sends no request: it notifies the host and closes the dialog.
            case R.id.trip_dialog_cancel_button:
                if (onStartTripListener != null) {
                    onStartTripListener.onTripCancelled();
                }
                dismiss();
                break;
            case R.id.trip_dialog_submit_button:
                doValidation (v);
                break;
        }
    }

    /**
     * Chooses the photo upload for starting or ending the day; when ending with a stored start
     * reading, it first checks the new reading against that start reading.
     */
    private void doValidation(View v) {
        // Closes the keyboard that the reading field opened before any toast or request.
        KeyboardUtils.hideSoftKeyboard(v, context);

        // Non-hub users enter a meter reading; a HUB_USER, who has none, uploads the photo alone.
        int userType = FEApplication.getPreferenceManager().getIntegerValue(userTypeLoginPref);
        if (userType == HUB_USER) {
            if (isOnline) {
                DriverService.idUploadImageStartOnline(context, imagePath, this, 3);
            } else {
                DriverService.idUploadImageEndOnline(context, imagePath, this, 4);
            }
        } else {

            meterReading = enterMeterReading.getText().toString().trim();
            if (TextUtils.isEmpty(meterReading)) {
                // An empty entry counts as "0"; ending the day with a stored start of 1200 gives b
                // = 0 < a = 1200, so the lower-reading toast shows and nothing is uploaded.
                meterReading = "0";
                if (isOnline){
                    DriverService.idUploadImageStartOnline(context, imagePath, this, 3);
                }
                else {
                    String startMeterReading = FEApplication.getPreferenceManager().getStringValue(startTripMeterReading);
                    Log.d(TAG, "doValidation: startMeterReading======"+startMeterReading);

                    // A start reading exists only if a type-18 user went online through this
                    // dialog; without one the end upload goes ahead unchecked.
                    if(!TextUtils.isEmpty(startMeterReading)) {
                        int a = Integer.parseInt(startMeterReading);
                        int b = Integer.parseInt(meterReading);

                        // Worked example with start 1200: an end of 1100 is rejected as lower,
                        // 1450 gives 250 and uploads, and 1600 gives 400 and is refused.
                        if (b < a) {
                            ToastUtils.longToast("Meter reading cannot be lower than Start reading.");
                        } else {
                            int difference = b - a;
                            Log.d(TAG, "doValidation: meterReadingDifference====="+difference);
                            // The limit is inclusive, so a difference of exactly 300 still
                            // uploads.
                            if (difference <= 300)
                                DriverService.idUploadImageEndOnline(context, imagePath, this, 4);
                            else {
                                ToastUtils.shortToast("Max 300 km allowed.");
                            }
                        }
                    } else {
                        DriverService.idUploadImageEndOnline(context, imagePath, this, 4);
                    }
                }
            } else {


                // A non-empty reading follows the same rules with the entered value; starting the
                // day never checks the reading.
                if (isOnline)
                    DriverService.idUploadImageStartOnline(context, imagePath, this, 3);
                else {
                    String startMeterReading = FEApplication.getPreferenceManager().getStringValue(startTripMeterReading);
                    Log.d(TAG, "doValidation: startMeterReading======"+startMeterReading);

                    if(!TextUtils.isEmpty(startMeterReading)) {
                        int a = Integer.parseInt(startMeterReading);
                        int b = Integer.parseInt(meterReading);

                        if (b < a) {
                            ToastUtils.longToast("Meter reading cannot be lower than Start reading.");
                        } else {
                            int difference = b - a;
                            Log.d(TAG, "doValidation: meterReadingDifference====="+difference);
                            if (difference <= 300)
                                DriverService.idUploadImageEndOnline(context, imagePath, this, 4);
                            else {
                                ToastUtils.shortToast("Max 300 km allowed.");
                            }
                        }
                    } else {
                        DriverService.idUploadImageEndOnline(context, imagePath, this, 4);
                    }
                }
            }

        }
    }

    /**
     * Called after going online succeeds; the service starts as a foreground service, and the call
     * is guarded to API 26 and above, where startForegroundService exists.
     */
    private void startLocationService() {
        Intent serviceIntent = new Intent(getActivity(), UserLocationService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(serviceIntent);
        }
    }


    private void stopLocationService() {
        // Uses the current context and returns early when the fragment is no longer attached.
        Context context = getContext();
        if (context == null) return;
        context.stopService(new Intent(context, UserLocationService.class));

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which is why the profile reply checks that the spinner is not
        // null before using it.
        unbinder.unbind();
    }

    @Override
    public void onResponse(@NonNull Call<?> call, @NonNull Response<?> response, int requestCode, Object object) {
        switch (requestCode) {
            case GO_ONLINE_REQUEST_CODE:


                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        ToastUtils.shortToast(baseResponse.getStatusMessage());
                        if (RestUtils.isUserSessionActive(getContext(), baseResponse)) {
                            if (baseResponse.getStatus().equalsIgnoreCase("success")) {

                                // Marks the user online, starts location tracking, notifies the
                                // host and starts the activity-detection service, then closes the
                                // dialog.
                                FEApplication.getPreferenceManager().putBoolean(onlineModePref, true);
                                startLocationService();
                                if(FEApplication.getPreferenceManager().getIntegerValue(userTypeLoginPref) == FIELD_EXECUTIVE && isOnline) {
                                    // The reading is read from the field again here, before
                                    // dismiss, and becomes the start reading that the end-of-day
                                    // check uses.
                                    FEApplication.getPreferenceManager().putString(startTripMeterReading, enterMeterReading.getText().toString().trim());
                                }
                                if (onStartTripListener != null) onStartTripListener.onTripSuccess();
                                context.startService(new Intent(context, BackgroundDetectedActivitiesService.class));
                                dismiss();
                            }

                        }
                    } else {
                        Log.d(TAG, "onResponse: elseeeweeee");
                        ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
                    }

                } else {
                    Log.d(TAG, "onResponse: elseeee");
                    // HTTP failures show the response message above the generic error text.
                    ToastUtils.shortToast(response.message()+"\nOops!! Some error occurred. Please try again.");
                }
                break;

            case GO_OFFLINE_REQUEST_CODE:


                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        ToastUtils.shortToast(baseResponse.getStatusMessage());
                        if (RestUtils.isUserSessionActive(getContext(), baseResponse)) {
                            if (baseResponse.getStatus().equalsIgnoreCase("success")) {

                                // Going offline stops the location, activity-detection and
                                // MyIntentService services and notifies the host.
                                stopLocationService();
                                if (onStartTripListener != null) onStartTripListener.onTripSuccess();

                                Intent i=new Intent(context, BackgroundDetectedActivitiesService.class);
                                context.stopService(i);
                                Intent intentMyIntentService=new Intent(context, MyIntentService.class);
                                context.stopService(intentMyIntentService);

                                dismiss();
                            }

                        }
                    } else {
                        Log.d(TAG, "onResponse: elseeeweeee");
                        ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
                    }

                } else {
                    Log.d(TAG, "onResponse: elseeee");
                    ToastUtils.shortToast(response.message()+"\nOops!! Some error occurred. Please try again.");
                }
                break;

            case 3:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        // The path the server gives for the uploaded photo is sent with goOnline.
                        String path = baseResponse.getPath();
                        Log.d(TAG, "onResponse: "+path);
                        if (RestUtils.isUserSessionActive(getContext(), baseResponse)) {
                            if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                                ToastUtils.shortToast(baseResponse.getStatusMessage());

                                // hubId is 0 here if the profile reply gave no hubs or the spinner
                                // has reported no selection.
                                DriverService.goOnline (context, hubId, path, meterReading, lat, lng, this, GO_ONLINE_REQUEST_CODE);

                            }
                        }
                    } else {
                        ToastUtils.shortToast("Oops!! Some error occurred. Please try again.base Response Null");
                    }

                } else {
                    ToastUtils.shortToast("Oops!! Some error occurred. Please try again.resonse is null");
                }
                break;

            case 4:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        // Unlike the start upload, the status message shows before the session and
                        // status checks.
                        ToastUtils.shortToast(baseResponse.getStatusMessage());
                        String path = baseResponse.getPath();
                        if (RestUtils.isUserSessionActive(getContext(), baseResponse)) {
                            if (baseResponse.getStatus().equalsIgnoreCase("success")) {


                                Log.d(TAG, "onResponse: szdfxghfdfghxdghjhfd");
                                // The second step for ending the day, with the uploaded photo path
                                // and the same hub, reading and coordinates.
                                DriverService.goOffline (context, hubId, path, meterReading, lat, lng, this, GO_OFFLINE_REQUEST_CODE);
                            }
                        }
                    } else {
                        ToastUtils.shortToast("Oops!! Some error occurred. Please try again.base Response Null");
                    }

                } else {
                    ToastUtils.shortToast("Oops!! Some error occurred. Please try again.resonse is null");
                }
                break;


            case 5:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        if (RestUtils.isUserSessionActive(getActivity(), baseResponse)
                                && baseResponse.getStatus().equalsIgnoreCase("success")) {
                            // The profile's hub list is the only part this dialog uses.
                            ProfileResponse profileResponse = baseResponse.getProfileResponse();
                            // The spinner is unbound when the dialog was cancelled before the reply.
                            if (profileResponse != null && tripHubSpinner != null) {
                                    populateHubs(profileResponse.getHubsList());

                            }



                        }
                        else if (baseResponse.getErrorCode().equalsIgnoreCase("90001"))     {

                            // Reached when the session or status check fails; error code 90001
                            // clears all preferences, opens SplashActivity and finishes the host
                            // activity.
                            PreferenceManger pref = new PreferenceManger();
                            pref.clearAllPreferences();

                            Intent intent = new Intent(getActivity(), SplashActivity.class);
                            startActivity(intent);
                            getActivity().finish();

                        }
                        else {
                            // Any other error only shows the server's message.
                            ToastUtils.shortToast(baseResponse.getStatusMessage());
                        }
                    }

                }
                break;
        }
        // Runs after every branch, including unknown codes, and casts the context to
        // AppCompatActivity to reach its fragment manager.
        ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
    }

    @Override
    public void onFailure(@Nullable Call<?> call, Throwable t, int requestCode, Object object) {
        // Only the online and offline steps show a toast on failure; failures for codes 3, 4 and 5
        // take no action here.
        switch (requestCode) {
            case GO_ONLINE_REQUEST_CODE:
            case GO_OFFLINE_REQUEST_CODE:
                Log.d(TAG, "onResponse: onFailure" );
                ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
                break;
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {

    }

    /**
     * Fills the spinner with hub names and maps the selected position back to a hub id; a null or
     * empty list leaves the spinner empty and hubId unchanged.
     */
    private void populateHubs(final List<Hubs> hubs) {

        if (hubs != null && hubs.size() > 0) {

            int size = hubs.size();
            // The two lists are filled in the same order, so a spinner position is also an index
            // into hub_id_list.
            ArrayList<String> hub_list = new ArrayList<>();
            final ArrayList<Integer> hub_id_list = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                hub_id_list.add(hubs.get(i).getHubId());
                hub_list.add(hubs.get(i).getHubName());
            }


            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, hub_list);
            tripHubSpinner.setAdapter(spinnerArrayAdapter);

            tripHubSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // For example, with hubs (7, "North") and (9, "South"), choosing the second
                    // entry sets hubId to 9.
                    hubId = hub_id_list.get(position);
                    Logger.VerboseLog("hub_id", hubId + "");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }


    }

    private void showHideViewForUsers() {

        // The stored user type decides which fields show: only HUB_USER loses the meter input.
        int userType = FEApplication.getPreferenceManager().getIntegerValue(userTypeLoginPref);

        if (userType == HUB_USER) {
            // GONE removes the input and the label from the layout completely, unlike the
            // INVISIBLE used for other users.
            enterMeterReading.setVisibility(View.GONE);
            startMeterReadingLabel.setVisibility(View.GONE);
            instructions.setText("Warning : please note that only once you can check-in and check-out per day");
            instructions.setVisibility(View.VISIBLE);
        } else {
            enterMeterReading.setVisibility(View.VISIBLE);
            // The label is made visible first; fieldExecutiveInitViews may hide it again depending
            // on the mode and the stored reading.
            startMeterReadingLabel.setVisibility(View.VISIBLE);

            fieldExecutiveInitViews();
        }
    }

    /**
     * Single entry point for showing the dialog; it does nothing beyond a toast when there is no
     * fragment manager.
     */
    public static void showTripDialogFragment(FragmentManager supportFragmentManager, Uri imageURI, String imagePath, boolean isOnline, double lat, double lng) {
        if(supportFragmentManager==null) {
            Log.d(TAG, "onResponse: showTripDialogFragment" );
            ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
            return;
        }
        // The tag lookup keeps a second dialog from opening while one is already attached.
        Fragment dialogFragment = supportFragmentManager.findFragmentByTag("StartEndTripDialogFragment");
        if (dialogFragment == null) {
            StartEndTripDialogFragment fragment = StartEndTripDialogFragment.newInstance(imageURI, imagePath, isOnline, lat, lng);
            // The style must be set before show, because the dialog is created during show.
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            fragment.setCancelable(false);
            fragment.show(supportFragmentManager, "StartEndTripDialogFragment");
        }
    }



}
