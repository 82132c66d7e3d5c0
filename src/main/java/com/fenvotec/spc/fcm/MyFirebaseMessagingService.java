/*
 * Base messaging service that handles token refresh. Each new FCM token is logged, saved under
 * "fcm_token" (the key FCMUtils.getFCMToken reads first) and passed to sendTokenToServer.
 * FirebaseMessageService extends it to handle incoming messages.
 */
package com.fenvotec.spc.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.helper.PreferenceManger;
import com.fenvotec.spc.utils.Logger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMessagingService";

    @Override
    public void onNewToken(String token) {
        Logger.DebugLog(TAG, "New FCM Token: " + token);

        PreferenceManger preferenceManger = FEApplication.getPreferenceManager();

        // Save the token in SharedPreferences
        preferenceManger.putString("fcm_token", token);

        sendTokenToServer(token);
    }

    private void sendTokenToServer(String token) {
        Logger.DebugLog(TAG, "Token sent to server: " + token);
    }
}
