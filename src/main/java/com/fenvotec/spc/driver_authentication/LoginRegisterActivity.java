/*
 * Entry screen with three buttons. Sign-in opens DriverAuthenticationActivity, forgot-password
 * does nothing, and the rider-app button either launches that app or sends the user to the store
 * page for its package.
 */
package com.fenvotec.spc.driver_authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.fenvotec.spc.R;
import com.fenvotec.spc.app_base.CommonBaseActivity;
import com.fenvotec.spc.utils.ExtraUtils;

public class LoginRegisterActivity extends CommonBaseActivity {

    @BindView(R.id.login_register_image_view)
    ImageView loginRegisterImageView;

    /**
     * Filled from R.string.rider_app_pkg_name by LoginRegisterActivity_ViewBinding.
     */
    @BindString(R.string.rider_app_pkg_name)
    String riderAppPackageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.sign_in_button, R.id.forgot_password, R.id.looking_for_rider_app})
    void implementClickEvents(View view) {
        // All three buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.sign_in_button:
                Intent intent = new Intent(LoginRegisterActivity.this, DriverAuthenticationActivity.class);
                startActivity(intent);
                break;
            case R.id.forgot_password:
                // No action is taken for this button.
                break;
            case R.id.looking_for_rider_app:
                // PackageManager returns null when the package is not installed or has no launcher
                // entry, which is the store fallback case.
                Intent launchIntentForPackage = this.getPackageManager().getLaunchIntentForPackage(riderAppPackageName);
                if (launchIntentForPackage != null) {
                    startActivity(launchIntentForPackage);
                } else {
                    // Open play store using this package name as it might not be installed in the current device
                    ExtraUtils.openPlayStore(LoginRegisterActivity.this, riderAppPackageName);
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login_register;
    }
}
