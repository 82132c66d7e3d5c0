/*
 * Drives the start-day and end-day flow of MainActivity under Robolectric against the backend
 * stub. Each test signs in, grants camera and fine location, plants a last-known GPS fix and
 * launches the main screen. It then flips the online switch, answers the camera intent with a JPEG
 * written to the requested file, and fills the hub and meter-reading dialog. Assertions read the
 * newest record in the stub's "days" array, so they follow the order in which the tests submit
 * days.
 */
package com.fenvotec.spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.fenvotec.spc.main.MainActivity;
import com.fenvotec.spc.services.UserLocationService;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import stub.BackendStub;

public class DayTest extends AppTest {

    /**
     * Permissions and the last-known GPS fix are set before launch, and
     * startDayThenEndDayAreRecorded later expects this fix's latitude as start_lat.
     */
    private MainActivity openMain() throws Exception {
        signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.1197);
        here.setLongitude(72.8468);
        shadowOf(app().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return launch(new Intent(app(), MainActivity.class));
    }

    /**
     * Flips the switch and answers the camera with a picture, which opens the day dialog.
     */
    private View openDayDialog(MainActivity main) throws Exception {
        main.findViewById(R.id.online_offline_mode_switch).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes the picture into the file the FileProvider uri names.
        File file = new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            // A 40×30 bitmap compressed as JPEG gives a small but decodable file, not an empty
            // one, for whatever reads the photo back.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with an empty intent stands for a camera that wrote to EXTRA_OUTPUT and
        // returned no data. Idling the looper lets the activity handle the result and add the
        // dialog fragment.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("StartEndTripDialogFragment");
        assertNotNull(dialog);
        return dialog.requireView();
    }

    /**
     * Opens the day dialog, and fills and submits it.
     */
    private View dayDialog(MainActivity main, String reading) throws Exception {
        View view = openDayDialog(main);
        Spinner hubs = view.findViewById(R.id.trip_hub_spinner);
        // Two entries mean the hubs have arrived; index 1 must be the hub the test then picks.
        waitFor(() -> hubs.getCount() == 2);
        assertEquals("Bandra Hub", hubs.getItemAtPosition(1));
        hubs.setSelection(1);
        ((EditText) view.findViewById(R.id.trip_meter_reading_input)).setText(reading);
        view.findViewById(R.id.trip_dialog_submit_button).performClick();
        return view;
    }

    private JsonObject day() {
        // Takes the last element of the days array, so each call reads the most recent day record;
        // it throws if the array is empty.
        return stub.array("days").get(stub.array("days").size() - 1).getAsJsonObject();
    }

    @Test
    public void startDayThenEndDayAreRecorded() throws Exception {
        MainActivity main = openMain();
        SwitchCompat online = main.findViewById(R.id.online_offline_mode_switch);

        View start = dayDialog(main, "12000");
        assertEquals("Start Day", ((TextView) start.findViewById(R.id.trip_dialog_label)).getText().toString());
        waitFor(() -> "Online".contentEquals(online.getText()));
        // The saved hub id, the reading, the latitude of openMain's fix and the path of the first
        // uploaded day image are all checked on the newest record.
        assertEquals("9", day().get("hub_id").getAsString());
        assertEquals("12000", day().get("start_meter_reading").getAsString());
        assertEquals(19.1197, day().get("start_lat").getAsDouble(), 1e-6);
        assertEquals(stub.array("day_images").get(0).getAsJsonObject().get("path"), day().get("start_image"));

        // The stored online_mode flag is forced to false before a fresh launch, yet the switch
        // must still read Online while the day is open.
        app().getPreferenceManager().putBoolean("online_mode", false);
        MainActivity restarted = launch(new Intent(app(), MainActivity.class));
        SwitchCompat restored = restarted.findViewById(R.id.online_offline_mode_switch);
        waitFor(() -> "Online".contentEquals(restored.getText()));

        // A second submit ends the day: the dialog shows the 12000 start reading, the switch
        // returns to Offline, and end_time must begin with the record's date string.
        View end = dayDialog(restarted, "12150");
        assertEquals("Start Meter Reading : 12000",
                ((TextView) end.findViewById(R.id.trip_dialog_start_trip_meter_reading_label)).getText().toString());
        waitFor(() -> "Offline".contentEquals(restored.getText()));
        assertEquals("12150", day().get("end_meter_reading").getAsString());
        assertTrue(day().get("end_time").getAsString().startsWith(day().get("date").getAsString()));
    }

