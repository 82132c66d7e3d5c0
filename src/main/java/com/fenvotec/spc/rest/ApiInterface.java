/*
 * Declares the app's server calls as Retrofit methods. Each returns an unstarted Call whose form
 * fields come from the @Field parameters, and Gson reads the answer into BaseResponse or one of
 * its subclasses. getConnection comes first, since its GetConnection answer carries the c_id that
 * most other calls send. Most calls also send an auth_code, and an answer that carries the
 * session-expired error code makes RestUtils.isUserSessionActive return false. Many parameters
 * share a Java type, so each call site must pass its arguments in the order of the field names
 * here, or values swap without an error.
 */
package com.fenvotec.spc.rest;

import com.fenvotec.spc.pojo.ShippingOtpResponse;
import com.fenvotec.spc.rest.response.AppVersionResponse;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.GetConnection;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's calls. Every call is a form POST relative to RestUtils.getEndPoint(); "om/" paths
 * serve hub (outlet) users, the others drivers.
 */
public interface ApiInterface {

    /**
     * This call sends no c_id because it is the one that yields it; api_key is its only field.
     */
    @FormUrlEncoded
    @POST("api/connection")
    Call<GetConnection> getConnection(@Field("api_key") String apiKey);

    /**
     * versionCode is sent as decimal digits, and AppVersionResponse.isSupported carries the
     * server's verdict on this build.
     */
    @FormUrlEncoded
    @POST("api/app_version")
    Call<AppVersionResponse> checkAppVersion(@Field("c_id") String cId, @Field("version_code") int versionCode);

    /**
     * This is the hub-user twin of sendOTP: it sends the same two fields, and only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("api/om/send_otp")
    Call<BaseResponse> sendOTPForOM(@Field("c_id") String cId, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/send_otp")
    Call<BaseResponse> sendOTP(@Field("c_id") String cId, @Field("mobile") String mobile);

    /**
     * The user id goes in the "mobile" field, so callers pass the number the OTP was sent to.
     * Unlike verifyOTP, the hub version sends no position or device readings. A null fcm_token is
     * left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/om/verify_otp")
    Call<BaseResponse> verifyOTPForOM(@Field("c_id") String cId, @Field("mobile") String userId, @Field("otp") String otp,
                                      @Field("fcm_token") String fcmToken);

    /**
     * Besides the OTP, this call posts the device's position, speed, accuracy, battery, motion and
     * signal strength at sign-in. Doubles are sent as their String.valueOf text, e.g. 12.5 as
     * "12.5".
     */
    @FormUrlEncoded
    @POST("api/verify_otp")
    Call<BaseResponse> verifyOTP(@Field("c_id") String cId, @Field("mobile") String userId, @Field("otp") String otp,
                                 @Field("fcm_token") String fcmToken, @Field("lat") double lat, @Field("lng") double lng,
                                 @Field("speed") double speed, @Field("accuracy") double accuracy,
                                 @Field("battery") double batteryLevel, @Field("motion") String motion,
                                 @Field("signal_strength") int signalStrength);

    /**
     * Unlike logout, the hub version sends only the session fields and no readings.
     */
    @FormUrlEncoded
    @POST("api/om/logout")
    Call<BaseResponse> logoutForOM(@Field("c_id") String cId, @Field("user_id") String userId, @Field("auth_code") String auth);

    @FormUrlEncoded
    @POST("api/logout")
    Call<BaseResponse> logout(@Field("c_id") String cId, @Field("user_id") String userId, @Field("auth_code") String auth,
                              @Field("lat") double lat, @Field("lng") double lng, @Field("speed") double speed,
                              @Field("accuracy") double accuracy, @Field("battery") double batteryLevel,
                              @Field("motion") String motion, @Field("signal_strength") int signalStrength);

    /**
     * from_date and to_date are sent exactly as passed, and nothing on this side checks their
     * format.
     */
    @FormUrlEncoded
    @POST("api/weekly_details")
    Call<BaseResponse> fetchDriverWeeklyDetails(@Field("c_id") String cId, @Field("user_id") String userId,
                                                @Field("auth_code") String auth, @Field("from_date") String from,
                                                @Field("to_date") String to);

