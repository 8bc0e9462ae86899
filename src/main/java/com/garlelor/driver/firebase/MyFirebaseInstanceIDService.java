package com.garlelor.driver.firebase;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";
    public static final String TOKEN_REFRESH_BROADCAST = "TOKEN_REFRESH";

    /**
     * Called when the InstanceID token is generated or updated.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Broadcasts the refreshed token locally so that listeners in the app can pick it up.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        Intent tokenIntent = new Intent(TOKEN_REFRESH_BROADCAST);
        // The extra key is the same string as the action, so receivers read the token with
        // TOKEN_REFRESH_BROADCAST as the key.
        tokenIntent.putExtra(TOKEN_REFRESH_BROADCAST, token);
        // Local broadcast only, so it reaches receivers registered in this app's process; nothing
        // leaves the device here.
        LocalBroadcastManager.getInstance(
                getApplicationContext()).sendBroadcast(tokenIntent);
    }
}
