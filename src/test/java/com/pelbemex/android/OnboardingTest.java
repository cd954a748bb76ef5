/*
 * Robolectric tests of the first-start onboarding: a launch is followed to the notification
 * permission screen, then to the location permission screen, then to NavigationActivity. Each test
 * presses the screens' accept or skip buttons and checks which activity Host.follow() yields next.
 * The "MostPopularTopic_" default preference shows whether the notification choice subscribed.
 * Host.backend() is called once per class, before any launch.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.pelbemex.android.navigation.NavigationActivity;
import com.pelbemex.android.onboarding.permissions.LocationPermissionActivity;
import com.pelbemex.android.onboarding.permissions.NotificationPermissionActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @BeforeClass
    public static void backend() {
        // Runs once before the tests, so the backend is ready before any Host.launch() below.
        Host.backend();
    }

    /** First start: notification accept (granted) -> location accept (granted) -> home. */
    @Test
    public void acceptOnBothScreensSubscribesAndOpensHome() {
        Host.launch();
        Activity notifications = Host.follow();
        assertEquals(NotificationPermissionActivity.class, notifications.getClass());
        // The permission is granted before the click, so this screen is not answered through
        // onRequestPermissionsResult as the location screen is below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        notifications.findViewById(R.id.accept).performClick();
        Activity location = Host.follow();
        assertEquals(LocationPermissionActivity.class, location.getClass());
        // The default is false, so the assertion passes only if accepting stored true under this
        // key.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(location).getBoolean("MostPopularTopic_", false));

        location.findViewById(R.id.accept).performClick();
        // The system's part: the dialog asked for, answered with a grant.
        ShadowActivity.PermissionsRequest asked = shadowOf(location).getLastRequestedPermission();
        // This grants exactly what the screen asked for, so the test need not name the location
        // permission itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Robolectric does not answer the request by itself, so the result is delivered by hand
        // with the request code the screen used, letting its handler match the request.
        location.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(NavigationActivity.class, Host.follow().getClass());
    }

    /** First start: skip on both screens -> home, notifications off. */
    @Test
    public void skipOnBothScreensOpensHome() {
        Host.launch();
        Activity notifications = Host.follow();
        notifications.findViewById(R.id.skip).performClick();
        Activity location = Host.follow();
        assertEquals(LocationPermissionActivity.class, location.getClass());
        // The default is true here, the reverse of the accept test: only a stored false passes, so
        // skipping must write the key rather than leave it unset.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(location).getBoolean("MostPopularTopic_", true));
        location.findViewById(R.id.skip).performClick();
        assertEquals(NavigationActivity.class, Host.follow().getClass());
    }
}
