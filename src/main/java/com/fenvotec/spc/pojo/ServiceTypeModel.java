/*
 * Holds one service line that Gson maps under the keys service_type, qty and remarks. Setters let
 * the app fill it as well as read it.
 */
package com.fenvotec.spc.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A picked-up service line: its type, quantity and remark.
 */
public class ServiceTypeModel {
    @SerializedName("service_type")
    private String serviceType;

    /**
     * The quantity is kept as text, so nothing here checks that it is a number.
     */
    @SerializedName("qty")
    private String qty;

    @SerializedName("remarks")
    private String remarks;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public String toString() {
        // Lists all three fields; a null value shows as the word null inside the quotes.
        return "ServiceTypeModel{serviceType='" + serviceType + "', qty='" + qty + "', remarks='" + remarks + "'}";
    }
}
