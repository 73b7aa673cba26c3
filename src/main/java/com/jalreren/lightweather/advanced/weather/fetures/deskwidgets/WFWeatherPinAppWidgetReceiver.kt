/*
 * Finishes a pin-widget request. createPendingIntent stores the alpha, config and location key in
 * companion fields and returns the callback; onReceive later applies them to the widget id the
 * system adds. createPendingIntent must run before the pin request so these fields hold its
 * values, and a second call overwrites them.
 */
package com.jalreren.lightweather.advanced.weather.fetures.deskwidgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.work.WFWidgetUpdateWork
import com.jalreren.lightweather.advanced.weather.work.WidgetWorkScheduler

/**
 * Callback for a pinned App Widget: applies the stored background alpha and location key
 * to the new widget id and schedules its first update.
 *
 * A new PendingIntent is created every time the app requests to pin a widget.
 */
class WFWeatherPinAppWidgetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // An id missing from the intent gives 0 and a null intent gives null; both are skipped.
        val appWidgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        if (appWidgetId != 0 && appWidgetId != null) {
            config?.setAlpha(appWidgetId, backgroundAlpha)
            AppSettings.instance.setWidgetLocationKey(appWidgetId, pendingKey)
            WidgetWorkScheduler.updateWidgetById(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_ALL, appWidgetId)
        }
    }

    companion object {
        private const val REQUEST_CODE = 1321
        var pendingKey: String = ""
        var backgroundAlpha = 0f
        var config: WFAppWidgetConfig.ClassicWidgetConfig? = null

        fun createPendingIntent(
            context: Context,
            backgroundAlpha: Float,
            config: WFAppWidgetConfig.ClassicWidgetConfig?,
            key_: String
        ): PendingIntent {
            pendingKey = key_
            this.backgroundAlpha = backgroundAlpha
            this.config = config
            val intent = Intent(context, WFWeatherPinAppWidgetReceiver::class.java)
            intent.putExtras(Bundle())
            // FLAG_MUTABLE lets the system add EXTRA_APPWIDGET_ID to this intent when it sends it.
            // The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent across
            // requests.
            return PendingIntent.getBroadcast(
                context, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        }
    }
}
