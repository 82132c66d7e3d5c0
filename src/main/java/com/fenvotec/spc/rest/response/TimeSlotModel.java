/*
 * Holds a slot's id and its display text as Gson reads them.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

/**
 * A delivery time slot of the route view.
 */
public class TimeSlotModel {
    @SerializedName("id")
    private String id;

    @SerializedName("slot")
    private String slot;

    public String getId() {
        return id;
    }

    public String getSlot() {
        return slot;
    }

    @Override
    public String toString() {
        // Returns only the slot text, so a list that shows items by toString shows that text, and
        // null when no slot was sent.
        return slot;
    }
}
