/*
 * Routes clicks in the weather collection view to static handlers on the weather view holder,
 * passing along the captured binding and the clicked view.
 */
package app.weather;

import android.view.View;

import com.pelbemex.android.databinding.ViewWeatherCollectionBinding;
import com.pelbemex.android.navigation.home.adapter.viewholders.weather.WeatherViewHolder;

public final class WeatherClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewWeatherCollectionBinding binding;

    public WeatherClickListener(ViewWeatherCollectionBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 selects the weather handler and every other value selects local news, so a new
        // click target needs its own case here.
        switch (this.kind) {
            case 0:
                WeatherViewHolder.onWeatherClick(this.binding, view);
                return;
            default:
                WeatherViewHolder.onLocalNewsClick(this.binding, view);
                return;
        }
    }
}
