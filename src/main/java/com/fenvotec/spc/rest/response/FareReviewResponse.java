/*
 * Adds to the shared envelope a result object whose keys are names and whose values are numbers,
 * which Gson parses into a Map from String to Double; the class is also declared Parcelable.
 */
package com.fenvotec.spc.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FareReviewResponse extends BaseResponse implements Parcelable {

    /**
     * Gson fills this map from the result object's own keys, so the set of entries depends on what
     * the server sends, and it is null if result is absent.
     */
    @SerializedName("result")
    private Map<String, Double> result;

    public Map<String, Double> getResult() {
        return result;
    }

    /**
     * Reads nothing, so an object rebuilt from a parcel has a null result and null envelope
     * fields.
     */
    protected FareReviewResponse(Parcel in) {
    }

    public static final Creator<FareReviewResponse> CREATOR = new Creator<FareReviewResponse>() {
        @Override
        public FareReviewResponse createFromParcel(Parcel in) {
            return new FareReviewResponse(in);
        }

        @Override
        public FareReviewResponse[] newArray(int size) {
            return new FareReviewResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which keeps it in step with the Parcel constructor that reads nothing; if
     * one side starts carrying data, the other must carry the same data in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
