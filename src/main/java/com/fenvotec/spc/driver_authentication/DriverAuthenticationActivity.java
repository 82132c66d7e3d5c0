/*
 * Hosts the driver sign-in screens, swapping the login and OTP fragments into one frame container
 * and showing each fragment's title in its toolbar. Fragments reach it through the
 * OnFragmentReplaceListener and OnToolbarListener casts they make in onAttach. After a successful
 * login, onLoginRegisterSuccess calls FCMUtils.doSubscriptionTopic once per hub, stores the user
 * in preferences, and opens MainActivity in a fresh task. onUserDataUpdate does the same storing
 * without navigating. Permission and activity results are passed on to every attached fragment.
 */
package com.fenvotec.spc.driver_authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fenvotec.spc.R;
import com.fenvotec.spc.app_base.CommonBaseActivity;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.OnFragmentReplaceListener;
import com.fenvotec.spc.app_interfaces.OnToolbarListener;
import com.fenvotec.spc.fcm.FCMUtils;
import com.fenvotec.spc.main.MainActivity;
import com.fenvotec.spc.rest.response.UserManager;

public class DriverAuthenticationActivity extends CommonBaseActivity implements OnFragmentReplaceListener, OnToolbarListener {

    /**
     * Set by DriverAuthenticationActivity_ViewBinding and nulled again by its unbind, so it is
     * only usable while bound.
     */
    @BindView(R.id.login_register_title_label)
    TextView titleLabel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the first create shows the login screen. After recreation the fragment manager
        // restores whichever screen was showing, the OTP screen included.
        if (savedInstanceState == null) {
            replaceFragment(LoginRegisterFragment.newInstance(), "LoginFragment");
        }
    }

    @Override
    public void replaceFragment(Fragment fragment, String tag) {
        // A fragment already present under the same tag makes this call do nothing, even if the
        // new fragment carries a different phone number.
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragmentByTag == null) {

            // Tags other than these two are ignored. Switching on a null tag throws
            // NullPointerException.
            switch (tag) {

                case "LoginFragment":
                    // replace removes the current screen, and nothing is added to the back stack,
                    // so Back leaves the activity rather than returning to login.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.login_register_frame_container, fragment, tag)
                            .commit();
                    break;
                case "OTPVerificationFragment":
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.login_register_frame_container, fragment, tag)
                            .commit();
                    break;
            }
        }
    }

    @Override
    public void updateToolbarTitle(String name) {
        // Called by LoginRegisterFragment from onViewCreated with its sign-in string.
        titleLabel.setText(name);
    }

    /**
     * Elevation requests are accepted but have no effect here.
     */
    @Override
    public void showHideToolbarElevation(boolean isNeedToShowElevation) {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.driver_authentication_activity;
    }

    /**
     * userManager must be non-null, because only the hub loop checks it. context must be an
     * AppCompatActivity, because it is cast to one before finish.
     */
    public static void onLoginRegisterSuccess(Context context, UserManager userManager) {
        // Each hub id becomes one topic. For example, hub ids ["12", "40"] give "pickdel_12" and
        // "pickdel_40". A null or empty list skips the subscriptions but still saves the user.
        if (userManager != null && userManager.getHubId() != null && userManager.getHubId().size() > 0) {
            for (String hubId : userManager.getHubId()){
                FCMUtils.doSubscriptionTopic("pickdel_" + hubId, true);
            }

        }
        // The whole object is stored under "login_details", and the id is also stored on its own
        // under "user_id".
        FEApplication.getPreferenceManager().saveUserManager("login_details", userManager);
        Log.d("TAG", "onUserDataUpdate: " + userManager.toString());
        FEApplication.getPreferenceManager().putString("user_id", userManager.getUserId());

        // Intent for main activity
        Intent mainIntent = new Intent(context, MainActivity.class);
        // CLEAR_TASK with NEW_TASK empties the task, so Back from MainActivity cannot return to
        // the sign-in screens.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(mainIntent);
        ((AppCompatActivity) context).finish();

    }
    /**
     * Same storing and subscription steps as onLoginRegisterSuccess, but with no activity change,
     * so it also works from a non-activity context.
     */
    public static void onUserDataUpdate(Context context, UserManager userManager) {
        if (userManager != null && userManager.getHubId() != null && userManager.getHubId().size() > 0) {
            for (String hubId : userManager.getHubId()){
                FCMUtils.doSubscriptionTopic("pickdel_" + hubId, true);
            }

        }
        FEApplication.getPreferenceManager().saveUserManager("login_details", userManager);
        Log.d("TAG", "onUserDataUpdate: " + userManager.toString());
        FEApplication.getPreferenceManager().putString("user_id", userManager.getUserId());
    }

    /**
     * Forwards permission request results to all attached fragments.
     *
     * @param requestCode  It contains permission request code
     * @param permissions  It contains permission list
     * @param grantResults It contains whether permission has been granted or not.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every attached fragment receives the result, whether or not it made the request, so each
        // fragment must check requestCode itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Adding below method to get activity results in fragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As with permissions, the result reaches all attached fragments, and each filters by
        // requestCode.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
