/*
 * Hilt entry point in the fragment component; Hilt_WFHourlyForecastFragment casts its component to
 * this type to inject HourlyForecastFragment's members.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HourlyForecastFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WFHourlyForecastFragmentComponent {
  void inject(HourlyForecastFragment hourlyForecastFragment);
}
