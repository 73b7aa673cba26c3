/*
 * Renders a home-screen weather widget from weather and location objects that are passed in. It
 * shows a clock, the date, the city, the current temperature and icon, and today's low and high.
 * System update broadcasts and clicks on the refresh button do not render anything here; they hand
 * the widget id to WidgetWorkScheduler with a refresh request type. The companion's update
 * functions do the rendering: each builds a complete layout and pushes it through
 * AppWidgetManager. AppSettings holds a location key for each widget, and that key decides which
 * widget each update reaches and which work is cancelled when a widget is deleted. The refresh
 * spinner is toggled by partial updates that change only the progress views and leave the rest of
 * the widget as it was.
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
import com.jalreren.tool.apps.commonutil.AppIntents
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Widget provider whose instance methods only react to broadcasts; all rendering and click binding
 * happen in the companion.
 */
class WFWeatherWidgetSense : AppWidgetProvider() {

    /* =========================
     * Lifecycle
     * ========================= */

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        FirebaseAnalyticsHelper.logEvent("移除Widget")
        for (id in appWidgetIds) {
            val settings = AppSettings
            // The location key stored per widget names its work. It is cleared before cancelling,
            // and no work is cancelled when nothing was stored.
            val locationKey = settings.getWidgetLocationKey(id)
            settings.setWidgetLocationKey(id, null)
            if (locationKey != null) {
                WidgetWorkScheduler.cancelWidgetWork(locationKey)
            }
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        FirebaseAnalyticsHelper.logEvent("添加Widget")
        FirebaseAnalyticsHelper.logEvent(
            "Widget相关",
            "添加widget种类",
            "clock_42"
        )
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // This returns before super.onReceive, so an intent without an action never reaches the
        // base class's dispatch to onUpdate or onDeleted.
        if (intent == null || intent.action == null) return

        if (intent.action == refreshAction) {
            val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            // The id defaults to -1 when the extra is absent, and
            // AppWidgetManager.INVALID_APPWIDGET_ID is 0, so both cases are rejected here.
            if (appWidgetId > 0) {
                // 显示转圈
                showProgress(context, appWidgetId)

                // 2 秒后恢复刷新按钮
                postDelayedSafely({
                    hideProgress(context, appWidgetId)
                }, 2000L)

                // 立即刷新
                WidgetWorkScheduler.updateWidgetById(
                    WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_ALL,
                    appWidgetId
                )
            }
        }
        // Called for every action, including the refresh action, so standard widget broadcasts
        // still reach onUpdate, onDeleted and onEnabled.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // 系统触发更新：对所有相关 appWidgetIds 立即刷新
        for (id in appWidgetIds) {
            // System-driven updates ask for a refresh only when data is stale, while the refresh
            // button asks for REFRESH_ALL.
            WidgetWorkScheduler.updateWidgetById(
                WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_IF_STALE,
                id
            )
        }
    }

