package com.pelbemex.android.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wind of a WeatherItem: speed in m/s, direction in degrees.
 */
public class Wind {

    @Expose
    @SerializedName("speed")
    private double speed;

    @Expose
    @SerializedName("deg")
    private double deg;

    public double getSpeed() {
        return speed;
    }

    public double getDeg() {
        return deg;
    }
}
