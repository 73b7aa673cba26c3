/*
 * Posts at most one weather notification per local calendar day, and only when the briefing
 * setting is on. doWork first picks a location key: the saved one, else one looked up from a fresh
 * device fix, else the last saved key. It then blocks on three repository streams (location,
 * current condition, daily forecast), zips them, and hands each triple to showWeatherNotification.
 * That method builds a collapsed and an expanded RemoteViews from the first forecast day and posts
 * them under a fixed channel and id. A day stamp in app preferences links the two: doWork reads it
 * to skip repeat runs, and showWeatherNotification writes it.
 */
package com.jalreren.lightweather.advanced.weather.work

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.location.WFAndroidLocateObservable
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.ViewClickUtils
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Observable

import java.util.TimeZone

import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers

/**
 * Hilt supplies the repository, while WorkManager's factory passes the context and parameters as
 * assisted arguments.
 */
@HiltWorker
class WFLocationPushWork @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: WeatherRepository
) : Worker(context, workerParams) {

    /**
     * Runs before every post. On API 26+ it registers a silent, badge-less channel that is hidden
     * on secure lock screens. Registering an existing id again leaves the importance and sound the
     * user already has in place.
     */
    private fun createNotificationChannel() {
        // Channels exist only from Android O. Below that, the builder's own setSound(null) and
        // setDefaults(0) keep the post silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    channelId,
                    "Weather Push",
                    NotificationManagerCompat.IMPORTANCE_DEFAULT).apply {
                enableLights(false)
                lightColor = Color.GREEN
                setShowBadge(false)
                // A null sound with null attributes removes the channel's default notification
                // sound.
                setSound(null, null)
                vibrationPattern = null
                enableVibration(false)
                enableLights(false)
                lockscreenVisibility = Notification.VISIBILITY_SECRET
            }
            // Register the channel with the system
            val notificationManager =
                App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Resolves through the worker's application context, so labels follow that context's locale.
     */
    private fun getLocalizedString(@StringRes id: Int): String {
        return applicationContext.getString(id)
    }

    /**
     * Requires at least one daily forecast entry and a non-null uvIndex on it. If either is
     * missing, this throws partway through and nothing is posted.
     */
    private fun showWeatherNotification(
        location: WFLocationBean,
        currentCondition: WFCurrentConditionBean,
        dailyForecast: WFDailyForecastsBean
    ) {
        createNotificationChannel()
        // Stamps today before building anything, so a failure later in this method still counts
        // the day as done. The pattern and time zone must match doWork's key exactly, or the
        // equality check there never succeeds.
        setTimeKey(TimeFormatHelper.formatWithPattern(System.currentTimeMillis(), "yyyy/M/dd", TimeZone.getDefault()))
        val isDayTime = currentCondition.isDayTime

        // Only the first forecast entry is shown; an empty list throws IndexOutOfBoundsException
        // here.
        val dailyForecastItemBean = dailyForecast.dailyForecasts[0]
        // Logged once per notification build, before any view is filled.
        FirebaseAnalyticsHelper.logEvent("NEW推送通知展示次数")

        // 0 selects the Celsius fields; any other value falls through to Fahrenheit in both
        // layouts.
        val tempUnit = AppSettings.tempUnit

        val remoteView = RemoteViews(
            applicationContext.packageName,
            R.layout.wf_notification_weather_detail
        ).apply {
            // The tint is chosen from the day or night icon according to the current condition's
            // isDayTime, not the forecast's own time of day.
            setInt(
                R.id.lyInfo, "setBackgroundColor",
                ContextCompat.getColor(
                    applicationContext,
                    WeatherIconHelper.getEffectBgColor(
                        if (isDayTime)
                            dailyForecastItemBean.dayIcon
                        else
                            dailyForecastItemBean.nightIcon,
                        isDayTime
                    )
                )
            )
            // 显示今天周几
            setTextViewText(
                R.id.tvWeek,
                TimeFormatHelper.getShortWeekdayName(dailyForecastItemBean.epochDateMillis, location.timeZone?.timeZone)
            )

            // 显示日期
            setTextViewText(
                R.id.tvDate,
                TimeFormatHelper.formatDateAdaptive(dailyForecastItemBean.epochDateMillis, location.timeZone?.timeZone)
            )

            // 显示天气描述
            val weatherDayOrNight =
                if (isDayTime)
                    // The collapsed view shows only one half of the day, again chosen by the
                    // current condition's isDayTime.
                    dailyForecastItemBean.day
                else
                    dailyForecastItemBean.night

            setTextViewText(R.id.tvWeatherDesc, weatherDayOrNight.shortPhrase)

            // 显示位置名称
            setTextViewText(R.id.tvLocal, location.locationName)

            // 显示具体位置
            try {
                // If the key contains "##", the text after the first "##" replaces the location
                // name set just above. For example, "123##Downtown" shows "Downtown", and "123##"
                // shows empty text, since Kotlin's split keeps the trailing empty part.
                if (location.key.contains("##")) {
                    setTextViewText(R.id.tvLocal, location.key.split("##")[1])
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // 显示天气图标

            setImageViewResource(
                R.id.imgWeather, WeatherIconHelper.getIconForSetting(
                    if (isDayTime)
                        dailyForecastItemBean.dayIcon
                    else
                        dailyForecastItemBean.nightIcon, isDayTime
                )
            )

            // 显示气温
            if (tempUnit == 0) {
                // The two views read together as "max° / min°". For example, 25 and 17 give "25°"
                // and " / 17°".
                setTextViewText(R.id.tvTempMax, dailyForecastItemBean.tempMaxC.toString() + "\u00B0")

                setTextViewText(R.id.tvTempMin, " / " + dailyForecastItemBean.tempMinC + "\u00B0")

            } else {
                setTextViewText(R.id.tvTempMax, dailyForecastItemBean.tempMaxF.toString() + "\u00B0")

                setTextViewText(R.id.tvTempMin, " / " + dailyForecastItemBean.tempMinF + "\u00B0")
            }

            // 显示降水概率
            setTextViewText(
                R.id.tvPrecipitation,
                getLocalizedString(R.string.string_s_precip) + ": " + dailyForecastItemBean.day.precipitationProbability + "%"
            )

            // 显示白天或夜晚

            setTextViewText(
                R.id.tvDayOrNight,
                getLocalizedString(
                    if (isDayTime)
                        R.string.string_s_day
                    else
                        R.string.string_s_night
                )
            )
        }

        // The expanded layout always shows both the day and the night panels. All three
        // backgrounds take the same tint, chosen from the current half's icon.
        val remoteBigView = RemoteViews(
            applicationContext.packageName,
            R.layout.wf_notification_weather_detail_big
        ).apply {

            setInt(
                R.id.lyInfoTime, "setBackgroundColor",
                ContextCompat.getColor(
                    applicationContext,
                    WeatherIconHelper.getEffectBgColor(
                        if (isDayTime)
                            dailyForecastItemBean.dayIcon
                        else
                            dailyForecastItemBean.nightIcon,
                        isDayTime
                    )
                )
            )

            setInt(
                R.id.lyInfoDay, "setBackgroundColor",
                ContextCompat.getColor(
                    applicationContext,
                    WeatherIconHelper.getEffectBgColor(
                        if (isDayTime)
                            dailyForecastItemBean.dayIcon
                        else
                            dailyForecastItemBean.nightIcon,
                        isDayTime
                    )
                )
            )

            setInt(
                R.id.lyInfoNight, "setBackgroundColor",
                ContextCompat.getColor(
                    applicationContext,
                    WeatherIconHelper.getEffectBgColor(
                        if (isDayTime)
                            dailyForecastItemBean.dayIcon
                        else
                            dailyForecastItemBean.nightIcon,
                        isDayTime
                    )
                )
            )

            // 显示今天周几
            setTextViewText(
                R.id.tvWeek,
                TimeFormatHelper.getShortWeekdayName(dailyForecastItemBean.epochDateMillis, location.timeZone?.timeZone)
            )

            // 显示日期
            setTextViewText(
                R.id.tvDate,
                TimeFormatHelper.formatDateAdaptive(dailyForecastItemBean.epochDateMillis, location.timeZone?.timeZone)
            )

            // Fixed true/false flags make the day and night panels show their own icon variants
            // whatever the current time.
            setImageViewResource(
                R.id.imgDayWeather,
                WeatherIconHelper.getIconForSetting(dailyForecastItemBean.dayIcon, true)
            )

            setImageViewResource(
                R.id.imgNightWeather,
                WeatherIconHelper.getIconForSetting(dailyForecastItemBean.nightIcon, false)
            )

            setTextViewText(R.id.tvWeatherDayDesc, dailyForecastItemBean.day.longPhrase)

            setTextViewText(R.id.tvWeatherNightDesc, dailyForecastItemBean.night.longPhrase)

            // Unlike the collapsed view, this line ignores any "##" sub-name in the key and joins
            // the name with the country instead.
            setTextViewText(
                R.id.tvLocal,
                location.locationName + ", " + location.countryName
            )

            // UV appears only on the day line. The !! throws a NullPointerException when the
            // forecast has no UV index.
            setTextViewText(
                R.id.tvWeatherDayPrecip,
                getLocalizedString(R.string.string_s_precip) + ": " + dailyForecastItemBean.day.precipitationProbability + "%" + "   " + getLocalizedString(
                    R.string.uv_
                ) + " " + dailyForecastItemBean.uvIndex!!.value
            )
            setTextViewText(
                R.id.tvWeatherNightPrecip,
                getLocalizedString(R.string.string_s_precip) + ": " + dailyForecastItemBean.night.precipitationProbability + "%"
            )

            val wfDayWindBean = dailyForecastItemBean.day.wind
            val wfNightWindBean = dailyForecastItemBean.night.wind

            val windUnit = AppSettings.windSpeedUnit
            // Codes 0, 1, 2 and 3 pick km/h, mph, m/s and knots. Any other value leaves both wind
            // views at their layout defaults. For example, code 1 with speed 12 and direction NE
            // gives "<wind label>: 12 <mph label>, NE".
            when (windUnit) {
                0 -> {
                    setTextViewText(
                        R.id.tvWeatherDayWind,
                        getLocalizedString(R.string.string_s_wind) + ": " + wfDayWindBean.speedByKmh + " " + getLocalizedString(
                            R.string.kmh
                        ) + ", " + wfDayWindBean.directionName
                    )
                    setTextViewText(
                        R.id.tvWeatherNightWind,
                        getLocalizedString(R.string.string_s_wind) + ": " + wfNightWindBean.speedByKmh + " " + getLocalizedString(
                            R.string.kmh
                        ) + ", " + wfNightWindBean.directionName
                    )
                }

                1 -> {
                    setTextViewText(
                        R.id.tvWeatherDayWind,
                        getLocalizedString(R.string.string_s_wind) + ": " + wfDayWindBean.speedByMph + " " + getLocalizedString(
                            R.string.mph
                        ) + ", " + wfDayWindBean.directionName
                    )

                    setTextViewText(
                        R.id.tvWeatherNightWind,
                        getLocalizedString(R.string.string_s_wind) + ": " + wfNightWindBean.speedByMph + " " + getLocalizedString(
                            R.string.mph
                        ) + ", " + wfNightWindBean.directionName
                    )
                }

                2 -> {
                    setTextViewText(
                        R.id.tvWeatherDayWind,
                        getLocalizedString(R.string.string_s_wind) + ": " + wfDayWindBean.speedByMs + " " + getLocalizedString(
                            R.string.ms
                        ) + ", " + wfDayWindBean.directionName
                    )
                    setTextViewText(
                        R.id.tvWeatherNightWind,
                        getLocalizedString(R.string.string_s_wind) + ": " + wfNightWindBean.speedByMs + " " + getLocalizedString(
                            R.string.ms
                        ) + ", " + wfNightWindBean.directionName
                    )

                }

                3 -> {
                    setTextViewText(
                        R.id.tvWeatherDayWind,
                        getLocalizedString(R.string.string_s_wind) + ": " + wfDayWindBean.speedByKt + " " + getLocalizedString(
                            R.string.kt
                        ) + ", " + wfDayWindBean.directionName
                    )

                    setTextViewText(
                        R.id.tvWeatherNightWind,
                        getLocalizedString(R.string.string_s_wind) + ": " + wfNightWindBean.speedByKt + " " + getLocalizedString(
                            R.string.kt
                        ) + ", " + wfNightWindBean.directionName
                    )

                }
            }

            // 显示气温
            if (tempUnit == 0) {
                // Up and down arrows mark the range, so 25 and 17 give "↑25°" and "↓17°".
                setTextViewText(R.id.tvTempMax, "\u2191" + dailyForecastItemBean.tempMaxC + "\u00B0")

                setTextViewText(R.id.tvTempMin, "\u2193" + dailyForecastItemBean.tempMinC + "\u00B0")

            } else {
                setTextViewText(R.id.tvTempMax, "\u2191" + dailyForecastItemBean.tempMaxF + "\u00B0")

                setTextViewText(R.id.tvTempMin, "\u2193" + dailyForecastItemBean.tempMinF + "\u00B0")

            }

        }

        // The status-bar icon comes from the current condition's icon, while the views use the
        // forecast icons. setContent and setCustomContentView both receive the same collapsed
        // view.
        val builder = NotificationCompat.Builder(applicationContext, channelId)
        builder.setSmallIcon(
            WeatherIconHelper.getCartoonIconAlt(
                currentCondition.iconId,
                currentCondition.isDayTime
            )
        )
            .setCustomContentView(remoteView)
            .setContent(remoteView)
            .setCustomBigContentView(remoteBigView)


        // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity instead of stacking a new one.
        // NEW_TASK is required when starting an activity from a non-activity context.
        val intent = MainActivity.createLaunchIntent(applicationContext, MainActivity.ACTION_PUSH_NOTIFICATION)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT means each post refreshes the same
        // PendingIntent. FLAG_IMMUTABLE is mandatory on API 31 and above.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        builder.apply {
            // High priority and the full-screen intent push the post forward on older systems.
            // setOnlyAlertOnce and setDefaults(0) keep repeat posts under the same id from
            // sounding, vibrating or flashing.
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setSound(null)
            setAutoCancel(true)
            setContentIntent(pendingIntent)
            setFullScreenIntent(pendingIntent, true)
            setOnlyAlertOnce(true)
            setDefaults(0)
        }

        // The fixed id 34 means a new post replaces any earlier one still showing.
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        notificationManager.notify(
            notificationId,
            builder.build()
        )
    }


    /**
     * Runs on WorkManager's background thread, so the blocking Rx calls are allowed here. It
     * returns success on every path, including failed location or data loads, so WorkManager never
     * retries a run.
     */
    override fun doWork(): Result {
        // Uses the same pattern and time zone as the stamp written in showWeatherNotification.
        val timeKey = TimeFormatHelper.formatWithPattern(System.currentTimeMillis(), "yyyy/M/dd", TimeZone.getDefault())
        if (timeKey == getTimeKey()) {
            return Result.success()
        }
        // Exits without stamping the day, so turning the briefing on later the same day can still
        // produce a post.
        if (!AppSettings.isBriefingEnabled) {
            return Result.success()
        }

        // A saved location name is used directly as the key. Null means the location has to come
        // from the device.
        var localKey = AppSettings.locationName
        if (localKey == null) {
            // blockingFirst waits for the first location fix and for the repository's lookup of
            // it. Any exception leaves localKey null, and the fallback below then applies.
            try {
                val key = WFAndroidLocateObservable(applicationContext)
                    .flatMap {
                        repository.requestLocationInfo(
                            it.latitude.toFloat(),
                            it.longitude.toFloat(),
                            noLocationPermission = !ViewClickUtils.hasLocationPermission(applicationContext)
                        )
                    }
                    .blockingFirst()
                    .key
                // Keeps only the part before the first "##", so "123##Downtown" becomes "123".
                localKey = if (key.contains("##")) {
                    key.split("##")[0]
                } else {
                    key
                }
            } catch (e: Exception) {
                // 定位失败时下面回退到上次的位置
            }
        }

        // Null or empty falls back to lastLocal. If that is empty too, nothing is posted and the
        // day stays unstamped, so a later run today tries again.
        if (localKey.isNullOrEmpty()) {
            localKey = AppSettings.lastLocal
        }
        if (!localKey.isNullOrEmpty()) {
            // The filters drop emissions with null data, so zip only ever pairs real payloads. Ten
            // days are requested, but only the first is displayed.
            val locationObservable = repository.getLocation(localKey)
            val currentConditionObservable = repository.getCurrentCondition(localKey, true)
                .filter {
                    it.data != null
                }
                .map {
                    it.data!!
                }
            val dailyForecastObservable = repository.getDailyForecast(localKey, 10, true).doOnNext {
            }
                .filter { it.data != null }
                .map {
                    it.data!!
                }

            // zip pairs the nth emission of each stream. If every stream emits more than once,
            // each further triple posts again under the same id.
            Observable.zip(
                locationObservable,
                currentConditionObservable,
                dailyForecastObservable
            ) { location, currentCondition, weather ->
                Triple(location, currentCondition, weather)
            }
                .compose(ThreadSchedulers.applySchedulers())
                .onErrorResumeNext(Observable.empty())
                .blockingSubscribe {
                    // blockingSubscribe delivers onNext on the calling worker thread, so the
                    // notification is built and posted there.
                    showWeatherNotification(
                        it.first,
                        it.second,
                        it.third
                    )
                }
        }
        return Result.success()
    }


    /**
     * Returns the last day stamp under "location_push_time", or null if nothing has been posted
     * yet.
     */
    fun getTimeKey(): String? {
        return App.instance.prefs.getString("location_push_time", null)
    }

    /**
     * apply() persists asynchronously, but getTimeKey sees the new value immediately from the
     * in-memory preferences.
     */
    fun setTimeKey(key: String) {
        App.instance.prefs.edit().putString("location_push_time", key).apply()
    }

    /**
     * One channel id and one notification id are shared by every run, so the posts of different
     * days never stack.
     */
    companion object {
        private val channelId = "WEATHER PUSH"
        private val notificationId = 34
    }
}
