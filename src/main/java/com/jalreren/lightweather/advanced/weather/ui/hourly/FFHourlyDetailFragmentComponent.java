/*
 * Hilt entry point installed in the fragment component; Hilt_FFHourlyDetailFragment casts its
 * component to this type to inject HourlyPageFragment's members.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourly;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HourlyPageFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface FFHourlyDetailFragmentComponent {
  void inject(HourlyPageFragment hourlyPageFragment);
}
