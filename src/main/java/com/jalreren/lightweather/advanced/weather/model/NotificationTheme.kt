package com.jalreren.lightweather.advanced.weather.model

/**
 * A notification style: its id, preview image and title.
 */
data class NotificationTheme(val id: Int, val preview: Int, val title: String)
