package com.fenvotec.spc.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Activity recognition while online; issue 4 writes it. Until then only its name is here, so the
 * profile's logout can stop it.
 */
public class BackgroundDetectedActivitiesService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
