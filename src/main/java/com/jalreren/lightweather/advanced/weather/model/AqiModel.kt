package com.jalreren.lightweather.advanced.weather.model

/**
 * The "data" object of a WAQI feed answer: the index, the station and the per-pollutant values
 * ("iaqi": {"pm25": {"v": 57}, ...}).
 */
class AqiModel {
    var aqi: Int = 0
    var idx: Int = 0
    var city: City? = null
    var iaqi: Map<String, Value>? = null

    val pm10: Float get() = value("pm10")
    val pm25: Float get() = value("pm25")
    val co: Float get() = value("co")
    val no2: Float get() = value("no2")
    val so2: Float get() = value("so2")

    private fun value(name: String): Float = iaqi?.get(name)?.v ?: 0f

    class City {
        var name: String? = null
        var geo: List<Double>? = null
    }

    class Value {
        var v: Float = 0f
    }
}
