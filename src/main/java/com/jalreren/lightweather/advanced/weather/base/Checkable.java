/*
 * Declares a single readiness check that implementing types answer with a boolean.
 */
package com.jalreren.lightweather.advanced.weather.base;

public interface Checkable {
   boolean isReady();
}
