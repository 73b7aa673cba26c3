/*
 * Wraps an AqiForecastBean in Resource.success, as a stateless function object that fits any
 * (AqiForecastBean) -> Resource<AqiForecastBean> parameter.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.aqi.AqiForecastBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object AqiForecastModelSuccessMapper: (AqiForecastBean) -> Resource<AqiForecastBean> {
    override fun invoke(model: AqiForecastBean): Resource<AqiForecastBean> {
        return Resource.success(model)
    }
}
