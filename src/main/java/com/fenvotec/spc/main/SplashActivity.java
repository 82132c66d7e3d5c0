package com.fenvotec.spc.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fenvotec.spc.R;
import com.fenvotec.spc.app_base.CommonBaseActivity;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.driver_authentication.LoginRegisterActivity;
import com.fenvotec.spc.rest.response.AppVersionResponse;
import com.fenvotec.spc.rest.response.GetConnection;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.rest.service.UserService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Launcher: gets the connection id, checks that the server still accepts this version, then opens
 * the main screen for a stored user or the welcome screen otherwise.
 */
public class SplashActivity extends CommonBaseActivity implements RetroAPICallback {
    private static final int GET_CONNECTION_REQUEST_CODE = 1;
    private static final int CHECK_APP_VERSION_REQUEST_CODE = 2;

    private TextView messageLabel;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageLabel = findViewById(R.id.splash_message_label);
        UserService.getConnection(this, this, GET_CONNECTION_REQUEST_CODE);
    }

    private void openNextScreen() {
        boolean isUserStored = FEApplication.getPreferenceManager().getUserManager("login_details") != null;
        startActivity(new Intent(this, isUserStored ? MainActivity.class : LoginRegisterActivity.class));
        finish();
    }

    @Override
    public void onResponse(Call<?> call, Response<?> jsonObjectResponse, int requestId, Object staticType) {
        if (requestId == GET_CONNECTION_REQUEST_CODE) {
            GetConnection connection = (GetConnection) jsonObjectResponse.body();
            if (connection != null && "success".equalsIgnoreCase(connection.getStatus())) {
                FEApplication.getPreferenceManager().putString("c_id", connection.getConnectionId());
                DriverService.checkAppVersion(this, this, CHECK_APP_VERSION_REQUEST_CODE);
            } else {
                messageLabel.setText(connection != null ? connection.getStatusMessage() : getString(R.string.server_unreachable));
            }
        } else if (requestId == CHECK_APP_VERSION_REQUEST_CODE) {
            AppVersionResponse appVersion = (AppVersionResponse) jsonObjectResponse.body();
            if (appVersion != null && appVersion.isSupported()) {
                openNextScreen();
            } else {
                messageLabel.setText(appVersion != null ? appVersion.getStatusMessage() : getString(R.string.server_unreachable));
            }
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestId, Object staticType) {
        messageLabel.setText(R.string.server_unreachable);
    }

    @Override
    public void onNoNetwork(int requestId) {
        messageLabel.setText(R.string.no_internet_connection);
    }
}
