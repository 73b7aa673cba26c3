package com.jalreren.lightweather.advanced.weather.model

/**
 * Answer of the WAQI feed: {"status": "ok", "data": {...}}.
 */
class AqiResponse {
    var status: String? = null
    var data: AqiModel? = null

    val isSuccess: Boolean get() = status == "ok" && data != null
}
