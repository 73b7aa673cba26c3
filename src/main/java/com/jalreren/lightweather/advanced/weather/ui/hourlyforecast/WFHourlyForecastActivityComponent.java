package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast;

import codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import hiltcomponents.ActivityComponent;

import hiltsupport.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WFHourlyForecastActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface WFHourlyForecastActivityComponent {
  // Fills this activity's injected fields; the base class calls it once.
  void inject(WFHourlyForecastActivity activity);
}
