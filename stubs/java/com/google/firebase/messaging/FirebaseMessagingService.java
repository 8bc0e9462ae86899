// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the served releases are built
// for a newer Android library set, and no push service is reached here. Whoever delivers a
// message (e.g. a test) calls onMessageReceived with a RemoteMessage it built.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