    companion object {
        /**
         * onReceive compares incoming actions against this string, so it must stay identical to
         * the action set in bindRefreshButton.
         */
        private val refreshAction = "com.weather.channel.appwidget.ClockSenseWidget.REFRSH"

        /** 给按钮绑定点击广播 */
        fun bindRefreshButton(context: Context, rv: RemoteViews, appWidgetId: Int) {
            val intent = Intent(context, WFWeatherWidgetSense::class.java)
                .setAction(refreshAction)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

            // PendingIntent equality ignores extras, so the widget id is passed as the request
            // code to keep one broadcast per widget. FLAG_UPDATE_CURRENT then overwrites the
            // extras of an existing one.
            val pi = PendingIntent.getBroadcast(
                context,
                appWidgetId,                  // 一定要区分不同 Widget
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            rv.setOnClickPendingIntent(R.id.btnRefresh, pi)
        }

        /**
         * Builds a fresh RemoteViews and applies it with updateAppWidget, which replaces the whole
         * widget. Every view and click handler therefore has to be set again on each call, or it
         * falls back to the layout default.
         */
        fun updateWidget(
            context: Context,
            appWidgetId: Int,
            current: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            val rv = RemoteViews(context.packageName, R.layout.wf_widget_weather_sense)
            val appWidgetManager = AppWidgetManager.getInstance(context)

            // ---------- 刷新按钮：根据配置显示/隐藏 ----------
            val isHideRefresh = AppSettings.isHideRefresh()
            // When the setting is on, this hides the whole progress container. showProgress and
            // hideProgress only toggle the spinner and button inside it.
            rv.setViewVisibility(R.id.lyProgress, if (isHideRefresh) View.GONE else View.VISIBLE)

            // ---------- 时间 ----------
            val timeZone = locationModel.timeZone
            // The zone name goes to the clock views' setTimeZone through RemoteViews. With a null
            // zone the clocks keep the device zone.
            timeZone?.name?.let { name ->
                rv.setString(R.id.tcWeek, "setTimeZone", name)
                rv.setString(R.id.tvHour, "setTimeZone", name)
                rv.setString(R.id.tcMunite, "setTimeZone", name)
                rv.setString(R.id.tcTimeAp, "setTimeZone", name)
            }
            rv.setTextViewText(R.id.tvCitySense, locationModel.locationName)
            try {
                // If the key contains "##", the part after it replaces the location name. For
                // example, "abc##Paris" shows "Paris", and "abc##" shows an empty city.
                if (locationModel.key.contains("##")) {
                    rv.setTextViewText(R.id.tvCitySense, locationModel.key.split("##")[1])
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            // Format 0 gives day-first dates and any other value gives month-first. Both the
            // 12-hour and the 24-hour formats get the same pattern, so the device clock mode does
            // not change the date.
            if (AppSettings.getUpdateDateFormat() == 0) {
                rv.setCharSequence(R.id.tcWeek, "setFormat12Hour", "dd/MM   EE")
                rv.setCharSequence(R.id.tcWeek, "setFormat24Hour", "dd/MM   EE")
            } else {
                rv.setCharSequence(R.id.tcWeek, "setFormat12Hour", "MM/dd   EE")
                rv.setCharSequence(R.id.tcWeek, "setFormat24Hour", "MM/dd   EE")
            }

            // The app's own time setting overrides the device mode by setting identical 12-hour
            // and 24-hour patterns. In 24-hour mode the AM/PM view gets an empty pattern, so it
            // shows nothing.
            if (TimeFormatHelper.isTwelveHourMode) {
                rv.setCharSequence(R.id.tvHour, "setFormat12Hour", "hh")
                rv.setCharSequence(R.id.tvHour, "setFormat24Hour", "hh")
                rv.setCharSequence(R.id.tcTimeAp, "setFormat12Hour", "aa")
                rv.setCharSequence(R.id.tcTimeAp, "setFormat24Hour", "aa")
            } else {
                rv.setCharSequence(R.id.tvHour, "setFormat12Hour", "kk")
                rv.setCharSequence(R.id.tvHour, "setFormat24Hour", "kk")
                rv.setCharSequence(R.id.tcTimeAp, "setFormat12Hour", "")
                rv.setCharSequence(R.id.tcTimeAp, "setFormat24Hour", "")
            }

            // Every widget uses request code 0 for the clock intent, so all of them share a single
            // PendingIntent.
            rv.setOnClickPendingIntent(
                R.id.widgetTime,
                PendingIntent.getActivity(
                    context,
                    0,
                    AppIntents.clockIntent(),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

            // 高低温
            if (dailyDataResouce.dailyForecasts.isNotEmpty()) {
                // Only the first daily forecast is used. An empty list skips this block and leaves
                // the low/high text as the layout default.
                val dFirst = dailyDataResouce.dailyForecasts[0]

                // Unit 0 selects the Celsius fields and any other value selects Fahrenheit. The
                // low is printed first, so a low of 12 and a high of 20 give "12° / 20 °".
                if (AppSettings.getTempUnit() == 0) {
                    val maxMin = String.format(
                        Locale.getDefault(),
                        "%d° / %d °",
                        dFirst.tempMinC,
                        dFirst.tempMaxC
                    )
                    rv.setTextViewText(R.id.tvTempMaxMinSense, maxMin)
                } else {
                    val maxMin = String.format(
                        Locale.getDefault(),
                        "%d° / %d °",
                        dFirst.tempMinF,
                        dFirst.tempMaxF
                    )
                    rv.setTextViewText(R.id.tvTempMaxMinSense, maxMin)
                }
            }

            // ---------- 天气主视图 ----------
            rv.setImageViewResource(
                R.id.imgWeatherIconSense,
                WeatherIconHelper.getRealIconFallback(current.getIconId(), current.isDayTime)
            )
            // Writes the weather description text.
            rv.setTextViewText(R.id.widgetSenseTemValue, current.getWeatherDesc())

            if (AppSettings.getTempUnit() == 0) {
                // Rounds to the nearest whole degree, so 21.5 shows "22°" and 21.4 shows "21°".
                rv.setTextViewText(R.id.tvTempValueSense, "${current.tempC.roundToInt()}°")
            } else {
                rv.setTextViewText(R.id.tvTempValueSense, "${current.tempF.roundToInt()}°")
            }

            rv.setOnClickPendingIntent(
                R.id.viewWidgetRootSense,
                MainActivity.createLaunchPendingIntent(context, MainActivity.ACTION_WIDGET)
            )

            // The refresh click must be bound again because this RemoteViews replaces the previous
            // one in full.
            bindRefreshButton(context, rv, appWidgetId)

            // 刷新 UI
            appWidgetManager.updateAppWidget(appWidgetId, rv)
        }

        fun updateWidgetById(
            context: Context,
            resource: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean,
            appWidgetId: Int
        ) {

            val appWidgetManager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context, WFWeatherWidgetSense::class.java)
            // Renders only if the id still belongs to this provider. An id of a removed widget, or
            // of another provider's widget, does nothing.
            appWidgetManager.getAppWidgetIds(componentName)
                .firstOrNull { it == appWidgetId }
                ?.let { matchedId ->
                    updateWidget(
                        context,
                        matchedId,
                        resource,
                        dailyDataResouce,
                        locationModel
                    )
                }
        }

        fun updateUnboundWidgets(
            context: Context,
            current: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context, WFWeatherWidgetSense::class.java)
            val settings = AppSettings
            // Widgets without a stored location key all receive this one shared set of data. For
            // ids [3, 7] where only 7 has a key, only widget 3 is redrawn.
            val unboundIds = appWidgetManager.getAppWidgetIds(componentName)
                .filter { settings.getWidgetLocationKey(it) == null }

            for (id in unboundIds) {
                updateWidget(context, id, current, dailyDataResouce, locationModel)
            }
        }

        /** 结束后恢复（隐藏转圈） */
        fun hideProgress(context: Context, appWidgetId: Int) {
            // A partial update merges these two visibility changes into the existing widget. The
            // weather and clock views are left untouched.
            val rv = RemoteViews(context.packageName, R.layout.wf_widget_weather_sense)
            rv.setViewVisibility(R.id.progressBar, View.GONE)         // 隐藏转圈
            rv.setViewVisibility(R.id.btnRefresh, View.VISIBLE)       // 恢复按钮
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, rv)
        }

        /** 立刻显示刷新转圈 */
        fun showProgress(context: Context, appWidgetId: Int) {
            val rv = RemoteViews(context.packageName, R.layout.wf_widget_weather_sense)
            // The spinner and the button are swapped, so only one of them is visible until
            // hideProgress runs.
            rv.setViewVisibility(R.id.progressBar, View.VISIBLE)      // 显示转圈
            rv.setViewVisibility(R.id.btnRefresh, View.GONE)          // 隐藏按钮
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, rv)
        }
    }
}
