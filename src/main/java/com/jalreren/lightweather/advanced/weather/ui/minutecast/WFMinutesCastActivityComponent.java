/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * WFMinutesCastActivity receives its injected members.
 */
package com.jalreren.lightweather.advanced.weather.ui.minutecast;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WFMinutesCastActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WFMinutesCastActivityComponent {
  /** Injects the members of the activity. */
  void inject(WFMinutesCastActivity activity);
}
