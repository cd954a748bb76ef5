package com.pelbemex.android.model.weather;

/**
 * The "sys" part of a WeatherItem. The app reads none of its fields.
 */
public class Sys {
}
