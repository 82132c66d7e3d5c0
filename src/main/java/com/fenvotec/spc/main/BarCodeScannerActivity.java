/*
 * Scans barcodes with the camera, keeps the accepted codes in shared preferences as a JSON list,
 * and uploads them on demand. Each decoded result of at least 12 characters that is not already
 * stored is appended and saved, after which the activity reopens itself, so onCreate shows a
 * bottom sheet whose Sync Now button counts the stored codes. Sync Now sends the stored list
 * through DriverService, and the RetroAPICallback methods handle the reply for
 * SYNC_BARCODE_REQUEST. On a success status the preferences file is cleared and the screen
 * restarts empty. The camera runs only between onResume and onPause, and only with camera
 * permission.
 */
package com.fenvotec.spc.main;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.Result;
import com.fenvotec.spc.R;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.rest.response.BarcodeResponse;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.utils.Logger;
import com.fenvotec.spc.utils.ToastUtils;
import com.tfb.fbtoast.FBToast;

import java.lang.reflect.Type;
import java.util.ArrayList;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit2.Call;
import retrofit2.Response;

public class BarCodeScannerActivity extends AppCompatActivity
        implements ZXingScannerView.ResultHandler, RetroAPICallback {
    private ZXingScannerView mScannerView;
    private static final String TAG = "BarCodeScannerActivity";
    private ProgressDialog loading;
    /**
     * Set to the stored list by every loadData call and written back by saveData, so code that
     * adds to it must call loadData first.
     */
    private ArrayList<String> barcodeModels;
    private static final int REQUEST_CAMERA = 101;

    private static final int SCANNER_CODE = 105;
    private static final int SYNC_BARCODE_REQUEST = 2;
    private boolean isPermissionRequested;
    private BottomSheetDialog bottomSheetDialog;

    int type;

    /**
     * Each call starts a fresh instance; saveData and a successful sync use it to restart this
     * screen with type 1.
     */
    public static void openBarCodeScannerActivity(Context context, int type) {
        Intent intent = new Intent(context, BarCodeScannerActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        mScannerView = new ZXingScannerView(BarCodeScannerActivity.this);

        mScannerView.setKeepScreenOn(true);
        setContentView(mScannerView);
        barcodeModels = new ArrayList<String>();
        barcodeModels.clear();
        // Without the extra, type keeps its current value, 0.
        type = getIntent().getIntExtra("type", type);
        // The sheet appears only while stored codes remain, for example after a scan has restarted
        // this screen.
        if (loadData().size() > 0) {
            bottomDialog();

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The camera starts only with permission. The system permission dialog pauses this
        // activity, so onResume runs again afterwards and checks again. The permission is asked
        // only once per screen, since a denied request returns at once and would ask again.
        if (checkPermission()) {
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();
            mScannerView.setAspectTolerance(0.5f);
        } else if (!isPermissionRequested) {
            isPermissionRequested = true;
            requestPermission();
        }

    }

    private void bottomDialog() {
        // Create a BottomSheetDialog
        bottomSheetDialog = new BottomSheetDialog(this);

        bottomSheetDialog.setContentView(R.layout.bottom_scan_layout);

        Button btnSyncNow = bottomSheetDialog.findViewById(R.id.btnSyncNow);
        Log.d(TAG, "bottomDialog: " + loadData().toString());
        // With three stored codes the label reads "Sync Now (3 barcode)".
        btnSyncNow.setText("Sync Now (" + loadData().size() + " barcode)");
        btnSyncNow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                submitBarcodes();
            }
        });

        // Back and outside touches do not dismiss the sheet. Sync Now is its only action, and
        // onDestroy dismisses it.
        bottomSheetDialog.setCancelable(false);

        // Show the BottomSheetDialog
        bottomSheetDialog.show();
    }

    private void submitBarcodes() {
        showProgress();
        // The list goes out in ArrayList's toString form, so two codes A1 and B2 are sent as "[A1,
        // B2]".
        DriverService.checkScanBarcode(this, loadData().toString(), this, SYNC_BARCODE_REQUEST);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is stopped on every pause and restarted by onResume, so it stays off while
        // the permission dialog or another screen is in front.
        mScannerView.stopCamera();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bottomSheetDialog != null) {
            // The sheet cannot be cancelled by the user, so it is dismissed here when saveData or
            // a successful sync finishes the activity.
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void handleResult(Result result) {
        Logger.DebugLog(TAG, "On Return result : " + result.toString());
        String resultString = String.valueOf(result);
        // Codes shorter than 12 characters are rejected: an 11-character result shows "Invalid
        // barcode", while a 12-character one goes on.
        if (resultString.length() >= 12) {
            // This loadData call also refreshes barcodeModels from storage, so the add below
            // extends the saved list and not an old copy.
            Log.d(TAG, "handleResult: " + loadData().toString());
            if (loadData().size() > 0) {
                if (loadData().contains(resultString)) {
                    Toast.makeText(this, "Barcode scanned already", Toast.LENGTH_SHORT).show();
                    // The scanner delivers no further results until resumeCameraPreview is called,
                    // so each rejected scan resumes it here.
                    scanAgain();
                } else {
                    // Accepted codes do not resume the preview; saveData restarts the activity
                    // instead.
                    barcodeModels.add(resultString);
                    saveData();
                }
            } else {
                barcodeModels.add(resultString);
                saveData();
            }

        } else {
            Toast.makeText(this, "Invalid barcode", Toast.LENGTH_SHORT).show();
            scanAgain();
        }

    }

    private ArrayList<String> loadData() {
        SharedPreferences sharedPreferences = getSharedPreferences("spc_shared_preference",
                MODE_PRIVATE);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        Gson gson = new Gson();
        // A missing key gives null, Gson returns null for null input, and the check below turns
        // that into an empty list.
        barcodeModels = gson.fromJson(sharedPreferences.getString("barcode", null), type);
        if (barcodeModels == null) {
            barcodeModels = new ArrayList<String>();
        }
        return barcodeModels;
    }

    private void saveData() {
        SharedPreferences sharedPreferences = getSharedPreferences("spc_shared_preference",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        // Stored as a JSON array, for example ["A1","B2"] for two codes.
        String json = gson.toJson(barcodeModels);
        editor.putString("barcode", json);
        editor.apply();

        Toast.makeText(this, "Barcode scanned successfully", Toast.LENGTH_SHORT).show();
        // Restarting reruns onCreate, which reads the saved list and shows the sheet with the new
        // count.
        openBarCodeScannerActivity(BarCodeScannerActivity.this, 1);
        finish();

    }

    private void scanAgain() {
        mScannerView.resumeCameraPreview(BarCodeScannerActivity.this);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object extra) {
        if (requestCode == SYNC_BARCODE_REQUEST) {
            if (response.isSuccessful()) {
                BaseResponse baseResponse = (BaseResponse) response.body();
                String errorMessage = baseResponse != null ? baseResponse.getStatus() : null;
                if (baseResponse != null) {
                    Logger.DebugLog(TAG, "onResponseStatus: " + baseResponse.getStatus());
                    if (baseResponse.getStatus().equals("success")) {
                        // clear() empties the whole spc_shared_preference file, not only the
                        // barcode key, which drops every stored code at once.
                        getSharedPreferences("spc_shared_preference", MODE_PRIVATE).edit().clear().apply();

                        FBToast.successToast(this, baseResponse.getStatusMessage(),
                                Toast.LENGTH_SHORT);

                        openBarCodeScannerActivity(BarCodeScannerActivity.this, 1);
                        finish();
                    } else {
                        FBToast.errorToast(this, baseResponse.getStatusMessage(),
                                Toast.LENGTH_SHORT);
                    }
                } else {
                    Logger.ErrorLog(TAG, "Response is null.");
                    ToastUtils.longToast(errorMessage);
                }
            } else {
                Logger.ErrorLog(TAG, "Response is successful.");
                ToastUtils.longToast(null);
            }

            // Runs for every sync response, so the progress dialog closes and scanning resumes
            // whatever the outcome.
            hideProgress();
            scanAgain();

        }


    }

    @Override
    public void onFailure(Call<?> call, Throwable throwable, int requestCode, Object extra) {
        if (requestCode == SYNC_BARCODE_REQUEST) {
            // A failed or offline sync keeps the stored codes and the sheet, so Sync Now can be
            // pressed again.
            hideProgress();
            Logger.ErrorLog(TAG, "FAILED TO CHECK ONLINE STATUS : " + throwable.getLocalizedMessage());
            ToastUtils.longToast("Failed to update bar code. Try again.");
        }

    }

    @Override
    public void onNoNetwork(int requestCode) {
        if (requestCode == SYNC_BARCODE_REQUEST) {
            hideProgress();
            ToastUtils.shortToast(getResources().getString(R.string.no_internet_connection));
        }
    }

    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);

    }

    private void showProgress() {
        // The dialog can be cancelled by the user; hideProgress still dismisses it when the reply
        // arrives.
        loading = ProgressDialog.show(this, "", "Please wait ", false, true);

    }

    private void hideProgress() {
        // Expects showProgress to have run, since loading is null before the first sync.
        loading.dismiss();
    }

    private void getBottomDialogSheet(BarcodeResponse barcodeResponse) {
        // Create a BottomSheetDialog
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        View lyt = View.inflate(BarCodeScannerActivity.this, R.layout.scan_data_bottom_sheet, null);

        bottomSheetDialog.setContentView(lyt);

        TextView tvQty = lyt.findViewById(R.id.tvQty);
        TextView tvItem = lyt.findViewById(R.id.tvItem);
        TextView tvBarcode = lyt.findViewById(R.id.tvBarcode);
        TextView tvHubCode = lyt.findViewById(R.id.tvHubCode);
        TextView tvOrderNo = lyt.findViewById(R.id.tvOrderNo);

        tvBarcode.setText("#" + barcodeResponse.getBarcode_no());
        tvHubCode.setText("#" + barcodeResponse.getHub_code());
        tvItem.setText(barcodeResponse.getItem());
        tvQty.setText((barcodeResponse.getTotal_quantity() - barcodeResponse.getRemaining_items()) + "/" + barcodeResponse.getTotal_quantity());
        tvOrderNo.setText("#" + barcodeResponse.getHioid());

        // Show the BottomSheetDialog
        bottomSheetDialog.show();
    }


}
