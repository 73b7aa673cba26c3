/*
 * Places widgets of each desk widget provider through the shadow widget manager and gives them
 * location keys. It runs WFWidgetUpdateWork directly on the real repositories against a
 * StubServer. The RemoteViews that the manager holds are then checked for city, temperature, alpha
 * and date. runWork runs the work on a single-thread executor and turns the main looper until it
 * finishes. assertShows reads the expected temperature from the repository for the same key. The
 * tests also cover the pin receiver, the classic 4x2 config activity and key "-1", which follows
 * the device location.
 */
package com.jalreren.lightweather.advanced.weather.work

import android.Manifest
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.module.WeatherModule
import com.google.common.util.concurrent.Futures
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.StubServer
import com.jalreren.lightweather.advanced.weather.api.ApiHeaderInterceptor
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.*
import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFClassicWidget42ConfigActivity
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlin.math.roundToInt

/** The widgets filled by the real update work and repositories against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WFWidgetUpdateWorkTest {
    /**
     * The property reads App.instance each time, so it always gives the running test's
     * application.
     */
    private val app get() = App.instance
    private val module = WeatherModule()
    /**
     * The lazy chain builds the API, database and repository on first use, and all three share one
     * database.
     */
    private val api by lazy { module.provideWeatherApiService(ApiHeaderInterceptor(RemoteConfigRepository())) }
    private val db by lazy { module.provideWeatherDb() }
    private val repository by lazy { module.provideForecastRepository(api, module.provideAqiService(), db.weatherDao()) }
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    @After
    fun closeDb() = db.close()

    private fun runWork(requestType: Int, vararg ids: Int) {
        // Each run gets its own single-thread executor, which serves as both the background
        // executor and the task executor.
        val executor = Executors.newSingleThreadExecutor()
        // The input carries the widget ids and the request type, under the keys defined by
        // WFWidgetUpdateWork.
        val input = Data.Builder().putIntArray(WFWidgetUpdateWork.WIDGET_IDS_KEY, ids)
            .putInt(WFWidgetUpdateWork.REQUEST_TYPE_KEY, requestType).build()
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() })
        // The work is built directly with both repositories, so the default WorkerFactory in the
        // parameters is never asked for a worker.
        val work = WFWidgetUpdateWork(app, params, repository, module.provideWeatherRepository(api, db.weatherDao(), db))
        // As under WorkManager: the work blocks a background thread while the main looper delivers.
        val result = executor.submit(Callable { work.doWork() })
        // idleFor advances the clock by 10 ms each turn, so delayed posts on the main looper also
        // run while the work waits on them. A final idle drains the rest, and the work must report
        // success.
        while (!result.isDone) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ListenableWorker.Result.success(), result.get())
    }

    /**
     * This collects the text of every TextView in the tree, depth first.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** The widget shows the city and the temperature that the work stored for its key. */
    private fun assertShows(id: Int, city: String, key: String) {
        // The current condition is read for the same key on the io scheduler, blocking on the
        // first emission. data!! requires that emission to carry data. Unit 0 picks Celsius and
        // any other unit picks Fahrenheit, rounded and followed by a degree sign.
        val current = repository.getCurrentCondition(key, true, true, true).subscribeOn(Schedulers.io()).blockingFirst().data!!
        val temperature = "${(if (AppSettings.getTempUnit() == 0) current.tempC else current.tempF).roundToInt()}°"
        val shown = texts(widgets.getViewFor(id))
        // The city only needs to appear inside some text, but the temperature must be one whole
        // text.
        assertTrue("$city in $shown", shown.any { it.contains(city) })
        assertTrue("$temperature in $shown", shown.contains(temperature))
    }

    /**
     * One widget is created for each provider and layout pair, all share one key, and one
     * refresh-all run covers them all.
     */
    private fun family(key: String, city: String, vararg providers: Pair<Class<out AppWidgetProvider>, Int>) {
        val ids = providers.map { (provider, layout) -> widgets.createWidget(provider, layout) }
        ids.forEach { AppSettings.setWidgetLocationKey(it, key) }
        runWork(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_ALL, *ids.toIntArray())
        ids.forEach { assertShows(it, city, key) }
    }

    /**
     * The classic widgets are checked with key "100002", which the stub server data names Tokyo.
     */
    @Test
    fun classicWidgetsShowTheirCity() = family("100002", "Tokyo",
        WFCWeatherWidget21::class.java to R.layout.wf_widget_layout_2x1_transparent,
        WFWeatherWidgetTransparent::class.java to R.layout.wf_widget_layout_4x1_transparent,
        WFCWeatherWidget42::class.java to R.layout.wf_widget_layout_4x2_transparent)

    /**
     * The picture widgets are checked with key "100003", named New York.
     */
    @Test
    fun pictureWidgetsShowTheirCity() = family("100003", "New York",
        WFWeatherWidget::class.java to R.layout.wf_widget_weather_daily,
        WFWeatherWidgetSmall::class.java to R.layout.wf_widget_hourly_chart,
        WFWeatherWidgetChristmas::class.java to R.layout.wf_widget_layout_4x2_normal)

    /** The location-only widgets, placed through the pin callback that stores key and alpha. */
    @Test
    fun pinnedWidgetsTakeTheKeyAndAlphaOfTheirPinRequest() {
        val ids = listOf(WFWeatherWidgetTransport::class.java to R.layout.wf_widget_weather_transparent_daily,
            WFWeatherWidgetSense::class.java to R.layout.wf_widget_weather_sense,
            WFWeatherWidgetChristmasHouse::class.java to R.layout.wf_widget_weather_apollo_4x2)
            .map { (provider, layout) -> widgets.createWidget(provider, layout) }
        ids.forEach {
            // Each widget gets its own pin request (alpha 0.3, key "100005") before the receiver
            // sees that widget's id. The asserts show the receiver copied the key and alpha onto
            // that id.
            WFWeatherPinAppWidgetReceiver.createPendingIntent(app, 0.3f, WFAppWidgetConfig.get(), "100005")
            WFWeatherPinAppWidgetReceiver().onReceive(app, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, it))
            assertEquals("100005", AppSettings.getWidgetLocationKey(it))
            assertEquals(0.3f, WFAppWidgetConfig.get().getAlpha(it), 0.001f)
        }
        runWork(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_ALL, *ids.toIntArray())
        // All three widgets are checked with the pinned key, named Londonderry.
        ids.forEach { assertShows(it, "Londonderry", "100005") }
    }

    @Test
    fun configuredCityAndAlphaAreUsedByTheNextUpdate() {
        val id = widgets.createWidget(WFCWeatherWidget42::class.java, R.layout.wf_widget_layout_4x2_transparent)
        val config = Robolectric.buildActivity(WFClassicWidget42ConfigActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
        // A progress of 40 is 40% of 255, which is the background alpha of 102 checked below.
        config.findViewById<android.widget.SeekBar>(R.id.seekBarAlpha).progress = 40
        AppSettings.setWidgetLocationKey(id, "100001") // what the location screen stores for the widget
        config.findViewById<View>(R.id.btnDone).performClick()
        // Done is expected to finish the config activity.
        assertTrue(config.isFinishing)
        // A location refresh for this one id has to pick up the configured city and alpha.
        runWork(WFWidgetUpdateWork.REQUEST_TYPE_LOCATION_REFRESH, id)
        assertShows(id, "London", "100001")
        val background = widgets.getViewFor(id).findViewById<View>(R.id.widgetRoot).background as ColorDrawable
        assertEquals(102, background.alpha)
        // The date gives the day of the month in two digits, e.g. "Thursday, December 17".
        assertTrue(widgets.getViewFor(id).findViewById<TextView>(R.id.tcDate).text.matches(Regex("\\w+, \\w+ \\d\\d")))
        // A picture widget draws its background image at the chosen alpha, on the image's 0-255 scale.
        val picture = widgets.createWidget(WFWeatherWidget::class.java, R.layout.wf_widget_weather_daily)
        AppSettings.setWidgetLocationKey(picture, "100001")
        WFAppWidgetConfig.get().setAlpha(picture, 0.5f)
        runWork(WFWidgetUpdateWork.REQUEST_TYPE_LOCATION_REFRESH, picture)
        // An alpha of 0.5 becomes 127 on the 0-255 scale (0.5 × 255 = 127.5, with the fraction
        // dropped).
        assertEquals(127, widgets.getViewFor(picture).findViewById<ImageView>(R.id.imgWeatherBg).imageAlpha)
    }

    /** Key "-1": the location refresh resolves the device location to a key, stores it and shows it. */
    @Test
    fun minusOneFollowsTheDeviceLocation() {
        // Permission, an enabled GPS provider and a last known fix are all set, so the work can
        // read the device location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.6; longitude = 139.7 })
        val id = widgets.createWidget(WFWeatherWidget::class.java, R.layout.wf_widget_weather_daily)
        AppSettings.setWidgetLocationKey(id, "-1")
        runWork(WFWidgetUpdateWork.REQUEST_TYPE_LOCATION_REFRESH, id)
        // The work has to resolve the fix to key "100002" and store it as the last local key.
        assertEquals("100002", AppSettings.getLastLocal())
        assertShows(id, "Tokyo", "100002")
    }

    /**
     * One stub server serves every test in the class and is closed after the last one.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
