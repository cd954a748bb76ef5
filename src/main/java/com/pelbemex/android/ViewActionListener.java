/*
 * Click listener that sends every click to the weather view holder's location-button handler. The
 * type it stores is kept but never changes where the click goes.
 */
package com.pelbemex.android;

import android.view.View;

import com.pelbemex.android.navigation.home.adapter.viewholders.weather.WeatherViewHolder;

public final class ViewActionListener implements View.OnClickListener {
    public final int type;

    public ViewActionListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Every type goes to the weather location handler.
        switch (this.type) {
            default:
                WeatherViewHolder.onLocationButtonClick(view);
                return;
        }
    }
}
