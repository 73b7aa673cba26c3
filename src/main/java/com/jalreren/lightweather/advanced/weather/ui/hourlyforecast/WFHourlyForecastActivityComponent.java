/*
 * Hilt entry point in the activity component; Hilt_WFHourlyForecastActivity casts its component to
 * this type to inject WFHourlyForecastActivity.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WFHourlyForecastActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface WFHourlyForecastActivityComponent {
  void inject(WFHourlyForecastActivity activity);
}
