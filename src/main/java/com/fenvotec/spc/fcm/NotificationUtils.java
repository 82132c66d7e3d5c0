/*
 * Wraps NotificationManager for the app. createNotificationChannel registers the shared channel on
 * API 26 and above, where a notification needs an existing channel to appear.
 * showNotificationMessage posts on a caller-chosen channel with a tap target;
 * showForegroundNotification posts on the shared channel with none. isAppIsInBackground judges the
 * app by process importance, and clearSingleNotification cancels by id through the application
 * instance.
 */
package com.fenvotec.spc.fcm;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.fenvotec.spc.R;
import com.fenvotec.spc.app_base.FEApplication;

import java.util.List;

/**
 * Posts and clears the app's notifications on the "updates_channel" channel.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "updates_channel";
    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    public static void createNotificationChannel(Context context) {
        // Channels exist only from API 26; below it, NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "App Updates", NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel that already exists does not change its importance, so calling
            // this again is harmless.
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /**
     * Posts a notification that opens the given intent when tapped.
     */
    public void showNotificationMessage(String title, String message, Intent intent, int notificationId,
                                        @DrawableRes int smallIcon, String channelId) {
        // notificationId is also the request code. Different ids get separate PendingIntents, and
        // the same id updates the extras in place through FLAG_UPDATE_CURRENT. FLAG_IMMUTABLE
        // stops the intent from being filled in by whoever fires it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // On API 26 and above, channelId must name a channel already created, or the notification
        // is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id that is already showing replaces that notification.
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * While the app is in front, a message is shown with no intent to open.
     */
    public static void showForegroundNotification(Context context, String title, String message) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id comes from the clock, so separate messages do not replace each other. For
        // example, 2147483650 ms gives 2147483650 % 2147483647 = 3.
        notificationManager.notify((int) (System.currentTimeMillis() % Integer.MAX_VALUE), builder.build());
    }

    public static boolean isAppIsInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null; the app then counts as in the background.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only this package's process at FOREGROUND importance counts as in front; any
                // other importance, such as a visible one, counts as background.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName.equals(context.getPackageName())) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void clearSingleNotification(int notificationId) {
        // Uses the application instance, so callers need no context of their own.
        NotificationManager notificationManager = (NotificationManager) FEApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }
}
