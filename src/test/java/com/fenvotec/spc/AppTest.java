package com.fenvotec.spc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.helper.PreferenceManger;
import com.fenvotec.spc.rest.response.UserManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.BackendStub;

/**
 * Runs each test against a fresh backend stand-in, with helpers that let the main looper deliver
 * the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendStub stub;

    @Before
    public void startStub() throws Exception {
        stub = new BackendStub(BackendStub.seed()).start();
        startProviders();
        // FileProvider keeps the folders of the first test for good; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * The device's part: it creates the providers that the manifest declares.
     */
    static void startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.fenvotec.spc.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fenvotec.spc.com.squareup.picasso");
    }

    /**
     * The messaging service the manifest registers, which the device hands Firebase's events to.
     */
    static FirebaseMessagingService messagingService() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().getPackageName());
        String name = app().getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        try {
            Class<? extends FirebaseMessagingService> type = Class.forName(name).asSubclass(FirebaseMessagingService.class);
            return Robolectric.buildService(type).create().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Firebase's part: hands a new push token to the registered messaging service.
     */
    static void handOverToken(String token) {
        messagingService().onNewToken(token);
    }

    /**
     * Lets the main looper finish what the test left queued (such as ButterKnife re-enabling clicks
     * after one), as the device would, before the next test.
     */
    @After
    public void stopStub() {
        shadowOf(Looper.getMainLooper()).idle();
        stub.stop();
    }

    /**
     * Runs the main looper until the condition holds, as the device would while answers arrive.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * Moves the main window's pager far off its tab and back, which makes the tab's view again.
     */
    protected static void leaveTabAndReturn(Activity main) {
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        int tab = pager.getCurrentItem();
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(tab);
    }

    /**
     * Starts the activity that the intent names, as the device would.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The driver of data.json, signed in with a session the stand-in accepts, as the sign-in
     * screens leave it.
     */
    protected JsonObject signIn() {
        JsonObject driver = stub.data.getAsJsonArray("drivers").get(0).getAsJsonObject();
        driver.addProperty("auth_code", "test-session");
        PreferenceManger preferences = FEApplication.getPreferenceManager();
        preferences.putString("c_id", stub.data.getAsJsonObject("company").get("c_id").getAsString());
        preferences.putInt("user_type_login_pref", 18);
        preferences.saveUserManager("login_details", new Gson().fromJson(driver, UserManager.class));
        preferences.putString("user_id", driver.get("user_id").getAsString());
        return driver;
    }

    /**
     * The app's own launcher entry, the one under the app's name (the other opens barcode sync).
     */
    static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        for (ResolveInfo info : app().getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo.labelRes == 0) {
                return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        throw new AssertionError("no launcher activity");
    }

    /**
     * The signed-in driver's day started, as the server and the stored flag both know it.
     */
    protected void startDay() {
        JsonObject day = new JsonObject();
        day.addProperty("user_id", FEApplication.getPreferenceManager().getUserId());
        day.addProperty("end_time", "");
        stub.array("days").add(day);
        FEApplication.getPreferenceManager().putBoolean("online_mode", true);
    }

    protected static FEApplication app() {
        return (FEApplication) RuntimeEnvironment.getApplication();
    }
}
