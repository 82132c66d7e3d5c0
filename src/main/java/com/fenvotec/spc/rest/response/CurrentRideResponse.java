/*
 * One ride or booking record, parsed by Gson from a rides entry and passed between Android
 * components as a Parcelable. It carries the booking and request ids, pickup and drop places with
 * their coordinates, cab and customer details, the money breakdown, an optional rating, status,
 * date, duration and distance. Every value except rating is kept as the string the server sent, so
 * numbers have to be parsed by the caller before any arithmetic. writeToParcel and the Parcel
 * constructor move the fields in one fixed order, with rating stored behind a one-byte null
 * marker, so the two methods must be changed together.
 */
package com.fenvotec.spc.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CurrentRideResponse implements Parcelable {

    @SerializedName("booking_id")
    private String bookingId;

    @SerializedName("pickupLocation")
    private String pickUpLocation;

    @SerializedName("dropLocation")
    private String dropLocation;

    @SerializedName("pickupLat")
    private String pickUpLatitude;

    /**
     * The JSON key is pikupLng exactly as written, and Gson matches keys by exact spelling, so a
     * reply using any other spelling would leave this null.
     */
    @SerializedName("pikupLng")
    private String pickUpLongitude;

    @SerializedName("dropLat")
    private String dropLatitude;

    @SerializedName("dropLng")
    private String dropLongitude;

    @SerializedName("cab_number")
    private String cabNumber;

    @SerializedName("cab_type")
    private String cabType;

    @SerializedName("user_first_name")
    private String customerFirstName;

    @SerializedName("user_last_name")
    private String customerLastName;

    @SerializedName("user_phone")
    private String customerNumber;

    @SerializedName("user_photo")
    private String customerPhoto;

    @SerializedName("request_id")
    private String requestId;

    /**
     * The amounts from total_amount to driver_amount are strings, so callers parse them before any
     * sum or comparison, and empty or non-numeric text must be handled there.
     */
    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("discount")
    private String discount;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("paid_amount")
    private String paidAmount;

    @SerializedName("taxes")
    private String taxes;

    @SerializedName("safar_amount")
    private String safarAmount;

    @SerializedName("driver_amount")
    private String driverAmount;

    /**
     * The one boxed numeric field, so an unrated ride keeps null rather than 0; the parcel code
     * below keeps that difference.
     */
    @SerializedName("rating")
    private Float rating;

    @SerializedName("booking_status")
    private String bookingStatus;

    @SerializedName("booking_message")
    private String bookingMessage;

    @SerializedName("booking_date")
    private String bookingDate;

    @SerializedName("duration")
    private String duration;

    @SerializedName("distance")
    private String distance;


    /**
     * Gives Gson a plain constructor to create instances before it fills the fields.
     */
    public CurrentRideResponse() {
    }

    /**
     * Reads the 21 strings from bookingId to driverAmount, then the rating marker, then the last
     * five strings, in the same order writeToParcel writes them; any drift shifts every later
     * field.
     */
    protected CurrentRideResponse(Parcel in) {
        bookingId = in.readString();
        pickUpLocation = in.readString();
        dropLocation = in.readString();
        pickUpLatitude = in.readString();
        pickUpLongitude = in.readString();
        dropLatitude = in.readString();
        dropLongitude = in.readString();
        cabNumber = in.readString();
        cabType = in.readString();
        customerFirstName = in.readString();
        customerLastName = in.readString();
        customerNumber = in.readString();
        customerPhoto = in.readString();
        requestId = in.readString();
        totalAmount = in.readString();
        discount = in.readString();
        couponCode = in.readString();
        paidAmount = in.readString();
        taxes = in.readString();
        safarAmount = in.readString();
        driverAmount = in.readString();
        // Marker byte 0 means the ride had no rating, so nothing more is read for it; any other
        // value means a float follows.
        if (in.readByte() == 0) {
            rating = null;
        } else {
            rating = in.readFloat();
        }
        bookingStatus = in.readString();
        bookingMessage = in.readString();
        bookingDate = in.readString();
        duration = in.readString();
        distance = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild rides and ride arrays from a parcel.
     */
    public static final Creator<CurrentRideResponse> CREATOR = new Creator<CurrentRideResponse>() {
        @Override
        public CurrentRideResponse createFromParcel(Parcel in) {
            return new CurrentRideResponse(in);
        }

        @Override
        public CurrentRideResponse[] newArray(int size) {
            return new CurrentRideResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must mirror the Parcel constructor exactly, since parcels carry no field names.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bookingId);
        parcel.writeString(pickUpLocation);
        parcel.writeString(dropLocation);
        parcel.writeString(pickUpLatitude);
        parcel.writeString(pickUpLongitude);
        parcel.writeString(dropLatitude);
        parcel.writeString(dropLongitude);
        parcel.writeString(cabNumber);
        parcel.writeString(cabType);
        parcel.writeString(customerFirstName);
        parcel.writeString(customerLastName);
        parcel.writeString(customerNumber);
        parcel.writeString(customerPhoto);
        parcel.writeString(requestId);
        parcel.writeString(totalAmount);
        parcel.writeString(discount);
        parcel.writeString(couponCode);
        parcel.writeString(paidAmount);
        parcel.writeString(taxes);
        parcel.writeString(safarAmount);
        parcel.writeString(driverAmount);
        // A Float cannot be written when null, so a marker goes first: a null rating writes only
        // 0, while a rating of 4.5 writes 1 followed by 4.5f, and the reader checks the marker
        // before reading a float.
        if (rating == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(rating);
        }
        parcel.writeString(bookingStatus);
        parcel.writeString(bookingMessage);
        parcel.writeString(bookingDate);
        parcel.writeString(duration);
        parcel.writeString(distance);
    }

    public String getSafarAmount() {
        return safarAmount;
    }

    public String getDriverAmount() {
        return driverAmount;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getPickUpLocation() {
        return pickUpLocation;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public String getPickUpLatitude() {
        return pickUpLatitude;
    }

    public String getPickUpLongitude() {
        return pickUpLongitude;
    }

    public String getDropLatitude() {
        return dropLatitude;
    }

    public String getDropLongitude() {
        return dropLongitude;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public String getCabType() {
        return cabType;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getCustomerPhoto() {
        return customerPhoto;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public Float getRating() {
        return rating;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getBookingMessage() {
        return bookingMessage;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    /**
     * Built by joining the first and last name with one space; a missing part comes out as the
     * word null, because Java string joining turns null into that text.
     */
    public String getCustomerFullName() {
        return customerFirstName + " " + customerLastName;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getDuration() {
        return duration;
    }

    public String getDistance() {
        return distance;
    }

    public String getTaxes() {
        return taxes;
    }

}
