/*
 * Reuses all of WhiteNotification's build and changes two things: its own layout, and a background
 * image. The image is chosen from the current condition's icon code, which comes from iconId and
 * isDayTime.
 */
package com.jalreren.lightweather.advanced.weather.service.notification

import android.content.Context
import android.widget.RemoteViews
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper

/**
 * Any other style id (0, "mini"): the white row over a background picture that follows the
 * current weather.
 */
class NormalNotification(
    context: Context,
    notificationId: Int,
    notificationChannelID: String
) : WhiteNotification(context, notificationId, notificationChannelID) {

    /**
     * buildNotification reads this only after construction, so the override is in effect there.
     * The layout must carry the same view ids the parent fills.
     */
    override val layoutId: Int = R.layout.wf_notification_weather_normal

    override fun fillExtraViews(remoteViews: RemoteViews, currentConditionModel: WFCurrentConditionBean) {
        // HourlyChartNotification maps the icon code to a background drawable.
        remoteViews.setImageViewResource(
            R.id.imgBg, HourlyChartNotification.getHourBackgroundRes(
                WeatherIconHelper.getIconCodeValue(currentConditionModel.iconId, currentConditionModel.isDayTime)
            )
        )
    }
}
