/*
 * Single-method callback through which code hands a non-null WFHourlyForecastBean to whoever
 * implements it.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast;

import androidx.annotation.NonNull;

import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean;

public interface WFHourlyForecastListener {
    void onForecastLoaded(@NonNull WFHourlyForecastBean forecastBean);
}
