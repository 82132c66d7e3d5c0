/*
 * Holds weekly earnings values from JSON. Totals and payout are kept as text, and per-day entries
 * sit in a map keyed by the strings under "daily".
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class WeeklyResponse {
    @SerializedName("wtotal")
    private String weeklyTotalAmount;

    @SerializedName("earning")
    private String totalEarning;

    /**
     * This map is null when the JSON has no "daily" key, and Gson parses each entry value as its
     * own object.
     */
    @SerializedName("daily")
    private Map<String, DashboardResponse> stringDashboardResponseHashMap;

    @SerializedName("payout")
    private String payout;

    public String getWeeklyTotalAmount() {
        return weeklyTotalAmount;
    }

    public String getTotalEarning() {
        return totalEarning;
    }

    public Map<String, DashboardResponse> getStringDashboardResponseHashMap() {
        return stringDashboardResponseHashMap;
    }

    public String getPayout() {
        return payout;
    }


}
