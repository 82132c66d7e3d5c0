/*
 * Checks how the app starts. The launcher intent runs SplashActivity, which stores c_id and hands
 * over to LoginRegisterActivity, unless the stub's minimum version code refuses this build; in
 * that case the splash stays open and shows a message. The welcome screen's rider-app link is
 * checked on its own.
 */
package com.fenvotec.spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fenvotec.spc.driver_authentication.LoginRegisterActivity;
import com.fenvotec.spc.main.SplashActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void launcherLandsOnWelcomeScreenWithConnectionStored() {
        SplashActivity splash = launch(launcherIntent());

        waitFor(() -> splash.isFinishing());
        // Robolectric records started activities instead of running them, so the next screen is
        // launched here by hand from the recorded intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C1001", app().getPreferenceManager().getStringValue("c_id"));
        LoginRegisterActivity welcome = launch(next);
        assertEquals("Sign In", ((TextView) welcome.findViewById(R.id.sign_in_button)).getText().toString());
    }

    @Test
    public void riderAppLinkOpensTheStoreWhenTheRiderAppIsMissing() {
        LoginRegisterActivity welcome = launch(new Intent(app(), LoginRegisterActivity.class));
        // No rider app is registered with Robolectric's package manager, so the tap falls back to
        // the market link for the rider package.
        welcome.findViewById(R.id.looking_for_rider_app).performClick();

        assertEquals("market://details?id=com.fenvotec.spc.rider", shadowOf(welcome).getNextStartedActivity().getDataString());
    }

    @Test
    public void refusedVersionStopsAtSplashWithMessage() {
        stub.data.addProperty("min_version_code", 240010003);
        SplashActivity splash = launch(new Intent(app(), SplashActivity.class));

        TextView message = splash.findViewById(R.id.splash_message_label);
        waitFor(() -> message.getText().length() > 0);
        assertEquals("This version of the app is no longer supported. Please update the app.", message.getText().toString());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
