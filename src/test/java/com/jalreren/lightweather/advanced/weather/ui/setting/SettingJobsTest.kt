/*
 * Robolectric tests for what the settings screen changes. The temperature unit set through
 * WFSettingViewModel should reach both its LiveData and the "sysconfig" preferences. Unit
 * conversions on a parsed current-condition bean should give the numbers the pages show. Buying in
 * the premium dialog should post one SettingEvent without turning premium on. viewModel() builds a
 * new view model on a new in-memory Room database for each call, so tests share only process-wide
 * state such as preferences, AppSettings, RxBus and VipStateHolder.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting

import android.os.Looper
import android.view.View
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.module.WeatherModule
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.ApiHeaderInterceptor
import com.jalreren.lightweather.advanced.weather.api.WFUnitValueBean
import com.jalreren.lightweather.advanced.weather.api.WFUnits
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyTypeConverters
import com.jalreren.lightweather.advanced.weather.dao.WeatherDb
import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository
import com.jalreren.lightweather.advanced.weather.rx.RxBus
import com.jalreren.lightweather.advanced.weather.rx.SettingEvent
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.setting.TempUnit
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingJobsTest {
    private val app: App = ApplicationProvider.getApplicationContext()

    /** The view model on the repositories built as the app's component builds them. */
    private fun viewModel(): WFSettingViewModel {
        val module = WeatherModule()
        // Room refuses queries on the main thread unless allowed, and the tests call into the
        // repositories from the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, WeatherDb::class.java).allowMainThreadQueries().build()
        val api = module.provideWeatherApiService(ApiHeaderInterceptor(RemoteConfigRepository()))
        return WFSettingViewModel(app, module.provideForecastRepository(api, module.provideAqiService(), db.weatherDao()),
            module.provideWeatherRepository(api, db.weatherDao(), db))
    }

    @Test
    fun fahrenheitIsStoredAndReadByThePages() {
        val viewModel = viewModel()
        // Setting Celsius first makes the Fahrenheit write a real change, whatever an earlier test
        // left in the preferences.
        viewModel.tempUnit = TempUnit.CELSIUS
        viewModel.tempUnit = TempUnit.FAHRENHEIT
        assertEquals(TempUnit.FAHRENHEIT, viewModel.tempUnitLiveData.value)
        // The default -1 makes a missing key fail the comparison rather than match a stored unit.
        assertEquals(TempUnit.FAHRENHEIT, PreferenceHelper.getInstance("sysconfig").getInt("key_temp_unit", -1))
        // The weather card shows the Fahrenheit reading on any unit but 0.
        val bean = WFDailyTypeConverters.gson.fromJson(
            """{"Temperature":{"Metric":{"Value":21.5,"Unit":"C"},"Imperial":{"Value":71.0,"Unit":"F"}}}""",
            WFCurrentConditionBean::class.java)
        // This repeats the pages' choice: unit 0 reads tempC (21.5) and any other unit reads tempF
        // (71.0). After the Fahrenheit write, 71 is expected.
        assertEquals(71f, if (AppSettings.getTempUnit() == 0) bean.tempC else bean.tempF, 0.01f)
    }

    @Test
    fun unitConversionsThePagesShow() {
        val bean = WFDailyTypeConverters.gson.fromJson(
            """{"Wind":{"Speed":{"Metric":{"Value":36.0,"Unit":"km/h"}}},"Pressure":{"Metric":{"Value":1013.0,"Unit":"mb"}}}""",
            WFCurrentConditionBean::class.java)
        // From 36 km/h: 36 / 1.609 ≈ 22.4 mph, 36 / 3.6 = 10 m/s and 36 / 1.852 ≈ 19.4 kt. From
        // 1013 mb: 1.013 bar, about 14.69 psi, 29.91 inHg and 759.8 mmHg.
        assertEquals(22.4f, bean.wind.speedByMph, 0.001f)
        assertEquals(10f, bean.wind.speedByMs, 0.001f)
        assertEquals(19.4f, bean.wind.speedByKt, 0.001f)
        assertEquals(1.013f, bean.pressureBar, 0.0001f)
        assertEquals(14.69f, bean.pressurePsi, 0.01f)
        assertEquals(29.91f, bean.pressureInHg, 0.01f)
        assertEquals(759.8f, bean.pressureMmHg, 0.1f)
        // 16.09344 km / 1.609344 = 10 mi. km2m returns whole metres, so 2.5 km gives 2500.
        assertEquals(10f, WFUnits.km2mi(16.09344f), 0.001f)
        assertEquals(2500, WFUnits.km2m(2.5f))
        val rain = WFUnitValueBean().apply { value = "25.4"; unit = "mm" }
        // Each assignment goes to a fresh view model, yet formatPrecipitation sees it, so the
        // setting has to be stored outside the view model. With unit 2, 25.4 mm prints as inches
        // with three decimals; with unit 0 it prints as centimetres with one decimal.
        viewModel().precipitUnit = 2
        assertEquals("1.000 in", WeatherIconHelper.formatPrecipitation(rain))
        viewModel().precipitUnit = 0
        assertEquals("2.5 cm", WeatherIconHelper.formatPrecipitation(rain))
    }

    @Test
    fun buyingInThePremiumDialogPostsItsEventAndLeavesPremiumOff() {
        // setup() moves the activity through create, start and resume, so its fragment manager can
        // show a dialog.
        val activity = Robolectric.buildActivity(WFSettingActivity::class.java).setup().get()
        // The TestObserver subscribes before any click, so it catches every SettingEvent the flow
        // posts.
        val events = RxBus.observe(SettingEvent::class.java).test()
        val dialog = FragmentArgs.showFragment(SettingOptionDialog::class.java, activity.supportFragmentManager)
        // Idling the main looper commits the fragment transaction so that requireView() has a
        // view.
        shadowOf(Looper.getMainLooper()).idle()
        // The premium row is clicked first and the in-app purchase row second, the order a user
        // taps them.
        dialog.requireView().findViewById<View>(R.id.wfRlPremiumPro).performClick()
        dialog.requireView().findViewById<View>(R.id.wfRlIap).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one event, of type 4, is expected; any other SettingEvent posted during the flow
        // fails this check.
        assertEquals(listOf(4), events.values().map { it.type })
        assertFalse(VipStateHolder.isVipFeature)
        assertFalse(VipStateHolder.isRemoveAds)
        // The purchase click is expected to dismiss the dialog as well.
        assertFalse(dialog.isAdded)
    }
}
