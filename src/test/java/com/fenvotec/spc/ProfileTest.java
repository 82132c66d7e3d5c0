/*
 * Exercises the profile tab of MainActivity and the screens its rows open, against the backend
 * stub. Each test checks both what the screen shows and what the stub's data holds afterward. Most
 * tests go through openProfile, which signs in, grants camera and location, and moves the
 * ViewPager to its last page; openFromProfile then clicks a row and launches the activity that
 * click started. Logistics tests start a day first, and barcode tests feed decoded results to
 * BarCodeScannerActivity.handleResult instead of using a camera.
 */
package com.fenvotec.spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.fenvotec.spc.driver_authentication.DriverAuthenticationActivity;
import com.fenvotec.spc.main.AttendanceFragment;
import com.fenvotec.spc.main.BarCodeScannerActivity;
import com.fenvotec.spc.main.BarcodeScanActivity;
import com.fenvotec.spc.main.CustomerRegistrationActivity;
import com.fenvotec.spc.main.MainActivity;
import com.fenvotec.spc.main.fragments.ProfileFragment;
import com.fenvotec.spc.main.logistic.GetPassDetails;
import com.fenvotec.spc.main.logistic.Logistics;
import com.fenvotec.spc.utils.FragmentUtils;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import stub.BackendStub;

/**
 * The profile tab and the screens its rows open, against the backend stand-in.
 */
public class ProfileTest extends AppTest {

    /** Signed in, MainActivity open on its last tab, the profile. */
    private ProfileFragment openProfile() {
        signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = launch(new Intent(app(), MainActivity.class));
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        // The last page holds the profile. The fragment and its view exist only after the pager
        // builds that page, so the wait checks both.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        waitFor(() -> profile(main) != null && profile(main).getView() != null);
        return profile(main);
    }

    private static ProfileFragment profile(MainActivity main) {
        // Returns the first ProfileFragment among the activity's fragments, or null until the
        // pager has added one.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) {
                return (ProfileFragment) fragment;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // Throws if the id is absent under root or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsDriverAndHubs() {
        ProfileFragment profile = openProfile();
        View view = profile.getView();
        waitFor(() -> text(view, R.id.profile_user_name_label).length() > 0);
        assertEquals("Ravi Kumar", text(view, R.id.profile_user_name_label));
        assertEquals("9876543210", text(view, R.id.profile_user_number_label));
        assertEquals("ravi.kumar@example.com", text(view, R.id.profile_user_email_label));
        assertEquals(View.VISIBLE, view.findViewById(R.id.role2).getVisibility());

        // Tapping the user row shows the hub list. The adapter already counts both hubs, but rows
        // are laid out later, so the test waits on the child count.
        view.findViewById(R.id.rlUser).performClick();
        RecyclerView hubs = view.findViewById(R.id.profile_hubs_connected_list_view);
        assertEquals(View.VISIBLE, view.findViewById(R.id.llListHub).getVisibility());
        assertEquals(2, hubs.getAdapter().getItemCount());
        waitFor(() -> hubs.getChildCount() == 2);
        assertEquals("Andheri Hub", text(hubs.getChildAt(0), R.id.profile_hub_item_name_label));
        assertEquals("Bandra Hub", text(hubs.getChildAt(1), R.id.profile_hub_item_name_label));

        // The tab's view is made again, and the profile loads once more.
        leaveTabAndReturn(profile.requireActivity());
        // Requiring a view different from the old one makes the text check run on the rebuilt
        // view.
        waitFor(() -> profile.getView() != null && profile.getView() != view && text(profile.getView(), R.id.profile_user_name_label).length() > 0);
        profile.getView().findViewById(R.id.rlUser).performClick();
        assertEquals(2, ((RecyclerView) profile.getView().findViewById(R.id.profile_hubs_connected_list_view)).getAdapter().getItemCount());
    }

