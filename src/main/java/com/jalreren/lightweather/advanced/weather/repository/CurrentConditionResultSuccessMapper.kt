/*
 * Passes a WFCurrentConditionBean to Resource.success as it stands, with no filtering or
 * conversion, as a singleton function object for reuse.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object CurrentConditionResultSuccessMapper: (WFCurrentConditionBean) -> Resource<WFCurrentConditionBean> {
    override fun invoke(model: WFCurrentConditionBean): Resource<WFCurrentConditionBean> {
        return Resource.success(model)
    }
}
