/*
 * Wraps the backend endpoints used by the field app in static fire-and-forget request methods that
 * share one Retrofit ApiInterface proxy. Nearly every method follows the same path: it checks
 * connectivity, reports onNoNetwork with the caller's requestCode when offline, and otherwise
 * reads the "c_id" value, auth code and usually the user id from FEApplication's preference
 * manager. It then builds a Call and enqueues it, and forwards the raw Retrofit response or
 * failure to the RetroAPICallback, tagged with the same requestCode. Some methods first show a
 * ProgressDialogFragment on the calling activity. The online, offline, profile and online-check
 * calls pick their endpoint from the stored "user_type_login_pref" value.
 */
package com.fenvotec.spc.rest.service;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.dialogs.ProgressDialogFragment;
import com.fenvotec.spc.pojo.ShippingOtpResponse;
import com.fenvotec.spc.rest.ApiInterface;
import com.fenvotec.spc.rest.response.AppVersionResponse;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.ChatModel;
import com.fenvotec.spc.rest.response.UserManager;
import com.fenvotec.spc.utils.ToastUtils;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every member is static, so the class holds no per-call state. Callers tell replies apart only by
 * the requestCode they pass in, which comes back unchanged in onNoNetwork, onResponse and
 * onFailure.
 */
public final class DriverService {
    /**
     * Log tag used by the debug lines in sendLocationUpdate and in the two image-upload callbacks.
     */
    private static final String TAG = "DriverService";
    /**
     * Built once, when the class is initialised, from the client returned by
     * BaseService.getAPIClient(). Every method builds its Call from this single proxy, so that
     * client's configuration applies to all requests made here.
     */
    private static final ApiInterface apiService =
            BaseService.getAPIClient().create(ApiInterface.class);

