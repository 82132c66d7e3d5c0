/*
 * Checks whether Google Play services are usable and returns true only on SUCCESS. Otherwise it
 * shows the library's resolution dialog, tagged with requestCode for the activity result, when the
 * error can be resolved by the user, or a toast when it cannot. For the dialog, context must be an
 * AppCompatActivity because of the cast.
 */
package com.fenvotec.spc.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleServiceUtils {

    /**
     * Check google play service are available on the device or not
     */
    public static boolean checkPlayServices(Context context, int requestCode) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog((AppCompatActivity) context, result,
                        requestCode).show();
            } else {

                ToastUtils.longToast("This device is not supported.");
            }
            return false;
        }
        return true;
    }
}
