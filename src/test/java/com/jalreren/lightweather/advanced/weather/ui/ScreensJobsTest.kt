/*
 * Runs the AQI, allergy, radar, minute cast, alert and brief features end to end against one stub
 * server shared by the whole class. The server starts in @BeforeClass, before any test instance
 * exists. So the field initializers that build WeatherModule's services already see its system
 * properties. Each instance gets its own in-memory Room database and repository, and the database
 * is closed after the test. Screens are checked by binding adapters or building activities under
 * Robolectric. Private radar members are reached by reflection.
 */
package com.jalreren.lightweather.advanced.weather.ui

import com.jalreren.lightweather.advanced.weather.await
import com.jalreren.lightweather.advanced.weather.eventually
import android.content.Intent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.module.WeatherModule
import com.google.android.gms.maps.model.TileProvider
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.StubServer
import com.jalreren.lightweather.advanced.weather.api.ApiHeaderInterceptor
import com.jalreren.lightweather.advanced.weather.dao.WeatherDb
import com.jalreren.lightweather.advanced.weather.model.Status
import com.jalreren.lightweather.advanced.weather.model.WeatherDataSet
import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository
import com.jalreren.lightweather.advanced.weather.setting.AllergyNavigation
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.allergy.AllergyForecastAdapter
import com.jalreren.lightweather.advanced.weather.ui.aqi.AqiDetailAdapter
import com.jalreren.lightweather.advanced.weather.ui.aqi.AqiListAdapter
import com.jalreren.lightweather.advanced.weather.ui.aqi.WFAqiFragment
import com.jalreren.lightweather.advanced.weather.ui.aqi.WFAqiViewModel
import com.jalreren.lightweather.advanced.weather.ui.daily.FFDailyForecastViewModel
import com.jalreren.lightweather.advanced.weather.ui.minutecast.MinuteCastFragment
import com.jalreren.lightweather.advanced.weather.ui.minutecast.WFMinutesCastActivity
import com.jalreren.lightweather.advanced.weather.ui.radar.RadarMapView
import com.jalreren.lightweather.advanced.weather.ui.radar.WFRadarViewModel
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * AQI, allergy, radar, minute cast, alert and brief through their view models, the
 * repositories as the app's module builds them and the stub server; Room in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ScreensJobsTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val db = Room.inMemoryDatabaseBuilder(app, WeatherDb::class.java).allowMainThreadQueries().build()
    private val module = WeatherModule()
    /**
     * Built when the test instance is created, after startServer has set the stub's base
     * addresses.
     */
    private val api = module.provideWeatherApiService(ApiHeaderInterceptor(RemoteConfigRepository()))
    private val repository = module.provideForecastRepository(api, module.provideAqiService(), db.weatherDao())

    @After
    fun close() = db.close()

    @Test
    fun aqiScreenReadsTheSavedIndexAndTheHourlyForecast() {
        // The home card saves the current AQI; the screen reads it back with the hourly forecast.
        repository.requestAqiForecastsCurrentConditions("100001").blockingFirst()
        val viewModel = WFAqiViewModel(app, repository)
        viewModel.loadDetail("100001", true, false)
        viewModel.loadForecast("100001", 24)
        // The resource's data wraps a bean whose own data field holds the index and pollutant
        // readings.
        val current = await(viewModel.aqiDetailBeanLiveData) { it.data != null }.data!!.data
        assertTrue(current.overallPlumeLabsIndex > 0)
        assertTrue(current.pM2_5!!.concentration!!.value > 0)
        val hours = await(viewModel.liveData) { true }.data!!
        assertEquals(24, hours.size)
        // An hour that came without some pollutants lists the ones it has.
        hours[0].pollutants = hours[0].pollutants!!.filter { it.type == "PM10" }
        val rows = AqiDetailAdapter().apply { setItems(hours) }
        val row = rows.onCreateViewHolder(FrameLayout(app), 0).also { rows.onBindViewHolder(it, 0) }
        // One nested row for the single pollutant left in that hour.
        assertEquals(1, row.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aqiLevelBands() {
        // Pairs of (AQI, level): 0–50 is level 0, 51–100 level 1, 101–150 level 2, 151–200 level 3
        // and 201–300 level 4. Both 301 and a negative reading fall into level 5.
        val edges = listOf(0 to 0, 50 to 0, 51 to 1, 100 to 1, 101 to 2, 150 to 2, 151 to 3, 200 to 3, 201 to 4, 300 to 4, 301 to 5, -1 to 5)
        edges.forEach { (aqi, level) -> assertEquals("AQI $aqi", level, WFAqiFragment.levelOf(aqi)) }
        // A reading between two whole-number bands, such as 50.5, takes the band above it, not the hazardous bar.
        val rows = AqiListAdapter().apply { items = listOf("PM10" to 50.5f) }
        val row = rows.onCreateViewHolder(FrameLayout(app), 0).also { rows.onBindViewHolder(it, 0) }
        // Drawables are compared by constant state because each getDrawable call returns a new
        // instance that shares the resource's state.
        assertEquals(ContextCompat.getDrawable(app, R.drawable.ic_api_moderate)!!.constantState, row.binding.viewItemColorBar.background.constantState)
    }

    @Test
    fun allergyDaysShowThePollenCategoryInItsLevelColour() {
        val viewModel = FFDailyForecastViewModel(app, repository)
        viewModel.fetchDailyForecast("100001", 10)
        val days = await(viewModel.liveData) { it.data != null }.data!!.dailyForecasts
        assertEquals(10, days.size)
        // Picks grass, whose category and category value the assertions below read from each day.
        AppSettings.allergType = AllergyNavigation.GRASS_DESTINATION
        val adapter = AllergyForecastAdapter().apply { items = days }
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        // One holder is rebound for every day, so each assertion sees only the latest bind.
        days.forEachIndexed { i, day ->
            adapter.onBindViewHolder(holder, i)
            val grass = day.airAndPollenGrass!!
            assertEquals(grass.category, holder.adapterBinding.tvPercent.text.toString())
            // A categoryValue from 1 to 5 picks one of the five level colours. For example,
            // categoryValue 3 gives index 2, color_new_level_3. A value outside 1 to 5 would throw
            // here and fail the test.
            val level = listOf(R.color.color_new_level_1, R.color.color_new_level_2, R.color.color_new_level_3,
                R.color.color_new_level_4, R.color.color_new_level_5)[grass.categoryValue - 1]
            assertEquals(ContextCompat.getColor(app, level), holder.adapterBinding.tvPercent.currentTextColor)
        }
    }

    @Test
    fun alertIsTheFirstOfTheLocationsAlerts() {
        val alert = repository.getWFAlert("100001").blockingFirst()
        assertEquals(Status.SUCCESS, alert.status)
        assertEquals("Orange Wind Warning", alert.data!!.descriptionString)
        assertEquals("Orange Wind Warning in effect until tomorrow morning.", alert.data!!.area.first().summary)
        assertTrue(alert.data!!.area.first().text.startsWith("Strong south-westerly winds"))
        // A location with no alert answers ERROR, not an empty success.
        assertEquals(Status.ERROR, repository.getWFAlert("100002").blockingFirst().status)
    }

    @Test
    fun minuteCastHasItsSummaryAndOneBarPerMinute() {
        // The location is passed as one comma-joined coordinate pair.
        val cast = repository.getMinuteCast("40.71,-74.01").blockingFirst().data!!
        assertEquals("Light rain ending in 20 min", cast.summary.phrase)
        assertEquals(120, cast.intervals.size)
        // Of 120 one-minute intervals, the first 20 are rain with positive dBZ and the last 100
        // are exactly zero, matching the 20 minutes in the phrase.
        assertTrue(cast.intervals.take(20).all { it.dbz > 0 && it.precipitationType == "Rain" })
        assertTrue(cast.intervals.drop(20).all { it.dbz == 0.0 })
        // Turned, the screen keeps just the fragment that it restores.
        val screen = Robolectric.buildActivity(WFMinutesCastActivity::class.java,
            Intent(app, WFMinutesCastActivity::class.java).putExtra("data", cast)).setup().recreate().get()
        assertEquals(1, screen.supportFragmentManager.fragments.count { it is MinuteCastFragment })
    }

    @Test
    fun briefCarriesTodayAndTomorrowThroughItsIntent() {
        val data = WeatherDataSet(
            repository.getCurrentCondition("100002").blockingFirst().data,
            repository.getHourlyForecast("100002", 12).blockingFirst().data,
            repository.getDailyForecast("100002", 5).blockingFirst().data,
            repository.getLocation("100002").blockingFirst()
        )
        val parcel = android.os.Parcel.obtain()
        // Written to one parcel and read back, the way an intent extra carries it. Without
        // rewinding to position 0 in between, the read would start after the written data.
        parcel.writeParcelable(data, 0)
        parcel.setDataPosition(0)
        // WeatherDataSet's class loader is passed so the nested parcelables can be resolved when
        // read.
        val read = parcel.readParcelable<WeatherDataSet>(WeatherDataSet::class.java.classLoader)!!
        assertEquals(data.current!!.tempC, read.current!!.tempC, 0.01f)
        assertEquals(data.daily!!.dailyForecasts[1].tempMaxC, read.daily!!.dailyForecasts[1].tempMaxC)
        assertEquals(data.daily!!.dailyForecasts[1].tempMinC, read.daily!!.dailyForecasts[1].tempMinC)
        assertEquals("Tokyo", read.locationBean!!.localizedName)
    }

    @Test
    fun radarLoadsTheLayersFramesAndATile() {
        // Arguments mirror the radar properties StubServer.start sets: tile base, host and series
        // path, followed by an empty string.
        val view = RadarMapView(app, FrameLayout(app), "${base}radar/tile?product=", base, "radar/series?filter=", "")
        assertEquals(listOf("radarFcst", "tempFcst", "windSpeedFcst", "cloudsFcst", "dewpointFcst", "uvFcst"), view.layers.toList())
        // setupTileRequest is private, so it is called by reflection. The test then polls
        // forecastSeries until it holds 16 frames.
        RadarMapView::class.java.getDeclaredMethod("setupTileRequest").apply { isAccessible = true }.invoke(view)
        val frames = RadarMapView::class.java.getDeclaredField("forecastSeries").apply { isAccessible = true }
        eventually { (frames.get(view) as List<*>).size == 16 }

        // The first declared constructor takes the RadarMapView first, then the context and one
        // frame of the series.
        val provider = Class.forName(RadarMapView::class.java.name + "\$ForecastTileProvider").declaredConstructors[0]
            .apply { isAccessible = true }.newInstance(view, app, (frames.get(view) as List<*>)[0]) as TileProvider
        // getTile runs on a worker thread. The test thread polls isDone before reading the result,
        // so get() returns at once.
        val tile = Executors.newSingleThreadExecutor().submit<com.google.android.gms.maps.model.Tile> { provider.getTile(3, 5, 4) }
        eventually { tile.isDone }
        // Tile x 3, y 5 at zoom 4. A 128-pixel tile with more than 8 bytes of image data counts as
        // loaded.
        assertEquals(128, tile.get().width)
        assertTrue(tile.get().data!!.size > 8)
    }

    @Test
    fun radarLayersBeyondRadarNeedPremium() {
        val viewModel = WFRadarViewModel(app, PreferenceHelper.getInstance())
        // Layer 0 is free. Layer 1 is refused while premium is off.
        assertTrue(viewModel.selectLayer(0))
        assertFalse(viewModel.selectLayer(1))
        VipStateHolder.setVipFeature(true)
        try {
            assertTrue(viewModel.selectLayer(1))
            // With premium on, the chosen layer index is persisted under vipTwoTypeLocalKey.
            assertEquals(1, PreferenceHelper.getInstance().getInt(AppSettings.vipTwoTypeLocalKey, 0))
        } finally {
            VipStateHolder.setVipFeature(false)
        }
    }

    companion object {
        private lateinit var server: StubServer
        /**
         * A getter, so the URL is read only after startServer has set server.
         */
        private val base get() = server.url()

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
