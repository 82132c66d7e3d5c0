package com.fenvotec.spc.rest.service;

import android.os.Handler;
import android.os.Looper;

import com.fenvotec.spc.rest.RestUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseService {

    /**
     * Answers are handed to the callbacks on the main thread, since they touch views and dialogs.
     */
    public static Retrofit getAPIClient() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(RestUtils.getEndPoint())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
