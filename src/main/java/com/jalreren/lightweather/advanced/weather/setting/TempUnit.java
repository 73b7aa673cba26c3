/*
 * Int values of the tempUnit setting. WhiteNotification treats any value other than 0 as
 * Fahrenheit.
 */
package com.jalreren.lightweather.advanced.weather.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Temperature unit setting (AppSettings tempUnit).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TempUnit {
    int CELSIUS = 0;
    int FAHRENHEIT = 1;
}
