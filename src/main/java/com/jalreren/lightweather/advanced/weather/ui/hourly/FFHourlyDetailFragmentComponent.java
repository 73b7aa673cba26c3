package com.jalreren.lightweather.advanced.weather.ui.hourly;

import codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import hiltcomponents.FragmentComponent;

import hiltsupport.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HourlyPageFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface FFHourlyDetailFragmentComponent {
  // Fills the injected fields of the fragment passed in; called from onAttach.
  void inject(HourlyPageFragment hourlyPageFragment);
}
