package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import java.util.concurrent.TimeUnit

// Drops the first day once it lies more than a day in the past.
internal object ExpiredForecastFilter
    : (WFDailyForecastsBean) -> WFDailyForecastsBean {
    // Changes and returns the same bean. Only the first day is checked, so at most one day is
    // dropped, and an empty list passes through.
    override fun invoke(forecasts: WFDailyForecastsBean): WFDailyForecastsBean {
        val items = forecasts.dailyForecasts.toMutableList()
        items.firstOrNull()?.let {
            // A day starting at T is dropped once now passes T + 86,400,000 ms, so yesterday's
            // entry stays until a full day past its start.
            if (it.dateTimeForZore + TimeUnit.DAYS.toMillis(1) < System.currentTimeMillis()) {
                items.removeAt(0)
                forecasts.dailyForecasts = items
            }
        }
        return forecasts
    }
}
