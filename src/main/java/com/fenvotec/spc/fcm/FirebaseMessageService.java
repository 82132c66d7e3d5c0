/*
 * Receives Firebase push messages and turns them into system notifications. onMessageReceived
 * first ensures the notification channel exists, then sends the notification payload to
 * handleNotification and the data payload to handleDataMessage. A message carrying both payloads
 * goes through both paths. Data messages are copied into a JSONObject and shown only when their
 * "screen_page" is Pickup or Delivery, with an intent to MainActivity tagged by push type. Every
 * notification built here passes through showNotificationMessage, which makes a fresh
 * NotificationUtils and sets the intent's task flags.
 */
package com.fenvotec.spc.fcm;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.fenvotec.spc.R;
import com.fenvotec.spc.main.MainActivity;
import com.fenvotec.spc.utils.Logger;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class FirebaseMessageService extends MyFirebaseMessagingService {

    private static final String TAG = "FirebaseMessageService";
    public static final String CHAT_MESSAGE = "chat_message";
    private NotificationUtils notificationUtils;



    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The channel is created before anything is posted, since on Android 8.0 and later a
        // notification posted to a channel that does not exist is not shown.
        NotificationUtils.createNotificationChannel(getApplicationContext());
        Map<String, String> dataObj = message.getData();
        Logger.ErrorLog(TAG, "Remote message data: " + dataObj.toString());
        RemoteMessage.Notification noti = message.getNotification();
        if (noti != null) {
            Logger.ErrorLog(TAG, "Remote message notification: " + noti.getBody());
        }

        if (message.getNotification() != null) {
            Logger.DebugLog(TAG, "Notification Body: " + message.getNotification().getBody());
            handleNotification(message.getNotification().getBody());

        }
        // Exceptions from data handling are logged and not rethrown, so one malformed message does
        // not end onMessageReceived with an error.
        if (message.getData().size() > 0) {
            // Handle notification message (data payload)
            Logger.DebugLog(TAG, "Data Payload: " + message.getData().toString());
            try {
                Log.i("8523", "in data wala message: ");
                handleDataMessage(message.getData());
            } catch (Exception e) {
                Log.i("8523", "in data wala message: jsdfhkdsjfh"+e.getMessage());
                Logger.ErrorLog(TAG, "Exception: " + e.getMessage());
            }
        }}



    private void handleNotification(String message) {
        Log.i("8523", "message: "+message);
        // Foreground and background take different display paths. The background path passes the
        // fixed notification id 1 and the "updates_channel" channel.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            NotificationUtils.showForegroundNotification(getApplicationContext(), "New Message", message);
        } else {
            showNotificationMessage(getApplicationContext(), "New Message", message,
                    new Intent(getApplicationContext(), com.fenvotec.spc.main.MainActivity.class), 1, R.drawable.ic_launcher_notification, "updates_channel");
        }
    }


    private void handleDataMessage(Map<String, String> data) {
        try {

            // Every data entry is copied into a JSONObject so that the getString calls below can
            // require each key.
            Iterator<String> iterator = data.keySet().iterator();
            JSONObject jsonObject = new JSONObject();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = data.get(key);
                Logger.DebugLog(TAG, "Data : " + key + " : " + value + "\n");
                jsonObject.put(key, value);
            }
            // getString throws JSONException when a key is absent. A message lacking screen_page,
            // body, title or id_type is therefore caught below and shows nothing, even though
            // id_type is only logged.
            String pushType = jsonObject.getString("screen_page");

            // Generate a unique notification ID
            int notificationId = generateUniqueNotificationId();
            Log.i("8523", "notificationId: "+notificationId);

            String message = jsonObject.getString("body");
            String title = jsonObject.getString("title");
            String screenPage = jsonObject.getString("screen_page");
            String idType = jsonObject.getString("id_type");
            Log.i("8523", "Title: "+title);
            Log.i("8523", "Body: "+message);
            Log.i("8523", "Screen Page: "+screenPage);
            Log.i("8523", "ID Type: "+idType);
            Log.i("8523", "pushType: "+pushType);


            // Only "Pickup" and "Delivery" produce a notification, and any other screen_page value
            // leaves the switch without one. Both cases post the body and title under a
            // time-derived id, so messages arriving in different milliseconds get different ids.
            switch (pushType){
                case FCMUtils.PICK_UP:

                    String message1 = jsonObject.getString("body");
                    String title1 = jsonObject.getString("title");

                    Intent resultIntent1 = new Intent(FirebaseMessageService.this, com.fenvotec.spc.main.MainActivity.class);
                    // MainActivity receives the screen_page value as the "push_type" extra.
                    resultIntent1.putExtra("push_type", pushType);

                    showNotificationMessage(getApplicationContext(), title1, message1,
                            resultIntent1, notificationId, R.drawable.ic_launcher_notification, "updates_channel");

                    break;


                case FCMUtils.DELIVERY:

                    String message2 = jsonObject.getString("body");
                    String title2 = jsonObject.getString("title");

                    Intent resultIntent2 = new Intent(FirebaseMessageService.this, com.fenvotec.spc.main.MainActivity.class);
                    resultIntent2.putExtra("push_type", pushType);

                    showNotificationMessage(getApplicationContext(), title2, message2,
                            resultIntent2, notificationId, R.drawable.ic_launcher_notification, "updates_channel");

                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the current epoch milliseconds modulo Integer.MAX_VALUE, which always fits a
     * non-negative int. For example, 2,147,483,650 ms gives 2,147,483,650 - 2,147,483,647 = 3. Two
     * messages handled in the same millisecond get the same id.
     */
    private int generateUniqueNotificationId() {
        long currentTime = System.currentTimeMillis();
        return (int) (currentTime % Integer.MAX_VALUE);
    }

    /**
     * Replaces the notificationUtils field on each call. FLAG_ACTIVITY_NEW_TASK is required to
     * start an activity from a service context. CLEAR_TASK makes MainActivity the root of a fresh
     * task when the intent is launched.
     */
    private void showNotificationMessage(Context context, String title, String message,
                                         Intent intent, int notificationId, int drawable, String channelName) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, intent, notificationId, drawable, channelName);
    }

}
