/*
 * Describes one cached daily-forecast answer. Gson fills the day list and the headline from the
 * JSON, while the caller supplies locationKey, the details flag, the day count and the language
 * before WeatherDaoImpl stores it. The day list goes through WFDailyTypeConverters into one JSON
 * text column, and the headline is spread over head_-prefixed columns. On reading, WeatherDaoImpl
 * rebuilds both of them.
 */
package com.jalreren.lightweather.advanced.weather.api.forecast;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of forecasts/v1/daily/{n}day/{key}.json, stored per key, details flag, day count and
 * language in "DailyTable"; the day list is one JSON column.
 */
@Entity(tableName = "DailyTable", primaryKeys = {"locationKey", "details", "num", "language"})
@TypeConverters(WFDailyTypeConverters.class)
public class WFDailyForecastsBean {
    @NonNull
    @SerializedName("DailyForecasts")
    public List<WFDailyForecastItemBean> dailyForecasts = new ArrayList<>();
    @NonNull
    public String locationKey = "";
    @ColumnInfo(name = "details")
    public boolean isDetails;
    public int num;
    @NonNull
    public String language = "";
    // On reading, WeatherDaoImpl always builds a Headline, so a stored answer never comes back
    // with a null headline.
    @Embedded(prefix = "head_")
    @SerializedName("Headline")
    public Headline headline;

    // locationKey has no JSON name, so Gson leaves it at "". It must be set before the row is
    // written because it is part of the primary key.
    public void setLocationKey(@NonNull String locationKey) {
        this.locationKey = locationKey;
    }

    @NonNull
    public List<WFDailyForecastItemBean> getDailyForecasts() {
        return dailyForecasts;
    }

    public static class Headline {
        @SerializedName("EffectiveDate")
        public String effectiveDate;
        @SerializedName("EffectiveEpochDate")
        public long effectiveEpochDate;
        @SerializedName("Severity")
        public int severity;
        @SerializedName("Text")
        public String text;
        @SerializedName("Category")
        public String category;
        @SerializedName("EndDate")
        public String endDate;
        @SerializedName("EndEpochDate")
        public long endEpochDate;
    }
}
