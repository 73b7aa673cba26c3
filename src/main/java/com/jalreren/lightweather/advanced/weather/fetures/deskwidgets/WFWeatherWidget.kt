/*
 * Renders the daily weather home-screen widget from current conditions, a daily forecast list and
 * a location, and reacts to its refresh button. updateWidget builds one full RemoteViews from the
 * three data objects, and updateWidgetById and updateUnconfiguredWidgets choose which of this
 * provider's widget ids receive it. Tapping refresh sends a broadcast back to onReceive, which
 * swaps the button for a spinner, chains delayed posts that restore the button, and hands the real
 * fetch to WidgetWorkScheduler. Per-widget location keys in AppSettings link each widget to its
 * scheduled work and are cleared in onDeleted.
 */
package com.jalreren.lightweather.advanced.weather.fetures.deskwidgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.extension.postDelayedSafely
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import com.jalreren.lightweather.advanced.weather.work.WFWidgetUpdateWork
import com.jalreren.lightweather.advanced.weather.work.WidgetWorkScheduler
import java.util.Locale
import java.util.TimeZone
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 桌面小部件
 * 天气Widget
 */
class WFWeatherWidget : AppWidgetProvider() {

    companion object {
        /**
         * Private action string that ties the refresh PendingIntent to the refreshAction branch in
         * onReceive, so both must keep the same value.
         */
        private const val refreshAction = "com.weather.channel.appwidget.WeatherDailyWidget.REFRSH"

        /**
         * Makes btnRefresh send a broadcast to this provider that carries the widget id, which
         * onReceive reads back to know which widget to refresh.
         */
        fun bindRefreshButton(context: Context, remoteViews: RemoteViews, id: Int) {
            val refreshIntent = Intent(context, WFWeatherWidget::class.java)
                .setAction(refreshAction)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            // Using the widget id as request code gives each widget its own PendingIntent, so
            // FLAG_UPDATE_CURRENT cannot overwrite another widget's extra id.
            val refreshPendingIntent = PendingIntent.getBroadcast(
                context,
                id,
                refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            remoteViews.setOnClickPendingIntent(R.id.btnRefresh, refreshPendingIntent)
        }

        /**
         * 更新UI
         *
         * @param context  上下文
         * @param id       id
         * @param current  天气实时数据
         */
        fun updateWidget(
            context: Context,
            id: Int,
            current: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            // 显示的RemoteViews
            val rv = RemoteViews(context.packageName, R.layout.wf_widget_weather_daily)
            // 是否显示更新按钮
            val showProgressBar = !AppSettings.isHideRefresh()
            // lyProgress holds the refresh controls, and the whole group is removed when the
            // setting hides refresh.
            rv.setViewVisibility(R.id.lyProgress, if (showProgressBar) View.VISIBLE else View.GONE)
            val timeZone = locationModel.timeZone?.timeZone
            // RemoteViews calls the named setter on the date view by reflection, so the clock
            // follows the location's zone rather than the device's.
            locationModel.timeZone?.name?.let { name ->
                rv.setString(R.id.widgetDate, "setTimeZone", name)
            }
            rv.setTextViewText(R.id.tvCity, locationModel.locationName)
            try {
                // A key holding "##" overrides the city label with its second segment, so "a##b"
                // shows "b"; any failure is swallowed and locationName stays.
                if (locationModel.key.contains("##")) {
                    rv.setTextViewText(R.id.tvCity, locationModel.key.split("##")[1])
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Weekday names for forecast cells use the location's zone, falling back to the device
            // zone when the location has none.
            val finalTimeZone = timeZone ?: TimeZone.getDefault()
            // Setting 0 gives day-first dates and any other value gives month-first; both 12- and
            // 24-hour formats are set so the view shows the same pattern in either mode.
            when (AppSettings.getUpdateDateFormat()) {
                0 -> {
                    rv.setCharSequence(R.id.widgetDate, "setFormat12Hour", "dd/MM   EE")
                    rv.setCharSequence(R.id.widgetDate, "setFormat24Hour", "dd/MM   EE")
                }
                else -> {
                    rv.setCharSequence(R.id.widgetDate, "setFormat12Hour", "MM/dd   EE")
                    rv.setCharSequence(R.id.widgetDate, "setFormat24Hour", "MM/dd   EE")
                }
            }
            // With an empty list neither the header range nor the grid is touched in this update.
            if (dailyDataResouce.dailyForecasts.isNotEmpty()) {
                // The grid is cleared first because addView appends, and rebuilding without
                // clearing would stack cells from earlier updates.
                rv.removeAllViews(R.id.gridDailyWeather)
                // At most five entries are read: entry 0 fills the header range and entries 1 to 4
                // each add one grid cell. With seven forecasts that gives the header plus four
                // cells, and with one forecast only the header.
                for (index in 0 until min(5, dailyDataResouce.dailyForecasts.size)) {
                    val dailyItem = dailyDataResouce.dailyForecasts[index]
                    if (index == 0) {
                        // Unit 0 selects the C fields and any other value the F fields, and the
                        // same rule is applied to the cells and the current temperature.
                        if (AppSettings.getTempUnit() == 0) {
                            // The header range is formatted with the device locale, while the
                            // cells below force English digits.
                            val temMaxMinString = java.lang.String.format(
                                Locale.getDefault(),
                                "%d° ~ %d °",
                                dailyItem.tempMinC,
                                dailyItem.tempMaxC
                            )
                            rv.setTextViewText(R.id.tvTempMaxMin, temMaxMinString)
                        } else {
                            val temMaxMinString = java.lang.String.format(
                                Locale.getDefault(), "%d° ~ %d °", dailyItem.tempMinF,
                                dailyItem.tempMaxF
                            )
                            rv.setTextViewText(R.id.tvTempMaxMin, temMaxMinString)
                        }
                        // Today's entry only feeds the header, so skipping it keeps it out of the
                        // grid.
                        continue
                    }
                    val rvItem = RemoteViews(context.packageName, R.layout.wf_widget_item_daily)
                    rvItem.setTextViewText(
                        R.id.tvWeekDay,
                        TimeFormatHelper.getShortWeekdayName(dailyItem.epochDateMillis, finalTimeZone)
                    )
                    if (AppSettings.getTempUnit() == 0) {
                        val temMaxMinString = java.lang.String.format(
                            Locale.ENGLISH,
                            "%d°/%d°",
                            dailyItem.tempMinC,
                            dailyItem.tempMaxC
                        )
                        rvItem.setTextViewText(R.id.tvItemTemp, temMaxMinString)
                    } else {
                        val temMaxMinString = java.lang.String.format(
                            Locale.ENGLISH,
                            "%d°/%d°",
                            dailyItem.tempMinF,
                            dailyItem.tempMaxF
                        )
                        rvItem.setTextViewText(R.id.tvItemTemp, temMaxMinString)
                    }
                    rvItem.setImageViewResource(
                        R.id.imgWeatherItemIcon,
                        WeatherIconHelper.getIconForSettingAlt(dailyItem.dayIcon, true)
                    )
                    rv.addView(R.id.gridDailyWeather, rvItem)
                }
            }
            rv.setTextViewText(R.id.tvWeatherDesc, current.weatherDesc)
            if (AppSettings.getTempUnit() == 0) {
                // The current temperature is rounded to a whole degree, so 21.6 shows as "22°" and
                // 21.4 as "21°".
                rv.setTextViewText(R.id.tvTempValue, current.tempC.roundToInt().toString() + "°")
            } else {
                rv.setTextViewText(R.id.tvTempValue, current.tempF.roundToInt().toString() + "°")
            }
            rv.setImageViewResource(
                R.id.imgWeatherIcon,
                WeatherIconHelper.getIconForSettingAlt(current.iconId, current.isDayTime)
            )

            // decide which background show
            val config = WFAppWidgetConfig.get()
            // getAlpha is scaled to a 0 to 100 percentage and truncated, so 0.949 gives 94 and
            // still takes the explicit-alpha branch.
            val alpha =
                (config.getAlpha(id) * 100f).toInt()
            // At 95 and above the background shows without setAlpha; at 5 and below it is hidden.
            // Only values from 6 to 94 get an explicit alpha, scaled to 0..255, e.g. 0.5 passes 127.
            if (alpha >= 95) {
                rv.setViewVisibility(R.id.imgWeatherBg, View.VISIBLE)
                rv.setImageViewResource(
                    R.id.imgWeatherBg,
                    WeatherIconHelper.getWidgetIcon(current.iconId, current.isDayTime)
                )
            } else if (alpha <= 5) {
                rv.setViewVisibility(R.id.imgWeatherBg, View.GONE)
            } else {
                rv.setViewVisibility(R.id.imgWeatherBg, View.VISIBLE)
                rv.setImageViewResource(
                    R.id.imgWeatherBg,
                    WeatherIconHelper.getWidgetIcon(current.iconId, current.isDayTime)
                )
                rv.setInt(
                    R.id.imgWeatherBg,
                    "setAlpha",
                    (config.getAlpha(id) * 255f).toInt()
                )
            }
            // 点击事件
            rv.setOnClickPendingIntent(
                R.id.viewWidgetRoot,
                MainActivity.createLaunchPendingIntent(context, MainActivity.ACTION_WIDGET)
            )
            // Every full update rebuilds the RemoteViews, so the refresh click must be rebound
            // each time or the button would lose its action.
            bindRefreshButton(context, rv, id)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.updateAppWidget(id, rv)
        }

        /**
         * 更新
         */
        fun updateWidgetById(
            context: Context,
            resource: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean,
            widgetId: Int
        ) {
            // The update is applied only when widgetId is still registered for this provider, and
            // a removed or foreign id is ignored without error.
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids =
                appWidgetManager.getAppWidgetIds(ComponentName(context, WFWeatherWidget::class.java))
            val targetId = ids.find { it == widgetId }
            targetId?.let { id ->
                updateWidget(context, id, resource, dailyDataResouce, locationModel)
            }
        }

        /**
         * 更新未初始化的
         */
        fun updateUnconfiguredWidgets(
            context: Context,
            current: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            // Every registered id is checked against AppSettings, so the same data may be drawn
            // into several widgets at once.
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids =
                appWidgetManager.getAppWidgetIds(ComponentName(context, WFWeatherWidget::class.java))
            val unconfiguredIds = mutableListOf<Int>()
            ids.forEach { id ->
                val key: String? = AppSettings.getWidgetLocationKey(id)
                // A widget with no location key counts as unconfigured and receives the data passed
                // in.
                if (key == null) {
                    unconfiguredIds.add(id)
                }
            }
            unconfiguredIds.forEach { id: Int ->
                updateWidget(context, id, current, dailyDataResouce, locationModel)
            }
        }

        /**
         * 显示刷新按钮
         */
        fun showRefreshButton(context: Context, id: Int) {
            // partiallyUpdateAppWidget merges only these two visibility changes into the widget,
            // leaving the rest of the last full update in place.
            val rv = RemoteViews(context.packageName, R.layout.wf_widget_weather_daily)
            rv.setViewVisibility(R.id.progressBar, View.GONE)
            rv.setViewVisibility(R.id.btnRefresh, View.VISIBLE)
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(id, rv)
        }

        /**
         * 显示加载动画
         */
        fun showProgress(context: Context, id: Int) {
            // Mirror of showRefreshButton: the spinner shows and the button hides, again as a
            // partial update that keeps the rest of the content.
            val rv = RemoteViews(context.packageName, R.layout.wf_widget_weather_daily)
            rv.setViewVisibility(R.id.progressBar, View.VISIBLE)
            rv.setViewVisibility(R.id.btnRefresh, View.GONE)
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(id, rv)
        }

    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Intents without an action are dropped before super, so the base class never sees them
        // either.
        if (intent == null || intent.action == null) {
            return
        }
        when (intent.action) {
            refreshAction -> {
                // The id defaults to -1 when the extra is missing, and the greater-than-zero check
                // then skips the whole refresh.
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                if (appWidgetId > 0) {
                    // The spinner appears at once as feedback, while the data itself comes from
                    // the scheduled work.
                    showProgress(context, appWidgetId)
                    // 延迟后恢复刷新按钮
                    postDelayedSafely(
                        { postDelayedSafely({ showRefreshButton(context, appWidgetId) }, 2000) },
                        2000
                    )
                    // REFRESH_ALL asks the work to fetch regardless of data age, unlike the
                    // REFRESH_IF_STALE request made in onUpdate.
                    WidgetWorkScheduler.updateWidgetById(
                        WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_ALL,
                        appWidgetId
                    )
                }
            }
        }
        // Called for every action, including refreshAction, so the base class still dispatches
        // system broadcasts to onUpdate, onEnabled and onDeleted.
        super.onReceive(context, intent)
    }

    /**
     * 初始更新
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each id is only queued with WidgetWorkScheduler, and nothing is drawn directly here.
        appWidgetIds.forEach { id ->
            WidgetWorkScheduler.updateWidgetById(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_IF_STALE, id)
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // Android calls onEnabled when the first instance of this provider is added, so these
        // events fire once per first placement, not per widget.
        FirebaseAnalyticsHelper.logEvent("添加Widget")
        FirebaseAnalyticsHelper.logEvent("Widget相关", "添加widget种类", "widget_daily")
    }

    /**
     * 当 Widget 被删除
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        FirebaseAnalyticsHelper.logEvent("移除Widget")
        appWidgetIds.forEach { id: Int ->
            val key: String? = AppSettings.getWidgetLocationKey(id)
            AppSettings.setWidgetLocationKey(id, null)
            // A widget with no saved key has no keyed work to cancel, so only this id is skipped
            // and the loop continues.
            if (key == null) return@forEach
            WidgetWorkScheduler.cancelWidgetWork(key)
        }
    }
}
