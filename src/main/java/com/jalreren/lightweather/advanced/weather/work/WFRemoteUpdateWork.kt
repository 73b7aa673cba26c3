/*
 * Refreshes weather data for home-screen widgets as a background WorkManager job. doWork reads the
 * cache flag, checks that widgets may be updated, then picks a location key, either a stored name
 * or one derived from the device position. For that key it zips the location, current condition,
 * hourly and daily streams into one WeatherDataSet and hands it to WidgetWorkScheduler on the main
 * thread. A companion map shared by all instances records when each key last got a network
 * refresh, so cached runs skip the network for ten minutes. The job reports success only when a
 * network refresh emitted; otherwise it asks for a retry.
 */
package com.jalreren.lightweather.advanced.weather.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.model.WeatherDataSet
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.NetworkUtils
import com.jalreren.lightweather.advanced.weather.util.ViewClickUtils
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers
import java.util.concurrent.TimeUnit

//天气后台更新
@HiltWorker
class WFRemoteUpdateWork @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val weatherRepository: WeatherRepository,
    private val locationRepository: WeatherRepository2,
) : Worker(context, workerParams) {

    /**
     * Overwritten from input data at the start of each doWork call.
     */
    private var useCache: Boolean = true
    private var periodicRefresh = true
    /**
     * Set only by the network branch of refreshWeatherData, so cached or skipped runs end in
     * Result.retry().
     */
    private var isRequestSuccess = false

    override fun doWork(): Result {
        try {
            // A missing "data" entry means true, so cached data is shown before any network
            // request.
            useCache = inputData.getBoolean("data", true)
            if (WidgetWorkScheduler.canUpdateWidgets(applicationContext)) {
                refreshWeather()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        // If widgets cannot be updated, or no network result arrived, this is still false and
        // WorkManager retries later.
        return if (isRequestSuccess) Result.success() else Result.retry()
    }

    private fun refreshWeather() {
        try {
            // A non-empty stored name is used as the key directly, and the position lookup is
            // skipped.
            val bmLocate = AppSettings.getLocationName()
            if (bmLocate.isNullOrEmpty()) {
                refreshFromLocation()
            } else {
                refreshWeatherData(bmLocate, useCache)
            }
        } catch (e: Exception) {
        }
    }

    private fun refreshFromLocation() {
        // Cached runs first publish the last resolved key's data before trying a fresh position.
        if (useCache) {
            val lastKey = AppSettings.getLastLocal()
            if (lastKey != null) {
                loadWeatherByKey(lastKey)
            }
        }
        val networkAvailable = NetworkUtils.isNetworkAvailable(applicationContext)
        // Stops when offline or when the "bm_flag_screen_on" preference is false; that preference
        // defaults to true.
        if (!networkAvailable || !PreferenceHelper.getInstance()
                .getBoolean("bm_flag_screen_on", true)
        ) return

        // Errors from the position or the key lookup become empty streams, so the subscribe block
        // does not run and nothing is stored.
        locationRepository.getCurrentLocation(applicationContext)
            .onErrorResumeNext(Observable.empty())
            .flatMap { location ->
                weatherRepository.requestLocationInfo(
                    location.latitude.toFloat(),
                    location.longitude.toFloat(),
                    false,
                    !ViewClickUtils.hasLocationPermission(
                        applicationContext
                    )
                )
                    .onErrorResumeNext(Observable.empty())
            }
            .blockingSubscribe { locationBean ->
                var key = locationBean.key
                // Only the part before the first "##" is kept, e.g. "abc##1" becomes "abc".
                if (key.contains("##")) {
                    key = key.split("##")[0]
                }
                AppSettings.setLastLocal(key)
                // Passes false so this fresh key skips the cached pass and, when online, always
                // goes to the network.
                refreshWeatherData(key, false)
            }
    }

    /**
     * With useCache, cached data is published first and the network is used only when online and
     * the key is stale; without it, the network is used whenever online.
     */
    private fun refreshWeatherData(locationKey: String?, useCache: Boolean) {
        if (locationKey == null) return
        if (isStopped) return
        if (useCache) {
            // zip needs one item from every source; responses with null data are filtered out, so
            // a single missing part means no widget update.
            Observable.zip(
                requestLocationInfo(locationKey),
                weatherRepository.getCurrentCondition(locationKey, true, true, true)
                    .filter { it.data != null }
                    .map { it.data!! },
                weatherRepository.getHourlyForecast(locationKey, 24, true)
                    .filter { it.data != null }
                    .map { it.data!! },
                weatherRepository.getDailyForecast(locationKey, 10, true, true, true)
                    .filter { it.data != null }
                    .map { it.data!! }
            ) { locationModel, conditionModel, hourlyModels, dailyForecastModel ->
                WeatherDataSet(
                    conditionModel,
                    hourlyModels,
                    dailyForecastModel,
                    locationModel
                )
            }
                .compose(ThreadSchedulers.applySchedulers())
                .onErrorResumeNext(Observable.empty())
                .blockingSubscribe { scheduleWidgetUpdate(it) }
        }
        // Example: with useCache true and a refresh 4 minutes ago, isStale is false and the method
        // returns; with useCache false staleness is ignored.
        if (!NetworkUtils.isNetworkAvailable(applicationContext) || (useCache && !isStale(
                locationKey
            ))
        ) {
            return
        }

        val locationSource = requestLocationInfo(locationKey)
        Observable.zip(
            locationSource,
            weatherRepository.getCurrentCondition(locationKey, true)
                .filter { it.data != null }
                .map { it.data!! },
            weatherRepository.getHourlyForecast(locationKey, 24, true)
                .filter { it.data != null }
                .map { it.data!! },
            weatherRepository.getDailyForecast(locationKey, 10, true)
                .filter { it.data != null }
                .map { it.data!! }
        ) { locationModel, conditionModel, hourlyModels, dailyForecastModel ->
            WeatherDataSet(
                conditionModel,
                hourlyModels,
                dailyForecastModel,
                locationModel
            )
        }
            .doOnNext {
                // The class object is the lock because the map lives in the companion and is
                // shared across worker instances.
                synchronized(WFRemoteUpdateWork::class.java) {
                    lastUpdatedCache.put(locationKey, System.currentTimeMillis())
                }
                // Runs only after all four parts arrived from this request, which marks the job
                // successful.
                isRequestSuccess = true
            }
            .compose(ThreadSchedulers.applySchedulers())
            .onErrorResumeNext(Observable.empty())
            .blockingSubscribe { scheduleWidgetUpdate(it) }
    }

    /**
     * Unlike the other zips, any error here is not turned into an empty stream before
     * blockingSubscribe.
     */
    private fun loadWeatherByKey(locationKey: String) {
        Observable.zip(
            weatherRepository.getCurrentCondition(locationKey, false, false, true)
                .filter { it.data != null }
                .map { it.data!! },
            weatherRepository.getHourlyForecast(locationKey, 24, false, false, true)
                .filter { it.data != null }
                .map { it.data!! },
            weatherRepository.getDailyForecast(locationKey, 10, false, false, true)
                .filter { it.data != null }
                .map { it.data!! },
            requestLocationInfo(locationKey)
        ) { currentCondition, hourlyForecasts, dailyForecasts, locationBean ->
            WeatherDataSet(
                currentCondition,
                hourlyForecasts,
                dailyForecasts,
                locationBean
            )
        }
            .compose(ThreadSchedulers.applySchedulers())
            .blockingSubscribe { scheduleWidgetUpdate(it) }
    }

    private fun scheduleWidgetUpdate(wrapData: WeatherDataSet) {
        // Skips publishing once WorkManager has stopped this worker.
        if (isStopped) return
        // scheduleDirect only posts the update, so it can run on the main thread after doWork has
        // already returned.
        AndroidSchedulers.mainThread()
            .scheduleDirect { applyWidgetUpdate(wrapData) }
    }

    private fun applyWidgetUpdate(wrapData: WeatherDataSet) {
        try {
            // Each part is asserted non-null; a null throws here and is only logged by the catch
            // below.
            WidgetWorkScheduler.updateWeatherData(
                applicationContext,
                wrapData.current!!,
                wrapData.hourly!!,
                wrapData.daily!!,
                wrapData.locationBean!!
            )
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    // True when the key has not been refreshed from the network within the last 10 minutes
    fun isStale(key: String): Boolean {
        // Example: a refresh at time 0 checked at 600000 ms gives exactly 10 minutes, so it counts
        // as stale.
        synchronized(WFRemoteUpdateWork::class.java) {
            val lastTime = lastUpdatedCache[key]
            return lastTime == null || System.currentTimeMillis() - lastTime >= TimeUnit.MINUTES.toMillis(
                10
            )
        }
    }

    /**
     * A null key or a failed lookup gives an empty stream, which stops any zip that uses it from
     * emitting.
     */
    private fun requestLocationInfo(key: String?): Observable<WFLocationBean> {
        return if (key != null) {
            weatherRepository.getLocation(key)
                .onErrorResumeNext(Observable.empty())
        } else Observable.empty()
    }

    companion object {
        /**
         * Kept in memory for the life of the process; ArrayMap has no locking of its own, so every
         * access goes through the class-level lock.
         */
        private val lastUpdatedCache = androidx.collection.ArrayMap<String, Long>()
    }
}
