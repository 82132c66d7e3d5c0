package com.fenvotec.spc.rest;

import android.content.Context;

import com.fenvotec.spc.R;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.rest.response.BaseResponse;

public class RestUtils {
    /**
     * Error code of the server for a session it no longer accepts.
     */
    private static final String SESSION_EXPIRED = "90001";

    /**
     * The server's address, from the base_url setting.
     */
    public static String getEndPoint() {
        return FEApplication.getInstance().getString(R.string.base_url);
    }

    public static boolean isUserSessionActive(Context context, BaseResponse response) {
        return response == null || !SESSION_EXPIRED.equals(response.getErrorCode());
    }
}
