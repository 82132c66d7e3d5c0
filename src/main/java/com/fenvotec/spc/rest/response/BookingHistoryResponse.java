/*
 * Gson parses a ride history reply into the shared envelope fields plus the rides array, which
 * becomes a list of ride records.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingHistoryResponse extends BaseResponse {

    @SerializedName("rides")
    private List<CurrentRideResponse> currentRideResponseList;

    public List<CurrentRideResponse> getCurrentRideResponseList() {
        return currentRideResponseList;
    }
}
