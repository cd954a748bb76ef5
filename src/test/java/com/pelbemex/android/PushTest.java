/*
 * Robolectric test of push handling in FcmListenerService, with messages delivered on a worker
 * thread. A message without "title" posts nothing. One with title, image, action and source posts
 * a notification on the MOST_READ channel, titled with the source and showing the image as its
 * large icon. The notification's content intent opens FirstActivity marked fromPush, and starting
 * it leads to the action's SourceActivity with NavigationActivity beneath it. Host.providers()
 * runs before each test.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.pelbemex.android.fcm.FcmListenerService;
import com.pelbemex.android.navigation.NavigationActivity;
import com.pelbemex.android.source.SourceActivity;
import com.pelbemex.android.startup.FirstActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Before
    public void providers() throws Exception {
        Host.providers();
    }

    /** A data message posts a notification (none without a title); opening it goes home, then to the action. */
    @Test
    public void pushShowsANotificationThatOpensHomeThenTheAction() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Stores true under the NotificationPermissionActivity key in the "Korita" preferences.
        // commit, unlike apply, writes it synchronously, before the service runs.
        app.getSharedPreferences("Korita", Context.MODE_PRIVATE).edit().putBoolean("NotificationPermissionActivity", true).commit();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        FcmListenerService service = Robolectric.setupService(FcmListenerService.class);
        // The message's action is an ActivityCannon fire string for the Daily Courier source page;
        // it is the screen the opened notification should end on.
        String action = ActivityCannon.buildFire("GOTO_SOURCE", "Daily Courier", "category_news");

        receive(service, new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("msg", "no title").build());
        // The untitled message posts nothing, so index 0 below is the titled message's
        // notification.
        assertEquals(0, shadowOf(notifications).size());
        receive(service, new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Rail fares to rise").addData("msg", "More soon")
                .addData("image", Host.backend().url() + "img/push.png")
                .addData("action", action).addData("source", "Daily Courier").build());

        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("com.pelbemex.android.MOST_READ", notification.getChannelId());
        assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));
        // The notification's title is the source name, not the message's "title" field.
        assertEquals("Daily Courier", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notification.getLargeIcon());

        // getSavedIntent reads the intent wrapped in the PendingIntent without firing it.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FirstActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("fromPush", false));
        Host.start(open);
        // Robolectric hands back the last started first: the action's screen, then home below it.
        Intent[] started = new Intent[2];
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        // The assignment inside the lambda keeps the first intent, because getNextStartedActivity
        // removes each intent from the queue as it returns it.
        assertTrue(Host.await(() -> (started[0] = shadowApp.getNextStartedActivity()) != null));
        started[1] = shadowApp.getNextStartedActivity();
        assertEquals(SourceActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("Daily Courier", started[0].getStringExtra("source"));
        assertEquals(NavigationActivity.class.getName(), started[1].getComponent().getClassName());
    }

    /** Delivers the message on a worker thread, as the messaging service does. */
    private static void receive(FcmListenerService service, RemoteMessage message) throws InterruptedException {
        // join holds the test until the service has finished, so the notification checks run after
        // it.
        Thread worker = new Thread(() -> service.onMessageReceived(message));
        worker.start();
        worker.join();
    }
}
