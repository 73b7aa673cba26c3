/*
 * Runs the daily weather brief as a persisted JobScheduler job and keeps it recurring. schedule
 * sets the first run for the next 8 AM or 8 PM. Each onStartJob either loads brief data or cancels
 * the brief, then queues the next run 12 hours later under the same job ID. loadBriefData fetches
 * four repository streams for one location, zips them into a WeatherDataSet and opens
 * LGBriefActivity with it.
 */
package com.jalreren.lightweather.advanced.weather.service.brief

import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.model.WeatherDataSet
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.brief.LGBriefActivity
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.jalreren.lightweather.advanced.weather.rx.ResultHandlers
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers

@AndroidEntryPoint
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
class WFDailyWeatherJobService : Hilt_WFDailyWeatherJobService() {

    companion object {
        /**
         * One ID is shared by schedule, rescheduleDaily and cancel, so each new schedule replaces
         * the pending run rather than adding a second job.
         */
        private const val JOB_ID = 1

        // Before 8 AM the job runs at 8 PM today, otherwise at 8 AM tomorrow.
        private fun computeDelayMillis(): Long {
            // Only hour, minute and second are set, so targetCal is today at 8:00:00 and its
            // difference from now can be negative.
            val targetCal = Calendar.getInstance()
            val currentCal = Calendar.getInstance()
            targetCal[Calendar.HOUR_OF_DAY] = 8
            targetCal[Calendar.MINUTE] = 0
            targetCal[Calendar.SECOND] = 0
            // At 06:30 the difference is +1.5 h, and adding 12 gives 13.5 h, which is 8 PM. At
            // 14:00 it is -6 h, and adding 24 gives 18 h, which is 8 AM tomorrow.
            return if (currentCal[Calendar.HOUR_OF_DAY] < 8) {
                (targetCal.timeInMillis - currentCal.timeInMillis) + TimeUnit.HOURS.toMillis(12)
            } else {
                (targetCal.timeInMillis - currentCal.timeInMillis) + TimeUnit.HOURS.toMillis(24)
            }
        }

        fun cancel(context: Context) {
            val js = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            js.cancel(JOB_ID)
        }

        fun schedule(context: Context) {
            // Any failure while scheduling is printed and swallowed, so callers such as
            // BriefJobScheduler.reschedule never see it.
            try {
                val js = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                val jobInfo = JobInfo.Builder(
                    JOB_ID, ComponentName(
                        context,
                        WFDailyWeatherJobService::class.java
                    )
                )
                jobInfo.setMinimumLatency(computeDelayMillis())
                // Persisting keeps the job across device reboots.
                jobInfo.setPersisted(true)
                js.schedule(jobInfo.build())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        fun rescheduleDaily(context: Context) {
            val js = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val jobInfo = JobInfo.Builder(
                JOB_ID, ComponentName(
                    context,
                    WFDailyWeatherJobService::class.java
                )
            )
            // Later runs use a fixed 12-hour latency instead of the clock-aligned delay. Unlike
            // schedule, a failure here is not caught and reaches onStartJob.
            jobInfo.setMinimumLatency(BriefJobScheduler.intervalMillis)
            jobInfo.setPersisted(true)
            js.schedule(jobInfo.build())
        }
    }

    @Inject
    lateinit var repository: WeatherRepository

    override fun onStartJob(jobParameters: JobParameters): Boolean {
        if (AppSettings.isBriefingEnabled) {
            loadBriefData()
        } else {
            // This branch cancels the job ID, but the rescheduleDaily call below queues it again,
            // so the job still recurs every 12 hours and rechecks the setting.
            BriefJobScheduler.cancelSchedule(this)
        }
        rescheduleDaily(this)
        return true
    }

    override fun onStopJob(jobParameters: JobParameters): Boolean {
        return false
    }

    /**
     * The Disposable returned by subscribe is not kept, which is the lint warning suppressed here.
     */
    @SuppressLint("CheckResult")
    fun loadBriefData() {
        FirebaseAnalyticsHelper.logEvent("请求简报数据")
        FirebaseAnalyticsHelper.logEvent("高版本请求数据")
        // Location falls back from locationName to pagerPosition to lastLocal. If all three are
        // null or empty, nothing is fetched.
        var location: String? = AppSettings.locationName
        if (location.isNullOrEmpty()) {
            location = AppSettings.pagerPosition
        }
        if (location.isNullOrEmpty()) {
            location = AppSettings.lastLocal
        }

        if (!location.isNullOrEmpty()) {
            val locationSrc = repository.getLocation(location)
            // Results with null data are dropped, and zip emits only once every source has
            // emitted, so if any source yields no data, no brief opens.
            val currentSrc = repository.getCurrentCondition(location, true)
                .filter { it -> it.data != null }
                .map { it -> it.data!! }
            val dailySrc = repository.getDailyForecast(location, 10, true)
                .filter { it -> it.data != null }
                .map { it -> it.data!! }
            val hourlyrc = repository.getHourlyForecast(location, 24, true)
                .filter { it -> it.data != null }
                .map { it -> it.data!! }
            // Sources and lambda parameters pair by position (current, hourly, daily, location),
            // which matches the WeatherDataSet constructor order.
            Observable.zip(
                currentSrc,
                hourlyrc,
                dailySrc,
                locationSrc
            ) { currentConditions, hourlyForecasts, dailyForecasts, location ->
                WeatherDataSet(currentConditions, hourlyForecasts, dailyForecasts, location)
            }
                .compose(ThreadSchedulers.applySchedulers())
                .compose(ResultHandlers.handleResult())
                .subscribe { it ->
                    LGBriefActivity.start(
                        App.instance,
                        it
                    )
                }

        }
    }
}
