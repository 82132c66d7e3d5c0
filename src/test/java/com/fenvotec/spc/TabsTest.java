/*
 * Exercises the tabs of MainActivity after sign-in: new requests, duty status, weekly earnings and
 * chat, plus NewRequestActivity on its own. Most tests edit the stub's data where needed, open a
 * tab through openTab and act on its views. They then check both what is shown and what the stub
 * now holds. Some steps are done here by hand: the chat send runs ConversationIntentService from
 * its recorded intent, and setLastLocation replaces the Play services location link by reflection.
 * Reloads go through a fresh openTab, which builds a new MainActivity.
 */
package com.fenvotec.spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvotec.spc.main.MainActivity;
import com.fenvotec.spc.main.NewRequestActivity;
import com.fenvotec.spc.main.StatusesFragment;
import com.fenvotec.spc.pojo.StatusModel;
import com.fenvotec.spc.rest.response.ChatModel;
import com.fenvotec.spc.services.ConversationIntentService;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.LocalDate;

public class TabsTest extends AppTest {

    @Test
    public void acceptingARequestMakesItAPickupTask() {
        MainActivity main = openTab("Requests");
        RecyclerView list = main.findViewById(R.id.new_request_recycler_view);
        // waitFor polls until both stub requests are bound as rows; rows are clicked only after
        // that.
        waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(0).findViewById(R.id.new_request_row_switch).performClick();

        waitFor(() -> "Request accepted. It is now in your pickups.".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Arjun Patel", text(list.getChildAt(0), R.id.new_request_row_name_label));
        // Accepting moves the request: one stays in new_requests and the accepted one is appended
        // to tasks, so the check reads the last entry.
        assertEquals(1, stub.array("new_requests").size());
        JsonObject task = stub.array("tasks").get(stub.array("tasks").size() - 1).getAsJsonObject();
        assertEquals("5001", task.get("task_id").getAsString());
        assertEquals("pickup", task.get("type").getAsString());
        assertEquals("Pending", task.get("booking_status").getAsString());
        assertEquals("DRV007", task.get("user_id").getAsString());

        shadowOf(main).clickMenuItem(android.R.id.home);
        // The home button must leave RESULT_OK as the screen's result.
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
    }

    @Test
    public void acceptingARequestNoLongerThereShowsTheMessageAndKeepsTheList() {
        signIn();
        NewRequestActivity screen = launch(new Intent(app(), NewRequestActivity.class));
        RecyclerView list = screen.findViewById(R.id.new_request_recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        // The first request is removed from the stub only after its row is shown, so the tap
        // accepts a request the screen still lists.
        stub.array("new_requests").remove(0);

        list.getChildAt(0).findViewById(R.id.new_request_row_switch).performClick();

        waitFor(() -> "This request is no longer available.".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> list.getChildCount() == 1);
        // The list stays visible and the empty label hidden because one request remains.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_list_label).getVisibility());
        assertEquals("Arjun Patel", text(list.getChildAt(0), R.id.new_request_row_name_label));
    }

    @Test
    public void settingAStatusSendsTheLocationAndMakesItCurrent() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = openTab("Status");
        ListView statuses = main.findViewById(R.id.status_list_view);
        waitFor(() -> currentStatus(statuses).equals("Off Duty"));
        Location here = new Location("gps");
        here.setLatitude(19.1136);
        here.setLongitude(72.8697);
        here.setAccuracy(12);
        here.setSpeed(3);
        // The given location must be in place before the tap, since the status the stub holds is
        // checked for these exact values.
        setLastLocation((StatusesFragment) tab(main, "Status"), here);

        // Clicks position 2, whose status the later checks expect to be Busy.
        statuses.performItemClick(statuses.getChildAt(2), 2, 2);

        waitFor(() -> "Status changed to Busy.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Busy", currentStatus(statuses));
        JsonObject held = stub.array("duty_statuses").get(0).getAsJsonObject();
        assertEquals("Busy", held.get("status").getAsString());
        assertEquals(19.1136, held.get("lat").getAsDouble(), 1e-9);
        assertEquals(72.8697, held.get("lng").getAsDouble(), 1e-9);
        assertEquals(12, held.get("accuracy").getAsDouble(), 1e-9);
        assertEquals(3, held.get("speed").getAsDouble(), 1e-9);
        // start_time must be within one minute (60000 ms) of now, which leaves room for the time
        // the test itself takes.
        assertTrue(Math.abs(System.currentTimeMillis() - held.get("start_time").getAsLong()) < 60000);

        ListView reloaded = openTab("Status").findViewById(R.id.status_list_view);
        waitFor(() -> currentStatus(reloaded).equals("Busy"));
    }

    @Test
    public void weeklyEarningsShowTheCompletedTasksOfTheWeekByDay() {
        String today = LocalDate.now().toString();
        // Replaces the stub's tasks with an empty array so that only the three tasks below count.
        stub.data.add("tasks", new JsonArray());
        addTask("901", today, "Completed", 350);
        addTask("902", today, "Completed", 150);
        // Only Completed tasks count: 350 + 150 = 500, while the Pending 999 must not show up in
        // any total.
        addTask("903", today, "Pending", 999);

        MainActivity main = openTab("Earnings");
        TextView weeklyTotal = main.findViewById(R.id.weekly_total_earning_label);
        waitFor(() -> weeklyTotal.getText().length() > 0);

        assertEquals("` 500", weeklyTotal.getText().toString());
        assertEquals("` 500.0", text(main.getWindow().getDecorView(), R.id.estimated_total_amount_label));
        RecyclerView days = main.findViewById(R.id.daily_trip_earnings_recycler_view);
        waitFor(() -> days.getChildCount() > 0);
        View todayRow = null;
        // Every day row other than today's must show 0 trips; today's row is kept for the checks
        // after the loop.
        for (int i = 0; i < days.getChildCount(); i++) {
            if (today.equals(text(days.getChildAt(i), R.id.daily_trip_date_label))) {
                todayRow = days.getChildAt(i);
            } else {
                assertEquals("0 trips", text(days.getChildAt(i), R.id.daily_trip_count_label));
            }
        }
        assertEquals("2 trips", text(todayRow, R.id.daily_trip_count_label));
        assertEquals("` 500", text(todayRow, R.id.daily_trip_total_amount_label));
    }

    @Test
    public void aFirstChatMessageIsSentStoredAndShownAfterReload() {
        MainActivity main = openTab("Chat");
        TextView empty = main.findViewById(R.id.empty_chat_label);
        waitFor(() -> "There are no chats.".equals(empty.getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.conversation_type_layout).getVisibility());

        ((EditText) main.findViewById(R.id.conversation_enter_a_message)).setText("Hello, is the Bandra hub open today?");
        main.findViewById(R.id.conversation_send_button).performClick();
        Intent send = shadowOf(app()).getNextStartedService();
        // Robolectric does not run started services, so the recorded intent is turned into the
        // service and handled synchronously here.
        Robolectric.buildIntentService(ConversationIntentService.class, send).create().handleIntent();

        waitFor(() -> stub.array("chats").size() == 1);
        JsonObject held = stub.array("chats").get(0).getAsJsonObject();
        // The first stored message gets msg_id 1, and the checks after the reload expect the same
        // id on the shown ChatModel.
        assertEquals(1, held.get("msg_id").getAsLong());
        assertEquals("DRV007", held.get("from_user").getAsString());

        MainActivity reloaded = openTab("Chat");
        ListView conversation = reloaded.findViewById(R.id.chat_list_view);
        waitFor(() -> conversation.getAdapter() != null && conversation.getAdapter().getCount() == 1);
        ChatModel shown = (ChatModel) conversation.getAdapter().getItem(0);
        assertEquals("Hello, is the Bandra hub open today?", shown.getMessage());
        assertEquals(1, shown.getMessageId());

        leaveTabAndReturn(reloaded);
        // After leaving the tab and returning, the chat list must be a new ListView instance, not
        // the one read before, and must still hold the one message.
        waitFor(() -> {
            ListView remade = reloaded.findViewById(R.id.chat_list_view);
            return remade != null && remade != conversation && remade.getAdapter() != null && remade.getAdapter().getCount() == 1;
        });
    }

    /**
     * Signs in, launches MainActivity and selects each page whose title equals title, then waits
     * until that page's fragment exists and has a view. With no matching title the pager stays
     * where it is, and the wait cannot succeed.
     */
    private MainActivity openTab(String title) {
        signIn();
        MainActivity main = launch(new Intent(app(), MainActivity.class));
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (title.equals(pager.getAdapter().getPageTitle(i))) {
                pager.setCurrentItem(i);
            }
        }
        waitFor(() -> tab(main, title) != null && tab(main, title).getView() != null);
        return main;
    }

