/*
 * Holds the barcode_data object of a server reply: hub identifiers, the barcode number, the item
 * text and two item counts, filled by Gson through the SerializedName keys and read back only
 * through getters.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

public class BarcodeResponse {

    @SerializedName("hub_code")
    String hub_code;
    @SerializedName("hub")
    String hub;
    @SerializedName("hioid")
    String hioid;
    @SerializedName("barcode_no")
    String barcode_no;
    @SerializedName("item")
    String item;
    /**
     * Both counts are primitive ints, so a reply without total_quantity or remaining_items leaves
     * 0 here, and that cannot be told apart from a real zero.
     */
    @SerializedName("total_quantity")
    int total_quantity;
    @SerializedName("remaining_items")
    int remaining_items;

    public String getHub_code() {
        return hub_code;
    }

    public String getHub() {
        return hub;
    }

    public String getHioid() {
        return hioid;
    }

    public String getBarcode_no() {
        return barcode_no;
    }

    public String getItem() {
        return item;
    }

    public int getTotal_quantity() {
        return total_quantity;
    }

    public int getRemaining_items() {
        return remaining_items;
    }
}
