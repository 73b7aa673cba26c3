package com.jalreren.lightweather.advanced.weather.fetures.deskwidgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews

import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.extension.delayRun
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import com.jalreren.lightweather.advanced.weather.work.WFWidgetUpdateWork
import com.jalreren.lightweather.advanced.weather.work.WidgetWorkScheduler

import java.util.Locale

import kotlin.math.roundToInt

/**
 * 2x1 transparent widget. Every update builds its views fresh from the layout, and data loading is
 * handed to WidgetWorkScheduler.
 */
class WFCWeatherWidget21 : AppWidgetProvider() {
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        FirebaseAnalyticsHelper.logEvent("移除Widget")
        // The stored value is cleared before its work is cancelled; widgets without one have
        // nothing to cancel.
        appWidgetIds.forEach {
            val key = AppSettings.getWidgetLocationKey(it)
            AppSettings.setWidgetLocationKey(it, null)
            key?.let { k -> WidgetWorkScheduler.cancelWidgetWork(k) }
        }
    }

    /**
     * Called once when the first instance of this widget is placed, not for each instance.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        FirebaseAnalyticsHelper.logEvent("添加Widget")
        FirebaseAnalyticsHelper.logEvent("Widget相关", "添加widget种类", "classic_21")
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Broadcasts without an action are ignored entirely, including the superclass handling.
        if (intent?.action != null) {
            when (intent.action) {
                REFRESH_ACTION -> {
                    val appWidgetId =
                        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                    // Ids below 1 are skipped: -1 is the default for a missing extra and 0 is
                    // AppWidgetManager.INVALID_APPWIDGET_ID.
                    if (appWidgetId > 0) {
                        showProgress(context, appWidgetId)
                        // The button comes back after a fixed 2 seconds whether or not the
                        // scheduled update has finished.
                        Runnable {
                            showRefreshButton(context, appWidgetId)
                        }.delayRun(2000L)
                        WidgetWorkScheduler.updateWidgetById(
                            WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_ALL,
                            appWidgetId
                        )
                    }
                }
            }
            // Runs for every action, so standard widget broadcasts still reach onUpdate, onDeleted
            // and onEnabled.
            super.onReceive(context, intent)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each id is queued as its own update request.
        appWidgetIds.forEach {
            WidgetWorkScheduler.updateWidgetById(
                WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_IF_STALE,
                it
            )
        }
    }

    companion object {
        /**
         * Must match the action put on the refresh intent exactly; both sides use this constant.
         */
        private const val REFRESH_ACTION =
            "com.weather.channel.appwidget.ClassicWeatherWidget21" + ".REFRSH"

        fun showRefreshButton(context: Context, appWidgetId: Int) {
            val views =
                RemoteViews(context.packageName, R.layout.wf_widget_layout_2x1_transparent)
            views.setViewVisibility(R.id.progressBar, View.GONE)
            views.setViewVisibility(R.id.btnRefresh, View.VISIBLE)
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views)
        }

        fun showProgress(context: Context, appWidgetId: Int) {
            val views =
                RemoteViews(context.packageName, R.layout.wf_widget_layout_2x1_transparent)
            views.setViewVisibility(R.id.progressBar, View.VISIBLE)
            views.setViewVisibility(R.id.btnRefresh, View.GONE)
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views)
        }

        fun setRefreshClickIntent(
            context: Context,
            remoteViews: RemoteViews,
            appWidgetId: Int
        ) {
            // Using appWidgetId as the request code gives each widget its own PendingIntent; with
            // a shared code FLAG_UPDATE_CURRENT would overwrite the extra and every button would
            // refresh the same widget.
            remoteViews.setOnClickPendingIntent(
                R.id.btnRefresh,
                PendingIntent.getBroadcast(
                    context, appWidgetId,
                    Intent(context, WFCWeatherWidget21::class.java)
                        .putExtra(
                            AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId
                        )
                        .setAction(REFRESH_ACTION),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

        fun updateWidget(
            context: Context,
            appWidgetId: Int,
            current: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            val views =
                RemoteViews(context.packageName, R.layout.wf_widget_layout_2x1_transparent)
            val awm = AppWidgetManager.getInstance(context)
            val isHideRefresh = AppSettings.isHideRefresh
            // The whole refresh area is hidden when the setting asks for it.
            views.setViewVisibility(
                R.id.lyProgress,
                if (isHideRefresh) View.GONE else View.VISIBLE
            )
            // The configured alpha is a fraction, scaled and truncated to 0..255, e.g. 0.5 * 255 =
            // 127.5 → 127 over black.
            views.setInt(
                R.id.widgetRoot,
                "setBackgroundColor",
                Color.argb(
                    (WFAppWidgetConfig.get().getAlpha(
                        appWidgetId
                    ) * 255).toInt(), 0, 0, 0
                )
            )
            // Without a time zone, the clocks and the location label keep their layout defaults.
            if (locationModel.timeZone != null) {
                val timeZoneName = locationModel.timeZone!!.name
                views.setString(R.id.tcDate, "setTimeZone", timeZoneName)
                views.setString(R.id.tcTime, "setTimeZone", timeZoneName)
                views.setString(R.id.tcTimeAp, "setTimeZone", timeZoneName)
                views.setTextViewText(R.id.tvLocation, " | " + locationModel.locationName)
                try {
                    // For a key containing "##", the part after the first "##" replaces the
                    // location name; if that fails, the name set above stays.
                    if (locationModel.key.contains("##")) {
                        val keyParts = locationModel.key.split("##")
                        views.setTextViewText(R.id.tvLocation, " | " + keyParts[1])
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            // Only the first daily entry is shown; an empty list leaves the range text at its
            // layout default.
            if (dailyDataResouce.dailyForecasts.isNotEmpty()) {
                val data = dailyDataResouce.dailyForecasts
                val dailyBean = data[0]

                // Unit 0 means Celsius, any other value Fahrenheit. Minimum comes first, e.g. "12°
                // ~ 20 °".
                if (AppSettings.getTempUnit() == 0) {
                    val tempMaxMin = String.format(
                        Locale.getDefault(), "%d° ~ %d °",
                        dailyBean.tempMinC, dailyBean.tempMaxC
                    )
                    views.setTextViewText(R.id.tvTempMaxMin, tempMaxMin)
                } else {
                    val tempMaxMin = String.format(
                        Locale.getDefault(), "%d° ~ %d °",
                        dailyBean.tempMinF, dailyBean.tempMaxF
                    )
                    views.setTextViewText(R.id.tvTempMaxMin, tempMaxMin)
                }
            }
            views.setImageViewResource(
                R.id.imgIcon,
                WeatherIconHelper.getCartoonIcon(current.iconId, current.isDayTime)
            )
            views.setTextViewText(R.id.tvWeatherDesc, current.weatherDesc)
            if (AppSettings.getTempUnit() == 0) {
                // roundToInt rounds halves up (21.5 → 22) and throws for NaN.
                views.setTextViewText(
                    R.id.tvTemp,
                    current.tempC.roundToInt().toString() + "°"
                )
                views.setTextViewText(
                    R.id.tvFeelsLike, context.getString(
                        R.string.real_feel_format,
                        Math.round(current.realFeelTempC).toString() + ""
                    )
                )
            } else {
                views.setTextViewText(
                    R.id.tvTemp,
                    current.tempF.roundToInt().toString() + "°"
                )
                views.setTextViewText(
                    R.id.tvFeelsLike, context.getString(
                        R.string.real_feel_format,
                        Math.round(current.realFeelTempF).toString() + ""
                    )
                )
            }

            // Tapping anywhere on the widget uses the "ACTION_WIDGET" intent from
            // MainActivity.getActionPendingIntent.
            views.setOnClickPendingIntent(
                R.id.widgetRoot, MainActivity.createLaunchPendingIntent(
                    context, MainActivity.ACTION_WIDGET
                )
            )
            // The views are built fresh, so the refresh click must be attached again on every
            // update.
            setRefreshClickIntent(context, views, appWidgetId)
            awm.updateAppWidget(appWidgetId, views)
        }

        /**
         * Updates only if appWidgetId still belongs to this provider; removed ids and other
         * widgets' ids are ignored.
         */
        fun updateWidgetById(
            context: Context,
            resource: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean,
            appWidgetId: Int
        ) {
            val awm = AppWidgetManager.getInstance(context)
            val widgetIds =
                awm.getAppWidgetIds(ComponentName(context, WFCWeatherWidget21::class.java))
            var targetWidget: Int? = null
            for (widgetId in widgetIds) {
                if (widgetId == appWidgetId) {
                    targetWidget = widgetId
                    break
                }
            }
            targetWidget?.apply {
                updateWidget(context, this, resource, dailyDataResouce, locationModel)
            }
        }

        /**
         * Updates only the widgets that have no value stored under AppSettings.getWidgetLocationKey, all
         * with the same data.
         */
        fun updateUnsetWidgets(
            context: Context,
            resource: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            val awm = AppWidgetManager.getInstance(context)
            val widgetIds =
                awm.getAppWidgetIds(ComponentName(context, WFCWeatherWidget21::class.java))
            val switchWidgetIds: MutableList<Int> = ArrayList()
            widgetIds.forEach {
                if (AppSettings.getWidgetLocationKey(it) == null) {
                    switchWidgetIds.add(it)
                }
            }
            for (widgetId in switchWidgetIds) {
                updateWidget(context, widgetId, resource, dailyDataResouce, locationModel)
            }
        }
    }
}
