package com.pelbemex.android.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The forecast reply: {"list": [WeatherItem, ...]}, one item per forecast step.
 */
public class ForecastResponse {

    @Expose
    @SerializedName("list")
    private List<WeatherItem> weatherItems;

    public List<WeatherItem> getWeatherItems() {
        return weatherItems;
    }
}
