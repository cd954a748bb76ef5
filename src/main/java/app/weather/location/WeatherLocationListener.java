/*
 * Forwards a Play services task's outcome to WeatherActivity: one object listens for both success
 * and failure and passes each result, with the stored activity, to a static handler.
 */
package app.weather.location;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.pelbemex.android.weather.WeatherActivity;

public final class WeatherLocationListener implements OnSuccessListener, OnFailureListener {
    public final WeatherActivity activity;

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        WeatherActivity.onLocationFailure(this.activity, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The raw listener type yields Object, so the result is cast to Location; a result of any
        // other type throws ClassCastException here.
        WeatherActivity.onLocationReceived(this.activity, (Location) obj);
    }

    public WeatherLocationListener(WeatherActivity activity) {
        this.activity = activity;
    }
}
