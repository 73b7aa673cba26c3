/*
 * Passes an AqiForecastBean to Resource.success as it stands, with no filtering or conversion, as
 * a stateless function object.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.aqi.AqiForecastBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object AqiForecastResultSuccessMapper: (AqiForecastBean) -> Resource<AqiForecastBean> {
    override fun invoke(models: AqiForecastBean): Resource<AqiForecastBean> {
        return Resource.success(models)
    }
}
