/*
 * Wraps the backend's connection, OTP, OTP-verification and logout requests as static helpers that
 * pass each asynchronous Retrofit result to a RetroAPICallback, tagged with the caller's request
 * code. Each method first checks connectivity and reports onNoNetwork without making a call. The
 * OTP, verify and logout methods then pick an endpoint from the stored login mode (OM or FE user),
 * show a progress dialog on the calling activity, and enqueue the call. Responses and failures all
 * go through the same callback, so a caller running several requests tells them apart by reqCode.
 */
package com.fenvotec.spc.rest.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.dialogs.ProgressDialogFragment;
import com.fenvotec.spc.rest.ApiInterface;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.GetConnection;
import com.fenvotec.spc.rest.response.UserManager;
import com.fenvotec.spc.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserService {
    /**
     * Built once when the class loads and shared by every method, so all requests go through the
     * single Retrofit client that BaseService provides.
     */
    private static final ApiInterface apiService =
            BaseService.getAPIClient().create(ApiInterface.class);

    /**
     * The context argument is not used here, and the callback always receives a null tag for this
     * request.
     */
    public static void getConnection(Context context, final RetroAPICallback retroCallback, final int reqCode) {
        // When offline, the caller gets only onNoNetwork(reqCode) and no request is built or sent.
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroCallback.onNoNetwork(reqCode);
            return;
        }
        Call<GetConnection> connectionCall = apiService.getConnection("YOUR_CONNECTION_API_KEY");
        // enqueue returns at once; the outcome reaches retroCallback later, on the thread Retrofit
        // uses for callbacks.
        connectionCall.enqueue(new Callback<GetConnection>() {
            @Override
            public void onResponse(Call<GetConnection> call, Response<GetConnection> response) {
                retroCallback.onResponse(call, response, reqCode, null);
            }

            @Override
            public void onFailure(Call<GetConnection> call, Throwable t) {
                retroCallback.onFailure(call, t, reqCode, null);
            }
        });
    }

    /**
     * The context is cast to AppCompatActivity to reach its fragment manager for the progress
     * dialog, so passing a Service or Application context fails with a ClassCastException once an
     * endpoint is chosen. inputId is handed back as the callback tag.
     */
    public static void sendOTP(Context context, String inputId, final RetroAPICallback retroCallback, final int reqCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroCallback.onNoNetwork(reqCode);
            return;
        }

        Call<BaseResponse> getOtp;
        // The stored login mode selects the endpoint. Any value other than OM_USER or FE_USER
        // shows a toast and returns without calling retroCallback, so the caller gets no callback
        // at all in that case.
        int loginMode = FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");

        if (loginMode == UserManager.OM_USER)
            getOtp = apiService.sendOTPForOM(FEApplication.getPreferenceManager().getStringValue("c_id"), inputId);
        else if (loginMode == UserManager.FE_USER)
            getOtp = apiService.sendOTP(FEApplication.getPreferenceManager().getStringValue("c_id"), inputId);
        else {
            ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
            return;
        }
        // The dialog is shown only after an endpoint is chosen, so the early returns above never
        // leave a dialog open.
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        getOtp.enqueue(new Callback<BaseResponse>() {
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Passing inputId as the tag lets the caller see which id the OTP was requested
                // for.
                retroCallback.onResponse(call, response, reqCode, inputId);
            }

            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroCallback.onFailure(call, t, reqCode, inputId);
                // The caller is told of the failure before the dialog is removed.
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }

    /**
     * The location, speed, accuracy, battery, motion and signal arguments are sent only on the
     * FE_USER path. The OM_USER path sends just the user id, OTP and push token.
     */
    public static void verifyOTP(Context context, String userId, String otp, double locationLatitude, double locationLongitude, double speed, double accuracy, double batteryLevel, String motion,
                                 int signalStrength, final RetroAPICallback retroCallback, final int reqCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroCallback.onNoNetwork(reqCode);
            return;
        }
        // The stored FCM token is tried first and Firebase is asked only when it is empty. If both
        // are empty, a toast is shown and no callback reaches the caller.
        String fcmToken = FEApplication.getPreferenceManager().getStringValue("fcm_token");
        if (TextUtils.isEmpty(fcmToken))
            fcmToken = FirebaseInstanceId.getInstance().getToken();

        if (TextUtils.isEmpty(fcmToken)) {
            ToastUtils.longToast("Failed to do login. Please try again.");
            return;
        }

        Call<BaseResponse> verifyOtp;
        int loginMode = FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");

        if (loginMode == UserManager.OM_USER)
            verifyOtp = apiService.verifyOTPForOM(FEApplication.getPreferenceManager().getStringValue("c_id"), userId, otp, fcmToken);
        else if (loginMode == UserManager.FE_USER)
            verifyOtp = apiService.verifyOTP(FEApplication.getPreferenceManager().getStringValue("c_id"), userId, otp, fcmToken, locationLatitude, locationLongitude, speed, accuracy, batteryLevel, motion, signalStrength);
        else {
            ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        verifyOtp.enqueue(new Callback<BaseResponse>() {
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Unlike sendOTP, this request hands back a null tag.
                retroCallback.onResponse(call, response, reqCode, null);
            }

            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroCallback.onFailure(call, t, reqCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }

    /**
     * The user id and auth code come from preferences rather than from parameters, so logout
     * always targets whichever session is currently stored.
     */
    public static void doLogout(Context context, double locationLatitude, double locationLongitude, double speed, double accuracy, double batteryLevel, String motion, int signalStrength
            , final RetroAPICallback retroCallback, final int reqCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroCallback.onNoNetwork(reqCode);
            return;
        }
        Call<BaseResponse> logout;
        int loginMode = FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");

        // The OM_USER logout ignores the telemetry arguments, which only the FE_USER logout
        // forwards.
        if (loginMode == UserManager.OM_USER)
            logout = apiService.logoutForOM(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getUserId(), FEApplication.getPreferenceManager().getAuthCode());
        else if (loginMode == UserManager.FE_USER)
            logout = apiService.logout(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getUserId(), FEApplication.getPreferenceManager().getAuthCode(), locationLatitude, locationLongitude, speed, accuracy, batteryLevel, motion, signalStrength);
        else {
            ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        logout.enqueue(new Callback<BaseResponse>() {
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroCallback.onResponse(call, response, reqCode, null);
            }

            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroCallback.onFailure(call, t, reqCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }
}
