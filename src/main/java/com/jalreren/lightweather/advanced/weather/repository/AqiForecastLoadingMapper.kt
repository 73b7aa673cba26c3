/*
 * Wraps an AqiForecastBean in Resource.loading, as a stateless function object that fits any
 * (AqiForecastBean) -> Resource<AqiForecastBean> parameter.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.aqi.AqiForecastBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object AqiForecastLoadingMapper : (AqiForecastBean) -> Resource<AqiForecastBean> {
    override fun invoke(models: AqiForecastBean): Resource<AqiForecastBean> {
        return Resource.loading(models)
    }
}
