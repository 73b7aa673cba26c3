package com.jalreren.lightweather.advanced.weather.model

/**
 * An icon style: its id (as kept in AppSettings.icon), preview image and title.
 */
data class IconTheme(val id: Int, val preview: Int, val title: String)
