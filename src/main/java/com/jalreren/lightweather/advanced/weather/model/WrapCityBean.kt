package com.jalreren.lightweather.advanced.weather.model

import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean

/**
 * One row of a city list: type 0 is the device location, type 1 a saved city.
 */
class WrapCityBean(val type: Int, val cityName: String?, val locationKey: String) {
    constructor(location: WFLocationBean?) : this(0, location?.localizedName, location?.key ?: "")

    constructor(city: WFCityBean) : this(1, city.localizedName, city.key)
}
