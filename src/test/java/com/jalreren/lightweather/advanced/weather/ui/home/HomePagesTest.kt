/*
 * Checks the home pager's view model with real repositories: two cities' pages, the ten-minute
 * cache of the current condition, offline reads, finding the device's city, and two home cards.
 * Each test instance starts a stub server in its first field, so the module's services built in
 * the following initializers already point at it. The server and the in-memory database are closed
 * after each test. page builds a view model for one key and starts its current, hourly and daily
 * loads, which the tests then await.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

import com.jalreren.lightweather.advanced.weather.await
import com.jalreren.lightweather.advanced.weather.eventually
import android.Manifest
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.location.LocationManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.weather.binding.AqiHolderBinding
import app.weather.binding.ItemHolderPrecipitationBinding
import app.module.WeatherModule
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.StubServer
import com.jalreren.lightweather.advanced.weather.api.ApiHeaderInterceptor
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.dao.WeatherDb
import com.jalreren.lightweather.advanced.weather.model.Status
import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.HourlyDailyHolder
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.WeatherAqiHolder
import com.jalreren.lightweather.advanced.weather.util.NetworkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The home page's data: WFWeatherPagerViewModel on the real repositories, Retrofit to the stub server, Room in memory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomePagesTest {
    private val server = StubServer.start()
    private val app get() = RuntimeEnvironment.getApplication()
    private val module = WeatherModule()
    private val db = Room.inMemoryDatabaseBuilder(app, WeatherDb::class.java).allowMainThreadQueries().build()
    private val api = module.provideWeatherApiService(ApiHeaderInterceptor(RemoteConfigRepository()))
    private val repository: WeatherRepository = module.provideForecastRepository(api, module.provideAqiService(), db.weatherDao())

    @After
    fun stop() {
        server.close()
        db.close()
    }

    /**
     * A new view model per call. Every one shares this instance's repository, API and database.
     */
    private fun viewModel() = WFWeatherPagerViewModel(app, repository, WeatherRepository2(api, db.weatherDao(), db))

    private fun page(key: String): WFWeatherPagerViewModel = viewModel().apply {
        setLocationKey(key)
        loadCurrentCondition(key, true, false)
        loadHourlyForecast(key, true, false)
        loadDailyForecast(key, true, false)
    }

    @Test
    fun twoCityPagesGetTheirCurrentTemperatureHoursAndDays() {
        val london = page("100001")
        val tokyo = page("100002")
        val londonNow = await(london.currentConditionLiveData).data!!
        val tokyoNow = await(tokyo.currentConditionLiveData).data!!
        // The two pages must not share data: their current temperatures differ.
        assertNotEquals(londonNow.tempC, tokyoNow.tempC)
        // A home page gets 24 hours of hourly forecast and 15 days of daily forecast.
        assertEquals(24, await(london.getForecastResource()).data!!.size)
        assertEquals(24, await(tokyo.hourlyResource).data!!.size)
        assertEquals(15, await(london.dailyForecastData).data!!.dailyForecasts.size)
        // The single-day live value carries the first day's maximum from the full daily forecast.
        assertEquals(await(tokyo.forecastLive).data!!.dailyForecasts[0].tempMaxC, await(tokyo.dailyForecastLive()).tempMaxC)
        println("home pages: London ${londonNow.tempC}°C ${londonNow.weatherDesc}, Tokyo ${tokyoNow.tempC}°C ${tokyoNow.weatherDesc}")
    }

    @Test
    fun cachedConditionIsServedAloneUntilTenMinutesHavePassed() {
        await(page("100003").currentConditionLiveData)
        // This call's result is ignored. The next call, made within ten minutes, must emit only
        // one item.
        repository.getCurrentCondition("100003", true, true).toList().blockingGet()
        val fresh = repository.getCurrentCondition("100003", true, true).toList().blockingGet()
        assertEquals(1, fresh.size)
        // Robolectric's clock moves 11 minutes, past the ten-minute limit, so the next call emits
        // two items instead of one.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11))
        val stale = repository.getCurrentCondition("100003", true, true).toList().blockingGet()
        assertEquals(2, stale.size)
    }

    @Test
    fun offlinePageShowsTheStoredConditionAndNothingForAnUnseenCity() {
        val stored = await(page("100002").currentConditionLiveData).data!!
        // Stops the stub in mid-test. Teardown calls close again.
        server.close()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network makes NetworkUtils report offline, as the next assertion
        // checks.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertFalse(NetworkUtils.isNetworkAvailable(app))
        val offline = viewModel()
        // 100004 was never loaded, so with nothing stored for it the page reports ERROR.
        offline.loadCurrentCondition("100004", false, false)
        assertEquals(Status.ERROR, await(offline.currentConditionLiveData).status)
        offline.loadCurrentCondition("100002", true, true)
        // For the stored city, the value taken while still LOADING already carries the stored
        // temperature.
        val cached = await(offline.currentConditionLiveData) { it.status == Status.LOADING }
        assertEquals(stored.tempC, cached.data!!.tempC, 0.01f)
    }

    @Test
    fun locateMeFindsTheNearestCityOfTheDeviceLocation() {
        // Fine-location permission, an enabled GPS provider and a last known fix at 35.69, 139.70
        // give locateDevice a position from the shadow location manager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.69; longitude = 139.70
        })
        val viewModel = viewModel()
        var found: WFLocationBean? = null
        viewModel.locateDevice(app).subscribe { found = it }
        val shown = await(viewModel.locationLiveData)
        assertEquals("Tokyo", found!!.locationName)
        assertEquals("100002", shown.key)
        // An identity check: currentLocation returns the very object posted to locationLiveData.
        assertTrue(viewModel.currentLocation() === shown)
    }

    /** The precipitation card shows the list that its menu chose, hourly or daily. */
    @Test
    fun precipitationCardShowsTheChosenList() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = viewModel().apply { attachLifecycle(activity) }
        val card = ItemHolderPrecipitationBinding.inflate(activity.layoutInflater)
        HourlyDailyHolder(card, viewModel, activity, null)
        // LiveData.setValue must run on the main thread, which the Robolectric test thread is. The
        // holder has updated the lists before the next line.
        viewModel.precipitationHolderLive.value = true
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(card.recyclerViewHourly.visibility, card.recyclerViewDaily.visibility))
        viewModel.precipitationHolderLive.value = false
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(card.recyclerViewHourly.visibility, card.recyclerViewDaily.visibility))
    }

    /** The air-quality card lists the pollutants that came with a concentration; a missing one gets no row. */
    @Test
    fun aqiCardListsThePollutantsThatCame() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = viewModel().apply { attachLifecycle(activity) }
        val card = AqiHolderBinding.inflate(activity.layoutInflater)
        WeatherAqiHolder(card, viewModel, activity)
        val stored = repository.requestAqiForecastsCurrentConditions("100001").blockingFirst().data!!
        // Keeps only the PM10 entry before storing, so the card must show exactly one row.
        stored.data.pollutants = stored.data.pollutants!!.filter { it.type == "PM10" }
        db.weatherDao().upsertAqiDetails(stored)
        // Loads the row that upsertAqiDetails has just written.
        viewModel.loadAirQuality("100001", true, true)
        await(viewModel.aqiLiveData)
        assertEquals(1, card.recyclerView.adapter!!.itemCount)
    }
}
