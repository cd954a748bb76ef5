/*
 * Turns incoming Firebase data messages into a single system notification. onMessageReceived wraps
 * the message in a NotificationItem and passes it on only when it has a title.
 * generateNotification counts the message in the default preferences and builds a tap intent that
 * restarts FirstActivity with the push action. It then fetches an optional large image and posts
 * on the channel that KoritaNotificationManager creates.
 */
package com.pelbemex.android.fcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelbemex.android.R;
import com.pelbemex.android.startup.FirstActivity;
import com.pelbemex.android.utils.Utils;
import com.squareup.picasso.Picasso;

import java.io.IOException;

public class FcmListenerService extends FirebaseMessagingService {

    private static final String TAG = "FcmListenerService";

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.d(TAG, "Refreshed token: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        try{
            // A NullPointerException from parsing or building is printed and the message dropped,
            // so one malformed push does not crash the service.
            final NotificationItem notificationItem = new NotificationItem(remoteMessage);

            if(notificationItem.isValid())
                generateNotification(notificationItem);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    protected void generateNotification(NotificationItem notificationItem){

        final String NOTIFICATION_CHANNEL_ID = "com.pelbemex.android.MOST_READ";
        // A fixed id means each new push replaces the notification already shown instead of
        // stacking.
        final int NOTIFICATION_ID = 99;

        if(!TextUtils.isEmpty(notificationItem.getTitle())){
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // The counter starts at 0 when absent, so the first push stores 1.
            sharedPreferences.edit()
                    .putInt("newMessagesCount",
                            sharedPreferences.getInt("newMessagesCount", 0) + 1)
                    .apply();

            final Intent intent = new Intent(getApplicationContext(), FirstActivity.class);
            intent.putExtra("fromPush", true);
            intent.putExtra("action", notificationItem.getAction());
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK drops
            // any existing task so that FirstActivity starts fresh.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            final PendingIntent pendingIntent;

            // From API S on, a PendingIntent must state its mutability, and FLAG_MUTABLE does not
            // exist below that level. With the same request code 1 and FLAG_UPDATE_CURRENT, each
            // push overwrites the extras of the previous pending intent.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S){
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Bitmap bitmap = null;

            try {

                // Picasso's get() loads synchronously, which works here because Firebase delivers
                // messages off the main thread. On an IOException bitmap stays null and the
                // notification shows without a large icon.
                if(!TextUtils.isEmpty(notificationItem.getImageURL()) && URLUtil.isValidUrl(notificationItem.getImageURL()))
                    bitmap = Picasso.get().load(notificationItem.getImageURL()).get();

            } catch (IOException e) {
                e.printStackTrace();
            }

            // The source becomes the notification title and the message title its body; source is
            // null when the push has none.
            final Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notifications_white_24dp)
                    .setContentTitle(notificationItem.getSource())
                    .setContentText(Utils.getSafeText(notificationItem.getTitle()))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationItem.getTitle()))
                    .setLargeIcon(bitmap)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent).build();

            KoritaNotificationManager.getInstance().getManager().notify(NOTIFICATION_ID, notification);
        }
    }
}
