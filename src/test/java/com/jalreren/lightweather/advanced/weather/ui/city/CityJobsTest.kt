/*
 * Tests city search, map pick, the location manager's list and two city dialogs through their view
 * models. Both repositories are built by WeatherModule against one class-wide stub server.
 * WeatherRepository serves weather and search data, and the repository from
 * provideWeatherRepository stores cities. savedCities reads the city table back so that each save
 * can be polled with eventually until the table holds the expected keys or names.
 */
package com.jalreren.lightweather.advanced.weather.ui.city

import com.jalreren.lightweather.advanced.weather.await
import com.jalreren.lightweather.advanced.weather.eventually
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.module.WeatherModule
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.StubServer
import com.jalreren.lightweather.advanced.weather.api.ApiHeaderInterceptor
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.base.OptionDialogFragment
import com.jalreren.lightweather.advanced.weather.dao.WeatherDb
import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.home.FFLocationConfirmDialogFragment
import com.jalreren.lightweather.advanced.weather.ui.locationmanager.WFLocaltionViewModel
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * City search, map pick and the location manager through the view models, with the
 * repositories built as the app's module builds them, against the stub server; Room in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CityJobsTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val db = Room.inMemoryDatabaseBuilder(app, WeatherDb::class.java).build()
    private val module = WeatherModule()
    private val api = module.provideWeatherApiService(ApiHeaderInterceptor(RemoteConfigRepository()))
    private val weatherRepository = module.provideForecastRepository(api, module.provideAqiService(), db.weatherDao())
    /**
     * This factory also takes the database itself, not only the DAO. This instance is the one
     * handed to the view models for saving cities.
     */
    private val locateRepository = module.provideWeatherRepository(api, db.weatherDao(), db)

    @After
    fun close() = db.close()

    /**
     * Blocks for the first emission of all stored cities. The polled checks below use it.
     */
    private fun savedCities() = db.weatherDao().loadAllCities().blockingFirst()

    @Test
    fun searchListsMatchingCitiesAndAPickIsSavedToCitys() {
        val viewModel = LGSearchViewModel(app, weatherRepository, locateRepository)
        viewModel.search("lon")
        val found = await(viewModel.resultsLiveData) { it.isNotEmpty() }
        // Three matches for "lon". The two Londons are told apart by country, GB first and CA
        // second.
        assertEquals(listOf("London", "London", "Londonderry"), found.map { it.locationName })
        assertEquals(listOf("GB", "CA"), found.take(2).map { it.country.id })

        viewModel.saveCity(found[1])
        // Picking the second London, the CA one, must leave exactly one stored city, key 100004.
        eventually { savedCities().map { it.key } == listOf("100004") }
    }

    @Test
    fun emptyQueryListsTheTopCities() {
        val viewModel = LGSearchViewModel(app, weatherRepository, locateRepository)
        viewModel.search("")
        val top = await(viewModel.resultsLiveData) { it.isNotEmpty() }
        // An empty query returns five top cities rather than nothing.
        assertEquals(5, top.size)
        assertTrue(top.any { it.locationName == "Tokyo" })
    }

    @Test
    fun mapPickIsStoredUnderItsNicknameAndBecomesACity() {
        val viewModel = LGMapSearchViewModel(app, weatherRepository, locateRepository)
        var key: String? = null
        // The coordinates resolve to location 100002. The emitted key joins it to the nickname,
        // giving "100002##Office".
        viewModel.loadLocation("35.68", "139.69", "Office").subscribe { key = it.key }
        eventually { key != null }
        assertEquals("100002##Office", key)
        // The stored city takes the nickname as its localized name.
        eventually { savedCities().map { it.localizedName } == listOf("Office") }
    }

    @Test
    fun managerKeepsTheSavedOrderAndShowsTemperatures() {
        // Cities are saved in the given order: London, Tokyo, New York.
        locateRepository.updateCities(listOf(city("100001", "London"), city("100002", "Tokyo"), city("100003", "New York")))
        eventually { savedCities().size == 3 }
        val viewModel = WFLocaltionViewModel(app, locateRepository, weatherRepository)
        viewModel.refresh(app)
        val temperatures = await(viewModel.locationsLiveData()) { it.size == 3 }
        // Temperatures are keyed by city key. The check only needs Tokyo's reading to be above
        // -60.
        assertTrue(temperatures.getValue("100002").tempC > -60f)

        // removeAt(2) takes New York off [London, Tokyo, New York], and add(1, …) puts it back at
        // index 1, giving [London, New York, Tokyo].
        val moved = viewModel.cityList()!!.toMutableList().apply { add(1, removeAt(2)) }
        viewModel.saveCityList(moved)
        eventually { savedCities().map { it.key } == listOf("100001", "100003", "100002") }
        // A fresh view model reads the order from the table, so the new order must have been
        // saved, not only held in memory.
        val reopened = WFLocaltionViewModel(app, locateRepository, weatherRepository)
        reopened.refresh(app)
        assertEquals(listOf("London", "New York", "Tokyo"), await(reopened.cityListLiveData()) { true }.map { it.localizedName })
    }

    @Test
    fun deletingTheDefaultCityRemovesItAndFallsBackToMyLocation() {
        locateRepository.updateCities(listOf(city("100001", "London"), city("100002", "Tokyo")))
        eventually { savedCities().size == 2 }
        val viewModel = WFLocaltionViewModel(app, locateRepository, weatherRepository)
        viewModel.refresh(app)
        await(viewModel.cityListLiveData()) { it.size == 2 }
        // Makes Tokyo the selected city before it is deleted.
        viewModel.selectCity("100002")

        val tokyo = viewModel.cityList()!![1]
        viewModel.deleteCity(tokyo, viewModel.cityList())
        // setDefaultCity is then called with the deleted key. The table must keep only London, and
        // no location name may remain set.
        viewModel.setDefaultCity(tokyo.key)
        eventually { savedCities().map { it.key } == listOf("100001") }
        assertNull(AppSettings.getLocationName())
    }

    /**
     * Only key and localized name are set, which is enough for saving and for the name checks.
     */
    private fun city(key: String, name: String) = WFCityBean().apply { this.key = key; localizedName = name }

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

    /** The set-default and location-confirm dialogs close when the system recreates them without their actions. */
    @Test
    fun recreatedCityDialogsClose() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The option dialog titled London and the location-confirm dialog, with an empty callback,
        // go onto the same host.
        FragmentArgs.showFragment(OptionDialogFragment::class.java, host.get().supportFragmentManager).setTitle("London")
        FFLocationConfirmDialogFragment.show(host.get().supportFragmentManager, "100001", "London") {}
        // Idling the main looper runs the pending fragment transactions, so both dialogs are
        // attached before counting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, host.get().supportFragmentManager.fragments.size)
        // The second idle lets the restored dialogs remove themselves before the count, which must
        // drop from 2 to 0.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, host.get().supportFragmentManager.fragments.size)
    }
}
