package com.fenvotec.spc.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.rest.response.UserManager;
import com.google.gson.Gson;

/**
 * Stored settings and the signed-in user. Kept apart from "spc_shared_preference", which the
 * barcode screens clear wholesale.
 */
public class PreferenceManger {
    private static final String PREFERENCE_NAME = "spc_driver_preference";
    private static final String LOGIN_DETAILS = "login_details";
    private final SharedPreferences preferences;

    public PreferenceManger() {
        preferences = FEApplication.getInstance().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public int getIntegerValue(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean getBooleanValue(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * A null user removes the key.
     */
    public void saveUserManager(String key, UserManager userManager) {
        if (userManager == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, new Gson().toJson(userManager)).apply();
        }
    }

    public UserManager getUserManager(String key) {
        String json = preferences.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, UserManager.class);
    }

    public String getUserId() {
        return getStringValue("user_id");
    }

    public String getAuthCode() {
        UserManager userManager = getUserManager(LOGIN_DETAILS);
        return userManager == null ? "" : userManager.getAuthCode();
    }

    public void logoutUser() {
        preferences.edit().remove(LOGIN_DETAILS).remove("user_id").remove("online_mode")
                .remove("start_trip_meter_reading").apply();
    }

    public void clearAllPreferences() {
        preferences.edit().clear().apply();
    }
}
