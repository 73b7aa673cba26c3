/*
 * Drives the hourly and daily forecast view models, and the launches of their detail screens,
 * against a stub process this class starts once for all its tests. The stub's output is logged
 * under target. Each test builds a fresh repository through WeatherModule with its own in-memory
 * Room database, after pointing the weather base property at the stub's port. Launch tests run a
 * detail launcher from a plain host activity and read back the intent Robolectric recorded. They
 * then check the list and index extras it carries.
 */
package com.jalreren.lightweather.advanced.weather.ui

import com.jalreren.lightweather.advanced.weather.await
import com.jalreren.lightweather.advanced.weather.eventually
import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.room.Room
import app.module.WeatherModule
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.AppConfig
import com.jalreren.lightweather.advanced.weather.api.ApiHeaderInterceptor
import com.jalreren.lightweather.advanced.weather.api.WFUnitValueBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFTimeZoneBean
import com.jalreren.lightweather.advanced.weather.dao.WeatherDb
import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.daily.FFDailyForecastViewModel
import com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.hourly.FFHourlyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.HourlyForecastAdapter
import com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastViewModel
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/** The forecast screens' data: view models on the real repository, Retrofit to the stub server, Room in memory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ForecastScreensTest {
    companion object {
        private lateinit var server: Process
        private var port = 0

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 yields a free port. use closes the socket before the script binds the same
            // number.
            port = ServerSocket(0).use { it.localPort }
            server = ProcessBuilder("python3", "stubs/server/server.py", "--port", "$port")
                .redirectErrorStream(true).redirectOutput(File("target/forecast-test-server.log")).start()
            // Tries a TCP connect up to 100 times, 100 ms apart, about 10 seconds in all. repeat
            // and runCatching are inline, so the return leaves startServer at the first success.
            // If every attempt fails, the method ends without throwing.
            repeat(100) { runCatching { Socket("127.0.0.1", port).close(); return }; Thread.sleep(100) }
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.destroy()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun repository(): WeatherRepository {
        // Set before the module builds the API service so that service targets this class's stub
        // port. It is set again on every call.
        System.setProperty(AppConfig.WEATHER_API_BASE_PROPERTY, "http://127.0.0.1:$port/")
        val module = WeatherModule()
        val db = Room.inMemoryDatabaseBuilder(app, WeatherDb::class.java).build()
        return module.provideForecastRepository(
            module.provideWeatherApiService(ApiHeaderInterceptor(RemoteConfigRepository())), module.provideAqiService(), db.weatherDao())
    }

    /** What a tap on an item would start, from a plain host activity. */
    private fun started(open: (Activity) -> Unit): Intent {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(activity)
        // The intent of the activity that open started, as recorded by Robolectric's shadow of the
        // host.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Only the zone name is set. The detail launchers take this bean together with the list.
     */
    private fun london() = WFTimeZoneBean().apply { name = "Europe/London" }

    @Test
    fun hourlyListHas72HoursWhilePremiumIsOff() {
        // The hour count depends on premium state, 120 with it and 72 without, so the test
        // requires premium to be off.
        assertFalse(VipStateHolder.isVipFeature)
        val viewModel = WFHourlyForecastViewModel(app, repository())
        viewModel.fetchForecast("100001", if (VipStateHolder.isVipFeature) 120 else 72)
        val hours = await(viewModel.forecastLiveData).data!!
        assertEquals(72, hours.size)
        // A rainy hour shows its rain, whether snow and ice came as nothing or as zero.
        val none = WFUnitValueBean().apply { value = "0.0"; unit = "cm" }
        hours[0].apply { snow = null; ice = null; rain = WFUnitValueBean().apply { value = "2.0"; unit = "mm" } }
        hours[1].apply { snow = none; ice = none; rain = hours[0].rain }
        // Selects precipitation unit setting 1, the setting under which the expected row text
        // below is "2.0 mm".
        AppSettings.setPrecipitationUnit(1)
        val rows = HourlyForecastAdapter().apply { items = hours }
        (0..1).forEach { i ->
            val row = rows.onCreateViewHolder(FrameLayout(app), 0).also { rows.onBindViewHolder(it, i) }
            assertEquals("2.0 mm", row.binding.mtvPrecipValue.text.toString())
        }
    }

    @Test
    fun tappedHourOpensItsDetailWithTheWholeList() {
        val viewModel = WFHourlyForecastViewModel(app, repository())
        viewModel.fetchForecast("100002", 72)
        val hours = await(viewModel.forecastLiveData).data!!
        // Index 5 and all 72 hours go into the intent: the detail screen gets the whole list plus
        // a position in it.
        val intent = started { FFHourlyDetailActivity.launch(it, london(), 5, hours, "100002") }
        val passed = intent.getParcelableArrayListExtra<WFHourlyForecastBean>("data")!!
        assertEquals(72, passed.size)
        // The index extra, which defaults to 0 when absent, must point at the same hour as
        // hours[5], compared by epoch time.
        assertEquals(hours[5].epochDateTime, passed[intent.getIntExtra("index", 0)].epochDateTime)
    }

    @Test
    fun dailyListGetsTheAskedDaysAndATappedDayOpensItsDetail() {
        val viewModel = FFDailyForecastViewModel(app, repository())
        viewModel.fetchDailyForecast("100003", 15)
        val days = await(viewModel.liveData).data!!.dailyForecasts
        assertEquals(15, days.size)
        // Taps day 3 of the 15.
        val intent = started { FFDailyDetailActivity.start(it, london(), 3, days, "100003") }
        val passed = intent.getParcelableArrayListExtra<WFDailyForecastItemBean>("data")!!
        assertEquals(days[3].epochDate, passed[intent.getIntExtra("index", 0)].epochDate)
        // passed[3] matches days[3], so the list keeps its order through the intent.
        assertEquals(days[3].tempMaxC, passed[3].tempMaxC)
    }
}
