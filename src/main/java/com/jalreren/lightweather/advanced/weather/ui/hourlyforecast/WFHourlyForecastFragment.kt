package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of [HourlyForecastFragment] on its Hilt base: the host activity and the way out when the
 * screen was started without a location.
 */
abstract class WFHourlyForecastFragment : Hilt_WFHourlyForecastFragment() {

    protected fun hostActivity(): AppCompatActivity? = activity as? AppCompatActivity

    protected fun finishWithoutLocation() {
        activity?.finish()
    }
}
