package app.permission.ui;

import android.view.View;

import com.pelbemex.android.onboarding.permissions.LocationPermissionActivity;

/**
 * One listener class serves both buttons. The action code fixed at construction decides which
 * activity handler a click reaches.
 */
public final class LocationPermissionClickListener implements View.OnClickListener {
    public final int action;
    public final LocationPermissionActivity activity;

    public LocationPermissionClickListener(LocationPermissionActivity locationPermissionActivity, int i) {
        this.action = i;
        this.activity = locationPermissionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LocationPermissionActivity locationPermissionActivity = this.activity;
        switch (i) {
            case 0:
                LocationPermissionActivity.onAcceptClick(locationPermissionActivity, view);
                return;
            // Every code except 0 lands here and counts as skip.
            default:
                LocationPermissionActivity.onSkipClick(locationPermissionActivity, view);
                return;
        }
    }
}
