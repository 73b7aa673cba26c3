/*
 * Maps a numeric notification type to the notification class that builds it, passing the same
 * context and channel to each.
 */
package com.jalreren.lightweather.advanced.weather.service.notification

import android.content.Context

object NotificationFactory {

    /**
     * typeId both selects the class and becomes the notification id; 1 to 5 select specific
     * builders, and any other value, such as 0 or 6, yields NormalNotification with that id.
     */
    fun createNotification(context: Context, typeId: Int, channelID: String): BaseNotification {
        return when (typeId) {
            1 -> DailyNotificationBuilder(context,typeId, channelID)
            2 -> HourlyChartNotification(context,typeId, channelID)
            3 -> ColorWeatherNotification(context,typeId, channelID)
            4 -> HourlyNotificationBuilder(context,typeId, channelID)
            5 -> WhiteNotification(context,typeId, channelID)
            else -> NormalNotification(context,typeId, channelID)
        }
    }
}
