/*
 * Wraps a WFDataMinuteBean in Resource.success, as a stateless function object that fits any
 * (WFDataMinuteBean) -> Resource<WFDataMinuteBean> parameter.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.minutecast.WFDataMinuteBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object MinuteDataSuccessMapper: (WFDataMinuteBean) -> Resource<WFDataMinuteBean> {
    override fun invoke(minutesModels: WFDataMinuteBean): Resource<WFDataMinuteBean> {
        return Resource.success(minutesModels)
    }
}
