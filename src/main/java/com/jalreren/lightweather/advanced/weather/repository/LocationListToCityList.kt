/*
 * Maps each location bean to a city bean one to one, keeping order; the English-language key
 * search in WeatherRepository2 passes it to map.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean

internal object LocationListToCityList
    : (List<WFLocationBean>) -> List<WFCityBean> {
    override fun invoke(locationModels: List<WFLocationBean>): List<WFCityBean> =
        locationModels.map { WFCityBean(it) }
}
