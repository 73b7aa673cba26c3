/*
 * Wraps a list of WFHourlyForecastBean in Resource.loading, so a list already at hand can travel
 * with a loading state.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object HourlyForecastLoadingMapper: (List<WFHourlyForecastBean>) -> Resource<List<WFHourlyForecastBean>> {
    override fun invoke(models: List<WFHourlyForecastBean>): Resource<List<WFHourlyForecastBean>> {
        return Resource.loading(models)
    }
}