    /**
     * Only this call carries bearing, together with a text time stamp, and time_stamp_from_server
     * is sent as decimal digits.
     */
    @FormUrlEncoded
    @POST("api/location")
    Call<BaseResponse> sendLocationUpdate(@Field("c_id") String cId, @Field("user_id") String userId, @Field("lat") double lat,
                                          @Field("lng") double lng, @Field("auth_code") String auth,
                                          @Field("accuracy") double accuracy, @Field("speed") double speed,
                                          @Field("bearing") double bearing, @Field("time_stamp") String timeStamp,
                                          @Field("time_stamp_from_server") int timeStampFromServer,
                                          @Field("battery") double batteryLevel, @Field("motion") String motion,
                                          @Field("signal_strength") int signalStrength);

    /**
     * task_type is the first parameter here, while most calls lead with c_id, so argument order at
     * call sites needs care.
     */
    @FormUrlEncoded
    @POST("api/task_list")
    Call<BaseResponse> getTaskList(@Field("task_type") String taskType, @Field("c_id") String cId,
                                   @Field("user_id") String userId, @Field("auth_code") String auth,
                                   @Field("start_date") String startDate, @Field("end_date") String endDate);

    @FormUrlEncoded
    @POST("api/task_details")
    Call<BaseResponse> getSingleTaskDetails(@Field("c_id") String cId, @Field("user_id") String userId,
                                            @Field("auth_code") String auth, @Field("task_id") String taskId);

    /**
     * The call sends only the three session fields; the status comes back in the BaseResponse.
     */
    @FormUrlEncoded
    @POST("api/driver_status")
    Call<BaseResponse> getDriverStatus(@Field("c_id") String cId, @Field("user_id") String userId, @Field("auth_code") String auth);

    /**
     * The direction is sent as "heading" here, not "bearing" as in sendLocationUpdate, and
     * is_location_timestamp_server goes as an int.
     */
    @FormUrlEncoded
    @POST("api/update_driver_status")
    Call<BaseResponse> updateDriverStatus(@Field("c_id") String cId, @Field("user_id") String userId,
                                          @Field("auth_code") String auth, @Field("status") String status,
                                          @Field("lat") double lat, @Field("lng") double lng, @Field("accuracy") double accuracy,
                                          @Field("speed") double speed, @Field("heading") double heading,
                                          @Field("start_time") String startTime,
                                          @Field("is_location_timestamp_server") int isLocationTimestampServer);

    @FormUrlEncoded
    @POST("api/scanner")
    Call<BaseResponse> scanner_api(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("barcode") String barcode);

    /**
     * barcodes takes one string that holds all the codes at once, unlike the single barcode of
     * scanner_api and shipOrderScan.
     */
    @FormUrlEncoded
    @POST("api/check_scan_barcode")
    Call<BaseResponse> checkScanBarcode(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("barcodes") String barcodes);

    @FormUrlEncoded
    @POST("api/ship_order_scan")
    Call<BaseResponse> shipOrderScan(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("barcode") String barcode);

    /**
     * msg_temp_id and time_stamp are longs sent as decimal digits, so values beyond the int range
     * stay whole.
     */
    @FormUrlEncoded
    @POST("api/send_chat")
    Call<BaseResponse> sendChat(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("msg_temp_id") long msgTempId,
                                @Field("message") String message, @Field("message_type") String messageType,
                                @Field("to_user_id") String toUserId, @Field("from_user_id") String fromUserId,
                                @Field("time_stamp") long timeStamp, @Field("status") String status);

