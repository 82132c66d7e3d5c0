/*
 * Gson fills one shared reply envelope for every endpoint: a Status, Message and Error triple,
 * plus one optional slot per kind of payload, such as profile, origin, time slots, tasks, gate
 * passes, hubs, attendance, remarks, requests, chat and barcode data. Any reply fills only the
 * slots whose keys it carries, and every other object or list stays null, so callers must
 * null-check the slot for the call they made. Subclasses add endpoint-specific fields, and Gson
 * also fills these inherited fields for them. Apart from remarks, chat messages and the online
 * flag, the data is read-only after parsing.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;
import com.fenvotec.spc.pojo.NewRequestModel;

import java.util.List;

public class BaseResponse {


    /**
     * The reply key data is mapped to the profile object here, so a reply whose data holds
     * anything other than a profile-shaped object will not fit this field.
     */
    @SerializedName("data")
    private ProfileResponse profileResponse;

    /**
     * The keys Status, Message and Error are capitalized, unlike most others, and Gson matches
     * keys by exact case, so status would not fill this field.
     */
    @SerializedName("Status")
    private String status;

    @SerializedName("Message")
    private String statusMessage;

    @SerializedName("Error")
    private String errorCode;

    @SerializedName("wallet")
    private String wallet;

    /**
     * Kept as the raw string from the reply, so callers compare text rather than a boolean;
     * setIsOnline lets the app overwrite it locally.
     */
    @SerializedName("online")
    private String isOnline;

    @SerializedName("booking_status")
    private String bookingStatus;

    @SerializedName("origin")
    private OriginResponse origin;

    @SerializedName("time_slots")
    private List<TimeSlotModel> time_slots;

    @SerializedName("user_data")
    private UserManager userManager;

    /**
     * The field named path is filled from day_image, while the reply key path goes to imgUri
     * further down, so getPath and getImgUri return different keys.
     */
    @SerializedName("day_image")
    private String path;

    /**
     * Boxed Double, so a missing total_amount stays null rather than 0.0, and unboxing it without
     * a check would throw.
     */
    @SerializedName("total_amount")
    private Double totalAmount;

    @SerializedName("today")
    private DashboardResponse dashboardResponse;

    @SerializedName("weekly")
    private WeeklyResponse weeklyResponse;

    @SerializedName("task_list")
    private List<TaskResponse> taskResponseList;

    /**
     * Package-private, unlike most fields here, but Gson fills it the same way by reflection.
     */
    @SerializedName("Gatepass_list")
    List<GatePassModel> gatePassModelList;

    @SerializedName("hub_list")
    List<HubList> hubLists;

    @SerializedName("task_details")
    private TaskResponse taskResponse;

    @SerializedName("Gatepass_details")
    GatePassModel gatePassModel;

    @SerializedName("attendance_list")
    private List<AttendanceResponse> attendanceResponseList;

    @SerializedName("remarks_list")
    private List<Remark> remarksList;

    public UserManager getUserManager() {
        return userManager;
    }

    public List<TaskResponse> getTaskResponseList() {
        return taskResponseList;
    }

    public List<GatePassModel> getGatePassModelList() {
        return gatePassModelList;
    }

    public List<HubList> getHubLists() {
        return hubLists;
    }

    public TaskResponse getTaskResponse() {
        return taskResponse;
    }

    public GatePassModel getGatePassModel() {
        return gatePassModel;
    }

    public List<TimeSlotModel> getTime_slots() {
        return time_slots;
    }

    public List<AttendanceResponse> getAttendanceResponseList() {
        return attendanceResponseList;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<Remark> getRemarksList() {
        return remarksList;
    }

    public void setRemarksList(List<Remark> remarksList) {
        this.remarksList = remarksList;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public OriginResponse getOrigin() {
        return origin;
    }

    /**
     * Declared among the methods, but Gson treats it like any other field and fills it from
     * request_list.
     */
    @SerializedName("request_list")
    private List<NewRequestModel> newRequestModelList;

    @SerializedName("response")
    private ChatResponse chatResponse;

    /**
     * Has no SerializedName, so Gson looks for the key chatModelList as written; the setter lets
     * callers build the list locally instead.
     */
    private List<ChatModel> chatModelList;

    public String getBookingStatus() {
        return bookingStatus;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public DashboardResponse getDashboardResponse() {
        return dashboardResponse;
    }

    public WeeklyResponse getWeeklyResponse() {
        return weeklyResponse;
    }

    public List<ChatModel> getChatModelList() {
        return chatModelList;
    }

    public void setChatModelList(List<ChatModel> chatModelList) {
        this.chatModelList = chatModelList;
    }

    public ChatResponse getChatResponse() {
        return chatResponse;
    }

    public List<NewRequestModel> getNewRequestModelList() {
        return newRequestModelList;
    }

    /**
     * Filled from the reply key path, not day_image, and read through getImgUri.
     */
    @SerializedName("path")
    String imgUri;

    @SerializedName("barcode_data")
    private BarcodeResponse barcodeResponse;

    public String getImgUri() {
        return imgUri;
    }

    public BarcodeResponse getBarcodeResponse() {
        return barcodeResponse;
    }

    public ProfileResponse getProfileResponse() {
        return profileResponse;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getPath() {
        return path;
    }

    public String getWallet() {
        return wallet;
    }

    /**
     * Prints the payload slots for logging, with nested objects printed through their own toString
     * and absent slots printed as null; imgUri and remarksList do not appear in the output.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "status='" + status + '\'' +
                ", statusMessage='" + statusMessage + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", wallet='" + wallet + '\'' +
                ", isOnline='" + isOnline + '\'' +
                ", bookingStatus='" + bookingStatus + '\'' +
                ", origin=" + origin +
                ", time_slots=" + time_slots +
                ", userManager=" + userManager +
                ", path='" + path + '\'' +
                ", totalAmount=" + totalAmount +
                ", dashboardResponse=" + dashboardResponse +
                ", weeklyResponse=" + weeklyResponse +
                ", taskResponseList=" + taskResponseList +
                ", gatePassModelList=" + gatePassModelList +
                ", hubLists=" + hubLists +
                ", taskResponse=" + taskResponse +
                ", gatePassModel=" + gatePassModel +
                ", attendanceResponseList=" + attendanceResponseList +
                ", chatModelList=" + chatModelList +
                ", chatResponse=" + chatResponse +
                ", newRequestModelList=" + newRequestModelList +
                ", profileResponse=" + profileResponse +
                ", barcodeResponse=" + barcodeResponse +
                '}';
    }

    /**
     * One entry of remarks_list: a numeric id and its text, with setters so the app can also build
     * or change entries itself.
     */
    public static class Remark {

        @SerializedName("id")
        private int id;

        @SerializedName("remark")
        private String remark;

        /**
         * Lets the app build a remark in code; Gson fills instances from the reply keys id and
         * remark.
         */
        public Remark(int id, String remark) {
            this.id = id;
            this.remark = remark;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Override
        public String toString() {
            return "Remark{" +
                    "id=" + id +
                    ", remark='" + remark + '\'' +
                    '}';
        }
    }
}
