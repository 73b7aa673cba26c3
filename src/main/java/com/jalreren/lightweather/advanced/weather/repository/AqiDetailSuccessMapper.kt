/*
 * Turns an AqiDetailBean into a success Resource by handing it straight to Resource.success, with
 * no check on its contents.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object AqiDetailSuccessMapper: (AqiDetailBean) -> Resource<AqiDetailBean> {
    override fun invoke(model: AqiDetailBean): Resource<AqiDetailBean> {
        return Resource.success(model)
    }
}
