/*
 * One gate pass as parsed by Gson: a list of per-service item counts under data, plus the pass
 * number, status, acknowledgement number, type, hub, shipping and receiving times and item totals,
 * all kept as strings. As a Parcelable it moves only eight of its string fields between Android
 * components, in one fixed order shared by writeToParcel and the Parcel constructor. The list,
 * total_items, user_name and remaining_items are not in the parcel, so after a round trip they
 * read back as null.
 */
package com.fenvotec.spc.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GatePassModel implements Parcelable {

    /**
     * Here the key data holds an array of per-service counts, not the profile object that data
     * means in BaseResponse.
     */
    @SerializedName("data")
    List<GetPassData> gatePassModelDataList;

    /**
     * Counts are strings as sent, so callers parse them before any arithmetic.
     */
    @SerializedName("total_items")
    String total_items;

    @SerializedName("user_name")
    String user_name;

    @SerializedName("gatepass_number")
    String gatepass_number;

    @SerializedName("remaining_items")
    String remaining_items;

    @SerializedName("status")
    String status;

    @SerializedName("acknowledge_number")
    String acknowledge_number;

    @SerializedName("gatepass_type")
    String gatepass_type;

    @SerializedName("hub_id")
    String hub_id;

    @SerializedName("shipped_at")
    String shipped_at;

    @SerializedName("received_at")
    String received_at;

    @SerializedName("hub_code")
    String hub_code;

    public String getUser_name() {
        return user_name;
    }

    public String getTotal_items() {
        return total_items;
    }

    public List<GetPassData> getGatePassModelDataList() {
        return gatePassModelDataList;
    }

    /**
     * Reads the same eight strings in the same order writeToParcel writes them, gatepass_number
     * first and hub_code last; fields outside those eight start as null.
     */
    protected GatePassModel(Parcel in) {
        gatepass_number = in.readString();
        status = in.readString();
        acknowledge_number = in.readString();
        gatepass_type = in.readString();
        hub_id = in.readString();
        shipped_at = in.readString();
        received_at = in.readString();
        hub_code = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild gate passes from a parcel.
     */
    public static final Creator<GatePassModel> CREATOR = new Creator<GatePassModel>() {
        @Override
        public GatePassModel createFromParcel(Parcel in) {
            return new GatePassModel(in);
        }

        @Override
        public GatePassModel[] newArray(int size) {
            return new GatePassModel[size];
        }
    };

    public String getGatepass_number() {
        return gatepass_number;
    }

    public String getRemaining_items() {
        return remaining_items;
    }

    public String getStatus() {
        return status;
    }

    public String getAcknowledge_number() {
        return acknowledge_number;
    }

    public String getGatepass_type() {
        return gatepass_type;
    }

    public String getHub_id() {
        return hub_id;
    }

    public String getShipped_at() {
        return shipped_at;
    }

    public String getReceived_at() {
        return received_at;
    }

    public String getHub_code() {
        return hub_code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor exactly; a field added to the parcel must be added
     * to both methods at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(gatepass_number);
        parcel.writeString(status);
        parcel.writeString(acknowledge_number);
        parcel.writeString(gatepass_type);
        parcel.writeString(hub_id);
        parcel.writeString(shipped_at);
        parcel.writeString(received_at);
        parcel.writeString(hub_code);
    }
}
