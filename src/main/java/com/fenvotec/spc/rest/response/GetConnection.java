package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of getConnection: the connection id that every later call sends as "c_id".
 */
public class GetConnection extends BaseResponse {
    @SerializedName("c_id")
    private String connectionId;

    public String getConnectionId() {
        return connectionId;
    }
}
