package com.jalreren.lightweather.advanced.weather.model

/**
 * State of a [Resource].
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
