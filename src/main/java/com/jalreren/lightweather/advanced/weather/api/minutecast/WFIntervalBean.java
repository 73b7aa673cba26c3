/*
 * Holds one interval of a minute cast as Gson reads it: its minute, its Dbz value and its
 * precipitation type.
 */
package com.jalreren.lightweather.advanced.weather.api.minutecast;

import com.google.gson.annotations.SerializedName;

/**
 * One minute of the minute cast.
 */
public class WFIntervalBean {
    @SerializedName("Minute")
    public int minute;
    @SerializedName("Dbz")
    public double dbz;
    @SerializedName("PrecipitationType")
    public String precipitationType;
}
