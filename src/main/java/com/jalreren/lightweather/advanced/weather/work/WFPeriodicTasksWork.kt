/*
 * Runs as a background worker that looks up the current weather alert for one location key and
 * posts it as a single high-priority notification. doWork calls refreshAlerts, which takes the key
 * from the saved location name, or else from a fresh device fix resolved through the repository,
 * or else from the last saved local key. It then blocks while it pairs the location lookup with
 * the alert request. Each pair goes to showAlertNotification, which skips an alert already
 * recorded under "last_alert_id", stores the new id and builds the notification.
 */
package com.jalreren.lightweather.advanced.weather.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.WFAlertBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.location.WFAndroidLocateObservable
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.ViewClickUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

@HiltWorker
class WFPeriodicTasksWork @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: WeatherRepository
) : Worker(context, workerParams) {
    companion object {
        /**
         * Used both to create the channel and to build the notification, so the two must stay
         * equal.
         */
        private val alertChannelId = "WEATHER ALERT"
        /**
         * A fixed id means each new alert replaces the previous notification instead of stacking
         * beside it.
         */
        private val alertNotificationId = 51
    }

    private fun refreshAlerts() {
        var locationKey = AppSettings.instance.locationName
        if(locationKey == null)
        {

            try {
                // blockingFirst holds the worker thread until the first fix is resolved; if the
                // stream errors or ends empty it throws, the assignment is skipped and locationKey
                // stays null.
                locationKey = WFAndroidLocateObservable(applicationContext)
                    .flatMap { location ->
                        repository.requestLocationInfo(
                            location.latitude.toFloat(),
                            location.longitude.toFloat(),
                            noLocationPermission = !ViewClickUtils.hasLocationPermission(applicationContext)
                        )
                    }
                    .blockingFirst().key
                // keep only the part before the first "##"
                if(locationKey.contains("##"))
                    locationKey = locationKey.split("##")[0]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if(locationKey == null)
        {
            // Last fallback; if this is also null, no request is made and the worker ends quietly.
            locationKey = AppSettings.instance.getLastLocal()

        }

        if(locationKey != null) {
            // A failed location lookup becomes an empty stream, so the zip below emits nothing and
            // no notification appears even when an alert exists.
            var locationInfoObservable =
                repository.getLocation(locationKey)
                    .onErrorResumeNext(Observable.empty<WFLocationBean>())

            // Responses without data are dropped, so a location with no alert produces no pair.
            var alertBeanResponseObservable = repository.getWFAlert(locationKey)
                .filter { alertBeanResponse -> alertBeanResponse.data != null }
                .map { alertBeanResponse->alertBeanResponse.data!! }

            // Zip pairs the first item of each stream; if either stream is empty, the consumer is
            // never called.
            Observable.zip(locationInfoObservable,
                alertBeanResponseObservable,
                BiFunction<WFLocationBean, WFAlertBean, AlertLocationHolder>
                { locationBean, alertBean ->
                    return@BiFunction AlertLocationHolder(
                        alertBean,
                        locationBean
                    )
                }
            )
                .blockingSubscribe(
                    Consumer<AlertLocationHolder> {
                        showAlertNotification(it)
                    }
                )
        }
    }
    class AlertLocationHolder( val alertModel: WFAlertBean, val location: WFLocationBean?)

    private fun showAlertNotification(alertLocationHolder: AlertLocationHolder?) {
        /**
         * A null holder means nothing to show.
         */
        alertLocationHolder ?: return
        val alert = alertLocationHolder.alertModel
        val locationBean = alertLocationHolder.location
        // an alert is only shown once
        if (App.instance.preferences.getInt("last_alert_id", -1) == alert.alertID) return
        /**
         * The analytics event is logged before the id is stored, once per new alert.
         */
        FirebaseAnalyticsHelper.logEvent("显示alert通知")
        /**
         * The id is saved before the notification is built, so if a later step throws, this alert
         * is not tried again.
         */
        App.instance.preferences.edit().putInt("last_alert_id", alert.alertID).apply()

        // On API 26+ a notification on a channel that does not exist is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationManagerCompat.from(applicationContext).createNotificationChannel(
            NotificationChannel(alertChannelId, "Weather Alert", NotificationManager.IMPORTANCE_HIGH))
        val builder = NotificationCompat.Builder(applicationContext, alertChannelId)
        builder.apply {

            setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            setOnlyAlertOnce(true)
            // Zero turns off default sound, vibration and lights.
            setDefaults(0)
            setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            setNumber(1)
            setAutoCancel(true)
            setTicker(alert.descriptionString)
            setContentTitle(alert.descriptionString)
            // Priority applies below API 26; from 26 on, the channel importance governs.
            priority = NotificationCompat.PRIORITY_MAX
            setSmallIcon(R.mipmap.icon_notify_orange)

            // A null color makes the !! throw, and the catch falls back to orange; a color
            // matching none of the words keeps the orange icon set above.
            try {
                when {
                    alert.color?.contains("red")!! -> setSmallIcon(R.mipmap.icon_notify_red)
                    alert.color?.contains("orange")!! -> setSmallIcon(R.mipmap.icon_notify_orange)
                    alert.color?.contains("yellow")!! -> setSmallIcon(R.mipmap.icon_notify_yellow)
                }
            } catch (e: Throwable) {
                setSmallIcon(R.mipmap.icon_notify_orange)
            }

            // Without a location the notification shows only the title.
            if (locationBean != null)
                setContentText("${locationBean.locationName}, ${locationBean.countryName}")

            // Tapping opens MainActivity with the alert action, and auto-cancel then dismisses the
            // notification.
            setContentIntent(MainActivity.createLaunchPendingIntent(applicationContext, MainActivity.ACTION_ALERT_NOTIFCATION))
        }


        NotificationManagerCompat.from(applicationContext)
            .notify(alertNotificationId, builder.build())
    }

    @WorkerThread
    override fun doWork(): Result {
        // Any error is only printed, so the run always reports success and WorkManager never
        // retries it.
        try {
            refreshAlerts()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return Result.success()
    }
}
