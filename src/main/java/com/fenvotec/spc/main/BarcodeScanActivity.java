/*
 * Offers Scan Now, which opens BarCodeScannerActivity, and Sync Now, which uploads the barcodes
 * the scanner stored in shared preferences. onResume reads the stored list each time the screen
 * returns and shows Sync Now only when that list is not empty. A sync shows a progress dialog,
 * calls DriverService with SYNC_BARCODE_REQUEST, and finishes the activity once any callback
 * arrives; a success status also clears the stored list.
 */
package com.fenvotec.spc.main;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvotec.spc.R;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.utils.Logger;
import com.fenvotec.spc.utils.ToastUtils;
import com.tfb.fbtoast.FBToast;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class BarcodeScanActivity extends AppCompatActivity implements RetroAPICallback {

    Button btnSyncNow;
    private static final String TAG = "BarcodeScanActivity";
    private ProgressDialog loading;
    private static final int SYNC_BARCODE_REQUEST = 1;
    /**
     * Replaced by each loadData call with a fresh list read from storage.
     */
    ArrayList<String> barcodeModels;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scan);

         btnSyncNow = findViewById(R.id.btnSyncNow);

         btnSyncNow.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 submitBarcodes();

             }
         });

        findViewById(R.id.btnScanNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is the same value the scanner passes when it restarts itself.
                BarCodeScannerActivity.openBarCodeScannerActivity(BarcodeScanActivity.this,1);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sync Now is shown only while stored barcodes exist. Its label counts them. Both are set
        // again whenever the screen comes back, for example from the scanner.
        if (loadData().size() > 0) {
            btnSyncNow.setVisibility(View.VISIBLE);
            // With four stored codes the label reads "Sync Now (4 barcode)".
            btnSyncNow.setText("Sync Now (" + loadData().size() + " barcode)");
        }else {
            btnSyncNow.setVisibility(View.GONE);
        }
    }

    private void submitBarcodes() {
        showProgress();
        // The stored list is sent in ArrayList's toString form, e.g. "[A1, B2]", with request code
        // 1; the scanner uses 2 for its own sync.
        DriverService.checkScanBarcode(BarcodeScanActivity.this, loadData().toString(), this, SYNC_BARCODE_REQUEST);
    }


    private ArrayList<String> loadData() {
        SharedPreferences sharedPreferences = getSharedPreferences("spc_shared_preference",
                MODE_PRIVATE);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        Gson gson = new Gson();
        // A missing key yields null from Gson and then an empty list, which hides Sync Now in
        // onResume.
        barcodeModels = gson.fromJson(sharedPreferences.getString("barcode", null), type);
        if (barcodeModels == null) {
            barcodeModels = new ArrayList<String>();
        }
        return barcodeModels;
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
                        // Clearing the whole preferences file removes the stored codes, so Sync
                        // Now is hidden the next time this screen resumes.
                        getSharedPreferences("spc_shared_preference", MODE_PRIVATE).edit().clear().apply();
                        FBToast.successToast(BarcodeScanActivity.this, baseResponse.getStatusMessage(),
                                Toast.LENGTH_SHORT);
                    } else {

                        FBToast.errorToast(BarcodeScanActivity.this, baseResponse.getStatusMessage(),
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

            // Every outcome of this request closes the progress dialog and leaves the screen.
            hideProgress();
            finish();
        }

    }

    @Override
    public void onFailure(Call<?> call, Throwable throwable, int requestCode, Object extra) {
        // Unlike onResponse, no request code is checked here or in onNoNetwork; this activity
        // issues only the one request.
        hideProgress();
        finish();

    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideProgress();
        finish();
    }
    private void showProgress() {
        // The dialog can be cancelled with back, while the callbacks still dismiss it and finish
        // when they arrive.
        loading = ProgressDialog.show(BarcodeScanActivity.this, "", "Please wait ", false, true);
    }

    private void hideProgress() {
        loading.dismiss();
    }
}
