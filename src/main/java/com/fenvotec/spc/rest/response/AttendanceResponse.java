/*
 * Holds one attendance day as Gson reads it, with all three values kept as the server's text.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the driver's attendance.
 */
public class AttendanceResponse {
    @SerializedName("date")
    private String date;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public String toString() {
        // String concatenation writes a missing value as null, e.g. a row without end_time prints
        // endTime='null'.
        return "AttendanceResponse{date='" + date + "', startTime='" + startTime + "', endTime='" + endTime + "'}";
    }
}