    /**
     * FragmentPagerAdapter tags each page fragment android:switcher: plus the pager id, a colon
     * and the position, so the current page's fragment is found by that tag. Returns null when the
     * current page has another title, which keeps openTab waiting.
     */
    private static Fragment tab(MainActivity main, String title) {
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        return title.equals(pager.getAdapter().getPageTitle(pager.getCurrentItem()))
                ? main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem()) : null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String currentStatus(ListView statuses) {
        // The loop condition rechecks the adapter on each pass, so a list not yet bound returns an
        // empty string instead of throwing, and waitFor keeps polling. A status counts as current
        // when getCurrentStatus returns 1.
        for (int i = 0; statuses.getAdapter() != null && i < statuses.getAdapter().getCount(); i++) {
            StatusModel model = (StatusModel) statuses.getAdapter().getItem(i);
            if (model.getCurrentStatus() == 1) {
                return model.getStatus();
            }
        }
        return "";
    }

    /**
     * Every task added here is a pickup for the signed-in driver's id, with the given day as its
     * booking_date.
     */
    private void addTask(String id, String day, String status, int amount) {
        JsonObject task = new JsonObject();
        task.addProperty("task_id", id);
        task.addProperty("type", "pickup");
        task.addProperty("booking_date", day);
        task.addProperty("booking_status", status);
        task.addProperty("amount", amount);
        task.addProperty("user_id", "DRV007");
        stub.array("tasks").add(task);
    }

