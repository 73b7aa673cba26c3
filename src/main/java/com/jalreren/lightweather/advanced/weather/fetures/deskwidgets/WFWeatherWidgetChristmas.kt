/*
 * Draws a 4x2 home-screen weather widget from current conditions, a daily forecast and a location,
 * and handles its refresh button. updateWidget builds a complete RemoteViews and pushes it as a
 * full update. updateWidgetById and updateUnconfiguredWidgets choose which placed instances get
 * that data: the first checks the id against the live ids, the second picks widgets with no stored
 * location key. A tap on refresh returns through onReceive, which swaps the button for a spinner
 * with partial updates, restores it two seconds later and asks WidgetWorkScheduler for new data.
 * Per-widget state is kept outside the class, with location keys in AppSettings and background
 * opacity in WFAppWidgetConfig.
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
import kotlin.math.roundToInt

class WFWeatherWidgetChristmas : AppWidgetProvider() {

    companion object {
        /**
         * Custom broadcast action that onReceive matches to tell a refresh tap apart from the
         * standard widget broadcasts.
         */
        private const val REFRESH_ACTION =
            "com.weather.channel.appwidget.NormalWeatherWidget42.REFRSH"

        fun setRefreshClickIntent(
            context: Context,
            remoteViews: RemoteViews,
            appWidgetId: Int // 接收当前 widget ID
        ) {
            // 显式 Intent，指向本 Widget 类
            val intent = Intent(context, WFWeatherWidgetChristmas::class.java).apply {
                // The explicit component already routes the broadcast here, and the action is what
                // onReceive switches on.
                action = REFRESH_ACTION
                // 带上具体的 ID，onReceive 才知道是哪个要变转圈
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }

            // Request Code 使用 appWidgetId，每个 Widget 各自一个 PendingIntent
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // R.id.btnRefresh must exist in the layout used by updateWidget, because showProgress
            // and showRefreshButton toggle the same id.
            remoteViews.setOnClickPendingIntent(R.id.btnRefresh, pendingIntent)
        }


        /**
         * Builds every view of the layout from scratch and sends it as a full update, so anything
         * not set here is lost from the widget. The refresh click intent is attached at the end so
         * that a full redraw never drops the button's handler.
         */
        fun updateWidget(context: Context, appWidgetId: Int, current: WFCurrentConditionBean, dailyDataResouce: WFDailyForecastsBean, locationModel: WFLocationBean) {
            // 创建 RemoteViews
            val remoteViews = RemoteViews(context.packageName, R.layout.wf_widget_layout_4x2_normal)
            // Hides the whole refresh area when the user has turned it off. The spinner swapping
            // in onReceive still runs, but its parent stays gone.
            remoteViews.setViewVisibility(
                R.id.lyProgress,
                if (AppSettings.isHideRefresh) View.GONE else View.VISIBLE
            )
            // Fetched early but only used for the final updateAppWidget call.
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // With no time zone name, the three clocks keep their default zone, which is the
            // device's zone.
            val timeZone =
                locationModel.timeZone?.name
            if (timeZone != null) {
                // setString calls TextClock.setTimeZone by name on the host side, so the date,
                // time and AM/PM clocks all tick in the location's zone rather than the phone's.
                remoteViews.setString(
                    R.id.tcDate,
                    "setTimeZone",  // 方法名
                    timeZone
                );
                // 更新时间
                remoteViews.setString(
                    R.id.tcTime,
                    "setTimeZone",
                    timeZone
                );
                remoteViews.setString(
                    R.id.tcTimeAp,
                    "setTimeZone",
                    timeZone
                );
            }

            // locationName is the default label, and it is overwritten below when the key carries
            // a name after "##".
            remoteViews.setTextViewText(R.id.tvLocation, locationModel.locationName)
            try {
                // A key such as "id##Home" shows "Home". Because contains("##") is checked first,
                // the split always yields at least two parts, and a trailing "##" gives an empty
                // label.
                if (locationModel.key.contains("##")) {
                    remoteViews.setTextViewText(R.id.tvLocation, locationModel.key.split("##")[1])
                }
            } catch (e: Throwable) {
                // On any error, the label keeps locationName.
                e.printStackTrace()
            }


            // Setting 0 puts the day of month before the month name, and any other value puts the
            // month first. Both the 12- and 24-hour slots get the same pattern, so the device's
            // 24-hour setting cannot change the date's shape.
            if (AppSettings.getUpdateDateFormat() == 0) {
                remoteViews.setCharSequence(
                    R.id.tcDate,
                    "setFormat12Hour",
                    "EEEE, dd MMMM"
                );
                remoteViews.setCharSequence(
                    R.id.tcDate,
                    "setFormat24Hour",
                    "EEEE, dd MMMM"
                );
            } else {
                remoteViews.setCharSequence(
                    R.id.tcDate,
                    "setFormat12Hour",
                    "EEEE, MMMM dd"
                );
                remoteViews.setCharSequence(
                    R.id.tcDate,
                    "setFormat24Hour",
                    "EEEE, MMMM dd"
                );
            }


            // The app's own 12/24-hour preference decides the pattern. Because TextClock picks
            // format24Hour or format12Hour from the system setting, writing the same string into
            // both makes the system setting irrelevant.
            if (TimeFormatHelper.isTwelveHourMode) {
                remoteViews.setCharSequence(
                    R.id.tcTime,
                    "setFormat12Hour",
                    "h:mm"
                );
                remoteViews.setCharSequence(
                    R.id.tcTime,
                    "setFormat24Hour",
                    "h:mm"
                );

                // "aa" shows the AM/PM marker in the separate small clock next to the time.
                remoteViews.setCharSequence(
                    R.id.tcTimeAp,
                    "setFormat12Hour",
                    "aa"
                );
                remoteViews.setCharSequence(
                    R.id.tcTimeAp,
                    "setFormat24Hour",
                    "aa"
                );
            } else {
                // "kk" counts hours 1 to 24, so the hour after midnight reads 24:xx, not 00:xx.
                remoteViews.setCharSequence(
                    R.id.tcTime,
                    "setFormat12Hour",
                    "kk:mm"
                );
                remoteViews.setCharSequence(
                    R.id.tcTime,
                    "setFormat24Hour",
                    "kk:mm"
                );

                // An empty pattern leaves the AM/PM clock blank in 24-hour mode.
                remoteViews.setCharSequence(
                    R.id.tcTimeAp,
                    "setFormat12Hour",
                    ""
                );

                remoteViews.setCharSequence(
                    R.id.tcTimeAp,
                    "setFormat24Hour",
                    ""
                );
            }




            // Only the first daily entry is used. With an empty list, tvTempMaxMin keeps whatever
            // the layout defines.
            if (dailyDataResouce.dailyForecasts.isNotEmpty()) {
                val item = dailyDataResouce.dailyForecasts.get(0)
                // Unit 0 means Celsius here, which matches the "C" label set further down. The
                // text is min first, then max, for example min 3 and max 9 give "3° / 9 °".
                if (AppSettings.getTempUnit() == 0) {
                    val tempMax = String.format(
                        Locale.getDefault(),
                        "%d° / %d °", item.tempMinC,
                        item.tempMaxC
                    )
                    remoteViews.setTextViewText(R.id.tvTempMaxMin, tempMax)
                } else {
                    val tempMax = String.format(
                        Locale.getDefault(),
                        "%d° / %d °", item.tempMinF,
                        item.tempMaxF
                    )
                    remoteViews.setTextViewText(R.id.tvTempMaxMin, tempMax)
                }
            }
            // The small icon uses the "Alt" icon set, while the background below uses the widget
            // icon set. Both depend on the day/night flag.
            remoteViews.setImageViewResource(
                R.id.imgIcon,
                WeatherIconHelper.getIconForSettingAlt(current.iconId, current.isDayTime)
            )

            val currentConfig = WFAppWidgetConfig.get();
            // The opacity is kept per widget id. Scaling it to a whole percent makes the cut-offs
            // below easy to read, for example 0.5 gives 50.
            val alpha = currentConfig.getAlpha(appWidgetId)
            val alphaIndex = (alpha * 100f).toInt()
            // 95 or more counts as fully opaque, so the image is shown without any setAlpha call.
            // 5 or less hides the image altogether.
            if (alphaIndex >= 95) {
                // 图撑满，不透明
                remoteViews.setImageViewResource(
                    R.id.imgBg,
                    WeatherIconHelper.getWidgetIcon(current.iconId, current.isDayTime)
                )
                remoteViews.setViewVisibility(R.id.imgBg, View.VISIBLE)
            } else if (alphaIndex <= 5) {
                remoteViews.setViewVisibility(R.id.imgBg, View.GONE)
            } else {
                remoteViews.setImageViewResource(
                    R.id.imgBg,
                    WeatherIconHelper.getWidgetIcon(current.iconId, current.isDayTime)
                )
                // This is the middle band, for example 0.5 gives alphaIndex 50 and setAlpha(127).
                remoteViews.setViewVisibility(R.id.imgBg, View.VISIBLE)
                // The value passed here is the fraction scaled to 0-255, e.g. 0.5 -> 127.
                remoteViews.setInt(
                    R.id.imgBg,
                    "setAlpha",
                    (currentConfig.getAlpha(appWidgetId) * 255f).toInt()
                )
            }

            remoteViews.setTextViewText(R.id.tvWeatherDesc, current.weatherDesc)
            // roundToInt rounds half up, so 21.5 shows "22°" and 21.4 shows "21°". The unit letter
            // sits in its own view.
            if (AppSettings.getTempUnit() == 0) {
                remoteViews.setTextViewText(
                    R.id.tvTemp,
                    current.tempC.roundToInt().toString() + "°"
                )
                remoteViews.setTextViewText(R.id.tvTempUnit, "C")
            } else {
                remoteViews.setTextViewText(
                    R.id.tvTemp,
                    current.tempF.roundToInt().toString() + "°"
                )
                remoteViews.setTextViewText(R.id.tvTempUnit, "F")
            }

            // A tap anywhere on the root opens the main screen, tagged with the widget launch
            // action.
            val widgetPendingIntent = MainActivity.createLaunchPendingIntent(context, MainActivity.ACTION_WIDGET)
            remoteViews.setOnClickPendingIntent(
                R.id.widgetRoot,
                widgetPendingIntent
            )

            // 刷新按钮
            setRefreshClickIntent(context, remoteViews, appWidgetId)

            // 更新指定 ID 的 Widget
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }

        /**
         * The update is sent only if appWidgetId is still one of this provider's placed instances,
         * so an id for a removed widget or another provider's widget is silently ignored.
         */
        fun updateWidgetById(
            context: Context,
            resource: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean,
            appWidgetId: Int
        ) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    WFWeatherWidgetChristmas::class.java
                )
            )
            // The loop only looks for a match. On a hit, findLiveWidgetId is simply appWidgetId.
            var findLiveWidgetId: Int? = null
            for (widgetId in widgetIds) {
                if (widgetId == appWidgetId) {
                    findLiveWidgetId = widgetId;
                    break
                }
            }

            if (findLiveWidgetId != null) {
                updateWidget(
                    context = context,
                    appWidgetId = findLiveWidgetId,
                    current = resource,
                    dailyDataResouce = dailyDataResouce,
                    locationModel = locationModel
                )
            }
        }

        // 更新所有未配置过的Widget
        fun updateUnconfiguredWidgets(
            context: Context,
            current: WFCurrentConditionBean,
            dailyDataResouce: WFDailyForecastsBean,
            locationModel: WFLocationBean
        ) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    WFWeatherWidgetChristmas::class.java
                )
            )
            val unconfiguredWidgetIds = mutableListOf<Int>()
            // Every placed instance is checked, and each one with no stored location key gets the
            // same passed-in data.
            for (widgetId in widgetIds) {
                // A widget with no stored location key counts as unconfigured.
                val locationKey: String? = AppSettings.getWidgetLocationKey(widgetId)
                if (locationKey == null) {
                    unconfiguredWidgetIds.add(widgetId)
                }
            }

            for (appWidgetId in unconfiguredWidgetIds) {
                updateWidget(context, appWidgetId, current, dailyDataResouce, locationModel)
            }
        }


        /**
         * A partial update merges only these two visibility changes into the widget's current
         * views, so the text, images and click handlers set by updateWidget stay as they are.
         */
        fun showRefreshButton(context: Context, appWidgetId: Int) {
            val remoteViews = RemoteViews(context.packageName, R.layout.wf_widget_layout_4x2_normal)
            remoteViews.setViewVisibility(R.id.progressBar, View.GONE)
            remoteViews.setViewVisibility(R.id.btnRefresh, View.VISIBLE)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews)
        }

        /**
         * The reverse of showRefreshButton. It must use the same layout ids so the partial update
         * finds the spinner and the button.
         */
        fun showProgress(context: Context, appWidgetId: Int) {
            val remoteViews = RemoteViews(context.packageName, R.layout.wf_widget_layout_4x2_normal)
            remoteViews.setViewVisibility(R.id.progressBar, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.btnRefresh, View.GONE)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews)
        }

    }

    /**
     * The location key is read before it is cleared because it is the key passed to
     * cancelWidgetWork.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // The key is cleared before the null check so that stale keys never outlive the widget,
        // and background work is cancelled only when a key existed.
        super.onDeleted(context, appWidgetIds)
        FirebaseAnalyticsHelper.logEvent("移除Widget")
        for (widgetId in appWidgetIds) {
            var locationKey: String? = AppSettings.getWidgetLocationKey(widgetId)
            AppSettings.setWidgetLocationKey(widgetId, null)
            if (locationKey != null) {
                WidgetWorkScheduler.cancelWidgetWork(locationKey!!)
            }
        }

    }

    /**
     * This runs when the first instance of this provider is placed, not for each later one.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        FirebaseAnalyticsHelper.logEvent("添加Widget")
        FirebaseAnalyticsHelper.logEvent("Widget相关", "添加widget种类", "normal_42")
    }

    /**
     * A null intent or action returns before super.onReceive, so nothing is dispatched for it.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // 判空
        if (intent == null || intent.action == null) return

        when (intent.action) {
            REFRESH_ACTION -> {
                // 从 Intent 获取 ID，直接传给 showProgress
                val appWidgetId = intent.getIntExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    -1
                )

                // -1 is the default when the extra is missing, so ids that are absent or not
                // positive are ignored.
                if (appWidgetId > 0) {
                    // 只转这一个圈
                    showProgress(context, appWidgetId)

                    // 2秒后恢复刷新按钮
                    postDelayedSafely({
                        // postDelayedSafely runs this two seconds later. The button comes back on
                        // that timer whether or not the update work has finished.
                        showRefreshButton(context, appWidgetId)
                    }, 2000)

                    // 立即触发后台更新任务
                    WidgetWorkScheduler.requestUpdate(false)
                }
            }
        }

        // super dispatches the standard widget broadcasts to onUpdate, onDeleted and onEnabled.
        // The refresh action also reaches it after being handled above.
        super.onReceive(context, intent)
    }


    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (widgetId in appWidgetIds) {
            // Each id gets its own request, and no drawing happens here. The request type tells
            // the scheduler to refresh only data it considers stale.
            WidgetWorkScheduler.updateWidgetById(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_IF_STALE, widgetId)
        }
    }

}
