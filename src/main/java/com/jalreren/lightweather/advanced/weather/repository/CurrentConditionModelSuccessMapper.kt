/*
 * Wraps a WFCurrentConditionBean in Resource.success, as a stateless function object that fits any
 * (WFCurrentConditionBean) -> Resource<WFCurrentConditionBean> parameter.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object CurrentConditionModelSuccessMapper: (WFCurrentConditionBean) -> Resource<WFCurrentConditionBean> {
    override fun invoke(model: WFCurrentConditionBean): Resource<WFCurrentConditionBean> {
        return Resource.success(model)
    }
}
