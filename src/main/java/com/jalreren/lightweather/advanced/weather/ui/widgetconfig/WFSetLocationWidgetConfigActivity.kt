package com.jalreren.lightweather.advanced.weather.ui.widgetconfig

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import com.jalreren.lightweather.advanced.weather.work.WFWidgetUpdateWork
import com.jalreren.lightweather.advanced.weather.work.WidgetWorkScheduler
import dagger.hilt.android.AndroidEntryPoint

/**
 * Configuration of the widgets that only need a location: opens [WidgetAddLocationActivity] for
 * the new widget and, once a city or "find me" is chosen there, accepts the widget and updates it.
 */
@AndroidEntryPoint
class WFSetLocationWidgetConfigActivity : Hilt_WFSetLocationWidgetConfigActivity() {

    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        setResult(Activity.RESULT_CANCELED, resultData())
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
        } else if (savedInstanceState == null) {
            WidgetAddLocationActivity.start(this, appWidgetId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // WidgetAddLocationActivity has stored the chosen key for this widget id.
        if (requestCode == WidgetAddLocationActivity.START_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            WidgetWorkScheduler.updateWidgetById(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_ALL, appWidgetId)
            setResult(Activity.RESULT_OK, resultData())
        }
        finish()
    }

    private fun resultData() = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
}
