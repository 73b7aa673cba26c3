/*
 * Turns a WFDailyForecastsBean into a success Resource by handing it straight to Resource.success,
 * with no filtering or check on its contents.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object DailyForecastSuccessMapper: (WFDailyForecastsBean) -> Resource<WFDailyForecastsBean> {
    override fun invoke(models: WFDailyForecastsBean): Resource<WFDailyForecastsBean> {
        return Resource.success(models)
    }
}
