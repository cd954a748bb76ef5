/*
 * Wraps one weather entry parsed through Gson field mappings and turns its raw fields into display
 * strings for WeatherItemInterface. The epoch-seconds field dt feeds the three date and time
 * formatters. The first element of the weather list supplies the description and icon. Temperature
 * and wind text fill placeholder templates read from ConfigsManager, so each result depends on
 * both the parsed values and the loaded config. Missing sections yield "" or "N/A" rather than
 * throwing.
 */
package com.pelbemex.android.model.weather;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelbemex.android.configs.ConfigsManager;

import java.util.Calendar;
import java.util.List;

public class WeatherItem implements WeatherItemInterface {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("dt")
    private int dt;

    @Expose
    @SerializedName("dt_txt")
    private String dtTxt;

    @Expose
    @SerializedName("clouds")
    private Clouds clouds;
    @Expose
    @SerializedName("weather")
    private List<Weather> weather = null;
    @Expose
    @SerializedName("main")
    private Main main;
    @Expose
    @SerializedName("wind")
    private Wind wind;
    @Expose
    @SerializedName("sys")
    private Sys sys;


    /**
     * Split from the comma-separated WindDirections config each time an instance is created; entry
     * i serves angles near i*45 degrees.
     */
    @JsonIgnore
    private String[] windDirections = ConfigsManager.getInstance().getString("WindDirections").split(",");


    public Clouds getClouds() {
        return clouds;
    }

    @Override
    public String getDate() {
        Calendar calendar = Calendar.getInstance();
        // dt holds seconds; casting to long before multiplying avoids int overflow for present-day
        // timestamps.
        calendar.setTimeInMillis((long) dt * 1000);
        return DateFormat.format("E d MMM", calendar).toString();
    }

    @Override
    public String getDescription() {
        if (weather != null && weather.size() > 0) {
            return weather.get(0).getDescription();
        }
        return "";
    }

    @Override
    public String getDetailedWind() {
        if (wind == null) return "";
        String direction = getDirection(wind.getDeg());
        // Fills the WindDesc template, e.g. 100 degrees at 3.46 m/s gives direction index 2 and
        // "3.5 m/s".
        return ConfigsManager.string("WindDesc")
                .replace("{DIR}", direction)
                .replace("{VALUE}", getWindValue());
    }

    public String getDirection(double angle) {

        // Gives an index from 0 to 8, e.g. 350 % 360 / 45 = 7.78, which rounds to 8, so the list
        // needs nine entries to cover it.
        int index = (int) Math.round(((angle % 360) / 45));
        // Falls back to "" when the configured list has too few entries for the index.
        if (windDirections.length > index)
            return windDirections[index];

        return "";
    }

    public int getDt() {
        return dt;
    }

    public String getDtTxt() {
        return dtTxt;
    }

    public void setDtTxt(String dtTxt) {
        this.dtTxt = dtTxt;
    }

    @Override
    public String getIconID() {
        if (weather != null && weather.size() > 0) {
            return weather.get(0).getIcon();
        }
        return "";
    }

    @Override
    public String getJustTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dt * 1000L);
        return DateFormat.format("HH:mm a", calendar).toString();
    }

    public Main getMain() {
        return main;
    }

    public String getName() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return "";
    }

    public Sys getSys() {
        return sys;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String getTemp() {
        if (main == null) return "";
        // Rounds to a whole number with no decimals, e.g. 21.6 becomes "22", before it is put into
        // the {NUM} slot.
        String num = String.format("%.0f", main.getTemp());
        return ConfigsManager.string("CelsiusPlaceHolder")
                .replace("{NUM}",num);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String getTempMore() {
        if (main == null) return "";
        // Each of {MAX} and {MIN} is rounded on its own in the same way as getTemp.
        return ConfigsManager.string("TempMinMax")
                .replace("{MAX}", String.format("%.0f", main.getTempMax()))
                .replace("{MIN}", String.format("%.0f", main.getTempMin()));
    }

    @Override
    public String getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dt * 1000L);
        return DateFormat.format("E HH:mm", calendar).toString();
    }

    public List<Weather> getWeather() {
        return weather;
    }

    public Wind getWind() {
        return wind;
    }

    @Override
    public int getWindDegree() {
        if (wind != null) {
            // Drops the fraction by casting, so 247.9 gives 247.
            return (int) wind.getDeg();
        }
        return 0;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String getWindValue() {
        if (wind != null) {
            // One decimal place, so 3.46 gives "3.5 m/s".
            return String.format("%.1f m/s", wind.getSpeed());
        }
        return "N/A";
    }



}
