package com.jalreren.lightweather.advanced.weather.model

/**
 * A home-screen widget offered on the style screen: id, preview, title, its provider class and its
 * configuration activity.
 */
data class WidgetItem(
    val id: Int,
    val preview: Int,
    val title: String,
    val widgetClass: Class<*>,
    val configClass: Class<*>
)
