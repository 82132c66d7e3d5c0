/*
 * Shows one gate pass's details fetched from the server and lets the user take a photo for it and
 * upload it with the device's last known location. The pass arrives in the "m_data" extra. Both
 * DriverService requests report back to this activity's RetroAPICallback methods, which tell them
 * apart by the GETDATA_DETAILS or ADD_TASK_MEDIA request code. A photo goes from the floating
 * button through a permission check and a location request into the camera. onActivityResult then
 * turns the captured file into a Base64 string in file and calls updateMedia. Once file is set,
 * the button resends that string instead of taking a new photo.
 */
package com.fenvotec.spc.main.logistic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenvotec.spc.R;
import com.fenvotec.spc.adapters.GetaPassDataItemAdapter;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.rest.RestUtils;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.GatePassModel;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.utils.ImageUtils;
import com.fenvotec.spc.utils.Logger;
import com.fenvotec.spc.utils.ToastUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements RetroAPICallback so that the detail fetch and the photo upload both deliver their
 * results to onResponse, onFailure or onNoNetwork, keyed by the request code passed when each call
 * was made.
 */
public class GetPassDetails extends AppCompatActivity implements RetroAPICallback {

    @BindView(R.id.tv_hub)
    TextView tv_hub;
    @BindView(R.id.get_id)
    TextView get_id;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.acknowledge)
    TextView acknowledge;
    @BindView(R.id.remaining)
    TextView remaining;
    @BindView(R.id.shipped_at)
    TextView shipped_at;
    @BindView(R.id.rcvd_at)
    TextView rcvd_at;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.gatepass_type)
    TextView gatepass_type;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.ll_ack)
    LinearLayout ll_ack;
    @BindView(R.id.ll_remain)
    LinearLayout ll_remain;
    /**
     * Created only when the detail response holds at least one item; it stays null otherwise.
     */
    GetaPassDataItemAdapter getaPassDataItemAdapter;
    @BindView(R.id.rv_item)
    RecyclerView rv_item;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.addIV)
    FloatingActionButton addIV;
    @BindView(R.id.llrvItem)
    LinearLayout llrvItem;
    /**
     * The gate pass read from the "m_data" extra; only its gate pass number is used, for both the
     * detail fetch and the upload. It is null when the extra is absent.
     */
    GatePassModel data;


    private static final String IMAGE_DIRECTORY_NAME = "VLEMONN";
    /**
     * Request codes handed to DriverService and matched again in the callbacks, so the two must
     * stay distinct.
     */
    private static final int ADD_TASK_MEDIA = 1661;
    private static final int GETDATA_DETAILS = 111;
    /**
     * Request code for the camera intent; onActivityResult acts only on this code with RESULT_OK.
     */
    static final int CAPTURE_IMAGE_REQUEST = 1;
    /**
     * Base64 text of the resized photo, set in onActivityResult. While it is null, the floating
     * button starts a new capture; once set, it re-uploads this string.
     */
    String file;
    String media;
    private static final int PIC_ID_MEMBER_DIALOG = 121;
    Bitmap photoBM;

    /**
     * Coordinates from the last known location, with log holding the longitude. They stay 0.0
     * unless a location arrives before the upload, and they keep earlier values if a later lookup
     * returns null.
     */
    double lat;
    double log ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_pass_details);
        ButterKnife.bind(this);
        // The camera app may outlive this screen. The photo's file and the location taken for it
        // come back with the saved state.
        if (savedInstanceState != null && savedInstanceState.getString("photo_file") != null) {
            photoFile = new File(savedInstanceState.getString("photo_file"));
            lat = savedInstanceState.getDouble("lat");
            log = savedInstanceState.getDouble("log");
        }
        // Without the extra, no fetch is made and data stays null, so updateMedia sends an empty
        // pass number.
        if (getIntent().hasExtra("m_data")) {
            data = getIntent().getParcelableExtra("m_data");
            progress_bar.setVisibility(View.VISIBLE);
            getDataDetail(data.getGatepass_number());
        }
        // A single-column grid; onResponse replaces it with a LinearLayoutManager once items
        // arrive.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        rv_item.setLayoutManager(manager);
        setUpToolbar();

        addIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(file==null) {
                    // onSameThread makes Dexter deliver the listener callbacks on the thread that
                    // called check(), here the main thread, so the views can be touched from them.
                    Dexter.withActivity(GetPassDetails.this).
                            withPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION).withListener(new MultiplePermissionsListener() {

                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // Only when every requested permission is granted does the location
                            // lookup and the camera start.
                            if (report.areAllPermissionsGranted()) {
                                FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(GetPassDetails.this);

                                // Check if the app has the necessary permissions
                                if (ActivityCompat.checkSelfPermission(GetPassDetails.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                        ActivityCompat.checkSelfPermission(GetPassDetails.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    // Leaves without opening the camera if neither location
                                    // permission is held.
                                    return;
                                }

                                // Request the last known location
                                fusedLocationClient.getLastLocation()
                                        .addOnSuccessListener(location -> {
                                            // getLastLocation can succeed with a null location
                                            // when none is cached; lat and log then keep their
                                            // current values.
                                            if (location != null) {
                                                double latitude = location.getLatitude();
                                                double longitude = location.getLongitude();
                                                lat=latitude;
                                                log=longitude;
                                            }
                                        });
                                // The camera opens straight away without waiting for the location
                                // listener, so lat and log are filled in while the camera is open
                                // and read later when onActivityResult calls updateMedia.
                                openCameraToClick(PIC_ID_MEMBER_DIALOG);
                            }
                            // Checked apart from the grant check above. If any permission was
                            // permanently denied, the system prompt no longer appears, so the
                            // settings dialog is the only way forward.
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                showSettingsDialog();
                            }
                        }
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues the request without a custom explanation, so the system
                            // prompt is shown again.
                            token.continuePermissionRequest();
                        }

                    }).withErrorListener(error -> Toast.makeText(GetPassDetails.this, "Error occurred! ", Toast.LENGTH_SHORT).show()).onSameThread().check();
                }
                else {
                    // Resends the photo already encoded, for example after an upload that failed,
                    // without opening the camera again.
                    updateMedia();
                }

            }
        });
    }

    /**
     * Offers to open this app's system details page, where permissions denied permanently can be
     * granted by hand.
     */
    private void showSettingsDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 101);
        });

        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        builder.show();
    }

    /**
     * Uploads the Base64 photo in file with lat and log; the result returns to onResponse or
     * onFailure under ADD_TASK_MEDIA.
     */
    private void updateMedia() {
        Log.i("2020", "lat: " + lat);
        Log.i("2020", "log: " + log);
        // The gate pass number is the one the details were fetched by, so it is known before the
        // detail response arrives. Without the "m_data" extra it is empty.
        DriverService.addGatePassMedia(this, data != null ? data.getGatepass_number() : "", file, this, ADD_TASK_MEDIA, lat, log);
    }

    String mCurrentPhotoPath;
    /**
     * Set by openCameraToClick, written to the saved state in onSaveInstanceState and read back in
     * onCreate, so it survives the activity being recreated while the camera is open.
     */
    File photoFile = null;
    /**
     * createTempFile adds random characters between prefix and suffix, so two captures in the same
     * second still get different files. The name follows the yyyyMMdd_HHmmss pattern.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The app-specific pictures directory needs no storage permission. If it returns null,
        // createTempFile falls back to the default temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the file path
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }


    private void openCameraToClick(int PIC_ID) {

        // The camera writes into the file given as EXTRA_OUTPUT, so onActivityResult reads
        // photoFile instead of the result intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {

            try {
                photoFile = createImageFile();
                displayMessage(getBaseContext(), photoFile.getAbsolutePath());
                Log.i("Tag",photoFile.getAbsolutePath());
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The authority must match the FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException and the catch below skips the
                    // camera.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            "com.fenvotec.spc.file_provider",
                            photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(intent, CAPTURE_IMAGE_REQUEST);
                }
            } catch (Exception ex) {
                // Catches the IOException from createImageFile and FileProvider errors; in that
                // case no camera is started and file stays unchanged.
                displayMessage(getBaseContext(),ex.getMessage().toString());
            }
        }else {

            displayMessage(getBaseContext(),"Nullll");
        }
    }

    private void displayMessage(Context context, String message)
    {
        // Messages are intentionally not shown
    }

    /**
     * The back icon simply finishes the activity.
     */
    private void setUpToolbar() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The detail response arrives in onResponse under GETDATA_DETAILS.
     */
    private void getDataDetail(String getdata) {
        DriverService.getPassDetails(this, getdata, this, GETDATA_DETAILS);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when a photo file exists, which matches the restore condition in onCreate.
        if (photoFile != null) {
            outState.putString("photo_file", photoFile.getAbsolutePath());
            outState.putDouble("lat", lat);
            outState.putDouble("log", log);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes fall to the else branch; file keeps any
        // earlier value.
        if (requestCode == CAPTURE_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {

            // The camera writes the full-size image to the EXTRA_OUTPUT file, so the result
            // Intent's extras are not read. photoFile is the file created in openCameraToClick, or
            // restored in onCreate when the screen was recreated meanwhile.
            Bitmap myBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
            Log.d("TAG", "onActivityResult: "+myBitmap.getHeight() +"x"+ myBitmap.getWidth());
            // Passed to ImageUtils.getResizedBitmap with a bound of 1000 by 1000 before encoding,
            // which keeps the uploaded string smaller than the full camera image.
            Bitmap resizedBitmap = ImageUtils.getResizedBitmap(myBitmap, 1000, 1000);
            file = ImageUtils.convertBitmapIntoBase64(resizedBitmap);
            // The upload icon marks a captured photo; it becomes a green check only after a
            // successful upload.
            addIV.setImageDrawable(getResources().getDrawable(R.drawable.upload));
            updateMedia();
        } else {
            displayMessage(getBaseContext(),"Request cancelled or something went wrong.");
        }
    }
    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object obj) {
        if (requestCode == GETDATA_DETAILS) {
            if (response.isSuccessful()) {
                final BaseResponse baseResponse = (BaseResponse) response.body();

                if (baseResponse != null) {
                    // Views are filled only when RestUtils.isUserSessionActive accepts the
                    // response.
                    if (RestUtils.isUserSessionActive(this, baseResponse)) {

                        // A non-success status leaves the views as they are; the progress bar is
                        // still hidden after this block.
                        if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                            Log.d("TAG", "onResponse: Success");
                            progress_bar.setVisibility(View.GONE);
                            if (baseResponse.getGatePassModel() != null) {
                                Log.d("TAG", "onResponse: Success nn");
                                tv_hub.setText("HUB CODE : " + baseResponse.getGatePassModel().getHub_code());
                                get_id.setText("#" + baseResponse.getGatePassModel().getGatepass_number());
                                name.setText(baseResponse.getGatePassModel().getUser_name());
                                total.setText(baseResponse.getGatePassModel().getTotal_items());
                                acknowledge.setText(baseResponse.getGatePassModel().getAcknowledge_number());
                                // A pass without an acknowledgement number hides the
                                // acknowledgement row and shows the remaining count. When a number
                                // is present, the remaining row is hidden.
                                if (baseResponse.getGatePassModel().getAcknowledge_number() == null) {
                                    ll_ack.setVisibility(View.GONE);
                                    ll_remain.setVisibility(View.VISIBLE);
                                    remaining.setText(baseResponse.getGatePassModel().getRemaining_items());
                                } else {

                                    ll_remain.setVisibility(View.GONE);
                                }
                                shipped_at.setText(baseResponse.getGatePassModel().getShipped_at());
                                rcvd_at.setText(baseResponse.getGatePassModel().getReceived_at());
                                status.setText(baseResponse.getGatePassModel().getStatus());
                                gatepass_type.setText(baseResponse.getGatePassModel().getGatepass_type());

                                // An empty item list hides the whole item block, so no adapter is
                                // created.
                                if (baseResponse.getGatePassModel().getGatePassModelDataList().size() > 0) {
                                    Log.d("TAG", "onResponse: " + baseResponse.getGatePassModel().getGatePassModelDataList().size());
                                    rv_item.setLayoutManager(new LinearLayoutManager(this));
                                    rv_item.setHasFixedSize(true);
                                    getaPassDataItemAdapter = new GetaPassDataItemAdapter(this, baseResponse.getGatePassModel().getGatePassModelDataList());
                                    rv_item.setAdapter(getaPassDataItemAdapter);
                                } else {
                                    llrvItem.setVisibility(View.GONE);
                                }

                            } else {
                                ToastUtils.shortToast(baseResponse.getStatusMessage());
                            }
                        }
                    }
                } else {
                    // An empty body or an unsuccessful HTTP status closes the screen through
                    // onError.
                    onError();
                }
            } else {
                onError();
            }
            // Runs after every branch above, including after onError has called finish.
            progress_bar.setVisibility(View.GONE);

        } else if (requestCode == ADD_TASK_MEDIA) {
            if (response.isSuccessful()) {
                final BaseResponse baseResponse = (BaseResponse) response.body();
                if (baseResponse != null) {
                    // Shown for any body that arrives, so a successful upload shows the status
                    // message a second time below.
                    ToastUtils.shortToast(baseResponse.getStatusMessage());
                    if (RestUtils.isUserSessionActive(this, baseResponse)) {
                        if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                            ToastUtils.shortToast(baseResponse.getStatusMessage());
                            // The check icon and green background mark a finished upload; file
                            // stays set, so pressing the button again sends the same photo.
                            addIV.setImageDrawable(getResources().getDrawable(R.drawable.baseline_check_24));
                            addIV.setBackgroundColor(getResources().getColor(R.color.green));

                        }
                    }
                } else {
                    ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
                }
            } else {
                ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
            }
            progress_bar.setVisibility(View.GONE);

        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object obj) {

        // A failed detail fetch closes the screen, since without details it has nothing to show.
        // A failed photo upload is reported.
        if (requestCode == GETDATA_DETAILS) {
            Logger.ErrorLog("TAG", "FAILED TO FETCH PROFILE : " + t.getLocalizedMessage());
            onError();
            progress_bar.setVisibility(View.GONE);
        } else if (requestCode == ADD_TASK_MEDIA) {
            ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
        }
    }

    /**
     * Shared by the detail-fetch failures; the toast is long because the screen closes right after
     * it.
     */
    private void onError() {
        ToastUtils.longToast("Failed to fetch profile. Please try again.");
        finish();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        // Without a network, a detail request closes the screen, and a photo upload says so.
        if (requestCode == GETDATA_DETAILS) {
            progress_bar.setVisibility(View.GONE);
            finish();
        } else if (requestCode == ADD_TASK_MEDIA) {
            ToastUtils.shortToast(R.string.no_internet_connection);
        }

    }
}
