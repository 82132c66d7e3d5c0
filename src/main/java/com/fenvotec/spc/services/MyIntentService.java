package com.fenvotec.spc.services;

import android.app.IntentService;
import android.content.Intent;

import com.fenvotec.spc.app_base.FEApplication;
import com.google.android.gms.location.ActivityRecognitionResult;

/**
 * Receives the activity updates that {@link BackgroundDetectedActivitiesService} asked for and
 * stores the most probable activity's type under "motion".
 */
public class MyIntentService extends IntentService {
    private static final String TAG = MyIntentService.class.getSimpleName();

    public MyIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && ActivityRecognitionResult.hasResult(intent)) {
            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
            FEApplication.getPreferenceManager().putString("motion", String.valueOf(result.getMostProbableActivity().getType()));
        }
    }
}
