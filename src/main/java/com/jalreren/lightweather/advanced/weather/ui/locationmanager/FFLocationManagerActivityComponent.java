package com.jalreren.lightweather.advanced.weather.ui.locationmanager;

import dagger.hilt.InstallIn;

/**
 * Entry point called once by Hilt_FFLocationManagerActivity.inject.
 */
@InstallIn(e2.a_2.class)
@m2.a_2(topLevelClass = FFLocationManagerActivity.class)
@o2.e_2
public interface FFLocationManagerActivityComponent {
  /** Injects the members of the activity. */
  void inject(FFLocationManagerActivity activity);
}
