/*
 * Checks that WeatherRepository, given a service that accepts only English, falls back to an
 * English request and still saves the answer under the device's French language. An OkHttp
 * interceptor records each request's language parameter in order. It sends any non-English request
 * to a path the stub does not serve. Each test instance starts its own stub server. Teardown
 * restores the default locale and closes the server and database.
 */
package com.jalreren.lightweather.advanced.weather.repository

import androidx.room.Room
import app.module.WeatherModule
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.StubServer
import com.jalreren.lightweather.advanced.weather.api.WFWeatherApiService
import com.jalreren.lightweather.advanced.weather.dao.WeatherDb
import com.jalreren.lightweather.advanced.weather.model.Status
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale

/** WeatherRepository against the stub server when the device language is refused by the service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WeatherRepositoryTest {
    private val server = StubServer.start()
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WeatherDb::class.java)
        .allowMainThreadQueries().build()
    /**
     * Filled by the interceptor in request order. The test compares the whole sequence, not just
     * its contents.
     */
    private val languages = mutableListOf<String?>()
    private val defaultLocale = Locale.getDefault()

    @After
    fun stop() {
        Locale.setDefault(defaultLocale)
        server.close()
        db.close()
    }

    /** The service answers only English: any other language gets a server error. */
    private fun englishOnlyApi(): WFWeatherApiService {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val language = chain.request().url.queryParameter("language")
            languages.add(language)
            // A missing parameter gives null, which is not "en", so such requests are rerouted
            // too.
            if (language == "en") chain.proceed(chain.request())
            else chain.proceed(chain.request().newBuilder().url(server.url() + "no-such-path").build())
        }.build()
        return Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(WFWeatherApiService::class.java)
    }

    @Test
    fun refusedLanguageFallsBackToEnglishAndIsStoredUnderTheDeviceLanguage() {
        // With the default locale set to France, the first recorded request asks for "fr".
        Locale.setDefault(Locale.FRANCE)
        val repository = WeatherRepository(englishOnlyApi(), WeatherModule().provideAqiService(), db.weatherDao())

        val answer = repository.requestCurrentCondition("100001", true, false).blockingFirst()

        assertEquals(Status.SUCCESS, answer.status)
        // Two French attempts and then one English one: the assertion fixes both the number of
        // retries and the order of the fallback.
        assertEquals(listOf("fr", "fr", "en"), languages)
        // Loaded under "fr", not "en": the English answer is stored under the device language.
        val stored = db.weatherDao().loadCurrentCondition("100001", "fr", true).blockingFirst()
        assertTrue(stored.weatherDesc!!.isNotEmpty())
    }
}
