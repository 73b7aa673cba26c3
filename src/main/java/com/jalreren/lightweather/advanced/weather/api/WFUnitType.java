/*
 * Holds two int codes for temperature units, 17 for Celsius and 18 for Fahrenheit, and one shared
 * instance created at class load.
 */
package com.jalreren.lightweather.advanced.weather.api;

import org.jetbrains.annotations.NotNull;

/**
 * Defined weather-forecast units
 */
public final class WFUnitType {
    public static final int CELSIUS = 17;
    public static final int FAHRENHEIT = 18;

    @NotNull
    public static final WFUnitType INSTANCE;

    private WFUnitType() {
    }


    static {
        WFUnitType instance = new WFUnitType();
        INSTANCE = instance;
    }
}
