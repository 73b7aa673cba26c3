/*
 * Bundles the current condition, hourly list, daily forecasts and location for one page, and any
 * of them may be null. It is parcelled through GsonParcelable, and the CREATOR comes from its
 * creator() helper.
 */
package com.jalreren.lightweather.advanced.weather.model

import com.jalreren.lightweather.advanced.weather.api.GsonParcelable
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean

/**
 * Everything one weather page shows for a location.
 */
class WeatherDataSet(
    val current: WFCurrentConditionBean?,
    val hourly: List<WFHourlyForecastBean>?,
    val daily: WFDailyForecastsBean?,
    val locationBean: WFLocationBean?
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(WeatherDataSet::class.java)
    }
}
