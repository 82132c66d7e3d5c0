/*
 * One chat message, whether built by the app through setters or parsed by Gson, carrying a
 * temporary id and a server id, text, type, status, sender, recipient and a timestamp. Being
 * Parcelable, it can be passed between Android components, writeToParcel and the Parcel
 * constructor moving the same eight fields in the same order. Matching a message the app creates
 * to the reply that confirms it relies on the temporary id, which ChatResponse echoes back along
 * with the server id.
 */
package com.fenvotec.spc.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChatModel implements Parcelable {
    /**
     * Filled from msg_temp_id; the same key appears in ChatResponse, so a reply can be paired with
     * the message that caused it.
     */
    @SerializedName("msg_temp_id")
    private long messageTempId;

    /**
     * Primitive long, so a message that has no server id yet holds 0.
     */
    @SerializedName("msg_id")
    private long messageId;

    @SerializedName("message")
    private String message;

    @SerializedName("message_type")
    private String messageType;

    @SerializedName("message_status")
    private String messageStatus;

    @SerializedName("from_user")
    private String fromUserId;

    @SerializedName("to_user")
    private String toUserId;

    /**
     * Stored as a raw long as sent; this class neither converts nor checks its unit.
     */
    @SerializedName("time_stamp")
    private long timeStamp;

    /**
     * Used by code that builds a message field by field through the setters, and gives Gson a
     * plain constructor to call.
     */
    public ChatModel() {
    }

    public void setMessageTempId(long messageTempId) {
        this.messageTempId = messageTempId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getMessageTempId() {
        return messageTempId;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String toString() {
        return "ChatModel{" +
                "messageTempId=" + messageTempId +
                ", messageId=" + messageId +
                ", message='" + message + '\'' +
                ", messageType='" + messageType + '\'' +
                ", messageStatus='" + messageStatus + '\'' +
                ", fromUserId='" + fromUserId + '\'' +
                ", toUserId='" + toUserId + '\'' +
                ", timeStamp=" + timeStamp +
                '}';
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, long, long, five strings,
     * long; a change to one side without the other shifts every later value.
     */
    protected ChatModel(Parcel in) {
        messageTempId = in.readLong();
        messageId = in.readLong();
        message = in.readString();
        messageType = in.readString();
        messageStatus = in.readString();
        fromUserId = in.readString();
        toUserId = in.readString();
        timeStamp = in.readLong();
    }

    /**
     * Android finds this static CREATOR by name to rebuild messages and arrays of them from a
     * parcel.
     */
    public static final Creator<ChatModel> CREATOR = new Creator<ChatModel>() {
        @Override
        public ChatModel createFromParcel(Parcel in) {
            return new ChatModel(in);
        }

        @Override
        public ChatModel[] newArray(int size) {
            return new ChatModel[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only longs and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must mirror the Parcel constructor; the flags argument is unused because there
     * are no nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(messageTempId);
        parcel.writeLong(messageId);
        parcel.writeString(message);
        parcel.writeString(messageType);
        parcel.writeString(messageStatus);
        parcel.writeString(fromUserId);
        parcel.writeString(toUserId);
        parcel.writeLong(timeStamp);
    }
}
