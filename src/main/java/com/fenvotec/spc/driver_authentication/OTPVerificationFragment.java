/*
 * Runs the one-time-password step of sign-in. Four single-digit boxes pass focus forward, and text
 * entered in the last box calls verifyOTP. verifyOTP joins the boxes, gathers the last location,
 * the battery level and two stored readings, and calls UserService.verifyOTP. Replies come back
 * through the RetroAPICallback methods and are told apart by request code. A verify success hands
 * the user manager to DriverAuthenticationActivity, a resend success restores the sent-to message,
 * and any non-success status shows the server's text. The host activity supplies the toolbar and
 * fragment-replacement callbacks.
 */
package com.fenvotec.spc.driver_authentication;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvotec.spc.R;
import com.fenvotec.spc.app_base.BaseFragment;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.OnFragmentReplaceListener;
import com.fenvotec.spc.app_interfaces.OnToolbarListener;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.dialogs.ProgressDialogFragment;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.service.UserService;
import com.fenvotec.spc.utils.DeviceUtils;
import com.fenvotec.spc.utils.KeyboardUtils;
import com.fenvotec.spc.utils.Logger;
import com.fenvotec.spc.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Takes the four-digit OTP sent to the number, verifies it and signs the driver in. It can resend
 * the OTP or go back to change the number.
 */
public class OTPVerificationFragment extends BaseFragment implements RetroAPICallback {

    private static final String TAG = OTPVerificationFragment.class.getSimpleName();
    /**
     * Argument key under which newInstance stores the number and onViewCreated reads it back.
     */
    private static final String PHONE_NUMBER = "phone_number";
    /**
     * Codes passed with each call and echoed back in onResponse, to tell a verify reply from a
     * resend reply.
     */
    private static final int VERIFY_OTP_REQUEST_CODE = 1;
    private static final int RESEND_OTP_REQUEST_CODE = 2;

    @BindView(R.id.otp_input_one)
    EditText otpInputOne;

    @BindView(R.id.otp_input_two)
    EditText otpInputTwo;

    @BindView(R.id.otp_input_three)
    EditText otpInputThree;

    @BindView(R.id.otp_input_four)
    EditText otpInputFour;

    @BindView(R.id.verify_otp_message_label)
    TextView verifyOtpMessageLabel;

    private Context context;
    private String phoneNumber;
    private OnFragmentReplaceListener onFragmentReplaceListener;
    private OnToolbarListener onToolbarListener;