    @FormUrlEncoded
    @POST("api/chats")
    Call<BaseResponse> fetchAllChats(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("api/start_trip")
    Call<BaseResponse> startTrip(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("user_id") String userId,
                                 @Field("task_id") String taskId, @Field("lat") double lat, @Field("lng") double lng);

    /**
     * Java picks between the two failedTrip overloads by argument count. This six-argument one
     * posts to api/failed_trip, and the eight-argument one below posts to api/fail_trip.
     */
    @FormUrlEncoded
    @POST("api/failed_trip")
    Call<BaseResponse> failedTrip(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("user_id") String userId,
                                  @Field("task_id") String taskId, @Field("lat") double lat, @Field("lng") double lng);

    /**
     * This overload names the trip by doc_ref_no and order_id, not by task_id. A null otherReason
     * is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/fail_trip")
    Call<BaseResponse> failedTrip(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("doc_ref_no") String docRefNo,
                                  @Field("reason") String reason, @Field("other_reason") String otherReason,
                                  @Field("order_id") String orderId, @Field("lat") double lat, @Field("lng") double lng);

    /**
     * task_details is passed through Retrofit's string conversion, which for a JSONArray is its
     * toString(), i.e. the array's JSON text. A null remarks or otp is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/end_trip")
    Call<BaseResponse> endTrip(@Field("task_id") String taskId, @Field("c_id") String cId, @Field("auth_code") String auth,
                               @Field("user_id") String userId, @Field("end_time") String endTime, @Field("lat") double lat,
                               @Field("lng") double lng, @Field("task_details") JSONArray taskDetails,
                               @Field("remarks") String remarks, @Field("otp") String otp);

    /**
     * The hub version sends neither hub_id nor device_id, and here app_version comes before
     * vehicle_id.
     */
    @FormUrlEncoded
    @POST("api/om/go_online")
    Call<BaseResponse> goOnlineForOM(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("user_id") String userId,
                                     @Field("app_version") String appVersion, @Field("vehicle_id") String vehicleId,
                                     @Field("lat") double lat, @Field("lng") double lng);

    /**
     * Here app_version comes after vehicle_id, the reverse of goOnlineForOM, so each call site
     * must follow its own method's order.
     */
    @FormUrlEncoded
    @POST("api/go_online")
    Call<BaseResponse> goOnline(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("user_id") String userId,
                                @Field("hub_id") int hubId, @Field("vehicle_id") String vehicleId,
                                @Field("app_version") String appVersion, @Field("device_id") String deviceId,
                                @Field("lat") double lat, @Field("lng") double lng);

    /**
     * image goes in the form body and is URL-encoded by Retrofit, so a Base64 string such as
     * convertBitmapIntoBase64 produces has its '+', '/' and '=' escaped.
     */
    @FormUrlEncoded
    @POST("api/upload_image")
    Call<BaseResponse> goUploadImage(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("image") String image);

    @FormUrlEncoded
    @POST("api/om/go_offline")
    Call<BaseResponse> goOfflineForOM(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("user_id") String userId,
                                      @Field("vehicle_id") String vehicleId, @Field("lat") double lat, @Field("lng") double lng);

    /**
     * This call mirrors goOnline without app_version, and hub_id is an int here as well.
     */
    @FormUrlEncoded
    @POST("api/go_offline")
    Call<BaseResponse> goOffline(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("user_id") String userId,
                                 @Field("hub_id") int hubId, @Field("vehicle_id") String vehicleId,
                                 @Field("device_id") String deviceId, @Field("lat") double lat, @Field("lng") double lng);

    @FormUrlEncoded
    @POST("api/new_requests")
    Call<BaseResponse> fetchAllNewRequests(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("user_id") String userId);

    /**
     * request_id names which pending request from fetchAllNewRequests the user accepts.
     */
    @FormUrlEncoded
    @POST("api/accept_request")
    Call<BaseResponse> acceptPendingRequest(@Field("c_id") String cId, @Field("auth_code") String auth,
                                            @Field("user_id") String userId, @Field("request_id") String requestId);

    @FormUrlEncoded
    @POST("api/om/profile")
    Call<BaseResponse> fetchProfileForOM(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("api/profile")
    Call<BaseResponse> fetchProfile(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("api/om/check_online")
    Call<BaseResponse> checkOnlineForOM(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("api/check_online")
    Call<BaseResponse> checkOnline(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("user_id") String userId);

    /**
     * start_index and end_index are sent as given, and the call sets no date filter.
     */
    @FormUrlEncoded
    @POST("api/attendance")
    Call<BaseResponse> attendanceList(@Field("c_id") String cId, @Field("auth_code") String auth,
                                      @Field("start_index") int startIndex, @Field("end_index") int endIndex);

    /**
     * The call sends a customer's name and mobile number to the customer_registration path with
     * the session fields.
     */
    @FormUrlEncoded
    @POST("api/customer_registration")
    Call<BaseResponse> customer_registration_whatsapp_send(@Field("c_id") String cId, @Field("auth_code") String auth,
                                                           @Field("customer_name") String customerName,
                                                           @Field("mobile_number") String mobileNumber);

    /**
     * task_id is an int here, while every other call that names a task passes it as a String.
     */
    @FormUrlEncoded
    @POST("api/remarks")
    Call<BaseResponse> getTaskRemarksList(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("task_id") int taskId);

    @FormUrlEncoded
    @POST("api/gatepass_list")
    Call<BaseResponse> fetchGetPassList(@Field("c_id") String cId, @Field("auth_code") String auth,
                                        @Field("from_date") String fromDate, @Field("to_date") String toDate);

    /**
     * Besides getConnection and checkAppVersion, this is the only call with its own answer type:
     * ShippingOtpResponse carries the OTP and when it was made.
     */
    @FormUrlEncoded
    @POST("api/shipping_otp")
    Call<ShippingOtpResponse> getShippingOtp(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("token") String token,
                                             @Field("ezetap_device_serial") String ezetapDeviceSerial,
                                             @Field("customer_mobile") String customerMobile);

    @FormUrlEncoded
    @POST("api/time_slots")
    Call<BaseResponse> fetchTimeSlotList(@Field("c_id") String cId, @Field("auth_code") String auth);

    /**
     * slot_id, date, zone_id and task_type narrow the listed tasks, and all of them go as strings.
     */
    @FormUrlEncoded
    @POST("api/time_slot_tasks")
    Call<BaseResponse> fetchTimeSlotTaskList(@Field("c_id") String cId, @Field("auth_code") String auth,
                                             @Field("slot_id") String slotId, @Field("date") String date,
                                             @Field("zone_id") String zoneId, @Field("task_type") String taskType);

    /**
     * Besides getConnection, this is the only call that sends neither c_id nor auth_code; it is
     * keyed by fleet_id, hub_id and date alone.
     */
    @FormUrlEncoded
    @POST("api/reroute")
    Call<BaseResponse> getReroute(@Field("fleet_id") String fleetId, @Field("hub_id") String hubId, @Field("date") String date);

    /**
     * The caller supplies size as text next to media_data, and media_data is URL-encoded in the
     * form body.
     */
    @FormUrlEncoded
    @POST("api/task_media")
    Call<BaseResponse> addTaskMedia(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("task_id") String taskId,
                                    @Field("size") String size, @Field("media_data") String mediaData);

    /**
     * The call attaches media to the gate pass picked by token, together with the position it was
     * sent from.
     */
    @FormUrlEncoded
    @POST("api/gatepass_media")
    Call<BaseResponse> addGatePassMedia(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("token") String token,
                                        @Field("media_data") String mediaData, @Field("lat") double lat, @Field("lng") double lng);

    @FormUrlEncoded
    @POST("api/gatepass_details")
    Call<BaseResponse> getPassDetails(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("token") String token);

    @FormUrlEncoded
    @POST("api/hub_list")
    Call<BaseResponse> hubList(@Field("c_id") String cId, @Field("auth_code") String auth, @Field("zone_id") String zoneId);

    /**
     * The call sends only c_id and auth_code, like fetchTimeSlotList.
     */
    @FormUrlEncoded
    @POST("api/data_fetch")
    Call<BaseResponse> dataFetch(@Field("c_id") String cId, @Field("auth_code") String auth);
}
