/*
 * Covers the task screens for a signed-in driver whose day has started and who has camera and
 * location permission: the pickup and delivery lists, TaskDetailsActivity and the route tab. Each
 * test moves a task through its states by tapping the real buttons and dialogs. It then checks the
 * labels on screen and the task as the stub's data now holds it. Robolectric records started
 * activities rather than running them, so helpers launch recorded intents, play the camera's part,
 * find dialogs and lay out lists. idle flushes the main looper between steps.
 */
package com.fenvotec.spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvotec.spc.main.MainActivity;
import com.fenvotec.spc.main.TaskDetailsActivity;
import com.fenvotec.spc.main.fragments.RouteFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class TaskTest extends AppTest {

    @Before
    public void signedInWithCameraAndLocation() {
        signIn();
        startDay();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // Marks the device as having a camera, in addition to granting the permission.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    @Test
    public void pickupTaskGoesFromListThroughDetailsToCompletedWithOtp() {
        MainActivity main = launch(new Intent(app(), MainActivity.class));
        // Fragment 0 holds the pickups list and fragment 1 the deliveries list, both under the
        // same view id.
        RecyclerView pickups = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.task_list_vieww);
        RecyclerView deliveries = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.task_list_vieww);
        waitFor(() -> itemCount(pickups) == 2 && itemCount(deliveries) == 1);
        row(pickups, 0).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // main later gets its result under request code 2, through receiveResult with this same
        // intent.
        assertEquals(2, opened.requestCode);
        TaskDetailsActivity details = launch(opened.intent);
        TextView status = details.findViewById(R.id.task_details_status_label);
        waitFor(() -> "Pending".equals(status.getText().toString()));
        assertEquals("Anita Sharma", ((TextView) details.findViewById(R.id.task_details_name_label)).getText().toString());

        details.findViewById(R.id.task_detail_customer_number_button).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9812345601", dial.getDataString());
        // Each idle flushes the main looper, so work posted by the last tap is finished before the
        // next tap.
        idle();
        // Without the map app the tap opens nothing, and the screen stays; with it, the map app gets the address.
        shadowOf(app()).checkActivities(true);
        details.findViewById(R.id.task_detail_location_navigation_button).performClick();
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        // Registers an activity in the map app's package that accepts ACTION_VIEW geo: URIs, so
        // the second tap resolves.
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(maps, geo);
        idle();
        details.findViewById(R.id.task_detail_location_navigation_button).performClick();
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", map.getPackage());
        // The address is passed as a geo:0,0?q= query, which the check matches by its start.
        assertTrue(map.getDataString().startsWith("geo:0,0?q=14 Carter Road"));

        idle();
        details.findViewById(R.id.task_detail_trip_button).performClick();
        waitFor(() -> "Started".equals(status.getText().toString()));
        // The first tap on the trip button moves the task from Pending to Started, both on screen
        // and in the stub.
        assertEquals("Started", task("101").get("booking_status").getAsString());

        details.findViewById(R.id.task_details_add_new_service_type_button).performClick();
        idle();
        View line = ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("AddServiceTypeDialogFragment")).getView();
        ((Spinner) line.findViewById(R.id.select_service_type_spinner)).setSelection(2);
        ((EditText) line.findViewById(R.id.enter_qty_input)).setText("3");
        ((EditText) line.findViewById(R.id.enter_remark_input)).setText("Stain on collar");
        // Flushes work posted by the spinner selection and the text changes before the dialog is
        // submitted.
        idle();
        line.findViewById(R.id.service_type_submit_button).performClick();
        ((Spinner) details.findViewById(R.id.task_details_payment_mode_spinner)).setSelection(2);
        ((EditText) details.findViewById(R.id.task_details_transaction_id_input)).setText("TXN9");
        idle();
        details.findViewById(R.id.task_detail_trip_button).performClick();
        // The second tap ends the trip and asks for the customer's OTP in a dialog.
        enterOtp("4321");

        waitFor(() -> "Completed".equals(status.getText().toString()));
        JsonObject task = task("101");
        assertEquals("Completed", task.get("booking_status").getAsString());
        // The payment is stored as the chosen mode and the transaction id, joined by a spaced
        // hyphen.
        assertEquals("UPI - TXN9", task.get("payment").getAsString());
        // Service lines added through the dialog are stored under remarkkkk; spinner index 2 is
        // stored as Dry Clean, with the quantity as text.
        JsonObject serviceLine = task.getAsJsonArray("remarkkkk").get(0).getAsJsonObject();
        assertEquals("Dry Clean", serviceLine.get("service_type").getAsString());
        assertEquals("3", serviceLine.get("qty").getAsString());
        assertEquals(2, itemCount(details.findViewById(R.id.task_details_pickup_recycler_view)));
        assertEquals(View.GONE, details.findViewById(R.id.task_detail_trip_button).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Passes RESULT_OK back to main as the system would; the first pickups row must then show
        // Completed.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, null);
        waitFor(() -> "Completed".equals(((TextView) row(pickups, 0).findViewById(R.id.task_row_status_label)).getText().toString()));
    }

    @Test
    public void failedTaskKeepsReasonAndPhoto() {
        TaskDetailsActivity details = openDetails("BK1002", true);
        TextView status = details.findViewById(R.id.task_details_status_label);
        waitFor(() -> "Pending".equals(status.getText().toString()));

        details.findViewById(R.id.task_detail_trip_fail_button).performClick();
        Dialog dialog = alertDialog();
        ((Spinner) dialog.findViewById(R.id.spinnerFailedRemark)).setSelection(1);
        ((EditText) dialog.findViewById(R.id.enter_fail_remark_input)).setText("Building locked");
        dialog.findViewById(R.id.failedImage).performClick();
        answerCamera(details);
        // Waits until the photo has reached the stub as the task's media before submitting the
        // failure.
        waitFor(() -> task("102").has("media"));
        idle();
        dialog.findViewById(R.id.service_type_submit_button).performClick();

        waitFor(() -> "Failed".equals(status.getText().toString()));
        JsonObject task = task("102");
        assertEquals("Failed", task.get("booking_status").getAsString());
        // Spinner index 1 is stored as the reason Address not found, and the typed text as
        // other_reason.
        assertEquals("Address not found", task.get("reason").getAsString());
        assertEquals("Building locked", task.get("other_reason").getAsString());
        assertEquals(View.GONE, details.findViewById(R.id.task_detail_trip_fail_button).getVisibility());
    }

    @Test
    public void wrongOtpKeepsTaskOpenWithServersMessage() {
        TaskDetailsActivity details = openDetails("BK0990", false);
        TextView status = details.findViewById(R.id.task_details_status_label);
        waitFor(() -> "Started".equals(status.getText().toString()));

        details.findViewById(R.id.task_detail_trip_button).performClick();
        enterOtp("0000");

        waitFor(() -> "Invalid OTP. Please ask the customer for the OTP again.".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must leave the task Started in the stub and on screen, with the button
        // still offering End Trip.
        assertEquals("Started", task("201").get("booking_status").getAsString());
        assertEquals("Started", status.getText().toString());
        assertEquals("End Trip", ((TextView) details.findViewById(R.id.task_detail_trip_button)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void routeTabListsSlotTasksAndReRoutesHub() {
        MainActivity main = launch(new Intent(app(), MainActivity.class));
        ((ViewPager) main.findViewById(R.id.main_view_pager)).setCurrentItem(2);
        idle();
        View route = null;
        // The route page's fragment is found by type among all fragments; route stays null if none
        // is a RouteFragment.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RouteFragment) {
                route = fragment.getView();
            }
        }
        RecyclerView tasks = route.findViewById(R.id.rvItemTask);
        waitFor(() -> itemCount(tasks) == 2);
        // Rows show the booking id and type as id | type; the running task is also shown in
        // llRunningTask.
        assertEquals("BK1001 | pickup", ((TextView) row(tasks, 0).findViewById(R.id.tvBookingId)).getText().toString());
        assertEquals(View.VISIBLE, route.findViewById(R.id.llRunningTask).getVisibility());
        assertEquals("BK0990 | delivery", ((TextView) route.findViewById(R.id.llRunningTask).findViewById(R.id.tvBookingId)).getText().toString());

        // The list reuses a row that showed the started task for a pending one, which offers Start again.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) tasks.getAdapter();
        // Creating one holder and binding it first to position 1, then to position 0, checks that
        // binding sets tvStart and imgMore each time instead of keeping the earlier row's state.
        RecyclerView.ViewHolder reused = adapter.createViewHolder(tasks, 0);
        adapter.bindViewHolder(reused, 1);
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.tvStart).getVisibility());
        adapter.bindViewHolder(reused, 0);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.tvStart).getVisibility());
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.imgMore).getVisibility());

        ((Spinner) route.findViewById(R.id.spinner_hub_list)).setSelection(1);
        // Picking hub 1 and re-routing must leave only one task in the list.
        route.findViewById(R.id.reRoute).performClick();
        waitFor(() -> itemCount(tasks) == 1);
        assertEquals("BK1002 | pickup", ((TextView) row(tasks, 0).findViewById(R.id.tvBookingId)).getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the stub's tasks in order by task_id and fails with an AssertionError naming the id
     * when none matches.
     */
    private JsonObject task(String taskId) {
        for (JsonElement task : stub.data.getAsJsonArray("tasks")) {
            if (taskId.equals(task.getAsJsonObject().get("task_id").getAsString())) {
                return task.getAsJsonObject();
            }
        }
        throw new AssertionError("no task " + taskId);
    }

    /**
     * Opens the task screen as a list row of another screen does.
     */
    private static TaskDetailsActivity openDetails(String bookingId, boolean isPickup) {
        // A bare activity set up by Robolectric hosts the call; the intent it records for result
        // with request code 2 is then launched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TaskDetailsActivity.openTaskDetailActivity(host, bookingId, isPickup, 2);
        return launch(shadowOf(host).getNextStartedActivityForResult().intent);
    }

    private static int itemCount(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // Measures and lays out the list at an exact 1080 by 1920 before looking up the holder,
        // since findViewHolderForAdapterPosition finds only holders that a layout pass has bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Types the customer's OTP into the end-trip dialog and confirms it.
     */
    private static void enterOtp(String otp) {
        // Takes the first EditText in the dialog's window, whatever its id, then presses the
        // positive button.
        AlertDialog dialog = alertDialog();
        editText(dialog.getWindow().getDecorView()).setText(otp);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static AlertDialog alertDialog() {
        // Polls until the newest dialog Robolectric has seen is an AlertDialog that is showing; an
        // older dialog, or one not yet shown, keeps it waiting.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search that returns view itself if it is an EditText, otherwise the first
     * EditText among its children in order, or null. For views that are not groups the loop
     * condition ends at once.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Does the camera app's part: writes a picture into the file the capture intent names and
     * answers it.
     */
    private static void answerCamera(Activity activity) {
        // The app must have started an ACTION_IMAGE_CAPTURE request for result; that intent is
        // answered below.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The last entry in the app's external Pictures listing is taken as the file the app
        // prepared for the capture.
        File[] photos = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        try (FileOutputStream out = new FileOutputStream(photos[photos.length - 1])) {
            // A 40 by 30 bitmap compressed to JPEG at quality 90 gives the file real image
            // content; an IOException fails the test.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // The answer is RESULT_OK with no data intent, so the app must read the picture from the
        // file it named.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
    }
}
