/*
 * Holds one task or booking record that Gson fills from the JSON keys in the annotations, keeping
 * every scalar value, including coordinates, amounts and times, as a String. The same object can
 * pass between Android components as a Parcelable. writeToParcel writes the string fields in a
 * fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. Apart from setWallet, the private fields are set only by Gson or by unparcelling,
 * so callers otherwise only read an instance.
 */
package com.fenvotec.spc.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.fenvotec.spc.pojo.ServiceTypeModel;

import java.util.List;

/**
 * Values stay as raw text, so callers must parse coordinates, amounts and times themselves; a key
 * missing from the JSON leaves its field null.
 */
public class TaskResponse implements Parcelable {

    @SerializedName("invoice_url")
    private String invoice_url;

    @SerializedName("booking_id")
    private String bookingId;

    @SerializedName("task_name")
    private String taskName;

    @SerializedName("task_id")
    private String taskId;

    /**
     * name comes from a separate key than task_name, and getName and getTaskName return the two
     * independently.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("task_description")
    private String taskDescription;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("driver_id")
    private String driverId;

    @SerializedName("location")
    private String location;

    /**
     * Latitude as the raw "lat" text; Double.parseDouble throws NumberFormatException on
     * non-numeric text and NullPointerException on null.
     */
    @SerializedName("lat")
    private String latitude;

    @SerializedName("lng")
    private String longitude;

    /**
     * booking_status and status are separate JSON keys held in separate fields, and no getter
     * combines them.
     */
    @SerializedName("booking_status")
    private String bookingStatus;

    @SerializedName("request_id")
    private String requestId;

    @SerializedName("review_point_by_customer")
    private String reviewPointByCustomer;

    @SerializedName("review_point_by_driver")
    private String reviewPointByDriver;

    @SerializedName("comments_by_customer")
    private String commentsByCustomer;

    @SerializedName("booking_date")
    private String bookingDate;

    /**
     * Scheduled start and end times are kept in whatever text form the JSON carries; nothing in
     * this class parses or compares them.
     */
    @SerializedName("scheduled_start_time")
    private String scheduledStartTime;

    @SerializedName("scheduled_end_time")
    private String scheduledEndTime;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("last_updated_at")
    private String lastUpdatedAt;

    @SerializedName("type")
    private String type;

    /**
     * The amount is text, so any arithmetic needs an explicit parse first.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("status")
    private String status;

    @SerializedName("remarkkkk")
    private List<ServiceTypeModel> serviceTypeModelList;

    @SerializedName("hub_name")
    private String hubName;

    @SerializedName("hub_code")
    private String hubCode;

    @SerializedName("customer_phone")
    private String customerPhone;

    @SerializedName("wallet")
    private String wallet;

    public String getInvoice_url() {
        return invoice_url;
    }

    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    public String getScheduledEndTime() {
        return scheduledEndTime;
    }

    public List<ServiceTypeModel> getServiceTypeModelList() {
        return serviceTypeModelList;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getLocation() {
        return location;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReviewPointByCustomer() {
        return reviewPointByCustomer;
    }

    public String getReviewPointByDriver() {
        return reviewPointByDriver;
    }

    public String getCommentsByCustomer() {
        return commentsByCustomer;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getName() {
        return name;
    }

    public String getHubName() {
        return hubName;
    }

    public String getHubCode() {
        return hubCode;
    }

    public String getWallet() {
        return wallet;
    }

    /**
     * This is the only setter, so wallet is the one value callers can replace after parsing; the
     * replaced value is what writeToParcel sends.
     */
    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    @Override
    public String toString() {
        // Builds a one-line debug text from the fields. A null value appears as the word null
        // inside the quotes, for example name='null'.
        return "TaskResponse{" +
                "bookingId='" + bookingId + '\'' +
                ", taskName='" + taskName + '\'' +
                ", taskId='" + taskId + '\'' +
                ", name='" + name + '\'' +
                ", taskDescription='" + taskDescription + '\'' +
                ", customerId='" + customerId + '\'' +
                ", driverId='" + driverId + '\'' +
                ", location='" + location + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", bookingStatus='" + bookingStatus + '\'' +
                ", requestId='" + requestId + '\'' +
                ", reviewPointByCustomer='" + reviewPointByCustomer + '\'' +
                ", reviewPointByDriver='" + reviewPointByDriver + '\'' +
                ", commentsByCustomer='" + commentsByCustomer + '\'' +
                ", bookingDate='" + bookingDate + '\'' +
                ", scheduledStartTime='" + scheduledStartTime + '\'' +
                ", scheduledEndTime='" + scheduledEndTime + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", lastUpdatedAt='" + lastUpdatedAt + '\'' +
                ", type='" + type + '\'' +
                ", amount='" + amount + '\'' +
                ", status='" + status + '\'' +
                ", serviceTypeModelList=" + serviceTypeModelList +
                ", hubName='" + hubName + '\'' +
                ", hubCode='" + hubCode + '\'' +
                ", customerPhone='" + customerPhone + '\'' +
                ", wallet='" + wallet + '\'' +
                '}';
    }

