/*
 * Holds the display data for one air-quality band row in AqiIndexAdapter.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

class AqiIndexValue(
    var iconRes: Int,
    var backgroundRes: Int,
    var color: String,
    var valueRange: String,
    var level: String,
    var implications: String,
    var statement: String,
)
