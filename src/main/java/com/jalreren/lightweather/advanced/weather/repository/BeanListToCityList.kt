/*
 * Wraps each location bean in a city bean one to one, in the same order, so an empty list gives an
 * empty list.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean

internal object BeanListToCityList
    : (List<WFLocationBean>) -> List<WFCityBean> {
    override fun invoke(beans: List<WFLocationBean>): List<WFCityBean> =
        beans.map { WFCityBean(it) }
}
