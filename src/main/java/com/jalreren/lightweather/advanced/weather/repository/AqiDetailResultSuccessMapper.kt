/*
 * Wraps an AqiDetailBean in Resource.success and passes it on, with no filtering or conversion, as
 * a stateless function object.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object AqiDetailResultSuccessMapper: (AqiDetailBean) -> Resource<AqiDetailBean> {
    override fun invoke(models: AqiDetailBean): Resource<AqiDetailBean> {
        return Resource.success(models)
    }
}
