/*
 * Holds one detail row's title, value and optional unit for HourlyDetailAdapter.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourly

data class WFHourlyDetailItem(
    val title: String,
    val value: String,
    val unit: String? = null
)
