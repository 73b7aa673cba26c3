/*
 * Drives a home-screen widget that shows current conditions, today's high and low, and up to six
 * hourly rows with a rendered trend chart. The system callbacks onUpdate and onReceive draw
 * nothing themselves. They hand widget ids to WidgetWorkScheduler. The companion's updateWidget
 * builds a full RemoteViews from the weather beans it is given and pushes it with updateAppWidget,
 * and updateWidgetById and updateAllWidgets choose which ids of this provider get that render.
 * Per-widget state lives outside the class, in AppSettings location keys and WFAppWidgetConfig
 * alpha values.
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
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.extension.postDelayedSafely
import com.jalreren.lightweather.advanced.weather.service.notification.HourlyChartNotification
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import com.jalreren.lightweather.advanced.weather.views.HourlyTrendChartRenderer
import com.jalreren.lightweather.advanced.weather.work.WFWidgetUpdateWork
import com.jalreren.lightweather.advanced.weather.work.WidgetWorkScheduler
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt

class WFWeatherWidgetSmall  : AppWidgetProvider() {

    companion object {
        /**
         * setRefreshClickIntent puts this action on the refresh button's broadcast, and onReceive
         * matches on it, so both sides stay in step through this one constant.
         */
        private const val ACTION_REFRESH = "com.weather.channel.appwidget.HourlyChartWidget.REFRSH"

        /**
         * @param appWidgetId Int 组件id
         * @param current WFCurrentConditionBean 当前天气数据
         * @param hourlyItems List<WFHourlyForecastBean> 每小时天气数据
         * @param dailyDataResouce WFDailyForecastsBean 每日天气数据
         * @param locationModel WFLocationBean 地理位置数据
         */
        fun updateWidget(
            context: Context,
            appWidgetId: Int,
            current: WFCurrentConditionBean,
            hourlyItems: List<WFHourlyForecastBean>,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean,
        ) {
            // Zero selects the Celsius fields below, and any other value selects Fahrenheit, for
            // both the current temperature and the high/low pair.
            val tempUnit = AppSettings.getTempUnit()

            val rv = RemoteViews(context.packageName, R.layout.wf_widget_hourly_chart)

            // 更新加载状态
            rv.setViewVisibility(
                R.id.lyProgress,
                if (AppSettings.isHideRefresh()) View.GONE else View.VISIBLE
            )

            // Only today's entry is used. first() throws if dailyForecasts is empty, which aborts
            // the render before updateAppWidget is reached.
            val dailyData = dailyDataResouce.dailyForecasts.first()
            val temperature = if (tempUnit == 0) {
                // roundToInt rounds ties upward, so 21.5 shows as 22° and 21.4 as 21°.
                current.tempC.roundToInt()
            } else {
                current.tempF.roundToInt()
            }
            rv.setTextViewText(R.id.tvTemp, String.format(Locale.getDefault(), "%d°", temperature))

            // Formatted as high then low, so a high of 28 and a low of 19 give "28°/19°".
            val maxMinTemp: String = if (tempUnit == 0) {
                String.format(
                    Locale.getDefault(), "%d°/%d°",
                    dailyData.tempMaxC,
                    dailyData.tempMinC
                )
            } else {
                String.format(
                    Locale.getDefault(), "%d°/%d°",
                    dailyData.tempMaxF,
                    dailyData.tempMinF
                )
            }
            rv.setTextViewText(R.id.tvMaxMinTemp, maxMinTemp)

            // The plain location name is set first as a fallback, and the block below may
            // overwrite it.
            rv.setTextViewText(R.id.tvLocation, locationModel.locationName)
            try {
                // For a key like "id##Name", split gives ["id", "Name"] and the label becomes
                // "Name". Any key containing "##" splits into at least two parts, so index 1
                // exists. The catch only logs and leaves the fallback name.
                if (locationModel.key.contains("##")) {
                    val name = locationModel.key.split("##")[1]
                    rv.setTextViewText(R.id.tvLocation, name)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            rv.setTextViewText(R.id.tvWeatherText, current.weatherDesc)

            val weatherIcon = WeatherIconHelper.getIconForSetting(
                current.iconId,
                current.isDayTime
            )
            rv.setImageViewResource(
                R.id.imgWeatherIcon,
                weatherIcon
            )

            // 背景
            var weatherIconBg = HourlyChartNotification.getHourBackgroundRes(
                WeatherIconHelper.getIconCodeValue(
                    current.iconId,
                    current.isDayTime
                )
            )

            val appWidgetConfig: WFAppWidgetConfig.ClassicWidgetConfig =
                WFAppWidgetConfig.get()
            // The stored alpha is treated as a 0 to 1 fraction and scaled to a percent for the
            // thresholds, so 0.5 becomes 50 and lands in the middle branch.
            val bgAlpha: Int = (appWidgetConfig.getAlpha(appWidgetId) * 100f).toInt()
            when {
                // At 95 percent and above, the background shows at the image's own opacity with no
                // setAlpha call.
                bgAlpha >= 95 -> {
                    rv.setImageViewResource(R.id.imgBg, weatherIconBg)
                    rv.setViewVisibility(R.id.imgBg, View.VISIBLE)
                }
                // At 5 percent and below, the background is hidden outright rather than drawn
                // almost transparent.
                bgAlpha <= 5 -> {
                    rv.setViewVisibility(R.id.imgBg, View.GONE)
                }
                else -> {
                    rv.setImageViewResource(R.id.imgBg, weatherIconBg)
                    rv.setViewVisibility(R.id.imgBg, View.VISIBLE)
                    // ImageView.setAlpha takes 0 to 255, so the fraction is rescaled. A value of
                    // 0.5 gives 127.5, which toInt truncates to 127.
                    rv.setInt(
                        R.id.imgBg, "setAlpha", (appWidgetConfig.getAlpha(
                            appWidgetId
                        ) * 255f).toInt()
                    )
                }
            }

            // 每 3 小时取一条，最多 6 条
            val everyThirdHour: MutableList<WFHourlyForecastBean> = ArrayList();
            // Keeps indices 0, 3, 6 and so on. 24 hourly items yield 8 picks, and the subList
            // below keeps the first 6, covering hours 0 to 15.
            hourlyItems.forEachIndexed { index, hourly ->
                if (index % 3 == 0) {
                    everyThirdHour.add(hourly)
                }
            }
            // subList is a view of everyThirdHour, and min() keeps it valid when fewer than 6
            // items were picked. An empty hourly list gives no rows.
            val shownHours=everyThirdHour.subList(0, min(6, everyThirdHour.size));
            // Clears the container before rows are added, so this render holds only the rows from
            // this pass.
            rv.removeAllViews(R.id.notificationLinear)

            // The pattern follows TimeFormatHelper's 12/24-hour mode. Each row passes the
            // location's time zone, or null when the location has none.
            val timeFormat = if (TimeFormatHelper.isTwelveHourMode) {
                "h:mm a"
            } else {
                "HH:mm"
            }
            for (hour in shownHours) {
                // Each row is its own RemoteViews, inflated from the item layout and nested into
                // notificationLinear.
                val cItemRv = RemoteViews(context.packageName, R.layout.wf_item_nociyifation2)

                val weatherTimeText = TimeFormatHelper.formatWithPattern(
                    hour.epochDateMillies,
                    timeFormat,
                    locationModel.timeZone?.timeZone
                )
                cItemRv.setTextViewText(R.id.tvHoursTime, weatherTimeText)

                // The probability is shown as given with a percent sign, so 40 becomes "40%".
                cItemRv.setTextViewText(R.id.tvPrecipitation, hour.precipitationProbability.toString() + "%")
                rv.addView(R.id.notificationLinear, cItemRv)

                val weatherHourIcon = WeatherIconHelper.getIconLineRes(
                    hour.weatherIcon,
                    hour.isDaylight
                )
                cItemRv.setImageViewResource(
                    R.id.imgHoursIcon,
                    weatherHourIcon
                )
            }
            // The chart is drawn from the same shownHours as the rows, so both cover the same
            // hours. A render failure is only logged, and the rest of the widget still updates.
            try {
                rv.setImageViewBitmap(R.id.imgChart, HourlyTrendChartRenderer().renderChart(shownHours))
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // Widget 布局点击事件
            val pageIntent = MainActivity.createLaunchPendingIntent(context, MainActivity.ACTION_WIDGET)
            // A tap anywhere on the root opens MainActivity through a PendingIntent built with
            // ACTION_WIDGET.
            rv.setOnClickPendingIntent(R.id.viewRoot, pageIntent)

            // 刷新布局点击事件
            setRefreshClickIntent(context, rv, appWidgetId)

            // 一步完成 widget 刷新
            val widgetManager = AppWidgetManager.getInstance(context)
            // A full update replaces the widget's previous RemoteViews, so every view the widget
            // needs has to be set on each call.
            widgetManager.updateAppWidget(appWidgetId, rv)
        }

        fun setRefreshClickIntent(
            context: Context,
            rv: RemoteViews,
            appWidgetId: Int
        ) {
            // This explicit intent targets this provider, so the broadcast comes back to
            // onReceive.
            val intent = Intent(context, WFWeatherWidgetSmall::class.java)
            intent.action = ACTION_REFRESH
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Using appWidgetId as the request code gives each widget its own PendingIntent. With
            // a shared code, widgets would share one intent, and FLAG_UPDATE_CURRENT would
            // overwrite the id extra.
            val pageIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            rv.setOnClickPendingIntent(R.id.btnRefresh, pageIntent)
        }

        /**
         * @param context Context 上下文
         * @param widgetId Int 单个id 不为空，刷新单个
         */
        // 根据widget_id更新widget
        fun updateWidgetById(
            context: Context,
            current: WFCurrentConditionBean,
            hourlyItems: List<WFHourlyForecastBean>,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean,
            widgetId: Int
        ) {
            val manager = AppWidgetManager.getInstance(context)
            val ids =
                manager.getAppWidgetIds(ComponentName(context, WFWeatherWidgetSmall::class.java))
            // Renders only when widgetId belongs to this provider. An id from another provider, or
            // one no longer placed, matches nothing, and no update happens.
            for (appWidgetId in ids) {
                if (appWidgetId == widgetId) {
                    updateWidget(
                        context,
                        appWidgetId,
                        current,
                        hourlyItems,
                        dailyDataResouce,
                        locationModel,
                    )
                    break
                }
            }
        }

        // 更新所有的widget
        fun updateAllWidgets(
            context: Context,
            current: WFCurrentConditionBean,
            hourlyItems: List<WFHourlyForecastBean>,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean,
        ) {
            val manager = AppWidgetManager.getInstance(context)
            val ids =
                manager.getAppWidgetIds(ComponentName(context, WFWeatherWidgetSmall::class.java))

            val newArray: MutableList<Int> = java.util.ArrayList()
            for (id in ids) {
                // Only widgets with no location key stored are updated here. Widgets with a value
                // are skipped.
                val locationKey = AppSettings.getWidgetLocationKey(id)
                if (locationKey == null) {
                    newArray.add(id)
                }
            }

            // Every widget collected above gets the same current, hourly, daily and location data.
            for (appWidgetId in newArray) {
                updateWidget(
                    context,
                    appWidgetId,
                    current,
                    hourlyItems,
                    dailyDataResouce,
                    locationModel,
                )
            }
        }

        /**
         * A partial update changes only these two visibilities and leaves the rest of the last
         * full render in place. It reverses showProgress.
         */
        fun showRefreshButton(context: Context, appWidgetId: Int) {
            val rv = RemoteViews(context.packageName, R.layout.wf_widget_hourly_chart)
            rv.setViewVisibility(R.id.progressBar, View.GONE)
            rv.setViewVisibility(R.id.btnRefresh, View.VISIBLE)
            val widgetManager = AppWidgetManager.getInstance(context)
            widgetManager.partiallyUpdateAppWidget(appWidgetId, rv)
        }

        /**
         * @param context Context
         * @param appWidgetId Int
         * 显示刷新进度
         */
        fun showProgress(context: Context, appWidgetId: Int) {
            // The inverse of showRefreshButton: the spinner is shown and the button hidden,
            // applied as a partial update.
            val rv = RemoteViews(context.packageName, R.layout.wf_widget_hourly_chart)
            rv.setViewVisibility(R.id.progressBar, View.VISIBLE)
            rv.setViewVisibility(R.id.btnRefresh, View.GONE)
            val widgetManager = AppWidgetManager.getInstance(context)
            widgetManager.partiallyUpdateAppWidget(appWidgetId, rv)
        }
    }

    /**
     * @param context Context
     * @param intent Intent?
     * 接收刷新按钮点击事件
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // super.onReceive, which dispatches the standard widget broadcasts to onUpdate, onEnabled
        // and onDeleted, runs only inside this check. An intent with no action is therefore
        // ignored entirely.
        if (intent != null && intent.action != null) {
            when (intent.action) {
                ACTION_REFRESH -> {
                    // -1 is returned when the extra is missing. The > 0 check then skips the
                    // refresh, and it also skips an id of 0.
                    val appWidgetId: Int = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                    if (appWidgetId > 0) {
                        showProgress(context, appWidgetId)
                        // The button comes back after a fixed 2000 ms (1000 * 2), whether or not
                        // the queued work has finished.
                        postDelayedSafely({
                            showRefreshButton(context, appWidgetId)
                        }, 1000 * 2)

                        // A tap queues REQUEST_TYPE_REFRESH_ALL, unlike onUpdate, which queues
                        // REQUEST_TYPE_REFRESH_IF_STALE.
                        WidgetWorkScheduler.updateWidgetById(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_ALL, appWidgetId)
                    }
                }
            }
            super.onReceive(context, intent)
        }
    }

    /**
     * @param context Context
     * @param appWidgetManager AppWidgetManager
     * @param appWidgetIds IntArray
     * 更新 Widget 内容
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            // Nothing is drawn here. Each id the system sends is handed to WidgetWorkScheduler
            // with the stale-only request type.
            WidgetWorkScheduler.updateWidgetById(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_IF_STALE, appWidgetId)
        }
    }

    /**
     * @param context Context
     * 添加 Widget 的响应事件
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // onEnabled runs when the first instance of this provider is placed, so these events count
        // the first chart widget rather than each one.
        FirebaseAnalyticsHelper.logEvent("添加Widget")
        FirebaseAnalyticsHelper.logEvent("Widget相关","添加widget种类","chart")
    }

    /**
     * @param context Context
     * @param appWidgetIds IntArray
     * 移除 Widget 的响应事件
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        FirebaseAnalyticsHelper.logEvent("移除Widget")
        // The stored location key is cleared for every removed id, and work is cancelled only for
        // ids that had a key.
        for (appWidgetId in appWidgetIds) {
            // The location key is read before it is cleared, so any work tied to it can still be
            // cancelled.
            val locationKey = AppSettings.getWidgetLocationKey(appWidgetId)
            AppSettings.setWidgetLocationKey(appWidgetId, null)
            if (locationKey != null) {
                WidgetWorkScheduler.cancelWidgetWork(locationKey)
            }
        }
    }
}
