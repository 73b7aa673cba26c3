/*
 * Runs as a background WorkManager job that Hilt builds with assisted injection. It picks one
 * place name, requests current conditions, hourly and daily forecasts, and location for it, and
 * combines them. It then opens the brief screen with the combined data. Without a network it asks
 * WorkManager to retry instead of fetching.
 */
package com.jalreren.lightweather.advanced.weather.work

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.model.WeatherDataSet
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.brief.LGBriefActivity
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.NetworkUtils

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Observable

import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers

/**
 * 请求用户当前页面数据，用以展示 Brief.
 */
@HiltWorker
class WFDailyWeatherWork @AssistedInject constructor(
    @Assisted context: Context,  // 应用程序上下文
    @Assisted workerParams: WorkerParameters,
    private val repository: WeatherRepository
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val applicationContext = applicationContext

        // With no network, retry lets WorkManager run the job again later rather than fail it.
        return if (NetworkUtils.isNetworkAvailable(applicationContext)) {
            requestWeatherData()
            // Success is returned once the fetch returns. This includes runs where no place was
            // found or a request failed.
            Result.success()
        } else {
            Result.retry()
        }
    }

    fun requestWeatherData() {
        FirebaseAnalyticsHelper.logEvent("请求简报数据")

        // ======= 高版本请求 =======
        FirebaseAnalyticsHelper.logEvent("高版本请求数据")

        // The place name falls back in order from pagerPosition to locationName to lastLocal. The
        // first one that is not null or empty is used.
        var wfLocationName: String? = AppSettings.pagerPosition

        if (wfLocationName.isNullOrEmpty()) {
            wfLocationName = AppSettings.locationName
        }

        if (wfLocationName.isNullOrEmpty()) {
            wfLocationName = AppSettings.lastLocal
        }

        if (wfLocationName.isNullOrEmpty()) {
            return
        }

        val locationSource = repository.getLocation(wfLocationName)
        // A response with null data is dropped by the filter, so that source emits nothing for it.
        val currentSource = repository.requestCurrentCondition(wfLocationName, true)
            .filter { it.data != null }.map { it.data!! }
        val dailySource = repository.requestDailyForecast(wfLocationName, 10, true)
            .filter { it.data != null }.map { it.data!! }
        val hourlySource = repository.requestHourlyForecast(wfLocationName, 24, true)
            .filter { it.data != null }.map { it.data!! }

        // zip pairs the first emission of each of the four sources. If any source errors,
        // onErrorResumeNext completes the stream empty, so no brief is shown. The same happens if
        // any source ends without emitting. blockingSubscribe holds the worker thread until the
        // stream finishes, so doWork returns only after that.
        Observable.zip(
            currentSource, hourlySource, dailySource, locationSource
        ) { current: WFCurrentConditionBean, hourly: List<WFHourlyForecastBean>, daily: WFDailyForecastsBean, location: WFLocationBean ->
            WeatherDataSet(current, hourly, daily, location)
        }.compose(ThreadSchedulers.applySchedulers()).onErrorResumeNext(Observable.empty()).blockingSubscribe {
            // App.instance is passed as the context for starting the brief screen.
            LGBriefActivity.start(App.instance, it)
        }

    }
}
