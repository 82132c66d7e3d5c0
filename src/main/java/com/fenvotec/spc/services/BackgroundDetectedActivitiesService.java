/*
 * Ties two listeners to the service's life: onCreate registers activity updates through a
 * PendingIntent and a signal-strength listener, and onDestroy removes both using the same two
 * objects. START_STICKY makes the system recreate the service after it is killed, which runs
 * onCreate again and registers both anew.
 */
package com.fenvotec.spc.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.fenvotec.spc.utils.Logger;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;

/**
 * Runs while the driver is online: asks Google Play services for activity updates, which are
 * delivered to {@link MyIntentService}, and listens to the signal strength
 * ({@link PhoneCustomStateListener}).
 */
public class BackgroundDetectedActivitiesService extends Service {
    private static final String TAG = BackgroundDetectedActivitiesService.class.getSimpleName();
    /**
     * The requested update interval is 30 * 1000 ms, i.e. 30 seconds.
     */
    private static final long DETECTION_INTERVAL_IN_MILLISECONDS = 30 * 1000;

    private ActivityRecognitionClient activityRecognitionClient;
    private PendingIntent pendingIntent;
    private TelephonyManager telephonyManager;
    /**
     * The field is final so that onDestroy unregisters the very object onCreate registered; a
     * fresh instance would leave the first one listening.
     */
    private final PhoneCustomStateListener phoneStateListener = new PhoneCustomStateListener();

    @Override
    public void onCreate() {
        super.onCreate();
        activityRecognitionClient = ActivityRecognition.getClient(this);
        // Play services fills in the result extras, so the intent must stay mutable on API 31+.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        // Request code 1 with FLAG_UPDATE_CURRENT gives back the same PendingIntent on each
        // creation.
        pendingIntent = PendingIntent.getService(this, 1, new Intent(this, MyIntentService.class), flags);
        // A failure is only logged, so the service keeps running and still listens to the signal
        // strength.
        activityRecognitionClient.requestActivityUpdates(DETECTION_INTERVAL_IN_MILLISECONDS, pendingIntent)
                .addOnFailureListener(e -> Logger.DebugLog(TAG, "Activity updates not started: " + e.getMessage()));
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start does nothing more, because all setup happens once in onCreate; repeated start
        // requests therefore register nothing twice.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Removing the updates needs the same PendingIntent as the request, which is why it is
        // kept in a field.
        activityRecognitionClient.removeActivityUpdates(pendingIntent);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }
}
