/*
 * One entry of hub_list with name, hid and hub_code, all held as strings as Gson reads them,
 * including the numeric-looking id.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

public class HubList {

    @SerializedName("name")
    String name;

    @SerializedName("hid")
    String hid;

    @SerializedName("hub_code")
    String hub_code;

    public String getHid() {
        return hid;
    }

    public String getName() {
        return name;
    }

    public String getHub_code() {
        return hub_code;
    }

}
