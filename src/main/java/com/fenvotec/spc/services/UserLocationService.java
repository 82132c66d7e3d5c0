/*
 * Foreground service that requests high-accuracy fused location updates and uploads accepted fixes
 * through DriverService, together with battery, motion and signal readings. onCreate creates the
 * notification channel, goes foreground, saves a running flag in SharedPreferences and registers
 * the location callback. Each delivered fix goes to onLocationChanged, which throttles uploads
 * with a four-minute gap and an in-flight flag, then updates the notification text. The
 * RetroAPICallback methods clear that flag. onDestroy clears the saved flag and unregisters the
 * callback.
 */
package com.fenvotec.spc.services;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.fenvotec.spc.R;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.main.MainActivity;
import com.fenvotec.spc.rest.service.DriverService;

import retrofit2.Call;
import retrofit2.Response;

public class UserLocationService extends Service implements  LocationListener, RetroAPICallback {
    /**
     * Created on the thread that constructs the service; its looper is the one that delivers
     * location results.
     */
    private Handler handler = new Handler();
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private LocationManager locationManager;
    private static final String PREFS_NAME = "MyAppPrefs";
    private static final String KEY_FOREGROUND = "ServiceForeground";
    // Update and fastest intervals are both 15 minutes
    private static final long UPDATE_INTERVAL = 15 * 60 * 1000;  // 15 minutes
    private static final long FASTEST_UPDATE_INTERVAL = 15 * 60 * 1000;  // 15 minutes
    /**
     * Static, so the throttle timestamp is shared by every instance in the process. It starts at
     * 0, so the first fix after the process starts always passes the time check.
     */
    private static long lastUpdateTime = 0;
    /**
     * Example: with the last upload at minute 0, a fix at minute 3 is skipped and a fix at minute
     * 5 is sent.
     */
    private static final long MIN_TIME_BETWEEN_UPDATES = 4 * 60 * 1000;  // 4 minutes
    /**
     * onResponse, onFailure and onNoNetwork clear this flag.
     */
    private boolean isLoading = false;

    /**
     * The channel created in createNotificationChannel and the notification builder must use the
     * same id.
     */
    private static final String CHANNEL_ID = "LocationServiceChannel";
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it runs only as a started service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On API 26 and above a channel must exist before startForeground posts a notification on
        // it.
        createNotificationChannel();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is reused by notify in onLocationChanged, so each update replaces this notification
        // instead of adding a new one.
        startForeground(1, createNotification());  // Notification ID = 1
        saveServiceState(true);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        Log.i("74563", "service started: ");

