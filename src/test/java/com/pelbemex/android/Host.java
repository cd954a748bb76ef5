package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.auth.FirebaseAuth;
import com.pelbemex.android.navigation.NavigationActivity;
import com.pelbemex.android.navigation.home.HomeManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/**
 * The host's part, as a phone's launcher and system do it: the stand-in backend, a launcher start of
 * FirstActivity, and opening each activity the app starts (Robolectric only records those).
 */
public final class Host {
    private static StubServer server;
    private static Application providersOf;
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /** Starts the stand-in backend once and points the app's one setting at it. */
    public static StubServer backend() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("korita.backend", server.url());
        }
        return server;
    }

    /** Starts the launcher activity as the launcher does. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Creates the manifest's content providers once per process, as the system does at its start. */
    @SuppressWarnings("unchecked")
    public static void providers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (providersOf == app) {
            return;
        }
        providersOf = app;
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    /** Launcher start of a fresh process, signed out, the notification screen already seen: ends on home. */
    public static NavigationActivity home() {
        backend();
        FirebaseAuth.getInstance().signOut();
        HomeManager.getInstance().resetInstance();
        RuntimeEnvironment.getApplication().getSharedPreferences("Korita", Context.MODE_PRIVATE).edit()
                .putBoolean("NotificationPermissionActivity", true).commit();
        launch();
        Activity home = follow();
        assertEquals(NavigationActivity.class, home.getClass());
        return (NavigationActivity) home;
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            providers();
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The lifecycle of an activity the host opened, for leaving it and coming back as the system does. */
    public static ActivityController<? extends Activity> controller(Activity activity) {
        return controllers.get(activity);
    }

    /** Runs the main looper, letting background calls finish, until the condition holds (10 s at most). */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            destroyFinished();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Takes each activity that finished through pause, stop and destroy, as the system does. */
    private static void destroyFinished() {
        controllers.values().removeIf(controller -> {
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                return false;
            }
            Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
            controller.destroy();
            return true;
        });
    }

    /** Waits for the next activity the app starts and opens it. */
    public static Activity follow() {
        Intent[] next = new Intent[1];
        if (!await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)) {
            throw new AssertionError("no activity was started");
        }
        return start(next[0]);
    }
}
