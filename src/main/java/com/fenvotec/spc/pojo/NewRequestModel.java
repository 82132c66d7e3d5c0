/*
 * Holds one new pickup request as Gson reads it from JSON. Each field is filled from the
 * snake_case key in its annotation, so renaming a Java field keeps the mapping. There are no
 * setters, so values come only from deserialization, and a key missing from the JSON leaves its
 * field null.
 */
package com.fenvotec.spc.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A new pickup request that a driver may accept.
 */
public class NewRequestModel {
    /**
     * Only the annotated key, not the field name, has to match the server's JSON.
     */
    @SerializedName("request_id")
    private String requestId;

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("location")
    private String location;

    @SerializedName("hub_name")
    private String hubName;

    @SerializedName("booking_date")
    private String bookingDate;

    /**
     * The start and end times stay as the server's text; nothing in this class parses or checks
     * them.
     */
    @SerializedName("scheduled_start_time")
    private String scheduledStartTime;

    @SerializedName("scheduled_end_time")
    private String scheduledEndTime;

    public String getRequestId() {
        return requestId;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getHubName() {
        return hubName;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    public String getScheduledEndTime() {
        return scheduledEndTime;
    }
}
