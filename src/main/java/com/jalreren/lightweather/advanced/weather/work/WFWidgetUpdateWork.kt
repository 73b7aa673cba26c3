/*
 * Background work that refreshes the desktop weather widgets. doWork reads the widget ids and a
 * request type from the input data, takes the location key of the first id, and sends it to
 * refreshWeather, refreshLocation, both, or a staleness check. Each path zips four repository
 * streams (location, current condition, hourly forecast and daily forecast) into one
 * WeatherDataSet. It blocks the worker thread until that stream ends, then gives the set to
 * pushToWidgets, which posts the redraw to the main thread. The key "-1" stands for the device
 * location, resolved through the location repository or the last stored key in AppSettings. A
 * process-wide map records when each key was last refreshed through refreshWidgets, and
 * isCacheExpired reads it.
 */
package com.jalreren.lightweather.advanced.weather.work

import android.content.Context
import androidx.collection.ArrayMap
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFCWeatherWidget21
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFCWeatherWidget42
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidget
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidgetChristmas
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidgetChristmasHouse
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidgetSense
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidgetSmall
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidgetTransparent
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidgetTransport
import com.jalreren.lightweather.advanced.weather.model.WeatherDataSet
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.NetworkUtils
import com.jalreren.lightweather.advanced.weather.util.ViewClickUtils
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers

/**
 * Hilt's worker factory builds this through assisted injection: WorkManager supplies the context
 * and parameters, and Hilt supplies the two repositories. All work happens in doWork on the
 * worker's background thread.
 */
