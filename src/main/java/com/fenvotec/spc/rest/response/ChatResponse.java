/*
 * Gson parses the reply's response object into the temporary id the app sent and the id the server
 * gave that message, so the app can match the two.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

public class ChatResponse {
    @SerializedName("msg_temp_id")
    private long messageTempId;

    @SerializedName("msg_id")
    private long messageId;

    public long getMessageId() {
        return messageId;
    }

    public long getMessageTempId() {
        return messageTempId;
    }
}