    /**
     * Rebuilds an instance by reading strings in exactly the order writeToParcel wrote them. A
     * Parcel stores no field names, so swapping two lines here, or adding a field on one side
     * only, shifts every later value into the wrong field.
     */
    protected TaskResponse(Parcel in) {
        // bookingId is read first, before invoice_url, following the write order rather than the
        // order in which the fields are declared.
        bookingId=in.readString();
        invoice_url=in.readString();
        taskName=in.readString();
        taskId=in.readString();
        name=in.readString();
        taskDescription=in.readString();
        customerId=in.readString();
        driverId=in.readString();
        location=in.readString();
        latitude=in.readString();
        longitude=in.readString();
        bookingStatus=in.readString();
        requestId=in.readString();
        reviewPointByCustomer=in.readString();
        reviewPointByDriver=in.readString();
        commentsByCustomer=in.readString();
        bookingDate=in.readString();
        scheduledStartTime=in.readString();
        scheduledEndTime=in.readString();
        startTime=in.readString();
        endTime=in.readString();
        createdAt=in.readString();
        lastUpdatedAt=in.readString();
        type=in.readString();
        amount=in.readString();
        status=in.readString();
        hubName=in.readString();
        hubCode=in.readString();
        customerPhone=in.readString();
        wallet=in.readString();
    }

    /**
     * Android looks up this public static CREATOR to unmarshal the type, for example when it is
     * read back from an Intent extra or a Bundle.
     */
    public static final Creator<TaskResponse> CREATOR = new Creator<TaskResponse>() {
        @Override
        public TaskResponse createFromParcel(Parcel in) {
            return new TaskResponse(in);
        }

        @Override
        public TaskResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform then fills when
            // reading typed arrays.
            return new TaskResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bookingId);
        parcel.writeString(invoice_url);
        parcel.writeString(taskName);
        parcel.writeString(taskId);
        parcel.writeString(name);
        parcel.writeString(taskDescription);
        parcel.writeString(customerId);
        parcel.writeString(driverId);
        parcel.writeString(location);
        parcel.writeString(latitude);
        parcel.writeString(longitude);
        parcel.writeString(bookingStatus);
        parcel.writeString(requestId);
        parcel.writeString(reviewPointByCustomer);
        parcel.writeString(reviewPointByDriver);
        parcel.writeString(commentsByCustomer);
        parcel.writeString(bookingDate);
        parcel.writeString(scheduledStartTime);
        parcel.writeString(scheduledEndTime);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeString(createdAt);
        parcel.writeString(lastUpdatedAt);
        parcel.writeString(type);
        parcel.writeString(amount);
        parcel.writeString(status);
        parcel.writeString(hubName);
        parcel.writeString(hubCode);
        parcel.writeString(customerPhone);
        // wallet is written last, so a new parcelled field must be appended after it here and read
        // after wallet in the constructor to keep both sides aligned.
        parcel.writeString(wallet);
    }
}
