/*
 * Registers a new customer from a mobile number and a name typed on the screen. A submit click
 * checks connectivity and validates the number as exactly ten digits. It then hands both values to
 * DriverService with a request code, shows progress and disables the button. The three
 * RetroAPICallback methods act only on that request code, and each hides the progress and
 * re-enables the button, so the form can be submitted again after success, error or loss of
 * network.
 */
package com.fenvotec.spc.main;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.databinding.ActivityCustomerRegistrationBinding;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.service.DriverService;

import retrofit2.Call;
import retrofit2.Response;

public class CustomerRegistrationActivity extends AppCompatActivity implements RetroAPICallback {

    /**
     * This view binding is created in onCreate, and every later method reads views through it, so
     * none of them may run before onCreate.
     */
    ActivityCustomerRegistrationBinding binding;
    /**
     * These hold the last values that passed validation. They are set only just before the request
     * is sent.
     */
    String mobileNumber, name;
    /**
     * Request code passed to DriverService and checked in each callback, so responses to any other
     * request are ignored.
     */
    private static final int customer_registration_whatsapp_send = 9090;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupInputFilters();
        handleOnClickListener();
    }

    /**
     * LengthFilter(10) stops input past ten characters, which matches the ten-digit rule checked
     * on submit.
     */
    private void setupInputFilters() {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(10);
        binding.enterMobileNumber.setFilters(filterArray);
    }

    private void handleOnClickListener() {
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    String enterMobile = binding.enterMobileNumber.getText().toString();
                    String etName = binding.enterName.getText().toString();
                    // The regex alone already requires exactly ten digits; for example,
                    // "98765abc12" or a nine-digit entry shows the toast and sends nothing. The
                    // name is not checked, so an empty name passes.
                    if (enterMobile.length() != 10 || !enterMobile.matches("\\d{10}")) {
                        Toast.makeText(CustomerRegistrationActivity.this, "Enter Valid details", Toast.LENGTH_SHORT).show();
                        Log.d("2020", "Invalid mobile number");
                    } else {
                        mobileNumber = enterMobile;
                        name = etName;
                        sendNewCustomerRegistration(mobileNumber, name);
                        Log.d("2020", "Mobile Number: " + mobileNumber);
                        Log.d("2020", "Name: " + name);
                        // The button stays disabled until one of the callbacks arrives, which
                        // prevents a second registration request while one is in flight.
                        binding.customerProgress.setVisibility(View.VISIBLE);
                        binding.submitButton.setEnabled(false);
                    }

                } else {
                    Toast.makeText(CustomerRegistrationActivity.this, "Please connect to a network", Toast.LENGTH_SHORT).show();
                    Log.d("2020", "No network connection");
                }
            }

        });
    }

    private void sendNewCustomerRegistration(String mobile, String name) {
        DriverService.sendNewCustomer(this, this, customer_registration_whatsapp_send, name, mobile);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int request, Object requestBody) {
        if (request == customer_registration_whatsapp_send) {
            if (response.isSuccessful()) {
                // A successful HTTP code still carries an app-level status. Only a status equal to
                // "success", ignoring case, shows the server's message.
                BaseResponse baseResponse = (BaseResponse) response.body();
                Log.d("2020", "onResponse s: " + baseResponse);
                Log.d("2020", "baseResponse.getStatusMessage(); s: " + baseResponse.getStatusMessage());
                if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                    Toast.makeText(this, baseResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Something went wrong, please try again...", Toast.LENGTH_SHORT).show();
                }
            }
            // This runs for both successful and unsuccessful HTTP codes, so submit is re-enabled
            // either way.
            binding.customerProgress.setVisibility(View.GONE);
            binding.submitButton.setEnabled(true);
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable throwable, int request, Object requestBody) {
        if (request == customer_registration_whatsapp_send) {
            Log.d("2020", "onFailure: " + throwable.getMessage());
            binding.customerProgress.setVisibility(View.GONE);
            binding.submitButton.setEnabled(true);
        }
    }

    @Override
    public void onNoNetwork(int request) {
        if (request == customer_registration_whatsapp_send) {
            Log.d("2020", "onNoNetwork");
            binding.customerProgress.setVisibility(View.GONE);
            binding.submitButton.setEnabled(true);
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
