/*
 * Wraps a daily forecast bean, unchanged, in a success Resource, as a function object that can be
 * passed straight to operators such as map.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object ForecastSuccessWrapper : (WFDailyForecastsBean) -> Resource<WFDailyForecastsBean> {
    override fun invoke(it: WFDailyForecastsBean): Resource<WFDailyForecastsBean> =
        Resource.success(it)
}
