/*
 * Hilt entry point in the service component that lets the generated base service inject its fields
 * into a WFDailyBriefWeatherService instance.
 */
package com.jalreren.lightweather.advanced.weather.service.brief;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = WFDailyBriefWeatherService.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface DailyBriefWeatherServiceInjector {
  void inject(WFDailyBriefWeatherService instance_);
}
