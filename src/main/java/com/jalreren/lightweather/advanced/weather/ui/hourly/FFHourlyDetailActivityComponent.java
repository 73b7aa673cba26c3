/*
 * Hilt entry point installed in the activity component; casting the component to this type and
 * calling inject fills the injected members of FFHourlyDetailActivity.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourly;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FFHourlyDetailActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface FFHourlyDetailActivityComponent {
  void inject(FFHourlyDetailActivity activity);
}
