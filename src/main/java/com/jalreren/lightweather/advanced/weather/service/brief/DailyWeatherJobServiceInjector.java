/*
 * Hilt entry point in the service component through which the generated base job service injects a
 * WFDailyWeatherJobService instance.
 */
package com.jalreren.lightweather.advanced.weather.service.brief;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = WFDailyWeatherJobService.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface DailyWeatherJobServiceInjector {
  void inject(WFDailyWeatherJobService instance_);
}