    /**
     * Sends the "c_id" value, user id, auth code and the from/to strings exactly as given; their
     * format is not checked here. No dialog is shown, so the Context is never cast and any Context
     * works.
     */
    public static void fetchWeeklyData(Context context, String from, String to, RetroAPICallback retroAPICallback, final int requestCode) {
        // The connectivity check comes before any Call is built. When it fails the caller gets
        // only onNoNetwork with the same requestCode, and neither onResponse nor onFailure fires
        // for that request.
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call = apiService.fetchDriverWeeklyDetails(
                FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getUserId()
                ,
                FEApplication.getPreferenceManager().getAuthCode(),
                from,
                to);
        // enqueue runs the request asynchronously, so this method returns before any result
        // exists. Retrofit then invokes exactly one of the two callback methods below for this
        // Call.
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The Response is forwarded untouched with a null extra argument. Retrofit also
                // routes non-2xx HTTP statuses here, so the receiving callback must check
                // response.isSuccessful() and the body itself.
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Reached when Retrofit cannot produce a Response at all, for example on an I/O
                // error or a body conversion error. The Throwable is passed on as is.
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Pushes one location sample with its telemetry straight through to the endpoint. It shows no
     * dialog and never casts the Context, so it can be called from any Context, not only an
     * activity.
     */
    public static void sendLocationUpdate(final Context context, double latitude,
                                          double longitude, double accuracy,
                                          double speed, double bearing,
                                          String timeStamp, int timeStampFromServer, double batteryLevel, String motion,
                                          int signalStrength, RetroAPICallback retroAPICallback, final int requestCode) {

        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        // The debug line records position, accuracy, speed, bearing and both timestamp arguments,
        // but not battery level, motion or signal strength.
        Log.d(TAG, "sendLocationUpdate: " + latitude
                + " " + longitude + " " + accuracy + " "
                + speed + " " + bearing + " " + timeStamp + " " + timeStampFromServer);

        // The auth code sits between longitude and accuracy to match the ApiInterface parameter
        // order. Several adjacent arguments are doubles, so swapping two of them (for example
        // speed and bearing) would still compile and would silently send wrong values.
        Call<BaseResponse> call = apiService.sendLocationUpdate(
                FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getUserId(),
                latitude,
                longitude,
                FEApplication.getPreferenceManager().getAuthCode(),
                accuracy,
                speed,
                bearing,
                timeStamp,
                timeStampFromServer,
                batteryLevel,
                motion,
                signalStrength);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * This is the only call here typed as AppVersionResponse rather than BaseResponse, so the same
     * RetroAPICallback receives a differently typed Call and Response for this requestCode. It
     * sends no user id and no auth code.
     */
    public static void checkAppVersion(Context context, RetroAPICallback retroAPICallback, final int requestCode) {

        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        // The second argument is an integer literal written directly in this call rather than read
        // from the build configuration, so changing it means editing this line.
        Call<AppVersionResponse> call = apiService.checkAppVersion(FEApplication.getPreferenceManager().getStringValue("c_id"),
                240010002
        );

        // The typed callback wraps AppVersionResponse. The forwarding itself is the same as in the
        // BaseResponse methods.
        call.enqueue(new Callback<AppVersionResponse>() {
            @Override
            public void onResponse(Call<AppVersionResponse> call, Response<AppVersionResponse> response) {

                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<AppVersionResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Unlike most methods here, taskType is the first argument, ahead of the "c_id" value. The
     * user id is passed before the auth code, and startDate and endDate are forwarded unchanged.
     */
    public static void getTasks(Context context, String taskType, final String startDate, final String endDate, RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call = apiService.getTaskList(taskType,
                FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getUserId(),
                FEApplication.getPreferenceManager().getAuthCode(),
                startDate,
                endDate);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Shows a blocking progress dialog, so the Context must be an AppCompatActivity; any other
     * Context throws ClassCastException at the cast. Only the failure path dismisses the dialog in
     * this method. A successful response leaves it showing when onResponse is forwarded.
     */
    public static void getSingleTaskDetail(final Context context, String taskId, RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        // The dialog is shown only after the connectivity check has passed. An offline call
        // therefore returns without anything left on screen that would need dismissing.
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());

        // Sends the "c_id" value, user id and auth code in that order, followed by the task id
        // string.
        Call<BaseResponse> call = apiService.getSingleTaskDetails(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getUserId(),
                FEApplication.getPreferenceManager().getAuthCode(),
                taskId);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                // Dismissal happens after onFailure has been forwarded, so the callback runs while
                // the dialog is still up.
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }


    /**
     * Same dialog pattern as getSingleTaskDetail: shown before the request, dismissed here only on
     * failure. Only the three stored credentials are sent, with no extra parameters.
     */
    public static void getStatus(final Context context, RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());

        Call<BaseResponse> call = apiService.getDriverStatus(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getUserId(),
                FEApplication.getPreferenceManager().getAuthCode());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }

    /**
     * Sends only the "c_id" value, the auth code and the barcode string; no user id is included.
     */
    public static void scan_Barcode(Context context, String sBarcode, RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");
        Call<BaseResponse> call;
        call = apiService.scanner_api(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(), sBarcode);

        // The reply is forwarded without the dialog handling that the trip and status calls use,
        // since no dialog is shown for scans.
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Has the same request shape as scan_Barcode ("c_id" value, auth code, barcode) but targets a
     * different endpoint. Callers choose between them by which method they call, and tell the
     * replies apart by requestCode.
     */
    public static void checkScanBarcode(Context context, String sBarcode, RetroAPICallback retroAPICallback, final int requestCode) {

        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");

        Call<BaseResponse> call;

        call = apiService.checkScanBarcode(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                sBarcode);


        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * A third scan variant with the same three arguments, sent to the shipOrderScan endpoint. It
     * shows no dialog and passes a null extra on both paths.
     */
    public static void shipOrderScan(Context context, String sBarcode, RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }


        FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");
        Call<BaseResponse> call;


        call = apiService.shipOrderScan(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(), sBarcode);


        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Sends the requested status together with a location fix and the start time. It shows a
     * progress dialog, so the Context must be an AppCompatActivity. The argument order after the
     * credentials is status, lat, lng, acc, speed, heading, mStartTime, then the int timestamp
     * flag.
     */
    public static void updateStatus(final Context context, final String status, double lat,
                                    double lng, double acc, double speed, double heading,
                                    String mStartTime, int isLocationTimestampServer,
                                    RetroAPICallback retroAPICallback, final int requestCode) {

        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        // The dialog is shown only after the network check, so the offline branch above needs no
        // dismissal.
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());

        Call<BaseResponse> call = apiService.updateDriverStatus(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getUserId(),
                FEApplication.getPreferenceManager().getAuthCode(),
                status,
                lat,
                lng,
                acc,
                speed,
                heading,
                mStartTime,
                isLocationTimestampServer);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The requested status string is handed back as the extra argument on success, so
                // the callback can tell which status it asked for. The failure path passes null
                // instead, so that status is not available there.
                retroAPICallback.onResponse(call, response, requestCode, status);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                // As with the other status and trip calls, only the failure path dismisses the
                // dialog in this method.
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }

    /**
     * Builds the chat request from the ChatModel fields: temp id, text, type, recipient and
     * timestamp. The sender's user id comes from preferences rather than from the model, and the
     * last argument is always the literal "SEND".
     */
    public static void sendMessage(Context context, final ChatModel message, RetroAPICallback retroAPICallback, final int requestCode) {

        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        // The "c_id" value and auth code come first, the sender user id sits between the recipient
        // id and the timestamp, and the "SEND" action closes the list.
        Call<BaseResponse> call = apiService.sendChat(
                FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                message.getMessageTempId(),
                message.getMessage(),
                message.getMessageType(),
                message.getToUserId(),
                FEApplication.getPreferenceManager().getUserId(),
                message.getTimeStamp(),
                "SEND");

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The same ChatModel is passed back on both success and failure. The caller can
                // then match the outcome to the message it sent, for example by its temp id.
                retroAPICallback.onResponse(call, response, requestCode, message);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Unlike most methods, onFailure also receives the original object rather than
                // null.
                retroAPICallback.onFailure(call, t, requestCode, message);
            }
        });
    }

    /**
     * Fetches the whole chat list for the stored user. The argument order is "c_id" value, auth
     * code, then user id.
     */
    public static void fetchAllMessages(Context context, RetroAPICallback retroAPICallback, final int requestCode) {

        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call = apiService.fetchAllChats(
                FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                FEApplication.getPreferenceManager().getUserId());

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Starts a trip for one task at the given coordinates behind a progress dialog, so the Context
     * must be an AppCompatActivity. The argument order is "c_id" value, auth code, user id, task
     * id, lat, lng. This differs from getTasks, where the user id comes before the auth code.
     */
    public static void startTrip(Context context, String taskId, double lat, double lng, RetroAPICallback retroAPICallback, final int requestCode) {

        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());

        Call<BaseResponse> call;
        call = apiService.startTrip(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                FEApplication.getPreferenceManager().getUserId(),
                taskId,
                lat,
                lng);

        // The success path forwards without dismissing. Only onFailure below removes the dialog in
        // this method.
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }

    /**
     * Mirrors startTrip argument for argument but calls the failedTrip endpoint with a user id and
     * a task id. Distinct from failTrip further down, which uses a different failedTrip overload
     * with reason fields and no dialog.
     */
    public static void failedTrip(Context context, String taskId, double lat, double lng, RetroAPICallback retroAPICallback, final int requestCode) {

        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());

        Call<BaseResponse> call;
        call = apiService.failedTrip(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                FEApplication.getPreferenceManager().getUserId(),
                taskId,
                lat,
                lng);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }

    /**
     * Closes a trip behind a progress dialog, so the Context must be an AppCompatActivity. The
     * task id is the first request argument, ahead of the "c_id" value. The JSONArray of task
     * details and the remarks and otp strings are passed through as given.
     */
    public static void endTrip(Context context, String taskId, String endTime, double lat, double lng,
                               JSONArray taskDetails, String remarks, String otp,
                               RetroAPICallback retroAPICallback, final int requestCode) {

        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());

        Call<BaseResponse> call;
        // The order here is taskId, "c_id" value, auth code, user id, endTime, lat, lng,
        // taskDetails, remarks, otp. Keep it aligned with the endTrip declaration in ApiInterface.
        call = apiService.endTrip(taskId,
                FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                FEApplication.getPreferenceManager().getUserId(),
                endTime,
                lat,
                lng,
                taskDetails,
                remarks, otp);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }

    /**
     * Chooses between two go-online endpoints by the stored user type. The dialog is shown before
     * the choice, so every exit after it must deal with the dialog.
     */
    public static void goOnline(Context context, int hubId, String deviceId, String vehicleId, double latitude, double longitude, RetroAPICallback retroAPICallback, final int requestCode) {

        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        // Because the dialog appears before the branch, the unsupported-type path below has to
        // dismiss it itself before returning.
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());

        Call<BaseResponse> call;
        // user type 1 uses the OM endpoints, 18 the driver endpoints
        int type = FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");
        Log.i("7412365", "BuildConfig.VERSION_NAME,: 1.0.2");
        // The UserManager.OM_USER branch sends no hubId and no deviceId; those parameters take
        // effect only in the branch for type 18.
        if (type == UserManager.OM_USER) {
            call = apiService.goOnlineForOM(FEApplication.getPreferenceManager().getStringValue("c_id"),
                    FEApplication.getPreferenceManager().getAuthCode(),
                    FEApplication.getPreferenceManager().getUserId(),
                    "1.0.2",
                    vehicleId,
                    latitude,
                    longitude);
        } else if (type == 18) {
            // Type 18 sends the full set of arguments: hub id, vehicle id, the same version string
            // as the other branch, device id and coordinates.
            call = apiService.goOnline(FEApplication.getPreferenceManager().getStringValue("c_id"),
                    FEApplication.getPreferenceManager().getAuthCode(),
                    FEApplication.getPreferenceManager().getUserId(),
                    hubId,
                    vehicleId,
                    "1.0.2",
                    deviceId,
                    latitude,
                    longitude);
        } else {
            // Any other stored type shows a toast, dismisses the dialog and returns without
            // building a request. The callback then receives none of onNoNetwork, onResponse or
            // onFailure for this requestCode.
            ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
            ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            return;
        }

        // Reached only when one of the two branches assigned call, so call is never null here.
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // As with the trip calls, only the failure path dismisses the dialog in this
                // method.
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());

            }
        });
    }

    /**
     * Sends the imagePath string to goUploadImage behind a progress dialog. Unlike the trip and
     * status calls, both callback paths dismiss the dialog here.
     */
    public static void idUploadImageStartOnline(Context context, String imagePath, RetroAPICallback retroAPICallback, int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        Call<BaseResponse> call = apiService.goUploadImage(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                imagePath);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Logs the parsed body through its toString. For a non-2xx response body() is null
                // and the log shows "null".
                Log.d(TAG, "onResponse: " + response.body());
                retroAPICallback.onResponse(call, response, requestCode, null);
                // Dismissal follows the forwarded onResponse, so the callback runs while the
                // dialog is still visible.
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                // The failure message is logged after onFailure has been forwarded and before the
                // dialog is dismissed.
                Log.d(TAG, "onFailure: " + t.getMessage());
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());

            }
        });
    }

    /**
     * The request and both callback bodies match idUploadImageStartOnline exactly. The only thing
     * separating an end-of-online upload from a start upload is the requestCode the caller
     * supplies.
     */
    public static void idUploadImageEndOnline(Context context, String imagePath, RetroAPICallback retroAPICallback, int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        Call<BaseResponse> call = apiService.goUploadImage(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                imagePath);
        // Both outcomes log, forward, then dismiss, in the same order as the start variant.
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.d(TAG, "onResponse: " + response.body());
                retroAPICallback.onResponse(call, response, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                Log.d(TAG, "onFailure: " + t.getMessage());
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());

            }
        });
    }

    /**
     * Follows goOnline's structure: dialog first, then endpoint by stored user type. Neither
     * branch sends a version string.
     */
    public static void goOffline(Context context, int hubId, String deviceId, String vehicleId, double latitude, double longitude, RetroAPICallback retroAPICallback, final int requestCode) {

        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());

        Call<BaseResponse> call;
        int type = FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");
        if (type == UserManager.OM_USER) {
            // The UserManager.OM_USER branch sends vehicle id and coordinates but no hubId or
            // deviceId.
            call = apiService.goOfflineForOM(FEApplication.getPreferenceManager().getStringValue("c_id"),
                    FEApplication.getPreferenceManager().getAuthCode(),
                    FEApplication.getPreferenceManager().getUserId(),
                    vehicleId,
                    latitude,
                    longitude);
        } else if (type == 18) {
            // Type 18 sends hubId and deviceId as well, in the order hubId, vehicleId, deviceId,
            // then coordinates.
            call = apiService.goOffline(FEApplication.getPreferenceManager().getStringValue("c_id"),
                    FEApplication.getPreferenceManager().getAuthCode(),
                    FEApplication.getPreferenceManager().getUserId(),
                    hubId,
                    vehicleId,
                    deviceId,
                    latitude,
                    longitude);
        } else {
            // An unrecognised user type shows a toast, dismisses the dialog already shown and
            // returns. No callback method is invoked.
            ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
            ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            return;
        }

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }

    /**
     * Fetches pending requests for the stored user with no dialog. The order is "c_id" value, auth
     * code, user id.
     */
    public static void fetchAllNewRequest(Context context, RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call = apiService.fetchAllNewRequests(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                FEApplication.getPreferenceManager().getUserId());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * Accepts one pending request by its id behind a progress dialog, so the Context must be an
     * AppCompatActivity. Only the failure path dismisses the dialog in this method.
     */
    public static void acceptPendingRequest(final Context context, String requestId, RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());

        Call<BaseResponse> call = apiService.acceptPendingRequest(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                FEApplication.getPreferenceManager().getUserId(),
                requestId
        );
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }

    /**
     * Selects the profile endpoint by stored user type before any dialog is shown. That is why the
     * unsupported-type branch only toasts and returns. Both branches send the same three
     * credentials.
     */
    public static void fetchProfile(final Context context, RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call;
        int type = FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");
        if (type == UserManager.OM_USER) {
            call = apiService.fetchProfileForOM(FEApplication.getPreferenceManager().getStringValue("c_id"),
                    FEApplication.getPreferenceManager().getAuthCode(),
                    FEApplication.getPreferenceManager().getUserId());
        } else if (type == 18) {
            call = apiService.fetchProfile(FEApplication.getPreferenceManager().getStringValue("c_id"),
                    FEApplication.getPreferenceManager().getAuthCode(),
                    FEApplication.getPreferenceManager().getUserId());
        } else {
            // No dialog exists yet at this point, so none is dismissed. No callback method fires
            // for this requestCode.
            ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
            return;
        }

        // Showing the dialog after the branch means it is only ever shown when a request will
        // actually be enqueued.
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
                // Unlike the trip calls, the profile fetch dismisses the dialog on success as well
                // as on failure.
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }

    /**
     * Picks the online-check endpoint by stored user type. It shows no dialog and never casts the
     * Context.
     */
    public static void checkOnline(Context context, RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call;
        int type = FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");
        if (type == UserManager.OM_USER) {
            call = apiService.checkOnlineForOM(FEApplication.getPreferenceManager().getStringValue("c_id"),
                    FEApplication.getPreferenceManager().getAuthCode(),
                    FEApplication.getPreferenceManager().getUserId());
        } else if (type == 18) {
            call = apiService.checkOnline(FEApplication.getPreferenceManager().getStringValue("c_id"),
                    FEApplication.getPreferenceManager().getAuthCode(),
                    FEApplication.getPreferenceManager().getUserId());
        } else {
            // An unrecognised user type returns silently: no toast, no dialog and no callback, so
            // a caller waiting on this requestCode gets nothing back.
            return;
        }

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * Passes startIndex and endIndex as plain ints with the "c_id" value and auth code, without a
     * user id. No range check is done here, so any pair of values goes to the server.
     */
    public static void fetchAttendanceList(Context context,int startIndex,int endIndex, RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call = apiService.attendanceList(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),startIndex,
                endIndex);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * requestCode comes before customerName and mobileNumber in this signature, unlike most
     * methods here where it is last. Both strings are forwarded unchanged.
     */
    public static void sendNewCustomer(Context context, RetroAPICallback retroAPICallback,int requestCode,String customerName,String mobileNumber) {

        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call = apiService.customer_registration_whatsapp_send(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                customerName,
                mobileNumber
        );
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Uses a different failedTrip overload from the method above. It takes reason fields and an
     * order id instead of the stored user id and a task id, and shows no dialog.
     */
    public static void failTrip(Context context, RetroAPICallback retroAPICallback, int requestCode, String reason, String otherReason, String docRefNo, String orderId, double latitude, double longitude) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        // The argument order differs from this method's parameter order: docRefNo comes first,
        // then reason, otherReason, orderId and the coordinates.
        Call<BaseResponse> call = apiService.failedTrip(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode()
                , docRefNo, reason, otherReason, orderId, latitude, longitude);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Here the task id is an int, whereas the other task methods take it as a String. It is sent
     * with the "c_id" value and auth code only.
     */
    public static void remarkList(Context context, RetroAPICallback retroAPICallback, int requestCode, int taskId)
    {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call = apiService.getTaskRemarksList(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                taskId
        );
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * Forwards fromDate and toDate unchanged with the "c_id" value and auth code. No date
     * validation is done here.
     */
    public static void getfetchGetPassList(Context context, final String fromDate, final String toDate, RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call = apiService.fetchGetPassList(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(), fromDate, toDate);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Returns a ShippingOtpResponse rather than BaseResponse. The request order is token, then the
     * serial parameter, then customerMobile, which differs from the order in this method's
     * signature.
     */
    public static void getShippingOtp(Context context, final String token, final String customerMobile, final String ezetapDeviceSerial, RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<ShippingOtpResponse> call = apiService.getShippingOtp(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),token,ezetapDeviceSerial,customerMobile);
        // The typed callback forwards ShippingOtpResponse objects to the same RetroAPICallback
        // that the BaseResponse calls use.
        call.enqueue(new Callback<ShippingOtpResponse>() {
            @Override
            public void onResponse(Call<ShippingOtpResponse> call, Response<ShippingOtpResponse> response) {
                retroAPICallback.onResponse(call,response, requestCode, null);
            }

            @Override
            public void onFailure(Call<ShippingOtpResponse> call, Throwable t) {
                retroAPICallback.onFailure(call,t, requestCode, null);
            }
        });
    }

    /**
     * Sends only the "c_id" value and auth code; no user id or filter parameters.
     */
    public static void fetchTimeSlotList(Context context, RetroAPICallback retroAPICallback, final int requestCode){
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call = apiService.fetchTimeSlotList(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * slotId, date, zoneId and taskType are passed in that order after the credentials, all as
     * unchecked strings.
     */
    public static void fetchSlotTaskList(Context context,String slotId,String date,String zoneId,String taskType, RetroAPICallback retroAPICallback, final int requestCode){
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call = apiService.fetchTimeSlotTaskList(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                slotId,
                date,
                zoneId,
                taskType);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * This is the only request here built without the "c_id" value or the auth code. Only fleetId,
     * hubId and date are sent.
     */
    public static void reRouteList(Context context, String fleetId,String hubId,String date, RetroAPICallback retroAPICallback, final int requestCode){
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call = apiService.getReroute(fleetId,hubId,date);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * size and mediaData are both sent as strings alongside the task id. No check or conversion of
     * the media payload happens here.
     */
    public static void addTaskMedia(Context context, final String taskId, final String size, final String mediaData, RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call;
        call = apiService.addTaskMedia(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(), taskId, size, mediaData);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    public static void addGatePassMedia(Context context,
                                        final String token,
                                        final String mediaData,
                                        RetroAPICallback retroAPICallback,
                                        final int requestCode,
                                        double latitude, double longitude) {
        // These two log lines run before the connectivity check, so the coordinates are logged
        // even when the request is never sent.
        Log.i("2020", "lat: " + latitude);
        Log.i("2020", "log: " + longitude);
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        // The coordinates go last, after the token and media data.
        Call<BaseResponse> call = apiService.addGatePassMedia(
                FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                token, mediaData, latitude, longitude
        );

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });

    }

    /**
     * Looks up one pass by token with the "c_id" value and auth code; no user id is sent.
     */
    public static void getPassDetails(Context context,String token, RetroAPICallback retroAPICallback, final int requestCode){
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call = apiService.getPassDetails(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                token);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * zoneId is forwarded as given to the hub list endpoint.
     */
    public static void getHubList(Context context,String zoneId,RetroAPICallback retroAPICallback,  final int requestCode){
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call = apiService.hubList(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(),
                zoneId);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Only the "c_id" value and auth code are sent. The reply is forwarded with a null extra like
     * the other list fetches.
     */
    public static void getFetchData(Context context, RetroAPICallback retroAPICallback, final int requestCode){
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        Call<BaseResponse> call = apiService.dataFetch(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }
}
