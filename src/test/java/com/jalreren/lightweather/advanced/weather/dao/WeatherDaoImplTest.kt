/*
 * Parses a current-condition bean from JSON with the app's Gson instance, upserts it into an
 * in-memory Room database and loads it back. The checks show that rows are looked up by location
 * key, language and the details flag, and that the parsed fields come back intact. Main-thread
 * queries are allowed so the blocking reads can run on the test thread.
 */
package com.jalreren.lightweather.advanced.weather.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyTypeConverters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherDaoImplTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), WeatherDb::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun currentConditionRoundTripsThroughTheTable() {
        val json = """{"LocalObservationDateTime":"2024-05-01T10:00:00+02:00","EpochTime":1714550400,"WeatherText":"Sunny",
            "WeatherIcon":1,"IsDayTime":true,"RelativeHumidity":40,"UVIndex":5,"UVIndexText":"Moderate","CloudCover":10,
            "Temperature":{"Metric":{"Value":21.5,"Unit":"C","UnitType":17},"Imperial":{"Value":71.0,"Unit":"F","UnitType":18}},
            "Wind":{"Direction":{"Degrees":270,"Localized":"W","English":"W"},"Speed":{"Metric":{"Value":36.0,"Unit":"km/h","UnitType":7}}},
            "Pressure":{"Metric":{"Value":1013.0,"Unit":"mb","UnitType":14}},
            "PrecipitationSummary":{"Precipitation":{"Metric":{"Value":0.5,"Unit":"mm","UnitType":3}}}}"""
        val bean = WFDailyTypeConverters.gson.fromJson(json, WFCurrentConditionBean::class.java)
        bean.setLocationKey("623")
        bean.isDetails = true
        bean.language = "en"
        val dao = db.weatherDao()
        dao.upsertCurrentConditions(bean)

        // Same key and details flag, but in French: the load must finish with no items, so
        // language is part of the lookup.
        assertTrue(dao.loadCurrentCondition("623", "fr", true).toList().blockingGet().isEmpty())
        val stored = dao.loadCurrentCondition("623", "en", true).blockingFirst()
        assertEquals("Sunny", stored.weatherDesc)
        assertEquals("1", stored.iconId)
        assertEquals(21.5f, stored.tempC, 0.01f)
        // The JSON gives 36 km/h, and 36 / 3.6 = 10, so the stored speed is in metres per second.
        assertEquals(10f, stored.wind.speedByMs, 0.01f)
        assertEquals("W", stored.wind.directionName)
        assertEquals(1013f, stored.pressureMbar, 0.01f)
        // The precipitation amount is kept as the string "0.5", not as a number.
        assertEquals("0.5", stored.precipitationSummary!!.precipitation!!.metric.value)
        // The JSON has no WindGust object, so the field stays null after the round trip.
        assertEquals(null, stored.windGust)
    }
}
