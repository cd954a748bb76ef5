/*
 * Drives the weather screen under Robolectric. It opens the screen from the home activity through
 * the activity cannon and checks a forecast for the default place. It then grants the location
 * permission and checks that the screen reloads for a GPS fix placed in the shadow
 * LocationManager.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.weather.WeatherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    /**
     * Runs once for the whole class, so Host.backend is set up before any test builds its first
     * activity.
     */
    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Weather for the default place (London) without permission; granting it reloads for where the phone is. */
    @Test
    public void weatherShowsTheDefaultPlaceThenTheDevicePlaceOncePermitted() {
        Activity home = Host.home();
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_WEATHER"), home);
        Activity weather = Host.follow();
        assertEquals(WeatherActivity.class, weather.getClass());
        TextView title = weather.findViewById(R.id.toolbar_title);
        RecyclerView forecast = weather.findViewById(R.id.recycler_view);
        // The title and the list are filled asynchronously, so the test waits through Host.await
        // instead of reading the title at once. contentEquals compares against the CharSequence
        // the TextView holds.
        assertTrue(Host.await(() -> "Weather in London".contentEquals(title.getText())));
        assertTrue(forecast.getAdapter().getItemCount() > 0);
        assertTrue(((TextView) weather.findViewById(R.id.temp)).getText().length() > 0);
        View locate = weather.findViewById(R.id.location_icon);
        assertEquals(View.VISIBLE, locate.getVisibility());

        // The phone is in Manchester.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(53.48);
        here.setLongitude(-2.24);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and given a last known fix before the click, so a location
        // lookup made after the grant can find Manchester.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        locate.performClick();
        // Robolectric only records a permission request and never answers it. The test grants the
        // recorded permissions on the shadow application, then calls onRequestPermissionsResult
        // itself with the request code the activity used.
        ShadowActivity.PermissionsRequest asked = shadowOf(weather).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        weather.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(Host.await(() -> "Weather in Manchester".contentEquals(title.getText())));
        // Once the device's own place is in use, the locate icon is hidden.
        assertEquals(View.GONE, locate.getVisibility());
    }
}
