/*
 * Turns an AqiForecastBean into a success Resource by handing it straight to Resource.success,
 * with no check on its contents.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.aqi.AqiForecastBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object AqiForecastSuccessMapper : (AqiForecastBean) -> Resource<AqiForecastBean> {
    override fun invoke(models: AqiForecastBean): Resource<AqiForecastBean> {
        return Resource.success(models)
    }
}