    /**
     * The number travels in the arguments bundle, so it survives when the system re-creates the
     * fragment.
     */
    public static OTPVerificationFragment newInstance(String phoneNumber) {
        Bundle args = new Bundle();
        args.putString(PHONE_NUMBER, phoneNumber);
        OTPVerificationFragment fragment = new OTPVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.otp_verification_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getContext() returns the context being attached; it is kept for the service calls and
        // for the activity cast in onResponse.
        this.context = getContext();
        // If the host does not implement a listener, that field stays null. A failed first cast
        // also skips the second, so both stay null. Every later use checks for null.
        try {
            onFragmentReplaceListener = (OnFragmentReplaceListener) context;
            onToolbarListener = (OnToolbarListener) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is set only when the fragment was built through newInstance.
        phoneNumber = getArguments().getString(PHONE_NUMBER);
        if (onToolbarListener != null) {
            // The title is set only when the host implements OnToolbarListener.
            onToolbarListener.updateToolbarTitle(getString(R.string.verify_otp));
        }
        verifyOtpMessageLabel.setText(getString(R.string.otp_sent_message, phoneNumber));
        // A digit moves on to the next box; the fourth digit sends the OTP.
        EditText[] otpInputs = {otpInputOne, otpInputTwo, otpInputThree, otpInputFour};
        for (int i = 0; i < otpInputs.length; i++) {
            // Copied into a final local so each watcher keeps its own box index.
            final int index = i;
            otpInputs[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box, for example with backspace, moves nothing and sends nothing.
                    if (s.length() == 0) {
                        return;
                    }
                    // Boxes 0 to 2 pass focus to the next box; box 3 submits.
                    if (index < otpInputs.length - 1) {
                        otpInputs[index + 1].requestFocus();
                    } else {
                        // Runs on every non-empty change to the last box, so retyping that digit
                        // sends another verify request.
                        verifyOTP(otpInputFour);
                    }
                }
            });
        }
    }

    @OnClick({R.id.otp_resend_button, R.id.otp_change_number_button})
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.otp_resend_button:
                // The reply arrives in onResponse with RESEND_OTP_REQUEST_CODE.
                UserService.sendOTP(context, phoneNumber, this, RESEND_OTP_REQUEST_CODE);
                break;
            case R.id.otp_change_number_button:
                if (onFragmentReplaceListener != null) {
                    // Returns to LoginRegisterFragment under the tag "LoginFragment"; nothing
                    // happens if the host has no replace listener.
                    onFragmentReplaceListener.replaceFragment(LoginRegisterFragment.newInstance(), "LoginFragment");
                }
                break;
        }
    }

    private void verifyOTP(View view) {
        // The keyboard is hidden through the last box's view before anything is checked.
        KeyboardUtils.hideSoftKeyboard(view, context);
        String otp = otpInputOne.getText().toString().trim() + otpInputTwo.getText().toString().trim()
                + otpInputThree.getText().toString().trim() + otpInputFour.getText().toString().trim();
        // Each box is trimmed and the four are joined. For example, "1", "2", "" and "4" give
        // "124", which has length 3, so the error shows on the fourth box and nothing is sent.
        if (otp.length() != 4) {
            otpInputFour.setError("Please enter the 4-digit OTP.");
            return;
        }
        // The last known fix, when the location permission is granted; zeros otherwise.
        Location location = null;
        // Only the GPS provider's last fix is read. With the permission granted but no fix yet,
        // location stays null and zeros are sent.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // Latitude, longitude, speed and accuracy each fall back to 0.0 when there is no fix.
        // Motion and signal strength are read from preferences saved elsewhere under those keys.
        UserService.verifyOTP(context, phoneNumber, otp,
                location != null ? location.getLatitude() : 0.0, location != null ? location.getLongitude() : 0.0,
                location != null ? location.getSpeed() : 0.0, location != null ? location.getAccuracy() : 0.0,
                DeviceUtils.getBatteryLevel(context), FEApplication.getPreferenceManager().getStringValue("motion"),
                FEApplication.getPreferenceManager().getIntegerValue("signal_strength"), this, VERIFY_OTP_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object object) {
        // Closes any progress dialog first. The cast needs the host to be an AppCompatActivity.
        ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
        // The body is cast to BaseResponse for both request codes; an empty body gives null and
        // the generic toast.
        BaseResponse baseResponse = (BaseResponse) response.body();
        if (baseResponse == null) {
            ToastUtils.shortToast("Unable to login. Please try again.");
        } else if (!baseResponse.getStatus().equalsIgnoreCase("success")) {
            verifyOtpMessageLabel.setText(baseResponse.getStatusMessage());
        } else if (requestCode == VERIFY_OTP_REQUEST_CODE) {
            // Only a verify success signs the driver in, passing the returned user manager on.
            DriverAuthenticationActivity.onLoginRegisterSuccess(context, baseResponse.getUserManager());
        } else {
            // A resend success puts the sent-to message back over any earlier error.
            verifyOtpMessageLabel.setText(getString(R.string.otp_sent_message, phoneNumber));
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object object) {
        // Logged and toasted for both request codes, so a failed resend also shows the login
        // message.
        Logger.ErrorLog(TAG, "Unable to verify OTP : " + t.getLocalizedMessage());
        ToastUtils.shortToast("Unable to login. Please try again.");
    }

    @Override
    public void onNoNetwork(int requestCode) {
    }
}
