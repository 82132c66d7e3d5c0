/*
 * Drives the app's Firebase messaging service with data-only messages and checks what it posts,
 * through Robolectric's shadow notification manager. It also checks where each posted notification
 * leads. dataMessage builds a message with all four data fields, and notification finds a posted
 * notification by its title so each test can read its text, icon and saved content intent. That
 * intent is then given to MainActivity, first as the launch intent and then through newIntent, to
 * check which pager tab opens.
 */
package com.fenvotec.spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.fenvotec.spc.main.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class PushTest extends AppTest {

    /**
     * Every message built here carries screen_page, title, body and id_type; the second test
     * leaves out id_type and expects the service to post nothing.
     */
    private static RemoteMessage dataMessage(String screenPage, String title, String body) {
        return new RemoteMessage.Builder("pickdel_4@fcm.googleapis.com").addData("screen_page", screenPage)
                .addData("title", title).addData("body", body).addData("id_type", "7").build();
    }

    private static List<Notification> notifications() {
        return shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /**
     * Matches on EXTRA_TITLE and returns the first match; with no match it fails the test with an
     * AssertionError naming the title.
     */
    private static Notification notification(String title) {
        for (Notification notification : notifications()) {
            if (title.equals(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) {
                return notification;
            }
        }
        throw new AssertionError("no notification titled " + title);
    }

    @Test
    public void deliveryAndPickupMessagesNotifyAndOpenTheirTabs() throws Exception {
        signIn();
        FirebaseMessagingService service = messagingService();
        service.onMessageReceived(dataMessage("Delivery", "New delivery", "Order 42 is ready for delivery."));

        Notification delivery = notification("New delivery");
        assertEquals("Order 42 is ready for delivery.", delivery.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_launcher_notification, delivery.getSmallIcon().getResId());
        // Robolectric keeps the Intent that a PendingIntent wraps, so a tap is simulated by
        // reading that Intent back and launching it.
        Intent open = shadowOf(delivery.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, open).setup();
        ViewPager tabs = main.get().findViewById(R.id.main_view_pager);
        // Tab index 1 is where a Delivery push lands; the pickup case below expects index 0.
        assertEquals(1, tabs.getCurrentItem());

        // A pickup tapped while the main screen is open turns it to the pickup tab.
        service.onMessageReceived(dataMessage("Pickup", "New pickup", "Collect order 43."));
        Intent openPickup = shadowOf(notification("New pickup").contentIntent).getSavedIntent();
        assertEquals("Pickup", openPickup.getStringExtra("push_type"));
        main.newIntent(openPickup);
        assertEquals(0, tabs.getCurrentItem());
    }

    @Test
    public void dataMessageMissingAFieldPostsNothing() throws Exception {
        messagingService().onMessageReceived(new RemoteMessage.Builder("pickdel_4@fcm.googleapis.com")
                .addData("screen_page", "Pickup").addData("title", "New pickup").addData("body", "Collect order 43.").build());

        assertTrue(notifications().isEmpty());
    }
}