    /**
     * The device's part: Play services' location service answers the fragment's client with the
     * given last location, as it would once connected on a phone.
     */
    @SuppressWarnings("unchecked")
    private static void setLastLocation(StatusesFragment fragment, Location location) throws Exception {
        // Reads the fragment's private GoogleApiClient, then the location client registered under
        // LocationServices.CLIENT_KEY, then that client's field zzde.
        GoogleApiClient client = (GoogleApiClient) field(StatusesFragment.class, "mGoogleApiClient").get(fragment);
        Object locationClient = client.getClient((com.google.android.gms.common.api.Api.AnyClientKey<com.google.android.gms.common.api.Api.Client>) field(LocationServices.class, "CLIENT_KEY").get(null));
        Object locations = field(locationClient.getClass(), "zzde").get(locationClient);
        Field broker = field(locations.getClass(), "zzcb");
        ClassLoader loader = TabsTest.class.getClassLoader();
        // A proxy over the zzao interface returns the given location from any method whose return
        // type is Location, and null from every other method.
        Object service = Proxy.newProxyInstance(loader, new Class<?>[]{Class.forName("com.google.android.gms.internal.location.zzao")},
                (proxy, method, args) -> method.getReturnType() == Location.class ? location : null);
        // The zzcb field is swapped for a proxy of its own declared type that answers getService
        // with the service proxy above, so location lookups through it get the given location.
        broker.set(locations, Proxy.newProxyInstance(loader, new Class<?>[]{broker.getType()},
                (proxy, method, args) -> method.getName().equals("getService") ? service : null));
    }

    /**
     * getDeclaredField sees only fields declared on type itself, not inherited ones; setAccessible
     * lets private fields be read and written.
     */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
