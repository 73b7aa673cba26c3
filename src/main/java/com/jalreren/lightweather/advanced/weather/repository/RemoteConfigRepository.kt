package com.jalreren.lightweather.advanced.weather.repository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's remote settings. No remote config service is reached, so each setting keeps its local
 * default. All defaults are empty: no weather API key and no radar tile server are configured; the
 * radar ones can be given as system properties (lightweather.radar.base, .host, .path) for a run.
 */
@Singleton
class RemoteConfigRepository @Inject constructor() {

    /** Key of the weather API, sent with every request as the apikey query parameter. */
    val apiKey: String = ""

    /** Radar tiles: base URL of each tile request. */
    val radarBaseUrl: String = System.getProperty("lightweather.radar.base", "")

    /** Radar tiles: host and path prefix of the forecast-series request. */
    val radarHostUrl: String = System.getProperty("lightweather.radar.host", "")
    val radarPathPrefix: String = System.getProperty("lightweather.radar.path", "")

    /** Radar tiles: key of the tile server. */
    val radarApiKey: String = ""
}
