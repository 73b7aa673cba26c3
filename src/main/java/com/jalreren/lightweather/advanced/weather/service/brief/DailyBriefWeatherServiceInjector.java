package com.jalreren.lightweather.advanced.weather.service.brief;

import dagger.hilt.InstallIn;

import e2.d_2;

import m2.a_2;

@InstallIn(d_2.class)
@a_2(topLevelClass = WFDailyBriefWeatherService.class)
@o2.e_2
public interface DailyBriefWeatherServiceInjector {
  /**
   * Sets the service's fields. It is called once per instance from
   * Hilt_WFDailyBriefWeatherService.inject().
   */
  void inject(WFDailyBriefWeatherService instance_);
}
