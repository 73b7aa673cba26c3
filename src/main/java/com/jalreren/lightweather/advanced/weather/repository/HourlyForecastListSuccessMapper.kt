/*
 * Wraps a whole list of WFHourlyForecastBean in Resource.success, keeping every element in order,
 * as a stateless function object for reuse.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object HourlyForecastListSuccessMapper: (List<WFHourlyForecastBean>) -> Resource<List<WFHourlyForecastBean>> {
    override fun invoke(models: List<WFHourlyForecastBean>): Resource<List<WFHourlyForecastBean>> {
        return Resource.success(models)
    }
}
