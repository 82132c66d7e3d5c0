package com.fenvotec.spc.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvotec.spc.R;
import com.fenvotec.spc.app_base.BaseActivity;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.dialogs.StartEndTripDialogFragment;
import com.fenvotec.spc.fcm.FCMUtils;
import com.fenvotec.spc.helper.MarshMallowPermission;
import com.fenvotec.spc.main.fragments.ProfileFragment;
import com.fenvotec.spc.main.fragments.RequestFragment;
import com.fenvotec.spc.main.fragments.RouteFragment;
import com.fenvotec.spc.main.fragments.TaskFragment;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.utils.ImageUtils;
import com.fenvotec.spc.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The main window: the common toolbar over the driver's screens, one tab each.
 */
public class MainActivity extends BaseActivity implements StartEndTripDialogFragment.OnTripListener {
    private final List<String> tabTitles = new ArrayList<>();
    private final List<Fragment> tabFragments = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeToolbarTitle(getString(R.string.app_name));
        // Tabs: pickup, delivery and route
        addTab(getString(R.string.tab_pickup), TaskFragment.newInstance(true));
        addTab(getString(R.string.tab_delivery), TaskFragment.newInstance(false));
        addTab(getString(R.string.tab_route), new RouteFragment());
        // Tabs: requests, status, earnings and chat
        addTab(getString(R.string.tab_requests), new RequestFragment());
        addTab(getString(R.string.tab_status), StatusesFragment.newInstance());
        addTab(getString(R.string.tab_earnings), EarningFragment.newInstance());
        addTab(getString(R.string.tab_chat), ChatFragment.newInstance());
        // Tabs: profile
        addTab(getString(R.string.tab_profile), new ProfileFragment());
        viewPager = findViewById(R.id.main_view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        TabLayout tabLayout = findViewById(R.id.main_tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        showPushTab(getIntent());
        restoreOnlineModeFromServer();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showPushTab(intent);
    }

    /**
     * A tapped Pickup or Delivery notification (extra "push_type") opens the pickup or delivery tab.
     */
    private void showPushTab(Intent intent) {
        String pushType = intent.getStringExtra("push_type");
        if (FCMUtils.PICK_UP.equals(pushType)) {
            viewPager.setCurrentItem(0);
        } else if (FCMUtils.DELIVERY.equals(pushType)) {
            viewPager.setCurrentItem(1);
        }
    }

    private static final int DAY_PERMISSIONS_REQUEST_CODE = 41;
    /**
     * Set while the switch is put to the server's state, which starts or ends no day.
     */
    private boolean restoringOnlineMode;
    private boolean requestedOnlineMode;
    private File meterPhotoFile;
    private Uri meterPhotoUri;
    private final ActivityResultLauncher<Uri> meterPhotoCapture =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), this::onMeterPhotoTaken);

    /**
     * Start Day / End Day: the camera takes the meter photo, then the dialog does the rest.
     */
    @Override
    public void onOnlineOfflineModeClicked(boolean isOnlineMode) {
        if (restoringOnlineMode) {
            return;
        }
        if (!MarshMallowPermission.checkMashMallowPermissions(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION}, DAY_PERMISSIONS_REQUEST_CODE)) {
            toggleOfflineOnlineSwitch();
            return;
        }
        requestedOnlineMode = isOnlineMode;
        try {
            meterPhotoFile = File.createTempFile("METER_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            meterPhotoUri = FileProvider.getUriForFile(this, "com.fenvotec.spc.file_provider", meterPhotoFile);
            meterPhotoCapture.launch(meterPhotoUri);
        } catch (IOException e) {
            ToastUtils.shortToast(R.string.camera_not_supported);
            toggleOfflineOnlineSwitch();
        }
    }

    /**
     * The photo goes to the dialog as shown (its uri) and as uploaded (resized, Base64).
     */
    private void onMeterPhotoTaken(Boolean taken) {
        if (!Boolean.TRUE.equals(taken) || meterPhotoFile.length() == 0) {
            toggleOfflineOnlineSwitch();
            return;
        }
        String photo = ImageUtils.convertBitmapIntoBase64(ImageUtils.getResizedBitmap(
                BitmapFactory.decodeFile(meterPhotoFile.getAbsolutePath()), 1000, 1000));
        Location location = lastKnownLocation();
        StartEndTripDialogFragment.showTripDialogFragment(getSupportFragmentManager(), meterPhotoUri, photo, requestedOnlineMode,
                location == null ? 0 : location.getLatitude(), location == null ? 0 : location.getLongitude());
    }

    /**
     * Location permission was checked before the camera opened.
     */
    @SuppressLint("MissingPermission")
    private Location lastKnownLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }

    @Override
    public void onTripSuccess() {
        setLastOfflineOnlineMode();
    }

    @Override
    public void onTripCancelled() {
        toggleOfflineOnlineSwitch();
    }

    private void restoreOnlineModeFromServer() {
        DriverService.checkOnline(this, new RetroAPICallback() {
            @Override
            public void onResponse(Call<?> call, Response<?> response, int requestCode, Object object) {
                BaseResponse baseResponse = (BaseResponse) response.body();
                // A late answer doesn't undo a change the driver has begun (meter photo asked for).
                if (baseResponse != null && "success".equalsIgnoreCase(baseResponse.getStatus()) && meterPhotoFile == null) {
                    restoringOnlineMode = true;
                    checkOnlineOfflineSwitch("1".equals(baseResponse.getIsOnline()));
                    restoringOnlineMode = false;
                }
            }

            @Override
            public void onFailure(Call<?> call, Throwable t, int requestCode, Object object) {
            }

            @Override
            public void onNoNetwork(int requestCode) {
            }
        }, 1);
    }

    private void addTab(String title, Fragment fragment) {
        tabTitles.add(title);
        tabFragments.add(fragment);
    }

    /**
     * Hands results on to the tabs, which started the requests.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
