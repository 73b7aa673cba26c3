/*
 * Static float length conversions; km2m rounds to the nearest whole metre, e.g. 1.25 km gives
 * 1250.
 */
package com.jalreren.lightweather.advanced.weather.api;

/**
 * Unit conversions for lengths.
 */
public final class WFUnits {
    private WFUnits() {
    }

    public static float mm2in(float mm) {
        return mm / 25.4f;
    }

    public static float mm2cm(float mm) {
        return mm / 10f;
    }

    public static float km2mi(float km) {
        return km / 1.609344f;
    }

    public static int km2m(float km) {
        return Math.round(km * 1000f);
    }
}
