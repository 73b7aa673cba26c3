/*
 * Exposes one long time value through a single getTime method.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

public interface TimeProvider {
    long getTime();
}
