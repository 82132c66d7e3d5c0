/*
 * Carries a rating read from the "rating" key, which Gson leaves at 0.0 when the key is absent.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

public class RatingResponse extends BaseResponse {
    @SerializedName("rating")
    private float driverRating;

    public float getDriverRating() {
        return driverRating;
    }
}
