/*
 * Holds a route start's coordinates as Gson reads them.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

/**
 * Where a route starts.
 */
public class OriginResponse {
    /**
     * A missing lat or lng stays 0.0, which cannot be told apart from a real zero coordinate.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public String toString() {
        return "OriginResponse{lat=" + lat + ", lng=" + lng + '}';
    }
}
