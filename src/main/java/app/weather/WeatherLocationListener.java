/*
 * Serves as both success and failure listener for a location task, forwarding each outcome with
 * the one captured holder to a matching static method.
 */
package app.weather;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.pelbemex.android.navigation.home.adapter.viewholders.weather.WeatherViewHolder;

public final class WeatherLocationListener implements OnSuccessListener, OnFailureListener {
    public final WeatherViewHolder holder;

    public WeatherLocationListener(WeatherViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFailure(Exception exc) {
        WeatherViewHolder.onLocationFailed(this.holder, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The raw result is cast to Location, so a non-Location result throws ClassCastException.
        WeatherViewHolder.onLocationReceived(this.holder, (Location) obj);
    }
}
