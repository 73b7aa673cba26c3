package com.jalreren.lightweather.advanced.weather.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Wind speed unit setting (AppSettings windSpeedUnit); other values show knots.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface WindSpeedUnit {
    int KMH = 0;
    int MPH = 1;
    int MS = 2;
    int KT = 3;
}
