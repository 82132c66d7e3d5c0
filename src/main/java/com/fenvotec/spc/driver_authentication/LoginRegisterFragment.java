/*
 * Sign-in screen that checks the entered mobile number and asks UserService to send an OTP. The
 * reply comes back through the RetroAPICallback methods under SEND_OTP_REQUEST_CODE. On a
 * "success" status, the host replaces this fragment with OTPVerificationFragment for that number.
 * Every other outcome shows a toast. The host is reached through the listener interfaces cast in
 * onAttach, so a host without them leaves navigation and toolbar updates disabled.
 */
package com.fenvotec.spc.driver_authentication;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindString;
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
import com.fenvotec.spc.rest.response.UserManager;
import com.fenvotec.spc.rest.service.UserService;
import com.fenvotec.spc.utils.KeyboardUtils;
import com.fenvotec.spc.utils.Logger;
import com.fenvotec.spc.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class LoginRegisterFragment extends BaseFragment implements RetroAPICallback {

    private static final String TAG = LoginRegisterFragment.class.getSimpleName();
    @BindView(R.id.enter_login_mobile_number)
    EditText enterMobileNumber;

    @BindString(R.string.sign_in)
    String signInString;

    @BindView(R.id.enter_login_password)
    EditText enterPassword;

    @BindView(R.id.login_user_type_switch)
    SwitchCompat loginUserTypeSwitch;


    /**
     * Taken from getContext in onAttach. It is used to hide the keyboard, to call the service,
     * and, cast to AppCompatActivity, to dismiss the progress dialog.
     */
    private Context context;

    /**
     * Passed to UserService.sendOTP and matched in onResponse and onFailure. Other codes are
     * ignored.
     */
    private static final int SEND_OTP_REQUEST_CODE = 1;

    private OnFragmentReplaceListener onFragmentReplaceListener;

    private OnToolbarListener onToolbarListener;


    public static LoginRegisterFragment newInstance() {
        Bundle args = new Bundle();
        LoginRegisterFragment fragment = new LoginRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.login_register_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getContext();
        // A host that does not implement these interfaces is tolerated. The exception is swallowed
        // and the listener fields stay null, and the later null checks rely on that.
        try {
            onFragmentReplaceListener = (OnFragmentReplaceListener) context;
            onToolbarListener = (OnToolbarListener) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (onToolbarListener != null) {
            onToolbarListener.updateToolbarTitle(signInString);
        }
        // Pressing Done on the keyboard runs the same validation as the button. Returning true
        // consumes only that action, and other actions fall through to default handling.
        enterMobileNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateData(v);
                return true;
            }
            return false;
        });
        // Default user type used for login
        FEApplication.getPreferenceManager().putInt("user_type_login_pref", UserManager.FE_USER);
    }

    @OnClick(R.id.main_sign_in_button)
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.main_sign_in_button:
                validateData(view);
                break;
        }
    }

    private void validateData(View view) {
        KeyboardUtils.hideSoftKeyboard(view, context);
        // Spaces at the ends are trimmed before counting. For example, " 9876543210 " becomes 10
        // characters and is sent.
        String mobileNumber = enterMobileNumber.getText().toString().trim();

        // Anything not exactly 10 characters after trimming shows an error on the field and sends
        // nothing. For example, "98765 43210" is 11 characters.
        if (mobileNumber.length() != 10) {
            enterMobileNumber.setError("Please enter 10-digit mobile number.");
        } else {
            sendOTP(mobileNumber);
        }
    }

    private void sendOTP(String mobileNumber) {
        // The call returns no result here. The outcome arrives later in onResponse or onFailure,
        // and onResponse reads the phone number back from the object argument.
        UserService.sendOTP(context, mobileNumber, this, SEND_OTP_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object object) {
        switch (requestCode) {
            case SEND_OTP_REQUEST_CODE:
                // A non-successful HTTP response gets the generic toast without looking at the
                // body.
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        // The status is compared to "success" ignoring case. Any other status
                        // shows the server's own message.
                        if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                            String phoneNumber = object.toString();
                            if (onFragmentReplaceListener != null) {
                                OTPVerificationFragment otpVerificationFragment = OTPVerificationFragment.newInstance(phoneNumber);
                                // The tag must match the case handled in
                                // DriverAuthenticationActivity.replaceFragment, or nothing
                                // happens.
                                onFragmentReplaceListener.replaceFragment(otpVerificationFragment, "OTPVerificationFragment");
                            } else {
                                ToastUtils.shortToast("Unable to login. Please try again.");
                            }
                        } else {
                            //Failed
                            ToastUtils.shortToast(baseResponse.getStatusMessage());
                        }
                    } else {
                        ToastUtils.shortToast("Unable to login. Please try again.");
                    }
                } else {
                    ToastUtils.shortToast("Unable to login. Please try again.");
                }
                // Reached after every branch of this request, so the progress dialog is dismissed
                // whatever the result.
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
                break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object object) {
        switch (requestCode) {
            case SEND_OTP_REQUEST_CODE:
                // Logs the throwable's message, then shows the same toast as a failed response.
                Logger.ErrorLog(TAG, "Unable to login : " + t.getLocalizedMessage());
                ToastUtils.shortToast("Unable to login. Please try again.");
                break;
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {
    }
}
