/*
 * Implements the app widget provider for a transparent daily-weather widget, showing a location's
 * current conditions, a clock and date, today's min/max, and up to four later days. The system
 * callbacks do not draw anything. onUpdate and the refresh broadcast only pass the widget id to
 * WidgetWorkScheduler with a request type. Drawing happens through the companion's render
 * functions, which build a complete RemoteViews and push it through AppWidgetManager. Each
 * widget's location key is stored in AppSettings. Deleting a widget clears its key and cancels the
 * work scheduled under that key. The refresh button and progress bar are swapped with partial
 * updates.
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
import kotlin.math.roundToInt

class WFWeatherWidgetTransport : AppWidgetProvider() {
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        FirebaseAnalyticsHelper.logEvent("\u79fb\u9664Widget")
        for (appWidgetId in appWidgetIds) {
            // The key must be read before the next line clears it, because it names the scheduled
            // work to cancel; swapping the two steps would leave that work running.
            val locationKey = AppSettings.getWidgetLocationKey(appWidgetId)

            AppSettings.setWidgetLocationKey(appWidgetId, null)
            if (locationKey != null) {
                WidgetWorkScheduler.cancelWidgetWork(locationKey)
            }
        }
    }

    /**
     * Runs when the first instance of this provider is added, and logs two analytics events; the
     * second tags the widget kind as transparent daily.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        FirebaseAnalyticsHelper.logEvent("\u6dfb\u52a0Widget")
        FirebaseAnalyticsHelper.logEvent(
            "Widget\u76f8\u5173", "\u6dfb\u52a0widget\u79cd\u7c7b", "widget_transparent_daily"
        )
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // An intent with no action is dropped entirely and never reaches super. The custom refresh
        // action is handled here and then still passed to super, whose dispatch acts only on the
        // standard widget actions.
        if (intent != null && intent.action != null) {
            when (intent.action) {
                REFRESH_ACTION -> {
                    // -1 is the fallback when the extra is missing, and the > 0 check rejects both
                    // that fallback and 0.
                    val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                    if (appWidgetId > 0) {
                        showProgress(context, appWidgetId)
                        // The button comes back after a fixed 2000 ms timer, not when the update
                        // work finishes. The spinner can therefore vanish before new data is
                        // drawn, or long after a fast update.
                        postDelayedSafely({ showRefreshButton(context, appWidgetId) }, 2000)
                        // A tap forces a full refresh, unlike onUpdate, which only asks for one if
                        // the data is stale.
                        WidgetWorkScheduler.updateWidgetById(
                            WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_ALL, appWidgetId
                        )
                    }
                }
            }
            super.onReceive(context, intent)
        }
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            WidgetWorkScheduler.updateWidgetById(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_IF_STALE, appWidgetId)
        }
    }

    companion object {
        /**
         * The same constant is used to build the click intent and to match it in onReceive, so
         * both sides always agree.
         */
        const val REFRESH_ACTION =
            "com.weather.channel.appwidget.WeatherTransparentDailyWidget.REFRSH"

        /**
         * The widget id is used as the request code, so each widget gets its own PendingIntent.
         * Extras do not make intents distinct, so with one shared request code FLAG_UPDATE_CURRENT
         * would overwrite the extra, and every button would refresh the last widget set.
         */
        fun setRefreshClickIntent(
            context: Context, remoteViews: RemoteViews, appWidgetId: Int
        ) {
            remoteViews.setOnClickPendingIntent(
                R.id.btnRefresh,
                PendingIntent.getBroadcast(
                    context,
                    appWidgetId,
                    Intent(context, WFWeatherWidgetTransport::class.java)
                        .setAction(REFRESH_ACTION)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

        /**
         * Builds the whole layout from scratch and replaces the widget with updateAppWidget at the
         * end, so any view state not set here falls back to the layout's defaults. The progress
         * area is hidden when the user setting asks for it.
         */
        fun renderWidget(
            context: Context,
            appWidgetId: Int,
            current: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            val views = RemoteViews(context.packageName, R.layout.wf_widget_weather_transparent_daily)
            val isHideProgressBar = AppSettings.isHideRefresh()
            views.setViewVisibility(
                R.id.lyProgress, if (isHideProgressBar) View.GONE else View.VISIBLE
            )
            views.setTextViewText(R.id.tvCityLucency, locationModel.locationName)
            try {
                // A key such as "123##Paris" replaces the location name with "Paris". Kotlin's
                // split keeps empty parts, so a key ending in "##" yields an empty title.
                if (locationModel.key.contains("##")) {
                    views.setTextViewText(R.id.tvCityLucency, locationModel.key.split("##")[1])
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            // The clock and date views are given the location's zone name, so they show local time
            // at that location rather than on the device.
            locationModel.timeZone?.let { timeZone ->
                val timeZoneName = timeZone.name
                if (timeZoneName != null) {
                    views.setString(R.id.widgetClock, "setTimeZone", timeZoneName)
                    views.setString(R.id.widgetWeekLucency, "setTimeZone", timeZoneName)
                }
            }
            // This zone is used for the weekday names of the forecast items, and falls back to the
            // device zone when the location has none.
            val timeZone: TimeZone = locationModel.timeZone?.timeZone ?: TimeZone.getDefault()
            views.setString(R.id.widgetClock, "setTimeZone", locationModel.timeZone?.name)
            views.setString(R.id.widgetWeekLucency, "setTimeZone", locationModel.timeZone?.name)
            // Setting 0 puts the day first. Both the 12- and 24-hour patterns get the same string,
            // so the date does not change with the system clock setting.
            if (AppSettings.getUpdateDateFormat() == 0) {
                views.setCharSequence(R.id.widgetWeekLucency, "setFormat12Hour", "dd/MM   EE")
                views.setCharSequence(R.id.widgetWeekLucency, "setFormat24Hour", "dd/MM   EE")
            } else {
                views.setCharSequence(R.id.widgetWeekLucency, "setFormat12Hour", "MM/dd   EE")
                views.setCharSequence(R.id.widgetWeekLucency, "setFormat24Hour", "MM/dd   EE")
            }
            // The app's own twelve-hour setting picks the clock pattern; both system modes get it,
            // so the device's 24-hour preference is ignored.
            if (TimeFormatHelper.isTwelveHourMode) {
                views.setCharSequence(R.id.widgetClock, "setFormat12Hour", "hh:mm")
                views.setCharSequence(R.id.widgetClock, "setFormat24Hour", "hh:mm")
            } else {
                views.setCharSequence(R.id.widgetClock, "setFormat12Hour", "kk:mm")
                views.setCharSequence(R.id.widgetClock, "setFormat24Hour", "kk:mm")
            }
            // With no forecasts, the header and grid are left as the layout defines them.
            // Otherwise the grid is emptied so it holds only the items added below.
            if (dailyDataResouce.dailyForecasts.isNotEmpty()) {
                views.removeAllViews(R.id.gridDailyWeatherLucency)
                // Index 0 fills today's header and indices 1 to 4 become grid items, so there are
                // at most four items. With 3 forecasts, you get the header plus 2 items.
                val dailiesSize = 5.coerceAtMost(dailyDataResouce.dailyForecasts.size)
                for (i in 0 until dailiesSize) {
                    val forecast = dailyDataResouce.dailyForecasts[i]
                    if (i == 0) {
                        // Unit 0 selects the Celsius fields. With a minimum of 12 and a maximum of
                        // 20 the header reads "12° ~ 20 °", formatted in the default locale.
                        if (AppSettings.getTempUnit() == 0) {
                            views.setTextViewText(
                                R.id.tvTempMaxMinLucency, String.format(
                                    Locale.getDefault(), "%d° ~ %d °",
                                    forecast.tempMinC,
                                    forecast.tempMaxC,
                                )
                            )
                        } else {
                            views.setTextViewText(
                                R.id.tvTempMaxMinLucency, String.format(
                                    Locale.getDefault(), "%d° ~ %d °",
                                    forecast.tempMinF,
                                    forecast.tempMaxF,
                                )
                            )
                        }
                    } else {
                        // Each later day is a separate child RemoteViews inflated from the item
                        // layout and appended to the grid in forecast order.
                        val dailyItemView = RemoteViews(
                            context.packageName, R.layout.wf_widget_daily_transparent_item
                        )
                        dailyItemView.setTextViewText(
                            R.id.tvWeekDayTransparent, TimeFormatHelper.getShortWeekdayName(
                                forecast.epochDateMillis, timeZone
                            )
                        )
                        if (AppSettings.getTempUnit() == 0) {
                            // Items are formatted in Locale.ENGLISH, so a minimum of 12 and a
                            // maximum of 20 give "12°/20°" with ASCII digits, whatever the device
                            // locale.
                            dailyItemView.setTextViewText(
                                R.id.tvItemTempTransparent, String.format(
                                    Locale.ENGLISH, "%d°/%d°",
                                    forecast.tempMinC,
                                    forecast.tempMaxC,
                                )
                            )
                        } else {
                            dailyItemView.setTextViewText(
                                R.id.tvItemTempTransparent, String.format(
                                    Locale.ENGLISH,
                                    "%d°/%d°",
                                    forecast.tempMinF,
                                    forecast.tempMaxF,
                                )
                            )
                        }
                        dailyItemView.setImageViewResource(
                            R.id.imgWeatherItemIconTransparent, WeatherIconHelper.getCartoonIcon(
                                forecast.dayIcon, true
                            )
                        )
                        views.addView(R.id.gridDailyWeatherLucency, dailyItemView)
                    }
                }
            }
            views.setTextViewText(R.id.tvWeatherDescLucency, current.weatherDesc)
            if (AppSettings.getTempUnit() == 0) {
                // roundToInt rounds halves upward, so 21.5 shows as "22°" and -0.5 as "0°".
                views.setTextViewText(
                    R.id.tvTempValueTouming, current.tempC.roundToInt().toString() + "°"
                )
            } else {
                views.setTextViewText(
                    R.id.tvTempValueTouming, current.tempF.roundToInt().toString() + "°"
                )
            }
            views.setImageViewResource(
                R.id.imgWeatherIconLucency, WeatherIconHelper.getCartoonIconLegacy(current.iconId, current.isDayTime)
            )
            // Tapping the content area opens MainActivity with the widget action, while the
            // refresh button keeps its own broadcast set on the next line.
            views.setOnClickPendingIntent(
                R.id.lyContentLucency, MainActivity.createLaunchPendingIntent(context, MainActivity.ACTION_WIDGET)
            )
            setRefreshClickIntent(context, views, appWidgetId)
            val mgr = AppWidgetManager.getInstance(context)
            mgr.updateAppWidget(appWidgetId, views)
        }

        /**
         * Draws only if the id still belongs to this provider, so data that arrives for a deleted
         * widget, or for another provider's id, is discarded.
         */
        fun renderWidgetIfPresent(
            context: Context,
            resource: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean,
            appWidgetId: Int
        ) {
            val allWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(
                    ComponentName(
                        context,
                        WFWeatherWidgetTransport::class.java
                    )
                )
            if (allWidgetIds.contains(appWidgetId)) {
                renderWidget(context, appWidgetId, resource, dailyDataResouce, locationModel)
            }
        }

        fun renderUnconfiguredWidgets(
            context: Context,
            bean: WFCurrentConditionBean?,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            // A null current-condition bean renders nothing at all, and the forecast and location
            // are ignored.
            if (bean == null) return

            val allWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(
                    context, WFWeatherWidgetTransport::class.java
                )
            )
            // Widgets with no stored location key all receive this same location's data; widgets
            // with a key are left for renderWidgetIfPresent.
            val unconfiguredWidgetIds =
                allWidgetIds.filterTo(ArrayList()) { AppSettings.getWidgetLocationKey(it) == null }
            for (appWidgetId in unconfiguredWidgetIds) {
                renderWidget(context, appWidgetId, bean, dailyDataResouce, locationModel)
            }
        }

        /**
         * A partial update changes only these two views' visibility and leaves the rest of the
         * rendered widget intact; it uses the same layout id as renderWidget, so the view ids
         * match.
         */
        fun showRefreshButton(context: Context, appWidgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.wf_widget_weather_transparent_daily)
            views.setViewVisibility(R.id.progressBar, View.GONE)
            views.setViewVisibility(R.id.btnRefresh, View.VISIBLE)
            val mgr = AppWidgetManager.getInstance(context)
            mgr.partiallyUpdateAppWidget(appWidgetId, views)
        }

        /**
         * The inverse of showRefreshButton. It does not touch lyProgress, so when the setting
         * hides that area the spinner stays out of sight.
         */
        fun showProgress(context: Context, appWidgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.wf_widget_weather_transparent_daily)
            views.setViewVisibility(R.id.progressBar, View.VISIBLE)
            views.setViewVisibility(R.id.btnRefresh, View.GONE)
            val mgr = AppWidgetManager.getInstance(context)
            mgr.partiallyUpdateAppWidget(appWidgetId, views)
        }
    }
}
