/*
 * Turns the list and AQI fields that Room keeps as single text columns into JSON and back, using
 * one shared Gson instance. WeatherDaoImpl calls these static methods itself from its binders and
 * readers.
 */
package com.jalreren.lightweather.advanced.weather.api.forecast;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean;

import java.util.List;

/**
 * Room converters for the JSON columns (daily list, AQI data) and the app's shared Gson.
 */
public final class WFDailyTypeConverters {
    public static final Gson gson = new Gson();

    private WFDailyTypeConverters() {
    }

    @TypeConverter
    public static String fromDailyList(List<WFDailyForecastItemBean> list) {
        // A null list becomes the text "null", which toDailyList reads back as a null list.
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<WFDailyForecastItemBean> toDailyList(String json) {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds WFDailyForecastItemBean objects rather than maps.
        return gson.fromJson(json, new TypeToken<List<WFDailyForecastItemBean>>() {}.getType());
    }

    @TypeConverter
    public static String fromAqiData(AqiDetailBean.DataBean data) {
        // The AQI converters pass null straight through, so a missing value is stored as NULL
        // rather than as the text "null".
        return data == null ? null : gson.toJson(data);
    }

    @TypeConverter
    public static AqiDetailBean.DataBean toAqiData(String json) {
        return json == null ? null : gson.fromJson(json, AqiDetailBean.DataBean.class);
    }

    @TypeConverter
    public static String fromAqiDataList(List<AqiDetailBean.DataBean> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public static List<AqiDetailBean.DataBean> toAqiDataList(String json) {
        return json == null ? null : gson.fromJson(json, new TypeToken<List<AqiDetailBean.DataBean>>() {}.getType());
    }
}
