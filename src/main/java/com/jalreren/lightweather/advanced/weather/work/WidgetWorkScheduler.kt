/*
 * Schedules WorkManager jobs that refresh weather data and home-screen widgets, and pushes fetched
 * weather into WeatherStore, every widget class and the notification. requestUpdate is the main
 * entry point: it throttles calls using lastRunTime, then queues a one-shot and a 30-minute
 * periodic WFRemoteUpdateWork. Unless the call is forced, it also queues per-location-key
 * WFWidgetUpdateWork through enqueueWidgetUpdate. Widgets are found by asking AppWidgetManager for
 * the ids of each class in widgetClasses, then grouped by the location key that AppSettings stores
 * for each widget id. Per-key jobs use unique names made of a prefix plus that key, so each key
 * holds at most one one-shot and one periodic widget job.
 */
package com.jalreren.lightweather.advanced.weather.work

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.WeatherStore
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
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.service.WFNotificationService
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import java.util.concurrent.TimeUnit

object WidgetWorkScheduler {

    /**
     * Tags attached to the periodic and location-push requests built below. WorkManager keeps
     * enqueued periodic work across restarts, so renaming these or the work names leaves jobs
     * already queued under the old strings running.
     */
    val PERIODIC_UPDATE_TAG = "WORK_TAG_PRIODIC_UPDATE"
    val WIDGET_PERIODIC_UPDATE_TAG = "WORK_TAG_WIDGET_PRIODIC_UPDATE"
    val LOCATION_PUSH_TAG = "WORK_TAG_LOCATION_PUSH"

    /**
     * WIDGET_UPDATE_WORK_NAME and WIDGET_PERIODIC_UPDATE_WORK_NAME are prefixes: a widget location
     * key is appended to each, giving one unique job per key.
     */
    val UPDATE_WORK_NAME = "WORK_UNIQUE_UPDATE_NAME"
    val WIDGET_UPDATE_WORK_NAME = "WORK_UNIQUE_WIDGET_UPDATE_NAME"
    val PERIODIC_TASK_TAG = "WORK_TAG_PERDIC_TAST"

    val PERIODIC_TASK_WORK_NAME = "WORK_UNIQUE_PERIODIC_PERDIC_TAST"
    val PERIODIC_CHECK_WORK_NAME = "WORK_UNIQUE_PERIODIC_CHECK_TAST"
    val WIDGET_PERIODIC_UPDATE_WORK_NAME = "WORK_UNIQUE_WIDGET_PERIODIC_UPDATE_TAST"
    val PERIODIC_LOCATION_PUSH_WORK_NAME = "WORK_UNIQUE_PERIODIC_LOCATION_PUSH"
    val PERIODIC_BRIEF_WORK_NAME = "WORK_UNIQUE_PERIODIC_BRIEF"

    /**
     * Time of the last full scheduling in requestUpdate, kept only in memory. It starts at 0 in
     * each process, so the first call after start always passes both time checks.
     */
    private var lastRunTime = 0L

    /**
     * useCache chooses between cached repaint and fresh data; isForce skips the per-key widget
     * jobs and, together with useCache, allows the cached-repaint shortcut.
     */
    fun requestUpdate(useCache: Boolean = true, isForce: Boolean = false) {

        // Drops any call made within 1000 ms of the last full scheduling, forced or not.
        if (System.currentTimeMillis() - lastRunTime <= 1000) return

        // A forced call that may use the cache, within 30 minutes of the last accepted one, only
        // repaints widgets from cached data and queues per-key widget work. lastRunTime is not touched
        // here, so the 30-minute window still counts from the last full scheduling.
        if (isForce && useCache && System.currentTimeMillis() - lastRunTime <= TimeUnit.MINUTES.toMillis(30)) {

            refreshWidgets(App.appContext)

            return
        }

        // Checked only after the forced shortcut, so a cached repaint can still run when no widget
        // exists and notifications are off. In that case pushToWidgets returns early anyway.
        if (!canUpdateWidgets(App.appContext)) return

        // Stamped before anything is queued, so an exception further down still counts as a run
        // for the 1 s and 30 min windows.
        lastRunTime = System.currentTimeMillis()

        val workManager = WorkManager.getInstance(App.appContext)

        // "data" carries useCache to WFRemoteUpdateWork. Retries back off exponentially,
        // starting from 120 s.
        val updateRequest = OneTimeWorkRequest
            .Builder(WFRemoteUpdateWork::class.java)
            .setInputData(
                Data.Builder()
                    .putBoolean(
                        "data",
                        useCache
                    ).build()
            )
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                120_000L,
                TimeUnit.MILLISECONDS
            )
            .setInitialDelay(0, TimeUnit.MILLISECONDS)
            .build()

