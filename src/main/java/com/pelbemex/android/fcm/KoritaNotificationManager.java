/*
 * Lazily creates one ContextWrapper around the application context. It holds the system
 * NotificationManager and registers the "com.pelbemex.android.MOST_READ" channel the first time
 * getInstance runs, and FcmListenerService posts to that channel.
 */
package com.pelbemex.android.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.R;

/**
 * NotificationChannel exists only from API 26 (O) on, hence the annotation.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class KoritaNotificationManager extends ContextWrapper {

    private static KoritaNotificationManager instance;
    private NotificationManager manager;

    public static KoritaNotificationManager getInstance(){
        if(instance == null)
            instance = new KoritaNotificationManager(KoritaApplication.getContext());
        return instance;
    }
    private KoritaNotificationManager(Context context){
        super(context);
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // High importance lets pushes appear as heads-up notifications. Lights use the app's
        // primary colour while vibration stays off, and the content shows in full on the lock
        // screen.
        final NotificationChannel notificationChannel = new NotificationChannel(
                "com.pelbemex.android.MOST_READ",
                "MOST POPULAR CHANNEL",
                NotificationManager.IMPORTANCE_HIGH
        );
        notificationChannel.enableLights(true);
        notificationChannel.enableVibration(false);
        notificationChannel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
        notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        manager.createNotificationChannel(notificationChannel);
    }

    public NotificationManager getManager() {
        return manager;
    }
}
