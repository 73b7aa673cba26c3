package com.jalreren.lightweather.advanced.weather.model

/**
 * The point a radar map is centred on.
 */
data class MapLocationBean(val latitude: Double, val longitude: Double)