    @Test
    public void dayDialogCancelledBeforeItsHubsArriveStaysClosed() throws Exception {
        // The latch holds the profile route's thread until the dialog is cancelled, so the hub
        // list can only arrive after the dialog is gone. answered marks that the reply was built.
        CountDownLatch cancelled = new CountDownLatch(1);
        AtomicBoolean answered = new AtomicBoolean();
        stub.route("api/profile", form -> {
            try {
                cancelled.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            JsonObject profile = new JsonObject();
            profile.add("hubs", stub.data.getAsJsonArray("hubs"));
            JsonObject answer = BackendStub.ok("Profile.");
            answer.add("data", profile);
            answered.set(true);
            return answer;
        });
        MainActivity main = openMain();

        openDayDialog(main).findViewById(R.id.trip_dialog_cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latch is released only after idling, so the cancel click is fully handled before any
        // profile reply exists.
        cancelled.countDown();
        waitFor(answered::get);
        // The answer reaches the main thread just after the server sends it.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The late reply must neither bring the dialog back nor start a day.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("StartEndTripDialogFragment"));
        assertEquals("Offline", ((SwitchCompat) main.findViewById(R.id.online_offline_mode_switch)).getText().toString());
    }

    @Test
    public void locationFixWhileOnlineReachesServer() throws Exception {
        MainActivity main = openMain();
        SwitchCompat online = main.findViewById(R.id.online_offline_mode_switch);
        dayDialog(main, "12000");
        waitFor(() -> "Online".contentEquals(online.getText()));

        Intent started;
        // Intents for other started services are skipped. If UserLocationService was never
        // started, the loop reaches a null intent and the test fails.
        do {
            started = shadowOf(main).getNextStartedService();
        } while (!UserLocationService.class.getName().equals(started.getComponent().getClassName()));
        // The service is built from the intent the app sent, and fixes are then fed to
        // onLocationChanged directly.
        UserLocationService service = Robolectric.buildService(UserLocationService.class, started).create().get();
        // A fix while offline is not sent; the next one, once the four-minute gap has passed, is.
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the first fix is dropped. The saved NetworkInfo is put back so
        // the next fix can go out.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        service.onLocationChanged(new Location(LocationManager.GPS_PROVIDER));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // setLong(null, …) shows lastUpdateTime is static. Zeroing it makes the time since the
        // last send large enough for the next fix to pass.
        Field lastSent = UserLocationService.class.getDeclaredField("lastUpdateTime");
        lastSent.setAccessible(true);
        lastSent.setLong(null, 0);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(19.0760);
        fix.setLongitude(72.8777);
        fix.setAccuracy(8);
        fix.setSpeed(5);
        service.onLocationChanged(fix);

        // The stub stores the sent fix on its first driver. Battery and signal strength must be
        // present, but their values are not checked.
        JsonObject driver = stub.data.getAsJsonArray("drivers").get(0).getAsJsonObject();
        waitFor(() -> driver.has("last_location"));
        JsonObject last = driver.getAsJsonObject("last_location");
        assertEquals(19.0760, last.get("lat").getAsDouble(), 1e-6);
        assertEquals(8, last.get("accuracy").getAsDouble(), 1e-6);
        assertEquals(5, last.get("speed").getAsDouble(), 1e-6);
        assertEquals("Y", last.get("motion").getAsString());
        assertTrue(last.has("battery") && last.has("signal_strength"));

        // Started without location permission, the service registers no callback and still stops.
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildService(UserLocationService.class).create().destroy();
    }

    @Test
    public void endReadingBelowStartIsRefused() throws Exception {
        // After the day starts at 12000, ending at 11900 must be refused on the device. The toast
        // states the rule, the dialog stays open for correction, and end_time stays an empty
        // string.
        MainActivity main = openMain();
        SwitchCompat online = main.findViewById(R.id.online_offline_mode_switch);
        dayDialog(main, "12000");
        waitFor(() -> "Online".contentEquals(online.getText()));

        dayDialog(main, "11900");
        assertEquals("Meter reading cannot be lower than Start reading.", ShadowToast.getTextOfLatestToast());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("StartEndTripDialogFragment"));
        assertEquals("", day().get("end_time").getAsString());
    }
}
