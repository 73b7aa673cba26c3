package com.jalreren.lightweather.advanced.weather.ui.hourly;

import codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import hiltcomponents.ActivityComponent;

import hiltsupport.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FFHourlyDetailActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface FFHourlyDetailActivityComponent {
  // Fills this activity's injected fields; the base class calls it once.
  void inject(FFHourlyDetailActivity activity);
}
