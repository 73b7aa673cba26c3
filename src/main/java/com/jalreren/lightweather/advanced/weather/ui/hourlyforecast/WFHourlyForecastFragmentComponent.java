package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast;

import codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import hiltcomponents.FragmentComponent;

import hiltsupport.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HourlyForecastFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WFHourlyForecastFragmentComponent {
  // Fills the injected fields of the fragment passed in; the base class calls it from onAttach.
  void inject(HourlyForecastFragment hourlyForecastFragment);
}
