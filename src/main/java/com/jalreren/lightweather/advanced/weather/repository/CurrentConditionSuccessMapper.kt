/*
 * Turns a WFCurrentConditionBean into a success Resource by handing it straight to
 * Resource.success, with no check on its fields or contents.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object CurrentConditionSuccessMapper: (WFCurrentConditionBean) -> Resource<WFCurrentConditionBean> {
    override fun invoke(model: WFCurrentConditionBean): Resource<WFCurrentConditionBean> {
        return Resource.success(model)
    }
}
