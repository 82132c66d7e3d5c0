/*
 * Walks the driver sign-in flow of DriverAuthenticationActivity: a mobile number on the first
 * fragment, then a four-digit OTP on OTPVerificationFragment. The @Before step stores a c_id,
 * hands over a device token and opens the activity. driver points at the first driver in the
 * stub's data, and the tests read its otp only after asking for one. askForOtp must run before
 * typeOtp, because the OTP inputs exist only once the OTP fragment has been added under its tag.
 */
package com.fenvotec.spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenvotec.spc.driver_authentication.DriverAuthenticationActivity;
import com.fenvotec.spc.driver_authentication.LoginRegisterFragment;
import com.fenvotec.spc.driver_authentication.OTPVerificationFragment;
import com.fenvotec.spc.main.MainActivity;
import com.fenvotec.spc.utils.FragmentUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SignInTest extends AppTest {
    private ActivityController<DriverAuthenticationActivity> controller;
    private DriverAuthenticationActivity activity;
    private JsonObject driver;

    @Before
    public void openNumberScreen() {
        // Both values are set before the activity is built; the first test reads the token back as
        // the stub driver's fcm_token.
        app().getPreferenceManager().putString("c_id", "C1001");
        handOverToken("device-token");
        driver = stub.data.getAsJsonArray("drivers").get(0).getAsJsonObject();
        controller = Robolectric.buildActivity(DriverAuthenticationActivity.class).setup();
        activity = controller.get();
    }

    private OTPVerificationFragment askForOtp(String number) {
        ((EditText) activity.findViewById(R.id.enter_login_mobile_number)).setText(number);
        // The click only starts the request, so waitFor polls until the OTP fragment has been
        // added by tag; the fragment is then looked up again for the return value.
        activity.findViewById(R.id.main_sign_in_button).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("OTPVerificationFragment") != null);
        return (OTPVerificationFragment) activity.getSupportFragmentManager().findFragmentByTag("OTPVerificationFragment");
    }

    /**
     * Puts one character of otp into each of the four inputs in order, so otp needs at least four
     * characters or substring throws. No button is pressed, and the tests expect the filled inputs
     * alone to send the code.
     */
    private void typeOtp(String otp) {
        int[] inputs = {R.id.otp_input_one, R.id.otp_input_two, R.id.otp_input_three, R.id.otp_input_four};
        for (int i = 0; i < 4; i++) {
            ((EditText) activity.findViewById(inputs[i])).setText(otp.substring(i, i + 1));
        }
    }

    @Test
    public void numberAndOtpSignInToMainWindowSendingTheDeviceToken() {
        askForOtp("9876543210");
        typeOtp(driver.get("otp").getAsString());

        waitFor(() -> activity.isFinishing());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Besides opening MainActivity, sign-in must store the auth code under login_details and
        // the user id, and the stub driver's fcm_token must equal the token handed over.
        assertEquals(driver.get("auth_code").getAsString(), app().getPreferenceManager().getUserManager("login_details").getAuthCode());
        assertEquals("DRV007", app().getPreferenceManager().getUserId());
        assertEquals("device-token", driver.get("fcm_token").getAsString());
    }

    @Test
    public void otpScreenOutlivesRecreationAndStillSignsIn() {
        askForOtp("9876543210");
        // Recreation must restore the OTP fragment from saved state rather than putting the number
        // fragment back, and the restored screen must still accept the code.
        activity = controller.recreate().get();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("OTPVerificationFragment"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LoginFragment"));
        typeOtp(driver.get("otp").getAsString());
        waitFor(() -> activity.isFinishing());
    }

    @Test
    public void wrongOtpStaysOnOtpScreenWithServerMessage() {
        askForOtp("9876543210");
        String otp = driver.get("otp").getAsString();
        // Picks a code that differs from the stub's: 1111, unless the real one is 1111, in which
        // case 2222.
        typeOtp(otp.equals("1111") ? "2222" : "1111");

        TextView message = activity.findViewById(R.id.verify_otp_message_label);
        waitFor(() -> message.getText().toString().equals("The OTP is not correct."));
        assertFalse(activity.isFinishing());
        assertNull(app().getPreferenceManager().getUserManager("login_details"));
    }

    @Test
    public void nineDigitNumberShowsFieldErrorAndSendsNothing() {
        EditText number = activity.findViewById(R.id.enter_login_mobile_number);
        number.setText("987654321");
        activity.findViewById(R.id.main_sign_in_button).performClick();

        assertEquals("Please enter 10-digit mobile number.", number.getError().toString());
        // The stub's driver gains an otp field only when one is asked for, so its absence shows
        // that the nine-digit number sent no request.
        assertFalse(driver.has("otp"));
    }

    @Test
    public void numberScreenKeptOnTheBackStackIsShownAgainWhenAskedFor() {
        FragmentManager fragments = activity.getSupportFragmentManager();
        FragmentUtils.replaceFragment(fragments, R.id.login_register_frame_container, OTPVerificationFragment.newInstance("9876543210"),
                FragmentUtils.OTP_VERIFICATION_FRAGMENT, true, false, false);
        // Fragment transactions are committed asynchronously on the main looper; idling it applies
        // each replacement before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment number = LoginRegisterFragment.newInstance();
        FragmentUtils.replaceFragment(fragments, R.id.login_register_frame_container, number, FragmentUtils.LOGIN_FRAGMENT, true, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(number, fragments.findFragmentById(R.id.login_register_frame_container));
    }
}
