// Stand-in for Firebase Instance ID's FirebaseInstanceIdService: the served Firebase messaging
// releases no longer have it. The stand-in never calls onTokenRefresh itself; a test may call it
// on a started service.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
