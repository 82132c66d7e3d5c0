/*
 * Gson parses the reply's today object into two strings, the total amount from total and the trip
 * count from trip, both kept as text and settable locally.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

public class DashboardResponse {
    @SerializedName("total")
    private String todayTotalAmount;

    @SerializedName("trip")
    private String totalTrips;

    public String getTotalTrips() {
        return totalTrips;
    }

    public void setTotalTrips(String totalTrips) {
        this.totalTrips = totalTrips;
    }

    public String getTodayTotalAmount() {
        return todayTotalAmount;
    }

    public void setTodayTotalAmount(String todayTotalAmount) {
        this.todayTotalAmount = todayTotalAmount;
    }
}
