/*
 * Declares an empty final class with no fields, methods or nested types.
 */
package com.jalreren.lightweather.advanced.weather.location;

public final class LocationHolder {}
