/*
 * Drives the More tab of a freshly launched home screen, checking what each row's click writes to
 * the default shared preferences, shows in its subtitle, or starts as an intent. Rows are reached
 * through NavigationTest's tab and list helpers and HomeTest.row by position. NavigationTest.until
 * polls, advancing the looper clock. NavigationTest.started takes the next recorded start intent
 * without opening it; Host.start opens one only where the test goes on inside that screen. Each
 * test begins with Host.home, which signs out and relaunches, so no test leans on another's
 * clicks.
 */
package com.pelbemex.android;

import static com.pelbemex.android.NavigationTest.count;
import static com.pelbemex.android.NavigationTest.started;
import static com.pelbemex.android.NavigationTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelbemex.android.edition.EditionsActivity;
import com.pelbemex.android.onboarding.permissions.NotificationPermissionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /**
     * Host.backend starts the stub server only on its first call, so each test class may call it
     * and the whole run shares one server.
     */
    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /**
     * Reads the sub_title text of a row; the tests fetch the row again inside their waits so a row
     * the list rebinds after a change is read rather than the view taken before the click.
     */
    static String subtitle(View row) {
        return ((TextView) row.findViewById(R.id.sub_title)).getText().toString();
    }

    @Test
    public void rowsTogglesThemeAndEdition() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission before the click makes the notifications row switch directly,
        // where the last test shows that without it the row opens the permission screen instead.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        RecyclerView rows = NavigationTest.list(NavigationTest.tab(Host.home(), R.id.navigation_more));
        // json/gb/more.json
        assertEquals(13, count(rows));
        // The toggles land in the default preferences, not in the "Korita" file that Host.home
        // writes.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

        View notifications = HomeTest.row(rows, 1);
        assertEquals("Notifications", ((TextView) notifications.findViewById(R.id.title)).getText().toString());
        assertEquals("Off", subtitle(notifications));
        notifications.performClick();
        // The flag is checked at once after the click, while the subtitle is waited for, since
        // only the subtitle's change may need a looper turn.
        assertTrue(prefs.getBoolean("MostPopularTopic_", false));
        assertTrue(until(() -> "On".equals(subtitle(HomeTest.row(rows, 1)))));

        View openLinks = HomeTest.row(rows, 3);
        assertEquals("Enabled", subtitle(openLinks));
        openLinks.performClick();
        // A default of true makes a missing key fail the check as well as a stored true.
        assertFalse(prefs.getBoolean("open_links_internally", true));
        assertTrue(until(() -> "Disabled".equals(subtitle(HomeTest.row(rows, 3)))));

        HomeTest.row(rows, 7).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so the sheet does not stay showing over the list for the next row's click.
        ShadowDialog.getLatestDialog().dismiss();

        HomeTest.row(rows, 8).performClick();
        assertEquals(EditionsActivity.class.getName(), started().getComponent().getClassName());
    }

    /** On a device with no store app, Rate and Premium open the store's web pages. */
    @Test
    public void withoutAStoreAppRateAndPremiumOpenTheWebPages() {
        RecyclerView rows = NavigationTest.list(NavigationTest.tab(Host.home(), R.id.navigation_more));
        Application app = RuntimeEnvironment.getApplication();
        // With activity checks on, a start whose intent no activity resolves fails, so only the
        // web pages registered below can be opened and any store-app intent is left unresolved.
        shadowOf(app).checkActivities(true);
        // Both pages are built from the package name, and the premium one adds ".premium" to it.
        String rate = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        for (String page : new String[] {rate, rate + ".premium"}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "org.example.browser";
            browser.activityInfo.name = "org.example.browser.Browser";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        }
        // Rows 10 and 11 are Rate and Premium; each click's intent is taken in turn and its data
        // compared with the whole URL.
        HomeTest.row(rows, 10).performClick();
        assertEquals(rate, started().getDataString());
        HomeTest.row(rows, 11).performClick();
        assertEquals(rate + ".premium", started().getDataString());
    }

    @Test
    public void withoutThePermissionTheNotificationsRowAsksForItFirst() {
        // No permission is granted in this test, so the notifications click must go to the
        // permission screen.
        RecyclerView rows = NavigationTest.list(NavigationTest.tab(Host.home(), R.id.navigation_more));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        HomeTest.row(rows, 1).performClick();
        // the permission screen opens and the stored flag stays as it was
        Intent ask = started();
        assertEquals(NotificationPermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertTrue(ask.getBooleanExtra("fromMore", false));
        assertFalse(prefs.contains("MostPopularTopic_"));
        // granted there: notifications are on and the screen closes back to More
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The recorded intent, with its fromMore extra, is opened as a real activity so its accept
        // button can be clicked.
        Activity screen = Host.start(ask);
        screen.findViewById(R.id.accept).performClick();
        // Polled, since the flag is written only after accept runs.
        assertTrue(until(() -> prefs.getBoolean("MostPopularTopic_", false)));
        assertTrue(screen.isFinishing());
    }
}
