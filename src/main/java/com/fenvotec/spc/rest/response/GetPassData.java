/*
 * Gson fills one row of a gate pass's data list from the keys item_count and service_name, both
 * kept as strings.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

public class GetPassData {

    @SerializedName("item_count")
    String item_count;

    @SerializedName("service_name")
    String service_name;

    public String getItem_count() {
        return item_count;
    }

    public String getService_name() {
        return service_name;
    }
}
