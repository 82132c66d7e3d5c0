/*
 * Receives a Retrofit call's response or failure, tagged with the caller's request id and an extra
 * object, or notice that there was no network.
 */
package com.fenvotec.spc.app_interfaces;

import retrofit2.Call;
import retrofit2.Response;

public interface RetroAPICallback {

    void onResponse(Call<?> call, Response<?> jsonObjectResponse, int requestId, Object staticType);

    void onFailure(Call<?> call, Throwable t, int requestId, Object staticType);

    void onNoNetwork(int requestId);

}
