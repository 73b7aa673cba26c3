/*
 * Holds one hour of an hourly forecast answer, both as a Gson-mapped bean and as a row of
 * HourlyTable. Gson fills the hour's fields, and the caller sets locationKey, language, position,
 * groupNum and isDetail. WeatherDaoImpl writes each embedded value over three prefixed columns and
 * reads the hours back ordered by position.
 */
package com.jalreren.lightweather.advanced.weather.api.forecast;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;
import com.jalreren.lightweather.advanced.weather.api.GsonParcelable;
import com.jalreren.lightweather.advanced.weather.api.WFUnitValueBean;
import com.jalreren.lightweather.advanced.weather.api.WFWindUnitsBean;

/**
 * One hour of forecasts/v1/hourly/{n}hour/{key}.json, stored in "HourlyTable" at its position in
 * the answer of n hours.
 */
@Entity(tableName = "HourlyTable", primaryKeys = {"locationKey", "language", "position", "groupNum"})
public class WFHourlyForecastBean extends GsonParcelable {
    public static final Creator<WFHourlyForecastBean> CREATOR = creator(WFHourlyForecastBean.class);

    @NonNull
    public String locationKey = "";
    @NonNull
    public String language = "";
    // Index of the hour within its answer. As part of the key, it keeps the hours of one answer in
    // separate rows and orders them when they are read.
    @ColumnInfo(name = "position")
    public int hourlyPosition;
    // Matched against the num argument of the hourly query, so answers of different lengths for
    // one location are kept side by side.
    public int groupNum;
    // Not part of the primary key but part of the query filter. A detailed and a plain hour with
    // the same key, language, position and group therefore replace each other on insert.
    public boolean isDetail;
    @NonNull
    @SerializedName("DateTime")
    public String dateTime = "";
    @SerializedName("EpochDateTime")
    public long epochDateTime;
    @NonNull
    @SerializedName("WeatherIcon")
    public String weatherIcon = "";
    @NonNull
    @SerializedName("IconPhrase")
    public String iconPhrase = "";
    @SerializedName("IsDaylight")
    public boolean isDaylight;
    @SerializedName("RelativeHumidity")
    public int relativeHumidity;
    @SerializedName("UVIndex")
    public int uvIndex;
    @SerializedName("UVIndexText")
    public String uvIndexText;
    @SerializedName("PrecipitationProbability")
    public int precipitationProbability;
    @SerializedName("RainProbability")
    public int rainProbability;
    @SerializedName("SnowProbability")
    public int snowProbability;
    @SerializedName("IceProbability")
    public int iceProbability;
    @SerializedName("CloudCover")
    public int cloudCover;
    @Embedded(prefix = "temp_")
    @SerializedName("Temperature")
    public WFUnitValueBean temperature;
    @Embedded(prefix = "rtemp_")
    @SerializedName("RealFeelTemperature")
    public WFUnitValueBean realFeelTemperature;
    @Embedded(prefix = "wbt_")
    @SerializedName("WetBulbTemperature")
    public WFUnitValueBean wetBulbTemperature;
    // dewPoint and visibility go through the NOT NULL path of bindUnit. Even when the answer lacks
    // them, their columns hold "", "" and 0, and they read back as a non-null object.
    @NonNull
    @Embedded(prefix = "dp_")
    @SerializedName("DewPoint")
    public WFUnitValueBean dewPoint = new WFUnitValueBean();
    @Embedded(prefix = "wind_")
    @SerializedName("Wind")
    public WFWindUnitsBean wind;
    @Embedded(prefix = "wg_")
    @SerializedName("WindGust")
    public WFWindUnitsBean windGust;
    @NonNull
    @Embedded(prefix = "visibility_")
    @SerializedName("Visibility")
    public WFUnitValueBean visibility = new WFUnitValueBean();
    @Embedded(prefix = "ceiling_")
    @SerializedName("Ceiling")
    public WFUnitValueBean ceiling;
    @Embedded(prefix = "rain_")
    @SerializedName("Rain")
    public WFUnitValueBean rain;
    @Embedded(prefix = "snow_")
    @SerializedName("Snow")
    public WFUnitValueBean snow;
    @Embedded(prefix = "ice_")
    @SerializedName("Ice")
    public WFUnitValueBean ice;
    @Embedded(prefix = "liquid_")
    @SerializedName("TotalLiquid")
    public WFUnitValueBean totalLiquid;

    public void setLocationKey(@NonNull String locationKey) {
        this.locationKey = locationKey;
    }

    // EpochDateTime is in seconds; for example, 1700000000 becomes 1700000000000 milliseconds.
    public long getEpochDateMillies() {
        return epochDateTime * 1000L;
    }

    // Without a temperature these getters report 0, which a caller cannot tell apart from a real
    // zero reading.
    public float getTempC() {
        return temperature == null ? 0f : temperature.celsius();
    }

    public float getTempF() {
        return temperature == null ? 0f : temperature.fahrenheit();
    }
}
