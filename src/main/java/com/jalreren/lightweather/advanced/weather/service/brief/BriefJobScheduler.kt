/*
 * Cancels or restarts the daily brief job through WFDailyWeatherJobService and the brief service,
 * and supplies the 12-hour interval that the job waits between later runs.
 */
package com.jalreren.lightweather.advanced.weather.service.brief

import android.content.Context
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import java.util.concurrent.TimeUnit

object BriefJobScheduler {

    /**
     * Twelve hours is 43,200,000 ms, and rescheduleDaily uses it as the minimum latency.
     */
    private val INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12)
    val intervalMillis: Long
        get() = INTERVAL_MILLIS

    fun cancelSchedule(context: Context) {
        WFDailyWeatherJobService.cancel(context)
        WFDailyBriefWeatherService.sendAction(
            context,
            WFDailyBriefWeatherService.ACTION_CANCEL_SCHEDULE
        )
    }

    fun isEnabled(context: Context): Boolean {
        return AppSettings.isBriefingEnabled
    }

    fun reschedule(context: Context) {
        cancelSchedule(context)
        WFDailyWeatherJobService.schedule(context)
    }

}