    @Test
    public void failedProfileLoadKeepsMainWindowOpen() {
        // Every profile request fails here. The error toast must appear while MainActivity stays
        // open.
        stub.route("api/profile", form -> BackendStub.fail("Profile unavailable."));
        ProfileFragment profile = openProfile();
        waitFor(() -> "Failed to fetch profile. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(profile.requireActivity().isFinishing());
    }

    @Test
    public void logoutReturnsToSignInAndOldSessionIsRefused() {
        ProfileFragment profile = openProfile();
        // The session code is kept so it can be replayed against the stub after logout.
        String oldSession = app().getPreferenceManager().getAuthCode();
        profile.getView().findViewById(R.id.rlLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Logout completes asynchronously. The activity finishes, the next screen is sign-in,
        // stored login details are cleared, and no progress dialog fragment is left.
        waitFor(() -> profile.requireActivity().isFinishing());
        Intent next = shadowOf(profile.requireActivity()).getNextStartedActivity();
        assertEquals(DriverAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertNull(app().getPreferenceManager().getUserManager("login_details"));
        assertNull(profile.requireActivity().getSupportFragmentManager().findFragmentByTag(FragmentUtils.PROGRESS_DIALOG_FRAGMENT));

        Map<String, String> form = new HashMap<>();
        form.put("c_id", "C1001");
        form.put("auth_code", oldSession);
        // The stub refuses the old auth code, so the session was ended on the server as well as on
        // the device.
        assertThrows(RuntimeException.class, () -> stub.driver(form));
    }

    /** Taps a row of the profile and opens the screen it starts. */
    private <T extends Activity> T openFromProfile(int row) {
        ProfileFragment profile = openProfile();
        profile.getView().findViewById(row).performClick();
        // The generic return lets each caller assign the started screen to the class it expects; a
        // wrong class fails with ClassCastException.
        return launch(shadowOf(profile.requireActivity()).getNextStartedActivity());
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void attendanceListsTheMonthsDays() {
        AttendanceFragment attendance = openFromProfile(R.id.rlAttendance);
        TextView empty = attendance.findViewById(R.id.empty_list_label);
        // The month the screen opens on has no records, so the empty label shows first.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No attendance in this month.", empty.getText().toString());

        attendance.findViewById(R.id.attendance_months_textView).performClick();
        ((NumberPicker) latestDialog().findViewById(R.id.picker_month)).setValue(10);
        ((NumberPicker) latestDialog().findViewById(R.id.picker_year)).setValue(2026);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ListView list = attendance.findViewById(R.id.attendance_list_view);
        // November 2026 has two rows in the stub. The first row's date and start time and the
        // second row's end time are checked, and the empty label must be hidden again.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("November 2026", text(attendance.getWindow().getDecorView(), R.id.attendance_months_textView));
        assertEquals("2026-11-02", text(list.getChildAt(0), R.id.attendance_row_date));
        assertEquals("Start: 08:55:00", text(list.getChildAt(0), R.id.attendance_row_start_time));
        assertEquals("End: 18:05:00", text(list.getChildAt(1), R.id.attendance_row_end_time));
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void customerIsRegisteredAndEmptyNameRefused() {
        CustomerRegistrationActivity registration = openFromProfile(R.id.rlCustomerRegistration);
        View submit = registration.findViewById(R.id.submit_button);
        ((EditText) registration.findViewById(R.id.enterMobileNumber)).setText("9123456780");
        // This first submit has a number but no name. Waiting for the button to be enabled again
        // waits for the answer; the generic error toast and an empty customers array show the
        // request was refused.
        submit.performClick();
        waitFor(submit::isEnabled);
        assertEquals("Something went wrong, please try again...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stub.array("customers").size());

        ((EditText) registration.findViewById(R.id.enterName)).setText("Meena Iyer");
        // With a name added, the same number registers. The toast repeats the name, and the stub
        // stores one customer with both fields.
        submit.performClick();
        waitFor(submit::isEnabled);
        assertEquals("Registration link sent to Meena Iyer on WhatsApp.", ShadowToast.getTextOfLatestToast());
        JsonObject customer = stub.array("customers").get(0).getAsJsonObject();
        assertEquals("Meena Iyer", customer.get("customer_name").getAsString());
        assertEquals("9123456780", customer.get("mobile_number").getAsString());
    }

    /** Online (a day started), Logistics open with its hubs loaded and the first hub picked. */
    private Logistics openLogistics() {
        signIn();
        // A day is started before Logistics opens, so the screen runs while the app is online.
        startDay();
        Logistics logistics = openFromProfile(R.id.rlLogistics);
        Spinner hubs = logistics.findViewById(R.id.spin_hub);
        waitFor(() -> hubs.getAdapter() != null && hubs.getAdapter().getCount() == 2);
        hubs.setSelection(0);
        // setSelection alone does not lay out the spinner's chosen view, so the helper waits for
        // it before returning.
        waitFor(() -> hubs.getSelectedView() != null);
        return logistics;
    }

    @Test
    public void hubsGatePassesAreListedAndOneOpensWithItemsAndTakesAPhoto() throws Exception {
        Logistics logistics = openLogistics();
        logistics.findViewById(R.id.tv_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.DECEMBER is 11 in zero-based months, and the screen shows the date as
        // 2026-12-10. Idling lets the text update before go fetches passes for that date.
        picker.updateDate(2026, Calendar.DECEMBER, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026-12-10", text(logistics.getWindow().getDecorView(), R.id.tv_date));
        logistics.findViewById(R.id.go).performClick();

        RecyclerView passes = logistics.findViewById(R.id.rv_hubList);
        waitFor(() -> passes.getChildCount() == 2);
        // Two passes come back for that hub and date. Each shows its id with a leading # and its
        // hub as the code AND.
        assertEquals("#GP1001", text(passes.getChildAt(0), R.id.get_id));
        assertEquals("AND", text(passes.getChildAt(0), R.id.tv_hub));
        assertEquals("#GP1002", text(passes.getChildAt(1), R.id.get_id));

        passes.getChildAt(0).performClick();
        // A controller is kept instead of a bare activity so the details screen can be recreated
        // below.
        ActivityController<GetPassDetails> opened = Robolectric.buildActivity(GetPassDetails.class, shadowOf(logistics).getNextStartedActivity()).setup();
        GetPassDetails details = opened.get();
        View screen = details.getWindow().getDecorView();
        RecyclerView items = details.findViewById(R.id.rv_item);
        waitFor(() -> items.getChildCount() == 2);
        assertEquals("HUB CODE : AND", text(screen, R.id.tv_hub));
        assertEquals("Sunil Rao", text(screen, R.id.name));
        assertEquals("4", text(screen, R.id.remaining));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_ack).getVisibility());
        assertEquals("Wash & Fold", text(items.getChildAt(0), R.id.get_id));
        assertEquals("4", text(items.getChildAt(1), R.id.status));

        // The device's camera app, which answers the capture intent with a small picture.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Registering an activity with an IMAGE_CAPTURE filter in the default category makes the
        // capture intent resolve on this device.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(camera, capture);
        details.findViewById(R.id.addIV).performClick();
        ShadowActivity.IntentForResult photo = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.intent.getAction());
        Uri output = photo.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture goes to the file that EXTRA_OUTPUT names under the app's pictures directory,
        // as the camera app would write it.
        File file = new File(details.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The system recreates the screen while the camera app is open; the photo comes back to the new one.
        shadowOf(opened.recreate().get()).receiveResult(photo.intent, Activity.RESULT_OK, null);
        // The toast names the pass, and the stored pass must now carry non-empty media data, so
        // the upload ran from the recreated screen.
        JsonObject pass = stub.array("gatepasses").get(0).getAsJsonObject();
        waitFor(() -> "Photo of gate pass GP1001 saved.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pass.getAsJsonObject("media").get("media_data").getAsString().isEmpty());
    }

    @Test
    public void refreshKeepsEachHubOnceAndAnotherHubEmptiesTheListedPasses() throws Exception {
        Logistics logistics = openLogistics();
        Spinner hubs = logistics.findViewById(R.id.spin_hub);
        SpinnerAdapter loaded = hubs.getAdapter();
        // The user pulls the screen down, which calls its refresh listener.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(logistics.findViewById(R.id.dataSwipeRefresh))).onRefresh();
        // Refresh must install a new adapter and reset the pass list to its empty state. A count
        // of 2, not 4, shows the reloaded hubs replaced the old entries instead of being appended.
        waitFor(() -> hubs.getAdapter() != loaded && logistics.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(2, hubs.getAdapter().getCount());

        logistics.findViewById(R.id.tv_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, Calendar.DECEMBER, 10);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        logistics.findViewById(R.id.go).performClick();
        RecyclerView passes = logistics.findViewById(R.id.rv_hubList);
        waitFor(() -> passes.getChildCount() == 2);
        // Picking the second hub after listing the first hub's passes must clear the list at once,
        // without pressing go.
        hubs.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, passes.getChildCount());
    }

    @Test
    public void shippingOtpIsGeneratedThenViewed() {
        Logistics logistics = openLogistics();
        logistics.findViewById(R.id.generateOtp).performClick();
        JsonObject hub = stub.array("hubs").get(0).getAsJsonObject();
        // Generating stores the OTP on the stub's first hub, and the screen shows it once its OTP
        // area becomes visible.
        waitFor(() -> hub.has("shipping_otp") && logistics.findViewById(R.id.genViewotp).getVisibility() == View.VISIBLE);
        String otp = hub.get("shipping_otp").getAsString();
        assertEquals(otp, text(logistics.getWindow().getDecorView(), R.id.otp));

        // A list load views the hub's OTP again; a new screen shows the one made above.
        Logistics again = openLogistics();
        again.findViewById(R.id.go).performClick();
        waitFor(() -> again.findViewById(R.id.genViewotp).getVisibility() == View.VISIBLE);
        assertEquals(otp, text(again.getWindow().getDecorView(), R.id.otp));
        // The creation time is the stub's shipping_otp_updated_at value, printed after "Created
        // at: ".
        assertEquals("Created at: " + hub.get("shipping_otp_updated_at").getAsString(), text(again.getWindow().getDecorView(), R.id.otpText));
    }

    /** The scanner the last screen started; the device's camera hands it the code read. */
    private static BarCodeScannerActivity scan(Activity from, String code) {
        BarCodeScannerActivity scanner = launch(shadowOf(from).getNextStartedActivity());
        if (code != null) {
            // The code is passed as a CODE_128 result with no raw bytes or points. A null code
            // leaves the scanner open with nothing read.
            scanner.handleResult(new Result(code, null, null, BarcodeFormat.CODE_128));
        }
        return scanner;
    }

    @Test
    public void scannedCodesAreSynced() {
        signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // A controller is kept so this screen can be paused and resumed later, which makes it
        // recount the stored codes.
        ActivityController<BarcodeScanActivity> start = Robolectric.buildActivity(BarcodeScanActivity.class).setup();
        start.get().findViewById(R.id.btnScanNow).performClick();
        // Each scanner starts the next one, so two codes are stored before the first screen
        // resumes.
        BarCodeScannerActivity first = scan(start.get(), "SPC000000101");
        BarCodeScannerActivity second = scan(first, "SPC000000103");
        // Back on the first screen, its button counts the codes stored meanwhile.
        Button syncAll = start.pause().resume().get().findViewById(R.id.btnSyncNow);
        assertEquals(View.VISIBLE, syncAll.getVisibility());
        assertEquals("Sync Now (2 barcode)", syncAll.getText().toString());
        // The third scanner reads nothing, and the latest dialog then offers to sync the two
        // stored codes.
        BarCodeScannerActivity third = scan(second, null);

        Button sync = ShadowDialog.getLatestDialog().findViewById(R.id.btnSyncNow);
        assertEquals("Sync Now (2 barcode)", sync.getText().toString());
        sync.performClick();
        // Syncing finishes the scanner and sends both codes in scan order. It also empties the
        // local store, so a fresh BarcodeScanActivity hides its sync button.
        waitFor(third::isFinishing);
        assertEquals("2 barcodes synced.", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"SPC000000101\",\"SPC000000103\"]", stub.array("scanned_barcodes").toString());
        assertEquals(View.GONE, launch(new Intent(app(), BarcodeScanActivity.class)).findViewById(R.id.btnSyncNow).getVisibility());
    }

    @Test
    public void cameraDeniedForGoodIsAskedForOnce() {
        // No camera permission is granted in this test, so setup asks for it; Robolectric records
        // the request without answering.
        ActivityController<BarCodeScannerActivity> scanner = Robolectric.buildActivity(BarCodeScannerActivity.class).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Denied for good, the request returns at once, pausing and resuming the screen.
        scanner.pause().resume();
        // The same request object after resume proves that no second request was made.
        assertSame(asked, shadowOf(scanner.get()).getLastRequestedPermission());
    }

    @Test
    public void syncWithoutNetworkClosesItsProgress() {
        signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        BarcodeScanActivity start = launch(new Intent(app(), BarcodeScanActivity.class));
        start.findViewById(R.id.btnScanNow).performClick();
        BarCodeScannerActivity scanner = scan(scan(start, "SPC000000102"), null);
        // The network is removed only after scanning, so the code is stored but the sync finds no
        // connection.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ShadowDialog.getLatestDialog().findViewById(R.id.btnSyncNow).performClick();
        // The progress dialog must be dismissed again, the no-internet toast shown, and nothing
        // added to the stub's scanned_barcodes.
        assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertEquals(app().getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(0, stub.array("scanned_barcodes").size());
    }
}
