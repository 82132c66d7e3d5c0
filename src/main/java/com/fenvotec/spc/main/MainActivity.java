package com.fenvotec.spc.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvotec.spc.R;
import com.fenvotec.spc.app_base.BaseActivity;
import com.fenvotec.spc.fcm.FCMUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The main window: the common toolbar over the driver's screens, one tab each.
 */
public class MainActivity extends BaseActivity {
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
        // Tabs: requests, status, earnings and chat
        addTab("Requests", new com.fenvotec.spc.main.fragments.RequestFragment());
        addTab("Status", StatusesFragment.newInstance());
        addTab("Earnings", EarningFragment.newInstance());
        addTab("Chat", ChatFragment.newInstance());
        // Tabs: profile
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
