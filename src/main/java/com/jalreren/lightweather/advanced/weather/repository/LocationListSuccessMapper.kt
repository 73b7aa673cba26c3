/*
 * Wraps a list of WFLocationBean in Resource.success unchanged. An empty list still yields
 * success, with no filtering or error state.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object LocationListSuccessMapper: (List<WFLocationBean>) -> Resource<List<WFLocationBean>> {
    override fun invoke(models: List<WFLocationBean>): Resource<List<WFLocationBean>> {
        return Resource.success(models)
    }
}
