package com.fenvotec.spc.rest.service;

import com.fenvotec.spc.rest.RestUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseService {

    public static Retrofit getAPIClient() {
        return new Retrofit.Builder()
                .baseUrl(RestUtils.getEndPoint())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
