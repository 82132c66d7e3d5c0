package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of checkAppVersion: whether the server still accepts this build.
 */
public class AppVersionResponse extends BaseResponse {
    @SerializedName("is_supported")
    private boolean supported;

    public boolean isSupported() {
        return supported;
    }
}
