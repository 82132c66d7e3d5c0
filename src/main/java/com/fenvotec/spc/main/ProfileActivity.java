/*
 * Displays the logged-in user's profile. onCreate binds the views, requests the profile through
 * DriverService and shows role labels from the stored login details. Only an HTTP success that has
 * a body, an active session, status success and a profile object reaches updateUI; every other
 * failure shows a toast and closes the screen. With no network the screen closes without a
 * message. updateUI fills the labels, loads a photo whose path depends on the login type, and
 * lists the hubs.
 */
package com.fenvotec.spc.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvotec.spc.R;
import com.fenvotec.spc.adapters.HubsAdapter;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.dialogs.ProgressDialogFragment;
import com.fenvotec.spc.rest.RestUtils;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.Hubs;
import com.fenvotec.spc.rest.response.ProfileResponse;
import com.fenvotec.spc.rest.response.UserManager;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.utils.ImageUtils;
import com.fenvotec.spc.utils.Logger;
import com.fenvotec.spc.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity implements RetroAPICallback {

    private static final String TAG = "ProfileActivity";
    private static final int FETCH_PROFILE_REQUEST_CODE = 1;

    @BindView(R.id.profile_toolbar) Toolbar toolbar;
    @BindView(R.id.profile_image_view) CircleImageView imageView;
    @BindView(R.id.profile_user_name_label)TextView userNameLabel;
    @BindView(R.id.profile_user_email_label) TextView userEmailLabel;
    @BindView(R.id.profile_user_number_label) TextView userNumberLabel;
    @BindView(R.id.profile_hubs_coonected_label) TextView hubsConnectedLabel;
    @BindView(R.id.profile_hubs_connected_list_view) ListView hubsListView;
    @BindView(R.id.role2) TextView role2;
    @BindView(R.id.role1) TextView role1;
    @BindView(R.id.role3) TextView role3;


    private HubsAdapter adapter;

    public static void startProfileActivity(Context context) {
        Intent intent = new Intent(context, ProfileActivity.class);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        setUpToolbar();
        fetchProfile();

        // Roles come from the stored login details, not from the fetched profile, so the labels
        // are set before the reply and even when the fetch later fails.
        UserManager userManager = FEApplication.getPreferenceManager().getUserManager("login_details");
        // Each role is checked against all three ids, so a user with several roles sees several
        // labels; labels with no matching role keep the visibility set in the layout.
        for(int i = 0;i<userManager.getRoles().size();i++) {
            if (userManager.getRoles().get(i).getRoleId() == UserManager.OM_USER) {
                role1.setVisibility(View.VISIBLE);
            }

            if (userManager.getRoles().get(i).getRoleId() == UserManager.FE_USER) {
                role2.setVisibility(View.VISIBLE);
            }

            // Only a role id of exactly 34 reveals role3.
            if (userManager.getRoles().get(i).getRoleId() == 34) {
                role3.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void fetchProfile() {
        DriverService.fetchProfile(this, this, FETCH_PROFILE_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object extras) {
        if (requestCode == FETCH_PROFILE_REQUEST_CODE) {
            if (response.isSuccessful()) {
                BaseResponse baseResponse = (BaseResponse) response.body();
                if (baseResponse != null) {
                    if (RestUtils.isUserSessionActive(this, baseResponse) &&
                            baseResponse.getStatus().equalsIgnoreCase("success")) {
                        ProfileResponse profileResponse = baseResponse.getProfileResponse();
                        if (profileResponse != null) {
                            updateUI(profileResponse);
                        } else {
                            onError();
                        }
                    } else {
                        onError();
                    }
                } else {
                    onError();
                }
            } else {
                onError();
            }
        }
        // The progress dialog is dismissed for any request code, whether the reply was a success
        // or a failure.
        ProgressDialogFragment.dismissProgress(getSupportFragmentManager());
    }

    private void updateUI(ProfileResponse response) {
        String url;
        // user type 1 is an outlet login
        if (FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref")
        == UserManager.OM_USER) {
            // Outlet logins hide the email label; other logins show the email from the profile.
            userEmailLabel.setVisibility(View.GONE);
            url = "outlet/";
        } else {
            userEmailLabel.setText(response.getEmail());
            url = "driver/";
        }
        userNameLabel.setText(response.getFullName());
        userNumberLabel.setText(response.getPhone());
        // The URL is built by plain concatenation. For example, an endpoint ending in a slash, a
        // driver login and photo "a.jpg" give the endpoint followed by "driver/a.jpg", so the
        // endpoint must already end with a slash.
        ImageUtils.loadImageUrl(this, imageView, R.drawable.profile_default,
                RestUtils.getEndPoint() + url + response.getPhoto());
        populateHubs(response.getHubsList());
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object extras) {
        if (requestCode == FETCH_PROFILE_REQUEST_CODE) {
            Logger.ErrorLog(TAG, "FAILED TO FETCH PROFILE : " + t.getLocalizedMessage());
            onError();
        }
    }

    /**
     * Every failed profile path closes the screen here, so a partly filled profile is never left
     * on screen.
     */
    private void onError() {
        ToastUtils.longToast("Failed to fetch profile. Please try again.");
        finish();
    }


    @Override
    public void onNoNetwork(int requestCode) {
        // This closes the screen silently, unlike onError, which also shows a toast.
        if (requestCode == FETCH_PROFILE_REQUEST_CODE) finish();
    }

    /**
     * A new HubsAdapter is created on each call. A null or empty list hides both the hubs heading
     * and the list.
     */
    private void populateHubs(List<Hubs> hubsList) {
        if (hubsList != null && hubsList.size() > 0) {
            adapter = new HubsAdapter(this, hubsList);
            hubsListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            showHideHubView(false);
        } else {
            showHideHubView(true);
        }
    }

    private void showHideHubView(boolean ishide) {
        if (ishide) {
            hubsConnectedLabel.setVisibility(View.GONE);
            hubsListView.setVisibility(View.GONE);
        } else {
            hubsConnectedLabel.setVisibility(View.VISIBLE);
            hubsListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen directly; no result is set.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
