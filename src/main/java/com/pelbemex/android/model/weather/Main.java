/*
 * Each temperature defaults to 0.0 when its key is missing, because primitive doubles cannot be
 * null.
 */
package com.pelbemex.android.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Temperatures of a WeatherItem, in degrees Celsius.
 */
public class Main {

    @Expose
    @SerializedName("temp")
    private double temp;

    @Expose
    @SerializedName("temp_max")
    private double tempMax;

    @Expose
    @SerializedName("temp_min")
    private double tempMin;

    public double getTemp() {
        return temp;
    }

    public double getTempMax() {
        return tempMax;
    }

    public double getTempMin() {
        return tempMin;
    }
}
