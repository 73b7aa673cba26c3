package com.jalreren.lightweather.advanced.weather.service.brief

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The daily brief's service-side schedule. BriefJobScheduler sends ACTION_CANCEL_SCHEDULE when the
 * daily weather is switched off or rescheduled, so no alarm of this service fires beside the job.
 */
@AndroidEntryPoint
class WFDailyBriefWeatherService : Hilt_WFDailyBriefWeatherService() {

    @Inject
    lateinit var repository: WeatherRepository

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent?.action == ACTION_CANCEL_SCHEDULE) {
            // FLAG_NO_CREATE finds the alarm's intent only if one is pending.
            PendingIntent.getService(
                this, 0, Intent(this, WFDailyBriefWeatherService::class.java),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            )?.let {
                (getSystemService(ALARM_SERVICE) as AlarmManager).cancel(it)
                it.cancel()
            }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_CANCEL_SCHEDULE =
            "com.jalreren.lightweather.advanced.weather.service.brief.DailyBriefWeatherService.ACTION_CANCEL_SCHEDULE"

        fun sendAction(context: Context, action: String) {
            try {
                context.startService(Intent(context, WFDailyBriefWeatherService::class.java).setAction(action))
            } catch (e: Throwable) {
                // A background start is refused on API 26+; there is then nothing of ours to cancel.
                e.printStackTrace()
            }
        }
    }
}
