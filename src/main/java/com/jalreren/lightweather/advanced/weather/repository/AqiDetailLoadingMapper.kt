/*
 * Wraps an AqiDetailBean in Resource.loading, as a stateless function object usable wherever an
 * (AqiDetailBean) -> Resource<AqiDetailBean> is expected.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object AqiDetailLoadingMapper: (AqiDetailBean) -> Resource<AqiDetailBean> {
    override fun invoke(model: AqiDetailBean): Resource<AqiDetailBean> {
        return Resource.loading(model)
    }
}
