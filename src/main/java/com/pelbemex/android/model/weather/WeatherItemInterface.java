/*
 * Read-only contract for the display strings of one weather entry, kept apart from its parsed
 * fields.
 */
package com.pelbemex.android.model.weather;

public interface WeatherItemInterface {
    String getDate();
    String getDescription();
    String getDetailedWind();
    String getIconID();
    String getJustTime();
    String getTemp();
    String getTempMore();
    String getTime();
    int getWindDegree();
    String getWindValue();
}
