/*
 * Checks that picking the cartoon icon theme in StyleViewModel stores its id under "K_ICON" in
 * "sysconfig". It also checks that the pick enqueues unique widget update work for the location
 * key of a placed widget.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidgetSmall
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.work.WidgetWorkScheduler
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StyleJobTest {
    private val app: App = ApplicationProvider.getApplicationContext()

    @Test
    fun cartoonIconsAreStoredAndThePlacedWidgetsAskedToRedraw() {
        // Binding id 7 to the small widget provider makes the widget manager report one placed
        // widget; key "100001" is the suffix of its unique work name.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(7, ComponentName(app, WFWeatherWidgetSmall::class.java))
        AppSettings.setWidgetLocationKey(7, "100001")
        val viewModel = StyleViewModel(app)
        // Another theme is chosen first and then all work is cancelled and pruned, so any work
        // found later comes from the cartoon choice. Pruning drops the cancelled entries, which
        // would otherwise still be listed.
        viewModel.iconTheme = 4
        WorkManager.getInstance(app).cancelAllWork().result.get()
        WorkManager.getInstance(app).pruneWork().result.get()

        // single() fails if no theme, or more than one theme, carries the cartoon title.
        val cartoon = viewModel.iconThemes.value!!.single { it.title == app.getString(R.string.z_widget_icon_cartoon) }
        viewModel.iconTheme = cartoon.id

        assertEquals(cartoon.id, PreferenceHelper.getInstance("sysconfig").getInt("K_ICON", -1))
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WidgetWorkScheduler.WIDGET_UPDATE_WORK_NAME + "100001").get()
        assertTrue(work.isNotEmpty())
    }
}
