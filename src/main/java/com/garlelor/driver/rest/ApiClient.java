package com.garlelor.driver.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for ApiInterface. BASE_URL is the one setting for the server address;
 * every endpoint path is relative to it, so it must end with "/".
 */
public class ApiClient {

    public static String BASE_URL = "http://127.0.0.1:8089/";

    private static ApiClient instance;

    private ApiInterface apiService;
    /**
     * The BASE_URL the cached service was built with. A changed BASE_URL builds a new service.
     */
    private String serviceBaseUrl;

    public ApiClient() {
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public synchronized ApiInterface getApiService() {
        if (apiService == null || !BASE_URL.equals(serviceBaseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(new OkHttpClient())
                    // As Retrofit does on a device: callbacks run on the main thread (off a
                    // device, e.g. under Robolectric, Retrofit would call back on OkHttp's threads).
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiService = retrofit.create(ApiInterface.class);
            serviceBaseUrl = BASE_URL;
        }
        return apiService;
    }

    public String getBASE_URL() {
        return BASE_URL;
    }
}
