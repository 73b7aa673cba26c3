/*
 * Hilt entry point, installed in the activity component, used to inject a WFAqiActivity's
 * dependencies.
 */
package com.jalreren.lightweather.advanced.weather.ui.aqi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WFAqiActivity.class)
@GeneratedEntryPoint
public interface AqiActivityComponent {
  void injectActivity(WFAqiActivity activity);
}
