/*
 * Wraps a WFDailyForecastsBean in Resource.loading, as a stateless function object that fits any
 * (WFDailyForecastsBean) -> Resource<WFDailyForecastsBean> parameter.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object DailyForecastLoadingMapper: (WFDailyForecastsBean) -> Resource<WFDailyForecastsBean> {
    override fun invoke(models: WFDailyForecastsBean): Resource<WFDailyForecastsBean> {
        return Resource.loading(models)
    }
}
