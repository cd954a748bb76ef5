package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.pelbemex.android.navigation.NavigationActivity;
import com.pelbemex.android.startup.FirstActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** KoritaApplication's start tracking through ProcessLifecycleOwner: the forced warm start. */
@RunWith(RobolectricTestRunner.class)
public class WarmStartTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Back on home more than 12 hours after leaving it, with a launch ad due: the app starts again from the launcher. */
    @Test
    public void longAbsenceFromHomeForcesAWarmStart() {
        NavigationActivity home = Host.home();
        home.getSharedPreferences("Korita", Context.MODE_PRIVATE).edit().putInt("AppInitLaunch", 3).commit();
        // FirstActivity's delayed finish, then the system destroys it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.await(() -> true);
        ActivityController<? extends Activity> controller = Host.controller(home);
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 13 hours pass: the pause the process recorded lies that far back.
        ReflectionHelpers.setField(home.getApplication(), "timeStamp", System.currentTimeMillis() - Duration.ofHours(13).toMillis());
        controller.restart().resume();
        assertEquals(FirstActivity.class, Host.follow().getClass());
    }
}
