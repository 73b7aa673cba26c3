package com.jalreren.lightweather.advanced.weather

import com.jalreren.lightweather.advanced.weather.api.AqiService
import com.jalreren.lightweather.advanced.weather.api.WFWeatherApiService

/**
 * Local configuration of the app. Each value can be given as a system property; the web service
 * addresses default to the ones the API interfaces name.
 */
object AppConfig {

    const val WEATHER_API_BASE_PROPERTY = "lightweather.api.base"
    const val AQI_API_BASE_PROPERTY = "lightweather.aqi.base"
    const val AQI_TOKEN_PROPERTY = "lightweather.aqi.token"

    /**
     * Set once the hint to allow location in the system settings has been shown, so it is shown
     * once per process.
     */
    @JvmStatic
    var noLocatePrompt = false

    /** Token of the air-quality service; none is configured by default. */
    @JvmStatic
    fun getAqiToken(): String = System.getProperty(AQI_TOKEN_PROPERTY, "")

    /** Base URL for WFWeatherApiService; it must end with '/'. */
    @JvmStatic
    fun weatherApiBaseUrl(): String = System.getProperty(WEATHER_API_BASE_PROPERTY) ?: WFWeatherApiService.BASE_API_URL

    /** Base URL for AqiService; it must end with '/'. */
    @JvmStatic
    fun aqiApiBaseUrl(): String = System.getProperty(AQI_API_BASE_PROPERTY) ?: AqiService.Companion.INSTANCE.getBASE_API_URL()
}
