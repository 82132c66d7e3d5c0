/*
 * A hub record parsed by Gson, with the id, name, code, address, mobile number, city and zip code,
 * and read back only through getters.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

public class Hubs {
    /**
     * The hid key is read into an int here, while HubList keeps the same key as a string, so a
     * missing hid gives 0 and a non-numeric value makes Gson fail to parse.
     */
    @SerializedName("hid")
    private int hubId;

    @SerializedName("name")
    private String hubName;

    @SerializedName("hub_code")
    private String hubCode;

    @SerializedName("address")
    private String address;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("city")
    private String city;

    @SerializedName("zip_code")
    private String zipCode;

    public int getHubId() {
        return hubId;
    }

    public String getHubName() {
        return hubName;
    }

    public String getHubCode() {
        return hubCode;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }
}
