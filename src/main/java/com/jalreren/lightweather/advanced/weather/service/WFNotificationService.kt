package com.jalreren.lightweather.advanced.weather.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.WeatherStore
import com.jalreren.lightweather.advanced.weather.service.notification.NotificationFactory
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import dagger.hilt.android.AndroidEntryPoint

/**
 * Keeps the ongoing weather notification in the status bar, drawn in the chosen style from the
 * weather last stored in WeatherStore. Every start redraws it.
 */
@AndroidEntryPoint
class WFNotificationService : Hilt_WFNotificationService() {

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, getString(R.string.notification_channel_weather), NotificationManager.IMPORTANCE_LOW
            ).apply {
                setSound(null, null)
                setShowBadge(false)
            }
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startForeground(NOTIFICATION_ID, buildNotification())
        return START_STICKY
    }

    private fun buildNotification(): Notification {
        val current = WeatherStore.lastCurrentCondition
        val hourly = WeatherStore.lastHourlyForecast
        val daily = WeatherStore.lastDailyForecast
        val location = WeatherStore.currentLocation
        if (current != null && hourly != null && daily != null && location != null) {
            try {
                return NotificationFactory.createNotification(this, AppSettings.getSelectStyle(), CHANNEL_ID)
                    .buildNotification(current, hourly, daily, location)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // Nothing loaded yet: a plain line until the next refresh redraws it.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.iv_w_clear)
            .setContentTitle(getString(R.string.notification_weather_loading))
            .setOngoing(true)
            .setSound(null)
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "WEATHER NOTIFICATION"
        const val NOTIFICATION_ID = 1001

        /** Shows the notification (settings switch on, a style picked). */
        fun start(context: Context) {
            try {
                ContextCompat.startForegroundService(context, Intent(context, WFNotificationService::class.java))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /** Removes the notification (settings switch off). */
        fun stop(context: Context) {
            context.stopService(Intent(context, WFNotificationService::class.java))
        }

        /** Redraws it from WeatherStore (new data, another style or city) while it is switched on. */
        fun updateNotification(context: Context) {
            if (AppSettings.isNotificationEnabled()) start(context)
        }
    }
}
