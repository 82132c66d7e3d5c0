/*
 * Reply to creating a booking request: the shared envelope plus the booking_id string that Gson
 * fills. It is also Parcelable so the id can be passed between components.
 */
package com.fenvotec.spc.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreateRequestResponse extends BaseResponse implements Parcelable {

    @SerializedName("booking_id")
    private String bookingId;

    /**
     * Gives Gson a plain constructor; the Parcel constructor below is used only through CREATOR.
     */
    public CreateRequestResponse() {
    }

    public String getBookingId() {
        return bookingId;
    }

    /**
     * Reads back only bookingId, the one string writeToParcel writes, so after a round trip the
     * inherited envelope fields are null.
     */
    protected CreateRequestResponse(Parcel in) {
        bookingId = in.readString();
    }

    public static final Creator<CreateRequestResponse> CREATOR = new Creator<CreateRequestResponse>() {
        @Override
        public CreateRequestResponse createFromParcel(Parcel in) {
            return new CreateRequestResponse(in);
        }

        @Override
        public CreateRequestResponse[] newArray(int size) {
            return new CreateRequestResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must stay the sole write, in step with the single read in the Parcel constructor.
        parcel.writeString(bookingId);
    }
}
