package com.jalreren.lightweather.advanced.weather.api;

import i5.l_2;

/**
 * Defined weather-forecast units
 */
public final class WFUnitType {
    /**
     * The codes start at 17 rather than zero, so they cannot be used directly as array indexes.
     */
    public static final int CELSIUS = 17;
    public static final int FAHRENHEIT = 18;

    @l_2
    public static final WFUnitType INSTANCE;

    private WFUnitType() {
    }


    static {
        WFUnitType instance = new WFUnitType();
        INSTANCE = instance;
    }
}
