/*
 * Swallows any Throwable passed to it, so errors sent here are dropped.
 */
package com.jalreren.lightweather.advanced.weather.repository

internal object IgnoreErrorHandler: (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Do nothing
    }
}