        // Any pending or running one-shot update is cancelled, and the new request takes over the
        // single unique name.
        workManager.cancelUniqueWork(UPDATE_WORK_NAME)
        workManager.beginUniqueWork(
            UPDATE_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            updateRequest
        ).enqueue()


        try {
            // Runs every 30 min (1_800_000 ms) with a 5 min flex, so each run falls in the last 5
            // minutes of its period. The 10 s backoff is WorkManager's minimum. Its input sets
            // data=false and adds periodic=true, so the scheduled runs never take the cache path.
            val periodic = PeriodicWorkRequestBuilder<WFRemoteUpdateWork>(
                1_800_000L,
                TimeUnit.MILLISECONDS,
                300_000L,
                TimeUnit.MILLISECONDS
            )
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10_000,
                    TimeUnit.MILLISECONDS
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder().putBoolean(
                        "data",
                        false
                    )
                        .putBoolean(
                            "periodic",
                            true
                        )
                        .build()
                )
                .addTag(
                    PERIODIC_UPDATE_TAG
                )
                .build()

            // REPLACE restarts the 30-minute period on every full requestUpdate call.
            workManager.enqueueUniquePeriodicWork(
                PERIODIC_TASK_WORK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE,
                periodic
            )

            // Non-forced calls also queue widget work for each location key. For example, with
            // useCache=true and widgets 5 and 9 on key "A", one REQUEST_TYPE_REFRESH_IF_STALE job
            // is queued for ids [5, 9]; with useCache=false the job uses
            // REQUEST_TYPE_LOCATION_REFRESH instead.
            if (!isForce) {
                for ((key, value) in groupWidgetIdsByKey(App.appContext)) {
                    enqueueWidgetUpdate(
                        if (useCache) WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_IF_STALE
                        else WFWidgetUpdateWork.REQUEST_TYPE_LOCATION_REFRESH,
                        value.toIntArray(),
                        key
                    )
                }
            }

        } catch (throwable: Throwable) {
            // Only failures after the one-shot enqueue land here, so that job stays queued and
            // lastRunTime stays set.
            throwable.printStackTrace()
        }
    }

    /**
     * A widget with no stored location key falls back to a forced requestUpdate that may use the
     * cache. Within 30 minutes of the last full run, that fallback only repaints widgets from
     * WeatherStore.
     */
    fun updateWidgetById(requestType: Int, widgetId: Int) {

        val key = AppSettings.instance.getWidgetLocationKey(widgetId)

        if (key == null) {
            requestUpdate(isForce = true)
        } else {
            enqueueWidgetUpdate(
                requestType, intArrayOf(widgetId), key
            )
        }
    }

    /**
     * When key is null, the first widget id's stored key names the jobs. An empty widgetIds makes
     * first() throw; the outer catch absorbs it and nothing is queued.
     */
    fun enqueueWidgetUpdate(requestType: Int, widgetIds: IntArray, key: String? = null) {

        try {

            // If no key is stored either, mKey stays null and string concatenation still builds a
            // name ending in "null".
            val mKey = key ?: AppSettings.instance.getWidgetLocationKey(widgetIds.first())

            val workManager = WorkManager.getInstance(App.appContext)

            val updateRequest = OneTimeWorkRequestBuilder<WFWidgetUpdateWork>()
                .setInputData(
                    Data.Builder()
                        .putIntArray(
                            WFWidgetUpdateWork.WIDGET_IDS_KEY,
                            widgetIds
                        )
                        .putInt(
                            WFWidgetUpdateWork.REQUEST_TYPE_KEY,
                            requestType
                        )
                        .build()
                )
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    120_000L,
                    TimeUnit.MILLISECONDS
                )
                .setInitialDelay(0, TimeUnit.MILLISECONDS)
                .build()

            // Unique name per key: a newer call for the same key replaces the earlier one-shot
            // job, including its widget id list.
            workManager.cancelUniqueWork(WIDGET_UPDATE_WORK_NAME + mKey)
            workManager.beginUniqueWork(
                WIDGET_UPDATE_WORK_NAME + mKey,
                ExistingWorkPolicy.REPLACE,
                updateRequest
            ).enqueue()


            try {
                // Same 30 min / 5 min flex timing as the data job. Its request type is always
                // REQUEST_TYPE_LOCATION_REFRESH, whatever requestType was passed in.
                val periodic = PeriodicWorkRequestBuilder<WFWidgetUpdateWork>(
                    1_800_000L,
                    TimeUnit.MILLISECONDS,
                    300_000L,
                    TimeUnit.MILLISECONDS
                )
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10_000,
                        TimeUnit.MILLISECONDS
                    )
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setInputData(
                        Data.Builder()
                            .putIntArray(
                                WFWidgetUpdateWork.WIDGET_IDS_KEY,
                                widgetIds
                            )
                            .putInt(
                                WFWidgetUpdateWork.REQUEST_TYPE_KEY,
                                WFWidgetUpdateWork.REQUEST_TYPE_LOCATION_REFRESH
                            )
                            .build()
                    )
                    .addTag(
                        WIDGET_PERIODIC_UPDATE_TAG
                    )
                    .build()


                // REPLACE makes the latest call's widgetIds the only ids this key's periodic job
                // carries, and restarts its period.
                workManager.enqueueUniquePeriodicWork(
                    WIDGET_PERIODIC_UPDATE_WORK_NAME + mKey,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    periodic
                )

            } catch (throwable: Throwable) {
                // A failure here leaves the one-shot job for the key already queued.
                throwable.printStackTrace()
            }

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }

    /**
     * True if notifications are on or at least one widget of any class in widgetClasses is placed.
     * requestUpdate stops before scheduling when this is false.
     */
    fun canUpdateWidgets(context: Context): Boolean {
        return AppSettings.instance.isNotificationEnabled || hasAnyWidget(context)
    }

    /**
     * Entry point for freshly fetched data. It stores the data, repaints widgets, then refreshes
     * the notification, in that order.
     */
    fun updateWeatherData(
        context: Context,
        conditionModel: WFCurrentConditionBean,
        houlyModels: List<WFHourlyForecastBean>,
        dailyForecastModel: WFDailyForecastsBean,
        locationModel: WFLocationBean
    ) {
        // Update WeatherStore with the fetched data
        WeatherStore.setCurrentWeather(Resource.success(conditionModel))
        // Writing the store before repainting lets a later refreshWidgets repaint from these same
        // values.
        WeatherStore.setHourlyForecast(Resource.success(houlyModels))
        WeatherStore.setDailyForecast(Resource.success(dailyForecastModel))
        WeatherStore.setSelectedLocation(locationModel)

        // The widgets are painted from the beans passed in, not read back from WeatherStore.
        pushToWidgets(
            context,
            conditionModel,
            dailyForecastModel,
            houlyModels,
            locationModel
        )

        // Update notification if needed
        if (AppSettings.instance.isNotificationEnabled) {
            WFNotificationService.updateNotification(context)
        }
    }

    /**
     * Returns at once when no widget is placed. Each widget class is called in turn, and only
     * WFWeatherWidgetSmall receives the hourly list. A widget class added to widgetClasses must
     * also be called here to be painted.
     */
    private fun pushToWidgets(
        context: Context,
        conditionModel: WFCurrentConditionBean,
        dailyForecastModel: WFDailyForecastsBean,
        houlyModel: List<WFHourlyForecastBean>,
        locationModel: WFLocationBean,
    ) {
        if (!hasAnyWidget(context)) return

        WFCWeatherWidget21.updateUnsetWidgets(
            context, conditionModel,
            dailyForecastModel,
            locationModel
        )

        WFWeatherWidgetTransparent.updateAllWidgets(
            context, conditionModel,
            dailyForecastModel,
            locationModel
        )

        WFCWeatherWidget42.renderAllWidgets(
            context, conditionModel,
            dailyForecastModel,
            locationModel
        )

        WFWeatherWidgetChristmas.updateUnconfiguredWidgets(
            context, conditionModel,
            dailyForecastModel,
            locationModel
        )

        WFWeatherWidget.updateUnconfiguredWidgets(
            context, conditionModel,
            dailyForecastModel,
            locationModel
        )

        WFWeatherWidgetTransport.renderUnconfiguredWidgets(
            context, conditionModel,
            dailyForecastModel,
            locationModel
        )

        WFWeatherWidgetSense.updateUnboundWidgets(
            context, conditionModel,
            dailyForecastModel,
            locationModel
        )

        WFWeatherWidgetChristmasHouse.updateUnboundWidgets(
            context, conditionModel,
            dailyForecastModel,
            locationModel
        )

        WFWeatherWidgetSmall.updateAllWidgets(
            context, conditionModel,
            houlyModel,
            dailyForecastModel,
            locationModel
        )

    }

    /**
     * Maps each stored location key to the ids of all placed widgets that use it, across every
     * class in widgetClasses. Widgets without a key are left out. For example, widgets 5 and 9 on
     * "A" and widget 7 with no key give {"A": [5, 9]}.
     */
    private fun groupWidgetIdsByKey(context: Context): HashMap<String, MutableList<Int>> {


        val mWidgetIds = HashMap<String, MutableList<Int>>()

        for (widgetClass in widgetClasses) {

            val widgetManager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context, widgetClass)
            val widgetIds = widgetManager.getAppWidgetIds(componentName)

            for (widgetId in widgetIds) {

                val key = AppSettings.instance.getWidgetLocationKey(widgetId)

                if (key != null) {

                    var ids = mWidgetIds[key]

                    // First id for a key creates its list; later ids append to the same list.
                    if (ids == null) ids = mutableListOf()

                    ids.add(widgetId)

                    mWidgetIds[key] = ids

                }
            }
        }
        return mWidgetIds
    }

    /**
     * True when at least one widget of the given provider class is placed.
     */
    private fun hasWidgets(context: Context, clazz: Class<*>): Boolean {
        val widgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, clazz)
        val widgetIds = widgetManager.getAppWidgetIds(componentName)
        return !(widgetIds.isEmpty())
    }

    /**
     * Stops at the first class in widgetClasses that has a placed widget.
     */
    fun hasAnyWidget(context: Context): Boolean {
        for (widgetClass in widgetClasses) {
            if (hasWidgets(context, widgetClass)) return true
        }
        return false
    }

    /**
     * Repaints from WeatherStore only when all four cached values are present. It queues a
     * REQUEST_TYPE_REFRESH job for each location key either way, so keyed widgets still get fresh
     * work on a cold cache.
     */
    fun refreshWidgets(context: Context) {

        val location = WeatherStore.currentLocation
        val condition =
            WeatherStore.currentWeather?.data
        val dailyForecast =
            WeatherStore.dailyForecast?.data
        val hourlyForecast =
            WeatherStore.hourlyForecast?.data

        if (condition != null && dailyForecast != null && location != null && hourlyForecast != null) {
            pushToWidgets(
                context,
                condition,
                dailyForecast,
                hourlyForecast,
                location
            )
        }

        // Grouping uses App.appContext rather than the context parameter.
        val widgetIdsGroup = groupWidgetIdsByKey(App.appContext)

        for ((key, value) in widgetIdsGroup) {

            enqueueWidgetUpdate(
                WFWidgetUpdateWork.REQUEST_TYPE_REFRESH,
                value.toIntArray(),
                key
            )
        }

    }

    /**
     * Cancels every job in the app's WorkManager, including the periodic data, widget,
     * location-push and periodic-task jobs.
     */
    fun clearWork(context: Context) {
        WorkManager.getInstance(context).cancelAllWork()
    }

    /**
     * Cancels the periodic widget job for key only when no placed widget of any class still uses
     * that key. The one-shot job for the key is not cancelled here.
     */
    fun cancelWidgetWork(key: String) {


        var canCancel = true

        for (widgetClass in widgetClasses) {

            val widgetManager = AppWidgetManager.getInstance(App.appContext)
            val componentName = ComponentName(App.appContext, widgetClass)
            val widgetIds = widgetManager.getAppWidgetIds(componentName)


            for (widgetId in widgetIds) {

                val widgetKey = AppSettings.instance.getWidgetLocationKey(widgetId)

                // One remaining widget on the key is enough to keep the job. The inner break and
                // the check below stop both loops at the first match.
                if (key == widgetKey) {
                    canCancel = false
                    break
                }
            }

            if (!canCancel) break
        }

        if (canCancel) {
            val workManager = WorkManager.getInstance(App.appContext)
            workManager.cancelUniqueWork(
                WIDGET_PERIODIC_UPDATE_WORK_NAME + key
            )
        }
    }

    /**
     * Builds a new list on each access. The order sets the scan order for hasAnyWidget,
     * groupWidgetIdsByKey and cancelWidgetWork. A provider class not listed here is invisible to
     * all three.
     */
    val widgetClasses: List<Class<*>>
        get() {
            val list: MutableList<Class<*>> = ArrayList()
            list.add(WFCWeatherWidget21::class.java)
            list.add(WFWeatherWidgetTransparent::class.java)
            list.add(WFCWeatherWidget42::class.java)
            list.add(WFWeatherWidgetTransport::class.java)
            list.add(WFWeatherWidgetChristmas::class.java)
            list.add(WFWeatherWidget::class.java)
            list.add(WFWeatherWidgetSense::class.java)
            list.add(WFWeatherWidgetChristmasHouse::class.java)
            list.add(WFWeatherWidgetSmall::class.java)
            return list
        }

    /**
     * Hourly WFLocationPushWork on a connected network. Because the flex equals the interval, a
     * run may fall anywhere within each hour.
     */
    fun schedulePeriodicLocationPush() {
        try {
            val interval = TimeUnit.HOURS.toMillis(1L)
            val locationWorkRequest = PeriodicWorkRequestBuilder<WFLocationPushWork>(
                interval, TimeUnit.MILLISECONDS,
                interval, TimeUnit.MILLISECONDS
            )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .addTag(LOCATION_PUSH_TAG)
                .build()

            val workManager = WorkManager.getInstance(App.appContext)

            // KEEP leaves an existing schedule untouched, so calling this repeatedly does not push
            // the next run back.
            workManager.enqueueUniquePeriodicWork(
                PERIODIC_LOCATION_PUSH_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                locationWorkRequest
            )

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Runs every 15 min (WorkManager's minimum periodic interval) with a 5 min flex.
     * Unlike the location push, REPLACE restarts the schedule on every call.
     */
    fun schedulePeriodicTasks() {
        val checkWorkRequest = PeriodicWorkRequestBuilder<WFPeriodicTasksWork>(
            PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
            TimeUnit.MILLISECONDS,
            300_000L,
            TimeUnit.MILLISECONDS
        )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag(PERIODIC_TASK_TAG)
            .build()


        // Unlike the other scheduling methods, this call is not inside a try block, so an
        // exception reaches the caller.
        WorkManager.getInstance(App.appContext)
            .enqueueUniquePeriodicWork(
                PERIODIC_CHECK_WORK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE,
                checkWorkRequest
            )
    }

}
