/*
 * Drives a transparent 4x1 home-screen weather widget that shows clocks, location, current
 * conditions and today's temperature range. Taps on the refresh button come back to this provider
 * as a broadcast; onReceive shows a spinner, swaps the button back after two seconds, and asks
 * WidgetWorkScheduler to refresh that widget. System update calls likewise go to the scheduler
 * instead of drawing directly. Fetched data is then pushed back through updateWidgetById or
 * updateAllWidgets, which both draw through bindWidgetViews. A widget's stored location key
 * decides which path reaches it, and deletion clears that key and cancels its work.
 */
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
import com.jalreren.lightweather.advanced.weather.extension.postDelayedSafely
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import com.jalreren.lightweather.advanced.weather.work.WFWidgetUpdateWork
import com.jalreren.lightweather.advanced.weather.work.WidgetWorkScheduler
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.text.split

class WFWeatherWidgetTransparent : AppWidgetProvider() {


    companion object WidgetCompanion {
        /**
         * onReceive compares incoming actions with this same constant, so the refresh intent and
         * the check must keep using it.
         */
        private const val refreshAction = "com.weather.channel.appwidget.ClassicWeatherWidget41.REFRSH"

        fun setRefreshClickIntent(context: Context, remoteViews: RemoteViews, appWidgetId: Int) {

            val intent = Intent(context, WFWeatherWidgetTransparent::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .setAction(refreshAction)

            // Using appWidgetId as the request code gives each widget its own PendingIntent.
            // Otherwise FLAG_UPDATE_CURRENT would overwrite one shared intent's extra, and every
            // button would refresh the last widget bound.
            remoteViews.setOnClickPendingIntent(
                R.id.btnRefresh,
                PendingIntent.getBroadcast(
                    context,
                    appWidgetId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

        fun bindWidgetViews(
            context: Context,
            appWidgetId: Int,
            current: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            // The views are built from a fresh layout and sent with updateAppWidget, which
            // replaces the widget's whole view state. Anything not set below shows the layout's
            // defaults.
            val views = RemoteViews(context.packageName, R.layout.wf_widget_layout_4x1_transparent)
            val appWidgetManager = AppWidgetManager.getInstance(context)

            views.setViewVisibility(
                R.id.lyProgress,
                if (AppSettings.isHideRefresh()) View.GONE else View.VISIBLE
            )

            // The per-widget alpha is scaled to 0–255 and truncated. For example, a stored 0.5
            // gives 127.5, which becomes 127.
            val alpha = (WFAppWidgetConfig.get().getAlpha(appWidgetId) * 255).toInt()
            val bgColor = Color.argb(alpha, 0, 0, 0) // đen trong suốt theo alpha
            views.setInt(R.id.widgetRoot, "setBackgroundColor", bgColor)

            // If the location has no time-zone name, the three clocks are not given a zone and
            // follow the device's zone.
            val timeZone = locationModel.timeZone
            timeZone?.name?.let {
                views.setString(R.id.tcDate, "setTimeZone", it)
                views.setString(R.id.tcTimeAp, "setTimeZone", it)
                views.setString(R.id.tcTime, "setTimeZone", it)
            }

            views.setTextViewText(R.id.tvLocation, " | " + locationModel.locationName)

            // A key containing "##" replaces the location name with the text after the first "##".
            // For example, "k1##Paris" shows " | Paris". If the split throws, the error is only
            // printed and the name set above stays.
            try {
                if (locationModel.key.contains("##")) {
                    views.setTextViewText(
                        R.id.tvLocation,
                        " | " + (locationModel.key.split("##"))[1]
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // Date format setting 0 puts the day before the month; any other value puts the month
            // first.
            if (AppSettings.getUpdateDateFormat() == 0) {
                views.setCharSequence(R.id.tcDate, "setFormat12Hour", "EE, dd MMM")
                views.setCharSequence(R.id.tcDate, "setFormat24Hour", "EE, dd MMM")
            } else {
                views.setCharSequence(R.id.tcDate, "setFormat12Hour", "EE, MMM dd")
                views.setCharSequence(R.id.tcDate, "setFormat24Hour", "EE, MMM dd")
            }

            // Both the 12-hour and 24-hour patterns get the same value, so the clock follows the
            // app's setting whatever the system's 24-hour choice is. In 24-hour mode "kk" counts
            // hours 1–24, and the AM/PM clock gets an empty pattern so it shows nothing.
            if (TimeFormatHelper.isTwelveHourMode) {
                views.setCharSequence(R.id.tcTime, "setFormat12Hour", "h:mm")
                views.setCharSequence(R.id.tcTime, "setFormat24Hour", "h:mm")
                views.setCharSequence(R.id.tcTimeAp, "setFormat12Hour", "aa")
                views.setCharSequence(R.id.tcTimeAp, "setFormat24Hour", "aa")
            } else {
                views.setCharSequence(R.id.tcTime, "setFormat12Hour", "kk:mm")
                views.setCharSequence(R.id.tcTime, "setFormat24Hour", "kk:mm")
                views.setCharSequence(R.id.tcTimeAp, "setFormat12Hour", "")
                views.setCharSequence(R.id.tcTimeAp, "setFormat24Hour", "")
            }

            // Only the first daily forecast is used, with the minimum printed first. With an empty
            // list the range keeps the layout's default text.
            if (dailyDataResouce.dailyForecasts.isNotEmpty()) {
                val dailyForecastsBean = dailyDataResouce.dailyForecasts[0]
                // Unit 0 selects the Celsius fields; any other value selects Fahrenheit. The same
                // test decides the current temperature below.
                if (AppSettings.getTempUnit() == 0) {
                    val tvTempMaxMin = String.format(
                        Locale.getDefault(), "%d° ~ %d °",
                        dailyForecastsBean.tempMinC, dailyForecastsBean.tempMaxC
                    )
                    views.setTextViewText(R.id.tvTempMaxMin, tvTempMaxMin)
                } else {
                    val tvTempMaxMin = String.format(
                        Locale.getDefault(), "%d° ~ %d °",
                        dailyForecastsBean.tempMinF, dailyForecastsBean.tempMaxF
                    )
                    views.setTextViewText(R.id.tvTempMaxMin, tvTempMaxMin)
                }
            }

            views.setImageViewResource(
                R.id.imgIcon,
                WeatherIconHelper.getIconForSettingAlt(
                    current.iconId,
                    current.isDayTime
                )
            )
            views.setTextViewText(R.id.tvWeatherDesc, current.weatherDesc)

            if (AppSettings.getTempUnit() == 0) {
                // Both temperatures round to the nearest whole degree; for example, 21.5 shows as
                // "22°".
                views.setTextViewText(R.id.tvTemp, "${current.tempC.roundToInt()}°")
                views.setTextViewText(R.id.tvFeelsLike,context.getString(R.string.real_feel_format,"" + Math.round(current.realFeelTempC)))
            } else {
                views.setTextViewText(R.id.tvTemp, "${current.tempF.roundToInt()}°")
                views.setTextViewText(R.id.tvFeelsLike, context.getString(R.string.real_feel_format,"" + Math.round(current.realFeelTempF)))
            }
            // A tap anywhere on the root opens MainActivity. The refresh button gets its own
            // intent next, so its taps broadcast a refresh instead.
            views.setOnClickPendingIntent(
                R.id.widgetRoot,
                MainActivity.createLaunchPendingIntent(context, MainActivity.ACTION_WIDGET)
            )

            setRefreshClickIntent(context, views, appWidgetId)
            // Each widget is drawn separately, so one call handles only the given id.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }


        /**
         * Only draws when appWidgetId is currently one of this provider's widgets; a stale or
         * foreign id does nothing.
         */
        fun updateWidgetById(
            context: Context,
            resource: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean,
            appWidgetId: Int
        ) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context, WFWeatherWidgetTransparent::class.java)
            val allWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

            val matchedId = allWidgetIds.firstOrNull { it == appWidgetId }
            matchedId?.let {
                bindWidgetViews(context, it, resource, dailyDataResouce, locationModel)
            }
        }

        fun updateAllWidgets(
            context: Context,
            current: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context, WFWeatherWidgetTransparent::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

            // only widgets that have no id stored in the settings
            appWidgetIds.filter {
                // Widgets with a stored location key are skipped here; they are drawn through
                // updateWidgetById instead.
                AppSettings.getWidgetLocationKey(it) == null
            }.forEach { appWidgetId ->
                bindWidgetViews(context, appWidgetId, current, dailyDataResouce, locationModel)
            }
        }

        /**
         * Undoes showProgress. Because partiallyUpdateAppWidget merges only these two visibility
         * changes, the weather content stays as it is.
         */
        fun showRefreshButton(context: Context, appWidgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.wf_widget_layout_4x1_transparent)
            views.setViewVisibility(R.id.progressBar, View.GONE)
            views.setViewVisibility(R.id.btnRefresh, View.VISIBLE)
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views)
        }

        /**
         * This applies only the spinner and button visibility changes to the shown widget.
         */
        fun showProgress(context: Context, appWidgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.wf_widget_layout_4x1_transparent)
            views.setViewVisibility(R.id.progressBar, View.VISIBLE)  // Show progress
            views.setViewVisibility(R.id.btnRefresh, View.GONE)

            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views)
        }
    }

    /**
     * The key is read before it is cleared, because the cancel needs it to find the scheduled
     * work. Widgets without a key have no work to cancel.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        FirebaseAnalyticsHelper.logEvent("移除Widget")

        appWidgetIds.forEach { appWidgetID ->
            val settingID = AppSettings.getWidgetLocationKey(appWidgetID)
            AppSettings.setWidgetLocationKey(appWidgetID, null)
            settingID?.let { WidgetWorkScheduler.cancelWidgetWork(it) }
        }
    }

    /**
     * The platform calls onEnabled only when the first instance of this provider is added, so
     * these events are not logged for later instances.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        FirebaseAnalyticsHelper.logEvent("添加Widget")
        FirebaseAnalyticsHelper.logEvent("Widget相关", "添加widget种类", "classic_41")
    }

    /**
     * super.onReceive runs only when the intent and its action are non-null. It is what turns
     * standard widget broadcasts into onUpdate and onDeleted calls.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && intent.action != null) {
            val action = intent.action

            if (action == refreshAction) {
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)

                // -1 is the default when the extra is missing, so this test drops refresh intents
                // that carry no widget id.
                if (appWidgetId > 0) {
                    // The trailing semicolon stops Kotlin from reading the next line's lambda as a
                    // trailing lambda argument to showProgress. The button comes back after 2000
                    // ms whether or not the refresh has finished.
                    WidgetCompanion.showProgress(context, appWidgetId);
                    { WidgetCompanion.showRefreshButton(context, appWidgetId) }.postDelayedSafely(2000L)
                    WidgetWorkScheduler.updateWidgetById(
                        WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_ALL,
                        appWidgetId
                    )
                }
            }

            super.onReceive(context, intent)
        }
    }

    /**
     * Each id only asks for a refresh if its data is stale; the drawing happens later, through
     * updateWidgetById or updateAllWidgets.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        appWidgetIds.forEach { appWidgetId ->
            WidgetWorkScheduler.updateWidgetById(
                WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_IF_STALE,
                appWidgetId
            )
        }
    }
}
