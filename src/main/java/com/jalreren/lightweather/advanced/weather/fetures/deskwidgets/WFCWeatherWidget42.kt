/*
 * Draws and manages the classic 4x2 home-screen weather widget, which shows a clock, date,
 * location name, weather icon, description and temperature. System widget broadcasts enter through
 * onReceive. It handles the refresh tap itself and passes the rest to AppWidgetProvider, which
 * calls onUpdate, onDeleted or onEnabled. Update and refresh requests are queued through
 * WidgetWorkScheduler. The companion's render functions take condition and location beans and push
 * a full RemoteViews: renderAllWidgets draws widgets with no stored location key, and
 * updateWidgetIfBound draws one id. Each widget's location key is kept in AppSettings and its
 * background alpha in WFAppWidgetConfig.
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

/**
 * Classic 4x2 weather widget showing the clock, date, location and current conditions.
 *
 * Each instance of this widget is uniquely identified by the ID
 * assigned by the AppWidgetService. We can use that ID to create a uniquely identifying Intent.
 */
class WFCWeatherWidget42 : AppWidgetProvider() {
    /**
     * Clears each removed widget's stored location key and cancels its scheduled work. The key is
     * read before it is set to null, because the cancel call needs it. Widgets without a key have
     * no keyed work to cancel.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        FirebaseAnalyticsHelper.logEvent("移除Widget")
        for (appWidgetId in appWidgetIds) {
            val pendingKey = AppSettings.instance.getWidgetLocationKey(appWidgetId)
            AppSettings.instance.setWidgetLocationKey(appWidgetId, null)
            if (pendingKey != null) {
                WidgetWorkScheduler.cancelWidgetWork(pendingKey)
            }
        }
    }

    /**
     * onEnabled runs when the first instance of this provider is placed, so these analytics events
     * are logged once when the count goes from zero to some, not once per instance.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        FirebaseAnalyticsHelper.logEvent("添加Widget")
        FirebaseAnalyticsHelper.logEvent("Widget相关", "添加widget种类", "classic_42")
    }

    /**
     * Intents with a null action are dropped and never reach super. For ACTION_REFRESH, the
     * progress bar shows at once and a full refresh is queued for that id. The refresh button
     * comes back after 2000 ms whatever the work's outcome. A missing id extra gives -1 and is
     * ignored. super.onReceive then routes the standard widget broadcasts to onUpdate, onDeleted
     * and onEnabled.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != null) {
            val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            when (intent.action) {
                ACTION_REFRESH -> {
                    if (appWidgetId > 0) {
                        showProgress(context, appWidgetId)
                        postDelayedSafely({ showRefreshButton(context, appWidgetId) }, 2000)
                        WidgetWorkScheduler.updateWidgetById(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_ALL, appWidgetId)
                    }
                }
            }

            super.onReceive(context, intent)
        }

    }


    /**
     * System update requests only queue a refresh that runs if the data is stale, one per id;
     * drawing is left to renderWidget rather than done here.
     */
    override fun onUpdate(
            context: Context, appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            WidgetWorkScheduler.updateWidgetById(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_IF_STALE, appWidgetId)
         }
    }

    /**
     * 供外部调用
     */
    companion object {
        /**
         * Sent only by the refresh-button PendingIntent built in bindRefreshClick, and matched in
         * onReceive.
         */
        private const val ACTION_REFRESH =
            "com.weather.channel.appwidget.ClassicWeatherWidget42.REFRSH"

        /**
         * partiallyUpdateAppWidget merges just these two visibility changes into the views already
         * shown, so the rest of the widget stays as rendered. showRefreshButton does the reverse
         * swap.
         */
        private fun showProgress(context: Context, appWidgetId: Int) {
            val overlay = RemoteViews(
                context.packageName,
                R.layout.wf_widget_layout_4x2_transparent
            ).apply {
                setViewVisibility(R.id.progressBar, View.VISIBLE)
                setViewVisibility(R.id.btnRefresh, View.GONE)
            }
            val manager = AppWidgetManager.getInstance(context)
            manager.partiallyUpdateAppWidget(appWidgetId, overlay)
        }

        fun showRefreshButton(context: Context, appWidgetId: Int) {
            val overlay = RemoteViews(
                context.packageName,
                R.layout.wf_widget_layout_4x2_transparent
            ).apply {
                setViewVisibility(R.id.progressBar, View.GONE)
                setViewVisibility(R.id.btnRefresh, View.VISIBLE)
            }
            val manager = AppWidgetManager.getInstance(context)
            manager.partiallyUpdateAppWidget(appWidgetId, overlay)
        }

        /**
         * Builds a complete RemoteViews and replaces the widget's whole view with updateAppWidget,
         * unlike the partial overlays above.
         */
        fun renderWidget(
            context: Context,
            appWidgetId: Int,
            current: WFCurrentConditionBean,
            daily: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            val views = RemoteViews(context.packageName, R.layout.wf_widget_layout_4x2_transparent)
            val widgetManager = AppWidgetManager.getInstance(context)
            views.setViewVisibility(
                R.id.lyProgress,
                if (AppSettings.instance.isHideRefresh()) View.GONE else View.VISIBLE
            )

            // The alpha fraction is scaled to 0..255 and truncated, so 0.5 gives 127, a
            // semi-transparent black background.
            val alphaFraction = WFAppWidgetConfig.get().getAlpha(appWidgetId)
            val alpha = (alphaFraction * 255f).toInt()
            val bgColor = Color.argb(alpha, 0, 0, 0)
            views.setInt(R.id.widgetRoot, "setBackgroundColor", bgColor)
            val timeZone = locationModel.timeZone
            // TextClock treats a null zone name as the device's default time zone.
            views.setString(R.id.tcDate, "setTimeZone", timeZone?.name)
            views.setString(R.id.tcTime, "setTimeZone", timeZone?.name)
            views.setString(R.id.tcTimeAp, "setTimeZone", timeZone?.name)
            views.setTextViewText(R.id.tvLocation, locationModel.locationName)
            try {
                // A key such as "abc##Home" replaces the location-name label with the text after
                // the first "##", here "Home".
                if (locationModel.key.contains("##")) {
                    val spName = locationModel.key.split("##")[1]
                    views.setTextViewText(R.id.tvLocation, spName)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Giving the 12-hour and 24-hour formats the same pattern makes the TextClock ignore
            // the device's 24-hour setting. Date format setting 0 puts the day before the month,
            // as in "Monday, 05 March"; any other value gives "Monday, March 05". Japanese adds 日
            // after the day.
            if (Locale.getDefault().language == Locale.JAPANESE.language) {
                if (AppSettings.instance.getUpdateDateFormat() == 0) {
                    views.setCharSequence(R.id.tcDate, "setFormat12Hour", "EEEE, dd日MMMM")
                    views.setCharSequence(R.id.tcDate, "setFormat24Hour", "EEEE, dd日MMMM")
                } else {
                    views.setCharSequence(R.id.tcDate, "setFormat12Hour", "EEEE, MMMMdd日")
                    views.setCharSequence(R.id.tcDate, "setFormat24Hour", "EEEE, MMMMdd日")
                }
            } else {
                if (AppSettings.instance.getUpdateDateFormat() == 0) {
                    views.setCharSequence(R.id.tcDate, "setFormat12Hour", "EEEE, dd MMMM")
                    views.setCharSequence(R.id.tcDate, "setFormat24Hour", "EEEE, dd MMMM")
                } else {
                    views.setCharSequence(R.id.tcDate, "setFormat12Hour", "EEEE, MMMM dd")
                    views.setCharSequence(R.id.tcDate, "setFormat24Hour", "EEEE, MMMM dd")
                }
            }
            // The app's own 12-hour flag decides the clock. In 12-hour mode tcTimeAp shows the
            // am/pm marker; otherwise its format is empty, so it shows nothing.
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
            views.setImageViewResource(
                R.id.imgIcon,
                WeatherIconHelper.getIconForSettingAlt(
                    current.iconId,
                    current.isDayTime
                )
            )

            // 温度
            views.setTextViewText(R.id.tvWeatherDesc, current.weatherDesc)
            // Unit 0 selects Celsius and any other value Fahrenheit. The value is rounded, so 21.6
            // shows as "22°".
            if (AppSettings.instance.getTempUnit() == 0) {
                views.setTextViewText(
                    R.id.tvTemp, java.lang.String.valueOf(
                        current.tempC.roundToInt()
                    ) + "°"
                )
            } else {
                views.setTextViewText(
                    R.id.tvTemp, java.lang.String.valueOf(
                        current.tempF.roundToInt()
                    ) + "°"
                )
            }

            // 指定点击启动 MainActivity
            views.setOnClickPendingIntent(
                R.id.widgetRoot,
                MainActivity.createLaunchPendingIntent(context, MainActivity.ACTION_WIDGET)
            )
            // The refresh click is bound on every full render because updateAppWidget replaces the
            // previous views together with their click handlers.
            this.bindRefreshClick(context, views, appWidgetId)
            widgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Using appWidgetId as the request code keeps one PendingIntent per widget. Extras are not
         * part of intent matching, so a shared code with FLAG_UPDATE_CURRENT would rewrite every
         * button's id extra to the last widget rendered.
         */
        private fun bindRefreshClick(context: Context, views: RemoteViews, appWidgetId: Int) {
            val intent: Intent = Intent(context, WFCWeatherWidget42::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .setAction(ACTION_REFRESH)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.btnRefresh, pendingIntent)
        }

        /**
         * Renders only when appWidgetId currently belongs to this provider; otherwise it does
         * nothing.
         */
        fun updateWidgetIfBound(
            context: Context,
            resource: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean,
            appWidgetId: Int
        ) {
            val manager = AppWidgetManager.getInstance(context)
            val thisWeather = ComponentName(context, WFCWeatherWidget42::class.java)
            val appWidgetIds = manager.getAppWidgetIds(thisWeather)
            for (id in appWidgetIds) {
                if (id == appWidgetId) {
                    renderWidget(
                        context,
                        id,
                        resource,
                        dailyDataResouce,
                        locationModel
                    )
                    break
                }
            }
        }

        /**
         * Collects the unbound ids first, then renders each one with the same beans. If no widgets
         * are placed, or all of them have a key, nothing is drawn.
         */
        fun renderAllWidgets(
            context: Context,
            current: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            val manager = AppWidgetManager.getInstance(context)
            val thisWeather = ComponentName(context, WFCWeatherWidget42::class.java)
            val appWidgetIds = manager.getAppWidgetIds(thisWeather)
            val unboundIds: MutableList<Int> = ArrayList()
            // Widgets that have a stored key from getWidgetLocationKey are skipped. Only widgets without one
            // receive this shared location's data.
            for (id in appWidgetIds) {
                val key = AppSettings.instance.getWidgetLocationKey(id)
                if (key == null) {
                    unboundIds.add(id)
                }
            }
            for (id in unboundIds) {
                renderWidget(
                    context,
                    id,
                    current,
                    dailyDataResouce,
                    locationModel
                )
            }
        }
    }
}
