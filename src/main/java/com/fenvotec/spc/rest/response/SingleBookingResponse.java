/*
 * Wraps one ride record found under the JSON "result" key; the getter returns null when that key
 * is absent.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

public class SingleBookingResponse extends BaseResponse {

    @SerializedName("result")
    private CurrentRideResponse currentRideData;

    public CurrentRideResponse getCurrentRideData() {
        return currentRideData;
    }
}
