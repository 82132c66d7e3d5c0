/*
 * Holds shared push-notification constants and two Firebase helpers. One subscribes or
 * unsubscribes the device from a messaging topic. The other returns the registration token,
 * preferring the copy saved under "fcm_token" in preferences and asking Firebase only when that
 * copy is empty.
 */
package com.fenvotec.spc.fcm;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenvotec.spc.helper.PreferenceManger;
import com.fenvotec.spc.utils.Logger;

public class FCMUtils {

    public static final String INTENT_ACTION_APPROVAL = "com.action.approval";

    public static boolean appendNotificationMessages = false;
    public static final int MESSAGE_NOTIFICATION_ID = 100;
    public static final int ATTENDANCE_NOTIFICATION_ID = 102;
    public static final int MESSAGE_NOTIFICATION_ID_BIG_IMAGE = 101;



    public static final String NOTIFICATION_EXTRA = "notification_extra";


    public static final String NEW_MESSAGE_PUSH = "new_message_push";
    public static final String SEND_MESSAGE_PUSH = "send_message_push";

    public static final String MESSAGE_STATUS_PUSH = "message_status_push";
    public static final String APPROVAL_PUSH_TYPE = "approval";
    /**
     * PICK_UP and DELIVERY must match a data message's "screen_page" value exactly, because
     * FirebaseMessageService switches on them with case-sensitive string comparison.
     */
    public static final String PICK_UP = "Pickup";
    public static final String DELIVERY = "Delivery";

    /**
     * Firebase starts the topic change asynchronously and the returned task is not awaited, so the
     * log line below records the request, not a confirmed subscription change.
     */
    public static void doSubscriptionTopic(String topic_name, boolean doSubscribe) {
            if (doSubscribe) {
                 FirebaseMessaging.getInstance().subscribeToTopic(topic_name);
        } else {
                 FirebaseMessaging.getInstance().unsubscribeFromTopic(topic_name);
        }
            Logger.DebugLog("doSubscriptionTopic", "Topic Name : "+topic_name+" - "+doSubscribe);
    }

    public static String getFCMToken(PreferenceManger preferenceManger)
    {
        String token = preferenceManger.getStringValue("fcm_token");
        // TextUtils.isEmpty treats both null and "" as missing, so either case falls back to
        // Firebase. A token fetched this way is not saved back to preferences here.
        if(TextUtils.isEmpty(token))
        {
            token = FirebaseInstanceId.getInstance().getToken();
        }
        return  token;
    }

}