        requestLocationUpdates();  // Start requesting location updates
    }

    private void requestLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create()
                .setInterval(UPDATE_INTERVAL)  // 15 minutes
                .setFastestInterval(FASTEST_UPDATE_INTERVAL)  // 15 minutes
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Without fine-location permission no callback is registered, so the service stays in the
        // foreground but receives no fixes, and locationCallback stays null for onDestroy.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e("789", "Location permission not granted");
            return;
        }

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // When a result batches several fixes, only the last one is processed.
                if (locationResult != null && !locationResult.getLocations().isEmpty()) {
                    Location location = locationResult.getLastLocation();
                    if (location != null) {
                        onLocationChanged(location);
                    }
                }
            }
        };

        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, handler.getLooper());
    }

    public void stopSelfService() {
        stopForeground(true);
        stopSelf();  // Stop the service itself
        Log.i("LocationService", "Service stopped successfully.");
    }

    private Notification createNotification() {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; tapping the
        // notification opens MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Location Monitoring")
                .setContentText("Fetching location...")
                .setSilent(true)
                .setSmallIcon(R.mipmap.ic_launcher_foreground)
                .setContentIntent(pendingIntent)
                .setOngoing(true);

        return notificationBuilder.build();
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Location Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * All setup happens in onCreate, so repeated start requests only log here.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("969696", "flags: " + flags + " startId: " + startId);
        // Ensure the service is sticky so it restarts if killed
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        long currentTime = System.currentTimeMillis();

        // Collect location data
        String locationText = "Lat: " + location.getLatitude() + " Lng: " + location.getLongitude();
        float accuracy = location.getAccuracy();
        float speed = location.getSpeed(); // in m/s
        double batteryLevel = getBatteryLevel();
        // The network type is used only in the logged details and is not uploaded.
        String internetSpeed = getInternetSpeed();
        String motion = FEApplication.getPreferenceManager().getStringValue("motion");
        // "Y" is used when no motion value has been stored.
        if(TextUtils.isEmpty(motion)) motion = "Y";
        int signalStrength = FEApplication.getPreferenceManager().getIntegerValue("signal_strength");

        String allLocationDetails = "Location: " + locationText + "\nSpeed: " + speed + " m/s"
                + "\nAccuracy: " + accuracy + " meters"
                + "\nBattery: " + batteryLevel + "%"
                + "\nInternet Speed: " + internetSpeed
                + "\nMotion: " + motion
                + "\nSignal Strength: " + signalStrength;

        // Both skip checks return before the notification update, so a skipped fix leaves the
        // notification text unchanged.
        if (currentTime - lastUpdateTime < MIN_TIME_BETWEEN_UPDATES) {
            Log.i("LocationService", "Skipping API call: Last update was too recent.");
            return;
        }

        if (isLoading) {
            Log.i("LocationService", "Skipping API call: Previous request still in progress.");
            return;
        }

        isLoading = true;
        // The timestamp is recorded when the request starts, not when it succeeds, so a failed
        // upload still delays the next attempt by four minutes.
        lastUpdateTime = currentTime;
        // The callbacks below do not check the request code; any response clears isLoading.
        DriverService.sendLocationUpdate(this, location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getSpeed(), location.getBearing(), String.valueOf(location.getTime()), 0, batteryLevel, motion, signalStrength, this, 4546);

        Log.i("741236", "onLocationChanged: " + allLocationDetails);
        notificationBuilder.setContentText(locationText);
        notificationManager.notify(1, notificationBuilder.build());
    }

    private double getBatteryLevel() {
        BatteryManager bm = (BatteryManager) getSystemService(BATTERY_SERVICE);
        // The capacity is an integer percentage from 0 to 100, widened to double for the upload.
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY); // Battery percentage
    }

    private String getInternetSpeed() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only Wi-Fi and mobile networks are named; other active network types, and no active
        // network, fall through to "No internet".
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return "Wi-Fi";
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "Mobile Data";
            }
        }
        return "No internet";
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);  // Stop foreground when service is destroyed
        stopSelf();
        stopSelfService();
        // Clearing the flag makes isRunningInForeground return false after the service is
        // destroyed.
        saveServiceState(false);
        // Stops delivery so onLocationChanged no longer runs after destroy. No callback was
        // registered without fine location permission.
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        Log.i("LocationService", "Location updates stopped.");
        Log.i("969696", "onDestroy: locationserivce called");
    }

    private void saveServiceState(boolean isForeground) {
        // apply() writes in the background, so a reader right after this call may briefly still
        // see the old value.
        SharedPreferences preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_FOREGROUND, isForeground);
        editor.apply();
    }

    /**
     * Reads the flag saved by onCreate and onDestroy rather than asking the system whether the
     * service is running.
     */
    public static boolean isRunningInForeground(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return preferences.getBoolean(KEY_FOREGROUND, false);
    }

    /**
     * All three callbacks only clear isLoading; the response content is not inspected.
     */
    @Override
    public void onResponse(Call<?> call, Response<?> response, int reqCode, Object param) {
        isLoading = false;
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int reqCode, Object param) {
        isLoading = false;
    }

    @Override
    public void onNoNetwork(int reqCode) {
        isLoading = false;
    }
}
