package com.fenvotec.spc.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;

import com.fenvotec.spc.R;

/**
 * Class containing helpers for device hardware features
 */
public class DeviceUtils {

    /**
     * @param context : Application context for getting battery status
     * @return : Return Device battery level
     * @help : This method will use to get device battery level.
     */
    public static double getBatteryLevel(final Context context) {

        // A null receiver just returns the last sticky battery broadcast, without registering
        // anything.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent != null) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            // Scale defaults to 1 so the division never divides by zero. Level 45 of scale 50
            // gives 90.0 percent.
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 1);
            return ((level * 100.0) / (double) scale);
        }
        // 0 means no battery broadcast was available.
        return 0;
    }


    /***
     * This is the method use to check device have camera or not
     * @param context : need application context to check that device have camera or not
     * @return : return device supported or not if yes then true or false.
     */
    public static boolean isDeviceSupportCamera(Context context) {
        if (context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            return true;
        } else {
            // A false result also shows a toast.
            ToastUtils.longToast(R.string.camera_not_supported);
            return false;
        }
    }

}
