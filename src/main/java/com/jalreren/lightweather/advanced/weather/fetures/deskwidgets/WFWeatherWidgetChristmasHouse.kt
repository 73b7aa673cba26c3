/*
 * Drives a home-screen weather widget that shows a clock, the city, a daily min/max and the
 * current conditions. The system calls onUpdate, onDeleted, onEnabled and onReceive. onUpdate and
 * refresh taps only queue work through WidgetWorkScheduler, while the companion's updateWidget,
 * updateWidgetById and updateUnboundWidgets turn weather beans into a full RemoteViews update. A
 * refresh tap comes back to this provider as a broadcast, which swaps the button for a progress
 * bar, queues a refresh and brings the button back after a fixed delay. Each widget's location
 * binding is stored in AppSettings by widget id, and deleting a widget clears it and cancels that
 * location's work.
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
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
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
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

class WFWeatherWidgetChristmasHouse : AppWidgetProvider() {

    /**
     * The stored key is read before it is cleared, because clearing first would leave nothing to
     * cancel. Widgets with no bound location skip the cancel.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        FirebaseAnalyticsHelper.logEvent("移除Widget")
        for (appWidgetId in appWidgetIds) {
            val locationKey = AppSettings.getWidgetLocationKey(appWidgetId)
            AppSettings.setWidgetLocationKey(appWidgetId, null)
            locationKey?.let { 
                WidgetWorkScheduler.cancelWidgetWork(it)
            }
        }
    }

    /**
     * Only logs analytics events and sets up no state.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        FirebaseAnalyticsHelper.logEvent("添加Widget")
        FirebaseAnalyticsHelper.logEvent("Widget相关", "添加widget种类", "appollo")
    }
    /**
     * Named companion whose functions are called without a provider instance, so code outside the
     * broadcast cycle can redraw widgets by id.
     */
    companion object WidgetUpdater {
        /**
         * Must match the action onReceive checks. The click intent built in setRefreshClickIntent
         * carries it back to this provider.
         */
        private const val actionRefresh = "com.weather.channel.appwidget.clock.AppolloWidget.REFRSH";
        /**
         * Delay in milliseconds before the refresh button replaces the progress bar again.
         */
        private const val REFRESH_TIME = 2000L

        private fun restoreRefreshButton(context: Context, appWidgetId: Int) {
            showRefreshButton(context, appWidgetId)
        }

        /**
         * The request code is the widget id, so each widget gets its own PendingIntent. If every
         * widget used the same code, they would resolve to one intent, and FLAG_UPDATE_CURRENT
         * would overwrite the extra so every tap refreshed the last widget drawn.
         */
        fun setRefreshClickIntent(context: Context, remoteViews: RemoteViews, appWidgetId:Int) {
            val intent  = Intent(context, WFWeatherWidgetChristmasHouse::class.java);
            intent.action = actionRefresh
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            val pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE.or(
                PendingIntent.FLAG_UPDATE_CURRENT))
            remoteViews.setOnClickPendingIntent(R.id.btnRefresh, pendingIntent)
        }
        
        /**
         * Builds a fresh RemoteViews and pushes it as a full update, so every text, image and
         * click handler must be set here each time. Anything left unset falls back to the layout
         * default.
         */
        fun updateWidget(
            context: Context,
            appWidgetId: Int,
            current: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            val rv = RemoteViews(context.packageName, R.layout.wf_widget_weather_apollo_4x2)
            val appWidgetManager = AppWidgetManager.getInstance(context)

            val mCalendar = Calendar.getInstance()
            // lyProgress as a whole is hidden when the user turns refresh off. showProgress and
            // showRefreshButton only toggle the views inside it.
            rv.setViewVisibility(R.id.lyProgress, if (AppSettings.isHideRefresh()) View.GONE else View.VISIBLE)
            // Runs only when the location has a time zone name. That name is passed by method name
            // to the clock views, and without it they follow the device zone.
            locationModel.timeZone?.name?.let {
                rv.setString(R.id.widgetMinite,"setTimeZone",it);
                rv.setString(R.id.widgetHour,"setTimeZone",it);
                rv.setString(R.id.timeDay,"setTimeZone",it);

                mCalendar.timeZone = locationModel.timeZone?.timeZone
            }
            val dayofweek = mCalendar[Calendar.AM_PM]

            // The location name is the default. If the key holds "##", the part after the first
            // "##" replaces it, so a key "123##Paris" shows "Paris". Any failure is only logged
            // and the location name stays.
            rv.setTextViewText(R.id.city, locationModel.locationName)
            try {
                if(locationModel.key.contains("##")) {
                    rv.setTextViewText(R.id.city, locationModel.key.split("##")[1])
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }

            // Setting 0 puts the day first. The same pattern goes to both the 12-hour and 24-hour
            // setters, so the system clock mode cannot change the date line.
            var format = if(AppSettings.getUpdateDateFormat() == 0) "dd/MM   EE" else "MM/dd   EE"
            rv.setCharSequence(R.id.timeDay, "setFormat12Hour", "$format")
            rv.setCharSequence(R.id.timeDay, "setFormat24Hour", "$format")

            // The app's own 12/24 choice decides the hour pattern. Both setters get the same
            // pattern, so the system setting is ignored here.
            if(TimeFormatHelper.isTwelveHourMode ){
                format = "h:mm"
                rv.setCharSequence(R.id.widgetHour, "setFormat12Hour", "$format")
                rv.setCharSequence(R.id.widgetHour, "setFormat24Hour", "$format")
            }else {
                format = "kk:mm"
                rv.setCharSequence(R.id.widgetHour, "setFormat12Hour", "$format")
                rv.setCharSequence(R.id.widgetHour, "setFormat24Hour", "$format")
            }


            // Both clock views share request code 0 and the same intent, so they resolve to one
            // PendingIntent.
            rv.setOnClickPendingIntent(
                R.id.widgetMinite, PendingIntent.getActivity(
                    context, 0, AppIntents.factory.createIntent(), PendingIntent.FLAG_IMMUTABLE.or(
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            )
            rv.setOnClickPendingIntent(
                R.id.widgetHour, PendingIntent.getActivity(
                    context, 0, AppIntents.factory.createIntent(), PendingIntent.FLAG_IMMUTABLE.or(
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            )

            // Only the first forecast entry is used. With an empty list, maxMin keeps the layout's
            // default text. Unit setting 0 picks the Celsius fields, e.g. min 3 and max 9 give
            // "3°/9 °".
            if (dailyDataResouce.dailyForecasts.isNotEmpty()) {
                val dayForecast: WFDailyForecastItemBean =
                    dailyDataResouce.dailyForecasts[0]
                if (AppSettings.getTempUnit() == 0) {
                    val lowTemp: String = String.format(
                        Locale.getDefault(),
                        "%d°/%d °",
                        dayForecast.tempMinC,
                        dayForecast.tempMaxC
                    )
                    rv.setTextViewText(R.id.maxMin, lowTemp)
                } else {
                    val lowTemp: String = String.format(
                        Locale.getDefault(),
                        "%d°/%d °",
                        dayForecast.tempMinF,
                        dayForecast.tempMaxF
                    )
                    rv.setTextViewText(R.id.maxMin, lowTemp)
                }
            }
            rv.setImageViewResource(
                R.id.imgIcon,
                WeatherIconHelper.getIconLineRes(current.iconId, current.isDayTime)
            )
            rv.setTextViewText(R.id.des, current.weatherDesc)
            // The current temperature is rounded to a whole degree, e.g. 21.5 gives "22°" and 21.4
            // gives "21°".
            if (AppSettings.getTempUnit() == 0) {
                rv.setTextViewText(R.id.temp, "${current.tempC.roundToInt()}°")
            } else {
                rv.setTextViewText(R.id.temp, "${current.tempF.roundToInt()}°")
            }
            rv.setOnClickPendingIntent(
                R.id.viewRoot,
                MainActivity.createLaunchPendingIntent(context, MainActivity.ACTION_WIDGET)
            )
            // Set last so the refresh button is wired on every full update, which replaces all
            // earlier click handlers.
            setRefreshClickIntent(context, rv, appWidgetId)
            appWidgetManager.updateAppWidget(appWidgetId, rv)
        }

        
        /**
         * Draws only if the id is currently registered for this provider. Ids of deleted widgets
         * or of other providers are silently ignored.
         */
        fun updateWidgetById(
            context: Context,
            resource: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean,
            appWidgetId: Int
        ) {
            val allWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(
                    context,
                    WFWeatherWidgetChristmasHouse::class.java
                )
            )
            val appWidgetId1 = allWidgetIds.firstOrNull { appWidgetId == it }
            appWidgetId1?.let { updateWidget(context, it, resource, dailyDataResouce, locationModel) }
        }
        
        /**
         * Gives the same weather data to every widget of this provider that has no stored location
         * key. Bound widgets are left untouched.
         */
        fun updateUnboundWidgets(
            context: Context,
            current: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            
            val allWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(
                    context,
                    WFWeatherWidgetChristmasHouse::class.java
                )
            )
            val unboundIds = allWidgetIds.filter {
                return@filter AppSettings.getWidgetLocationKey(it) == null
            }.toTypedArray()
            
            unboundIds.forEach {
                updateWidget(context, it, current, dailyDataResouce, locationModel)
            }
        }

        /**
         * A partial update that changes only these two visibilities and keeps the rest of the
         * widget's content.
         */
        fun showRefreshButton(context: Context, appWidgetId: Int) {
            val rv = RemoteViews(context.packageName, R.layout.wf_widget_weather_apollo_4x2)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            rv.setViewVisibility(R.id.progressBar, View.GONE)
            rv.setViewVisibility(R.id.btnRefresh, View.VISIBLE)
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, rv)
        }

        /**
         * The counterpart of showRefreshButton, shown while a refresh is running.
         */
        fun showProgress(context: Context, appWidgetId: Int) {
            val rv = RemoteViews(context.packageName, R.layout.wf_widget_weather_apollo_4x2)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            rv.setViewVisibility(R.id.progressBar, View.VISIBLE)
            rv.setViewVisibility(R.id.btnRefresh, View.GONE)
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, rv)
        }
    }
    
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or action returns before super, so the base class sees nothing.
        if (intent == null || intent.action == null) {
            return
        }
        when (intent.action) {
            actionRefresh -> {
                // A missing extra gives -1, and the check below drops it along with any
                // non-positive id.
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                if (appWidgetId > 0) {
                    showProgress(context, appWidgetId)
                    // Kiểm soát thời gian để back lại refresh button
                    postDelayedSafely({
                        restoreRefreshButton(context, appWidgetId)
                    }, REFRESH_TIME)
                    // Asks for a full refresh of this widget. The button comes back after the
                    // timer, whether or not the work has finished.
                    WidgetWorkScheduler.updateWidgetById(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_ALL, appWidgetId)
                }
            }
        }
        // Every other action still reaches the base class, which dispatches the standard widget
        // broadcasts to onUpdate, onDeleted and onEnabled.
        super.onReceive(context, intent)
    }

    /**
     * Draws nothing itself. Each id gets queued work that refreshes only when the data is stale.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for(appWidgetId in appWidgetIds) {
            WidgetWorkScheduler.updateWidgetById(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_IF_STALE, appWidgetId)
        }
    }
}
