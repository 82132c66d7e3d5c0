/*
 * Sets up process-wide state when the app starts: keeps the Application instance and one
 * preference manager in static fields, initialises JodaTime, installs a default font through
 * ViewPump and Calligraphy, creates the notification channel and applies the app theme.
 * BaseActivity reads and writes the online mode through getPreferenceManager. attachBaseContext
 * installs MultiDex before onCreate runs. isInternetConnected offers a connectivity check that can
 * also show a toast.
 */
package com.fenvotec.spc.app_base;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.fenvotec.spc.R;
import com.fenvotec.spc.helper.CheckInternetConnection;
import com.fenvotec.spc.helper.PreferenceManger;
import com.fenvotec.spc.utils.ToastUtils;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import net.danlew.android.joda.JodaTimeAndroid;

public class FEApplication extends Application {
    private static FEApplication mInstance;
    private static PreferenceManger preferenceManger;

    public static synchronized FEApplication getInstance() {
        // Null until onCreate has run.
        return mInstance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // The one preference manager of the process; getPreferenceManager returns it from here on.
        preferenceManger = new PreferenceManger();

        // JodaTime Initialization
        JodaTimeAndroid.init(this);

        // Initialize ViewPump - Used for Calligraphy
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Rupee_Foradian.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))

                .build());

        createNotificationChannel();

        //night mode
        if(isNightMode(this)){
            Log.d("TAG", "onCreate:isNightMode ");
            setTheme(R.style.AppTheme);
        }else
        {
            //day mode
            Log.d("TAG", "onCreate:noNightMode ");
            setTheme(R.style.AppTheme);
        }
    }


    public boolean isInternetConnected(boolean isToastRequired) {
        boolean isDeviceConnectedToNetwork = CheckInternetConnection.checkInternetConnection(this);

        if (isDeviceConnectedToNetwork) {
            return true;

        } else if (isToastRequired) {
            // The toast is shown only when offline and the caller asks for it; a connected device
            // returns true with no message.
            ToastUtils.longToast(R.string.no_internet_connection);
        }

        return false;
    }


    public static PreferenceManger getPreferenceManager() {
        if (preferenceManger == null) {
            // Before onCreate a new, unstored manager is returned on each call, so callers never
            // get null.
            return new PreferenceManger();
        }
        return preferenceManger;
    }


    /**
     * Create Notification Channel for Android 8+
     */
    private void createNotificationChannel() {
        NotificationManager mManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android 8.0 (API 26); older versions only log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "App Updates";
            String description = "This channel is use to send you updates regarding this app.";

            // High importance lets notifications in this channel appear as heads-up banners.
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel("updates_channel", name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The first value is the wait before vibrating, then values alternate between on and
            // off times in milliseconds: wait 100, vibrate 200, pause 300, and so on.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            // This can run on every start; for an existing channel ID the system keeps the user's
            // settings.
            mManager.createNotificationChannel(mChannel);
        }else {
            Log.d("TAG", "createNotificationChannel: no notification");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so on versions without native multidex support the secondary dex
        // classes are loadable when onCreate initialises the libraries.
        MultiDex.install(this);
    }

    public boolean isNightMode(Context context){
        Log.d("TAG", "isNightMode: ");
        // Masks out the night bits of uiMode; only UI_MODE_NIGHT_YES gives true, so NO or
        // UNDEFINED count as day.
        int nightModeFlags = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }
}
