package com.jalreren.lightweather.advanced.weather.service.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.TempIconFactory

/**
 * Common part of the ongoing-notification styles: a silent, ongoing builder on the given channel
 * whose tap opens the app; each style fills it from one set of weather data.
 */
abstract class BaseNotification(
    context: Context,
    notificationId: Int,
    notificationChannelID: String
) {
    protected val packageName: String = context.packageName

    /** 0 Celsius, anything else Fahrenheit, read once per build. */
    protected val tempUnit: Int = AppSettings.getTempUnit()

    /** Small icons that show the temperature in the status bar. */
    protected val iconFactory = TempIconFactory()

    protected val builder: NotificationCompat.Builder =
        NotificationCompat.Builder(context, notificationChannelID)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSound(null)
            .setShowWhen(false)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, notificationId,
                    context.packageManager.getLaunchIntentForPackage(packageName)
                        ?: Intent(Intent.ACTION_MAIN).setPackage(packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

    abstract fun buildNotification(
        currentConditionModel: WFCurrentConditionBean,
        hourlyForecastModels: List<WFHourlyForecastBean>,
        dailyForecastModel: WFDailyForecastsBean,
        locationModel: WFLocationBean
    ): Notification
}
