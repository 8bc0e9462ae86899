package com.garlelor.driver.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.garlelor.driver.rest.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationService extends Service {
    private Runnable mRunnable;
    private Handler mHandler;
    private boolean mDestroyed;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent, so nothing is polled until the service is
        // started again with extras.
        if (intent != null) {
            String driverId = intent.getStringExtra("driverId");
            String accessToken = intent.getStringExtra("accessToken");
            Log.d("onStartCommand", "onstart" + driverId);

            getDriverLocation(accessToken, driverId);
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void getDriverLocation(final String accessToken, final String driverId) {
        // Created on the thread running onStartCommand, so updates run there. Each start replaces
        // the fields, so stopping removes only the latest loop's pending update; no loop
        // schedules another once the service is destroyed.
        mHandler = new Handler();
        mRunnable = new Runnable() {

            @Override
            public void run() {
                Log.d("Handlers", "Called on main thread");
                getDriverCurrentLocation(accessToken, driverId);
            }
        };
        // The first update runs on the next loop pass without delay.
        mHandler.post(mRunnable);

    }

    private void getDriverCurrentLocation(String accessToken, String driverId) {

        Log.d("getDriverCurrent", "location");
        GPSTracker gps = new GPSTracker(this);
        Double driverLatitude = gps.getLatitude();
        Double driverLongitude = gps.getLongitude();
        // Offline exits without rescheduling, which ends the polling loop.
        if (!NetWorkUtils.internetFilter(getApplicationContext())) {
            return;
        }
        String lang = ValidationUtil.getUserAPILanguage(this);
        Call<GlobalMessage> call = ApiClient.getInstance().getApiService().updateCurrentLocation(accessToken, driverId,
                String.valueOf(driverLatitude), String.valueOf(driverLongitude), lang,
                AppUtils.APP_PARAM);
        call.enqueue(new Callback<GlobalMessage>() {
            @Override
            public void onResponse(@NonNull Call<GlobalMessage> call,
                                   @NonNull Response<GlobalMessage> response) {

                // Schedule the next location update after a successful one, unless the service is
                // gone
                if (response.code() == ValidationUtil.SUCCESS && !mDestroyed) {
                    // The 5000 ms delay counts from the response, not from the previous send.
                    mHandler.postDelayed(mRunnable, 5000);

                }

            }

            // A failed update is tried again 5000 ms later.
            @Override
            public void onFailure(@NonNull Call<GlobalMessage> call,
                                  @NonNull Throwable t) {
                if (!mDestroyed) {
                    mHandler.postDelayed(mRunnable, 5000);
                }
            }
        });
    }

    @Override
    public boolean stopService(Intent name) {
        Log.d("callonStop====", "call");
        mHandler.removeCallbacks(mRunnable);
        return super.stopService(name);
    }

    /**
     * Stopping the service ends the polling loop, including an update still waiting for its
     * answer; stopService above is the Context method for stopping another service and is never
     * called on this one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mDestroyed = true;
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }
}
