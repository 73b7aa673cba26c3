package com.jalreren.lightweather.advanced.weather.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Pressure unit setting (AppSettings pressureUnit); other values show mbar.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PressureUnit {
    int MBAR = 0;
    int BAR = 1;
    int PSI = 2;
    int INHG = 3;
    int MMHG = 4;
}