@HiltWorker
class WFWidgetUpdateWork @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val weatherRepository: WeatherRepository,
    private val locationRepository: WeatherRepository2
) : Worker(context, workerParams) {

    /**
     * Shared by every instance of this worker in the process, so a timestamp written by one run is
     * seen by the next.
     */
    companion object {
        /**
         * 600,000 ms; isCacheExpired treats a key stamped this long ago or longer as expired.
         */
        private const val CACHE_TIMEOUT_MS = 10 * 60 * 1000 // 10分钟
        /**
         * Maps a location key to the wall-clock time of its last successful refreshWidgets
         * emission. Every access locks the map itself, because ArrayMap is not thread-safe.
         */
        private val LAST_UPDATE_TIMES = ArrayMap<String, Long>()

        /** 刷新天气数据标志。 */
        val REQUEST_TYPE_REFRESH = 0

        /** 刷新定位信息标志。 */
        val REQUEST_TYPE_LOCATION_REFRESH = 1

        /** 刷新天气数据和定位信息标志。 */
        val REQUEST_TYPE_REFRESH_ALL = 2

        /** 指定时间后刷新标志。 */
        val REQUEST_TYPE_REFRESH_IF_STALE = 3

        /**
         * WIDGET_IDS_KEY must hold an int array or doWork fails. REQUEST_TYPE_KEY is optional and
         * defaults to REQUEST_TYPE_REFRESH; any value other than 0 to 3 makes doWork do nothing
         * but report success.
         */
        val WIDGET_IDS_KEY = "w_id"
        val REQUEST_TYPE_KEY = "request_type"
    }

    /**
     * Set from the input at the start of doWork and read later by updateAllWidgets on the main
     * thread; while it is null that update does nothing.
     */
    var widgetIds: IntArray? = null

    /**
     * 判断缓存是否已过期。
     * @param key 缓存键
     * @return 如果缓存已过期，则返回true；否则返回false
     */
    fun isCacheExpired(key: String): Boolean {
        // A key with no recorded time counts as expired, including after a process restart. "-1" is
        // checked against the last resolved location key.
        val lookupKey = if (key == "-1") AppSettings.lastLocal ?: key else key
        val lastUpdateTime: Long = synchronized(LAST_UPDATE_TIMES) { LAST_UPDATE_TIMES[lookupKey] } ?: return true
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastUpdateTime
        // Example: a key stamped at 1,000,000 and checked at 1,540,000 has 540,000 elapsed, under
        // 600,000, so it is not expired; checked at 1,600,000 it is exactly at the timeout and
        // counts as expired.
        return elapsedTime >= CACHE_TIMEOUT_MS
    }

    /**
     * 刷新天气数据。
     * @param key 天气数据的键，用于获取最后一次使用的键值
     */
    fun refreshWeather(key: String?) {
        // For "-1" the last stored location key is used, and if none was ever stored nothing is
        // fetched. Unlike refreshWidgets, this path checks neither the network nor isStopped
        // first, and it never stamps LAST_UPDATE_TIMES, so it cannot make a key fresh.
        if (key == "-1") {
            val lastLocalUsed = AppSettings.lastLocal
            if (null != lastLocalUsed) {
                fetchWeatherData(lastLocalUsed)
            }
        } else {
            // A null key here would throw; doWork only calls this with a non-null key.
            fetchWeatherData(key!!)
        }
    }

    /**
     * 刷新定位信息。
     * @param key 定位信息的键，用于获取最后一次使用的定位信息
     */
    fun refreshLocation(key: String?) {
        if (key == "-1") {
            // With no network, or with the stored "bm_flag_screen_on" preference set to false (a
            // missing value counts as true), the device-location path is skipped and no widget is
            // updated.
            if (!NetworkUtils.isNetworkAvailable(applicationContext)) return
            if (!PreferenceHelper.getInstance().getBoolean("bm_flag_screen_on", true)) {
                return
            }

            // 获取当前地理位置
            val currentLocationObservable = locationRepository.getCurrentLocation(applicationContext).onErrorResumeNext(Observable.empty())
            // A location error becomes an empty stream, so flatMap never runs and the subscribe
            // block below is never reached. The last argument to requestLocationInfo is true when
            // the app lacks location permission.
            val locationInfoObservable = currentLocationObservable.flatMap { latLng ->
                weatherRepository.requestLocationInfo(latLng.latitude.toFloat(), latLng.longitude.toFloat(), false, !ViewClickUtils.hasLocationPermission(applicationContext))
                    .onErrorResumeNext(Observable.empty())
            }
            // Blocks the worker thread until the location lookup completes. Each emitted location
            // bean stores its key and then refreshes the widgets for it, so several emissions mean
            // several refreshes in order.
            locationInfoObservable.blockingSubscribe { locationBean ->
                // 如果键包含分隔符，则取分隔符前的部分
                val key = if (locationBean.key.contains("##")) {
                    // Example: the key "123##abc" is stored and refreshed as "123"; a key without
                    // "##" is used whole.
                    locationBean.key.split("##")[0]
                } else {
                    locationBean.key
                }

                // 将新的键设置到 AppSettings 中作为最后使用的键
                AppSettings.setLastLocal(key)
                // Runs after setLastLocal, so a later "-1" lookup in refreshWeather or
                // isCacheExpired sees this key.
                refreshWidgets(key)
            }
        } else {
            // A fixed key skips the device lookup and goes straight to a refresh that stamps the
            // key on success.
            refreshWidgets(key)
        }
    }

    /**
     * Returns failure only when the widget-id array is missing. Every other outcome, including
     * swallowed network or repository errors and unknown request types, returns success, so
     * WorkManager does not retry.
     */
    override fun doWork(): Result {
        // 获取输入数据，如果没有提供有效的 widget IDs，则返回失败
        val idsArray = inputData.getIntArray(WIDGET_IDS_KEY) ?: return Result.failure()
        widgetIds = idsArray
        // Only the first id's location key drives the fetch, and every id in the array later
        // receives the same data in updateAllWidgets. An empty array gives a null key, so no work
        // is done.
        val wIdList = idsArray.toList()
        // 获取这些小部件对应的键
        val keyUsed = wIdList.firstOrNull()?.let { AppSettings.getWidgetLocationKey(it) }
        // 获取请求类型，默认为 REQUEST_TYPE_REFRESH
        val requestType = inputData.getInt(REQUEST_TYPE_KEY, REQUEST_TYPE_REFRESH)
        if (keyUsed != null) {
            if (requestType == REQUEST_TYPE_REFRESH) {
                refreshWeather(keyUsed)
            } else if (requestType == REQUEST_TYPE_LOCATION_REFRESH) {
                refreshLocation(keyUsed)
            } else if (requestType == REQUEST_TYPE_REFRESH_ALL) {
                // Both calls block, so the weather refetch finishes before the location refresh
                // starts, and the widgets may be pushed twice.
                refreshWeather(keyUsed)
                refreshLocation(keyUsed)
            } else if (requestType == REQUEST_TYPE_REFRESH_IF_STALE) {
                // A stale key takes the location path, which re-stamps it on success. A fresh key
                // only refetches weather. The "-1" path stamps the resolved key rather than "-1",
                // so "-1" is checked through the last stored location key.
                if (isCacheExpired(keyUsed)) {
                    refreshLocation(keyUsed)
                } else {
                    refreshWeather(keyUsed)
                }
            }
        }
        return Result.success()
    }

    /**
     * 加载地理位置信息。
     * @param key 地理位置信息的键
     * @return 地理位置信息的Observable
     */
    private fun loadLocation(key: String?): Observable<WFLocationBean> {
        // A null key yields an empty stream, which makes any zip built on it complete without
        // emitting. Repository errors are turned into the same empty result.
        return if (key != null) {
            weatherRepository.getLocation(key)
                .onErrorResumeNext(Observable.empty())
        } else {
            Observable.empty()
        }
    }

    /**
     * 获取天气数据。
     * @param key 天气数据的键
     */
    private fun fetchWeatherData(key: String) {
        // Fixed request: 10 days and 24 hours with details, the days read from the cache only.
        val day = 10
        val hour = 24
        val isDetails = true
        val loadFromCacheOnly = true
        fetchWeatherData(key, day, hour, loadFromCacheOnly, isDetails)
    }

    /**
     * 获取天气数据。
     * @param key 天气数据的键
     * @param day 预测天数
     * @param hour 预测小时数
     * @param loadFromCacheOnly whether the days are read from the cache only
     * @param isDetails whether the days carry their details
     */
    private fun fetchWeatherData(
        key: String,
        day: Int,
        hour: Int,
        loadFromCacheOnly: Boolean,
        isDetails: Boolean
    ) {
        val locationObservable = loadLocation(key)
        // Each of the three forecast streams drops responses whose data is null. If a part is
        // missing, zip has nothing to pair it with and no widget update happens.
        val currentObservable = weatherRepository.getCurrentCondition(
            key,
            true,
            true,
            true
        ).filter { beanRes -> beanRes.data != null }
            .map { beanRes -> beanRes.data!! }
        val hourlyObservable = weatherRepository.getHourlyForecast(
            key,
            hour,
            true
        ).filter { beanRes -> beanRes.data != null }
            .map { beanRes -> beanRes.data!! }
        val dailyObservable = weatherRepository.getDailyForecast(
            key,
            day,
            isDetails,
            true,
            loadFromCacheOnly
        ).filter { beanRes -> beanRes.data != null }
            .map { beanRes -> beanRes.data!! }
        // zip pairs the first item of each of the four streams into one WeatherDataSet and
        // completes as soon as any stream completes without a match. Errors anywhere in the chain
        // become an empty result, and blockingSubscribe holds the worker thread until the chain
        // ends.
        Observable.zip(
            locationObservable,
            currentObservable,
            hourlyObservable,
            dailyObservable
        ) { locationData, currentCondition, hourlyForecast, dailyForecast ->
            combineWeatherSources(
                locationData,
                currentCondition,
                hourlyForecast,
                dailyForecast
            )
        }
            .compose(ThreadSchedulers.applySchedulers())
            .onErrorResumeNext(Observable.empty())
            .blockingSubscribe { weatherDataSet -> pushToWidgets(weatherDataSet) }
    }

    /**
     * 组合天气数据。
     * @param locationData 地理位置信息
     * @param currentCondition 当前天气条件
     * @param hourlyForecast 每小时预测
     * @param dailyForecast 每日预测
     * @return 组合后的天气数据集对象
     */
    private fun combineWeatherSources(
        locationData: WFLocationBean,
        currentCondition: WFCurrentConditionBean,
        hourlyForecast: List<WFHourlyForecastBean>,
        dailyForecast: WFDailyForecastsBean
    ): WeatherDataSet {
        // The arguments go in a different order from this method's parameters, with the location
        // last.
        return WeatherDataSet(
            currentCondition,
            hourlyForecast,
            dailyForecast,
            locationData
        )
    }

    /**
     * 组合天气数据并更新小部件。
     * @param key 天气数据的键
     */
    private fun refreshWidgets(key: String?) {
        // Bails out when the key is missing, when WorkManager has stopped this worker, or when
        // there is no network. In each case nothing is fetched and the key's timestamp is left
        // unchanged.
        if (key == null) return
        if (isStopped) return
        if (NetworkUtils.isNetworkAvailable(applicationContext)) {
            val locationObservable: Observable<WFLocationBean> =
                loadLocation(key)
            // Uses the shorter repository overloads, without the extra flags or the cache-only
            // option that fetchWeatherData passes; the counts are the same 24 hours and 10 days.
            val currentObservable = weatherRepository.getCurrentCondition(key, true)
                .filter { beanRes -> beanRes.data != null }
                .map { beanRes -> beanRes.data!! }
            val hourlyObservable = weatherRepository.getHourlyForecast(key, 24, true)
                .filter { beanRes -> beanRes.data != null }
                .map { beanRes -> beanRes.data!! }
            val dailyObservable = weatherRepository.getDailyForecast(key, 10, true)
                .filter { beanRes -> beanRes.data != null }
                .map { beanRes -> beanRes.data!! }

            // The doOnNext stamp runs only when all four parts arrive and combine, and it runs
            // before the widgets are pushed. A failed or partial fetch therefore leaves the key's
            // last time unchanged, and isCacheExpired keeps reporting the key as stale.
            Observable.zip(
                locationObservable,
                currentObservable,
                hourlyObservable,
                dailyObservable
            ) { locationData, currentCondition, hourlyForecast, dailyForecast ->
                combineWeatherSourcesForWidget(
                    locationData,
                    currentCondition,
                    hourlyForecast,
                    dailyForecast,
                )
            }.doOnNext {
                // 更新最后更新时间
                synchronized(LAST_UPDATE_TIMES) { LAST_UPDATE_TIMES[key] = System.currentTimeMillis() }
            }
                .compose(ThreadSchedulers.applySchedulers())
                .onErrorResumeNext(Observable.empty())
                .blockingSubscribe { weatherDataSet -> pushToWidgets(weatherDataSet) }
        }
    }

    /**
     * 组合天气数据并更新小部件。
     * @param locationData 地理位置信息
     * @param currentCondition 当前天气条件
     * @param hourlyForecast 每小时预测
     * @param dailyForecast 每日预测
     * @return 组合后的天气数据集对象
     */
    private fun combineWeatherSourcesForWidget(
        locationData: WFLocationBean,
        currentCondition: WFCurrentConditionBean,
        hourlyForecast: List<WFHourlyForecastBean>,
        dailyForecast: WFDailyForecastsBean,
    ): WeatherDataSet {

        // Builds the same combination as combineWeatherSources, again with the location passed
        // last.
        return WeatherDataSet(
            currentCondition,
            hourlyForecast,
            dailyForecast,
            locationData
        )
    }

    /**
     * 将天气数据推送到小部件。
     * @param data 要推送的天气数据集对象
     */
    private fun pushToWidgets(data: WeatherDataSet) {
        // Checked again because the fetch may have outlasted the worker being stopped. The
        // non-null assertions throw if any field of the set is null.
        if (isStopped) return
        val currentCondition = data.current!!
        val dailyForecast: WFDailyForecastsBean = data.daily!!
        val place = data.locationBean!!
        val hourlyForecast = data.hourly!!
        // Posts the redraw to the main thread and returns at once. The worker does not wait for
        // it, so doWork can report success before the widgets are drawn.
        AndroidSchedulers.mainThread().scheduleDirect {
            this.updateAllWidgets(
                applicationContext,
                currentCondition,
                dailyForecast,
                place,
                hourlyForecast
            )
        }
    }

    /**
     * 更新所有桌面小部件。
     * @param context 上下文
     * @param conditionModel 当前天气条件
     * @param dailyForecastModel 每日预测
     * @param locationModel 地理位置信息
     * @param hourlyModels 每小时预测
     */
    private fun updateAllWidgets(
        context :Context,
        conditionModel: WFCurrentConditionBean,
        dailyForecastModel: WFDailyForecastsBean,
        locationModel: WFLocationBean,
        hourlyModels: List<WFHourlyForecastBean>
    ) {
        // Reads the id array that doWork set; if it is still null, nothing is drawn.
        val ids = widgetIds ?: return
        // Every id is offered to every widget class, and each of those calls decides whether to
        // act on the id. Only the small widget receives the hourly forecast.
        for (widgetId in ids) {
            WFCWeatherWidget21.updateWidgetById(context,conditionModel, dailyForecastModel, locationModel, widgetId)
            WFWeatherWidgetTransparent.updateWidgetById(context,conditionModel, dailyForecastModel, locationModel, widgetId)
            WFCWeatherWidget42.updateWidgetIfBound(context,conditionModel, dailyForecastModel, locationModel, widgetId)
            WFWeatherWidgetChristmas.updateWidgetById(context,conditionModel, dailyForecastModel, locationModel, widgetId)
            WFWeatherWidget.updateWidgetById(context,conditionModel, dailyForecastModel, locationModel, widgetId)
            WFWeatherWidgetTransport.renderWidgetIfPresent(context,conditionModel, dailyForecastModel, locationModel, widgetId)
            WFWeatherWidgetSense.updateWidgetById(context,conditionModel,dailyForecastModel, locationModel, widgetId)
            WFWeatherWidgetChristmasHouse.updateWidgetById(context,conditionModel, dailyForecastModel, locationModel, widgetId)
            WFWeatherWidgetSmall.updateWidgetById(context,conditionModel, hourlyModels, dailyForecastModel, locationModel, widgetId)
        }
    }
}
