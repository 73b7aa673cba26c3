/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * FFLocationManagerActivity receives its injected members.
 */
package com.jalreren.lightweather.advanced.weather.ui.locationmanager;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = FFLocationManagerActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FFLocationManagerActivityComponent {
  /** Injects the members of the activity. */
  void inject(FFLocationManagerActivity activity);
}
