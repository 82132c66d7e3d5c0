package com.fenvotec.spc.pojo;

import com.fenvotec.spc.rest.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getShippingOtp: a hub's shipping OTP and when it was made.
 */
public class ShippingOtpResponse extends BaseResponse {
    @SerializedName("shipping_otp")
    private String shippingOtp;

    @SerializedName("shipping_otp_updated_at")
    private String shippingOtpUpdatedAt;

    public String getShippingOtp() {
        return shippingOtp;
    }

    public String getShippingOtpUpdatedAt() {
        return shippingOtpUpdatedAt;
    }
}
