/*
 * Receives Firebase Cloud Messaging data messages and, for each one that carries a "msg" value,
 * uses its "Mute" value to decide whether to post a system notification, then broadcasts that
 * decision inside the app. onMessageReceived reads both values from the data map and passes them
 * to sendNotification. sendNotification either builds a notification through generateNotification
 * or skips it, and then sends a local "NOTIFICATION ACTION" broadcast whose isSilent extra tells
 * listeners which path was taken. On Android O and above, generateNotification creates the
 * notification channel before posting.
 */
package com.garlelor.driver.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garlelor.driver.R;
import com.garlelor.driver.dashboard.HomeActivity;

import java.util.Date;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            String msg = remoteMessage.getData().get("msg");

            String mute = remoteMessage.getData().get("Mute");

            // Without a "msg" value nothing is shown or broadcast, whatever "Mute" holds.
            if (msg != null) {

                sendNotification(msg, mute);
            }
        }

        remoteMessage.getNotification();
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Shows a notification for the received FCM message when mute is "1" and
     * broadcasts the mute status in either case.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, String mute) {

        // Only the exact string "1" shows the notification; null, "0" or any other value takes the
        // silent branch. The literal is on the left so that a null mute is compared without
        // throwing.
        if ("1".equals(mute)) {
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            // When the notification is tapped and HomeActivity is already in the task, the
            // activities above it are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


            generateNotification(getApplicationContext(), messageBody, intent, getString(R.string.app_name));

            //set action for the mute status
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("NOTIFICATION ACTION").putExtra("isSilent", false));

        } else {

            //set action for the mute status
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("NOTIFICATION ACTION").putExtra("isSilent", true));
        }


    }

    // Uses notification_icon on lollipop and above, the launcher icon below
    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.notification_icon : R.mipmap.ic_launcher;
    }


    private void generateNotification(Context context, String message,
                                      Intent intent, String title) {
        try {
            // A null or empty title falls back to the app name; the one caller in this class
            // already passes the app name.
            if (title == null)
                title = context.getString(R.string.app_name);

            if (title.length() == 0)
                title = context.getString(R.string.app_name);

            RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification from here share one
            // PendingIntent, and each call updates it with the latest intent.
            PendingIntent pendingIntent = PendingIntent
                    .getActivity(context, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);

            // The same id string goes to the builder and to the channel below, so on O and above
            // the notification lands in the channel created here. Changing one without the other
            // leaves the builder pointing at a channel that may not exist.
            String id = getString(R.string.app_name) + "" + getString(R.string.notification_channel_id);// The id of the channel.
            String description = getString(R.string.app_name) + "" + "Channel Name";// The user-visible name of the channel.

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this, id);
            mBuilder.setContentTitle(title)
                    .setContentText(message).setTicker(message)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true)
                    .setSmallIcon(getNotificationIcon())
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_launcher))
                    .build();
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();


                // IMPORTANCE_HIGH lets the notification appear as a heads-up on O and above.
                // Creating a channel whose id already exists does not change the importance the
                // system already holds for it.
                NotificationChannel mChannel = new NotificationChannel(id, description, NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                mChannel.setShowBadge(true);

                mBuilder.setPriority(Notification.PRIORITY_HIGH);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(mChannel);
            }

            Date date = new Date();
            // The time in seconds is taken modulo Integer.MAX_VALUE so that the int cast below
            // stays non-negative. Times of 5,000,000 ms and 5,000,999 ms both give 5000, so two
            // messages in the same second share an id and the later one replaces the earlier.
            long idlong = date.getTime() / 1000L % Integer.MAX_VALUE;

            notificationManager.notify((int) idlong, mBuilder.build());

        } catch (Exception e) {
            // Any failure while building or posting is logged and swallowed, so sendNotification
            // still sends its broadcast afterwards.
            Log.e("",
                    TAG + ", Exception occurs " + e);
        }

    }
}
