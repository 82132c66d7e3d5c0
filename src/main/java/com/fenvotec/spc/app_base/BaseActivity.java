/*
 * Shared base for activities that carry a common toolbar with a title, a side menu icon, an
 * online-offline switch, and on-ride call, info and cancel buttons. onCreate looks up these views
 * and then wires their listeners, so the toolbar views must already be findable in the window when
 * super.onCreate returns, or the listener setup fails on null. Clicks go to empty hook methods
 * that subclasses override; the cancel button and side menu icon reach their hooks through
 * BaseActivity_ViewBinding. The switch stays in step with the stored "online_mode" preference, and
 * lastOfflineOnlineMode holds the last committed mode so the change hook fires only when the
 * switch moves away from it.
 */
package com.fenvotec.spc.app_base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.OnClick;

import com.fenvotec.spc.R;

public abstract class BaseActivity extends CommonBaseActivity {

    private static final String TAG = "BaseActivity";
    private SwitchCompat onlineOfflineModeSwitch;
    /**
     * Last mode committed through setLastOfflineOnlineMode or read from the preference; the switch
     * listener compares each new checked state with it, and a plain toggle of the switch does not
     * change it.
     */
    private boolean lastOfflineOnlineMode;
    private Toolbar toolbar;
    private TextView toolbarTitle, onRideInfoButton;
    private ImageView onRideCallButton, sideMenuIcon;
    private TextView cancelRideButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureToolbar();
        // Must run after configureToolbar, since it sets listeners on the fields that method
        // fills.
        implementClickEvent();
    }

    private void configureToolbar() {
        /**
         * Initialize Layout Elements
         */
        toolbar = findViewById(R.id.common_toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title_label);
        onlineOfflineModeSwitch = findViewById(R.id.online_offline_mode_switch);
        onRideInfoButton = findViewById(R.id.on_ride_info_button);
        onRideCallButton = findViewById(R.id.on_ride_call_button);
        cancelRideButton=findViewById(R.id.cancel_ride_button);
        sideMenuIcon = findViewById(R.id.toolbar_side_menu_icon);
        // Installs this toolbar as the action bar, so the activity's action bar calls act on this
        // view.
        setSupportActionBar(toolbar);
    }

    private void implementClickEvent() {
        onRideInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOnRideInfoButtonClicked();
            }
        });

        onRideCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOnRideCallButtonClicked();
            }
        });


        // Restores the mode that changeSwitchText stored on an earlier run.
        lastOfflineOnlineMode = FEApplication.getPreferenceManager().getBooleanValue("online_mode");
        // Set before the listener is attached below, so restoring the state does not fire
        // onOnlineOfflineModeClicked.
        onlineOfflineModeSwitch.setChecked(lastOfflineOnlineMode);

        // Sets the label and also writes the same value back to the preference.
        changeSwitchText(lastOfflineOnlineMode);

        onlineOfflineModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                // Only a change away from the last committed mode reaches the hook. Example: last
                // mode false, user turns the switch on, isChecked is true, hook called with true;
                // if the subclass then never calls setLastOfflineOnlineMode, turning it back off
                // matches false and calls nothing.
                if (lastOfflineOnlineMode != isChecked) {
                    onOnlineOfflineModeClicked(isChecked);
                }
            }
        });

    }

    /**
     * Change the side menu icon of the Toolbar
     *
     * @param iconRes new icon resource
     */
    public void changeToolbarIcon(@DrawableRes int iconRes) {
        // A resource id of 0 or below is ignored, leaving the current icon.
        if (sideMenuIcon != null && iconRes > 0) {
            sideMenuIcon.setImageResource(iconRes);
        }
    }

    /**
     * Calls onRideCancel when the cancel ride button is clicked
     */
    @OnClick(R.id.cancel_ride_button)
    void onRideCancelClick() {
        // Package-private so BaseActivity_ViewBinding, in the same package, can call it.
        onRideCancel();
    }


    /**
     * Helper method to get the Toolbar
     *
     * @return toolbar
     */
    public Toolbar getToolbar() {
        if (toolbar != null) {
            return toolbar;
        }
        return null;
    }


    /**
     * Change Title of Toolbar
     *
     * @param titleText modify title
     */
    public void changeToolbarTitle(String titleText) {
        // Null or empty titles are ignored; the text is upper-cased with the default locale, so
        // "home" shows as "HOME".
        if (!TextUtils.isEmpty(titleText) && toolbarTitle != null) {
            toolbarTitle.setText(titleText.toUpperCase());
        }
    }

    /**
     * Remove elevation of Toolbar
     */
    public void removeToolbarElevation() {
        // Precondition: onCreate must have run, since toolbar is used here without a null check.
        toolbar.setElevation(0);
    }

    public void showToolbarElevation() {
        // The value is in pixels, as View.setElevation takes it, so the shadow depth varies with
        // screen density.
        toolbar.setElevation(7);
    }

    /**
     * Show/Hide the online-offline mode switch
     *
     * @param visibility visiblity
     */
    public void showHideOnlineOfflineMode(int visibility) {
        if (onlineOfflineModeSwitch == null) {
            return;
        }
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE.
        onlineOfflineModeSwitch.setVisibility(visibility);
    }

    /**
     * Show/Hide the on-ride call button
     *
     * @param visibility visibility
     */
    public void showHideOnRideCallButton(int visibility) {
        if (onRideCallButton == null) {
            return;
        }
        onRideCallButton.setVisibility(visibility);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved; after recreation the switch state comes again from the
        // preference in onCreate.
        super.onSaveInstanceState(outState);
    }

    /**
     * Change state of Online-Offline Mode in Switch
     */
    public void toggleOfflineOnlineSwitch() {
        // Flipping the switch runs the listener, so the hook fires when the new state differs from
        // lastOfflineOnlineMode; the committed mode and the label are not updated here.
        onlineOfflineModeSwitch.setChecked(!onlineOfflineModeSwitch.isChecked());
    }


    public void checkOnlineOfflineSwitch(boolean state) {
        // The listener runs first while lastOfflineOnlineMode still holds the old mode. Example:
        // last false, state true: hook called with true, then the next line commits true, sets the
        // online label and stores true.
        onlineOfflineModeSwitch.setChecked(state);
        setLastOfflineOnlineMode();
    }

    public void setLastOfflineOnlineMode() {
        // Commits whatever the switch shows as the new reference value for the listener.
        lastOfflineOnlineMode = onlineOfflineModeSwitch.isChecked();
        changeSwitchText(lastOfflineOnlineMode);
    }

    private void changeSwitchText(boolean isOnlineMode) {
        // Label and preference are updated together, so after each call the stored mode matches
        // the text shown.
        if (isOnlineMode) {
            onlineOfflineModeSwitch.setText(getResources().getString(R.string.online_mode));
            FEApplication.getPreferenceManager().putBoolean("online_mode", true);
        } else {
            onlineOfflineModeSwitch.setText(getResources().getString(R.string.offline_mode));
            FEApplication.getPreferenceManager().putBoolean("online_mode", false);
        }
    }

    /**
     * Override this method to implement click functionality on Navigation Drawer Button
     */
    public void onNavigationIconClick() {

    }

    //on ride cancel button click
    public void onRideCancel(){

    }

    /**
     * Override this method to handle a change of the online-offline mode
     */
    public void onOnlineOfflineModeClicked(boolean isOnlineMode) {

    }


    public void onOnRideCallButtonClicked() {

    }

    public void onOnRideInfoButtonClicked() {

    }

    public void driverIsOnRide(boolean isOnRide){
        if(isOnRide){
            // Shows the cancel button only while on a ride; GONE also frees its layout space.
            cancelRideButton.setVisibility(View.VISIBLE);
        }else {
            cancelRideButton.setVisibility(View.GONE);
        }
    }
    public void enableNavigationIcon(int enabledvalue){
        // The argument goes straight to setVisibility, so it takes the View visibility constants.
        sideMenuIcon.setVisibility(enabledvalue);
    }

    /**
     * Calls onNavigationIconClick when the side menu icon is clicked
     */
    @OnClick(R.id.toolbar_side_menu_icon)
    void onSideMenuClick() {
        // Package-private so BaseActivity_ViewBinding can call it from its click listener.
        onNavigationIconClick();
    }
}
