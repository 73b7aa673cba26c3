/*
 * Hands a list of WFHourlyForecastBean straight to Resource.success; an empty list still yields
 * success, not an error.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object HourlyForecastSuccessMapper: (List<WFHourlyForecastBean>) -> Resource<List<WFHourlyForecastBean>> {
    override fun invoke(models: List<WFHourlyForecastBean>): Resource<List<WFHourlyForecastBean>> {
        return Resource.success(models)
    }
}
