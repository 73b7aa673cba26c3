/*
 * Int constants for the visibility unit setting, kept in an annotation type with runtime
 * retention.
 */
package com.jalreren.lightweather.advanced.weather.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Visibility unit setting (AppSettings visibilityUnit).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface VisibilityUnit {
    int KM = 0;
    int MI = 1;
    int M = 2;
}
