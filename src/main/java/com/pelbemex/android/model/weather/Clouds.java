package com.pelbemex.android.model.weather;

/**
 * The "clouds" part of a WeatherItem. The app reads none of its fields.
 */
public class Clouds {
}
