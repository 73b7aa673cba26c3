/*
 * Declares the entry point through which the activity component fills an LGDailyForecastActivity's
 * injected members; Hilt_LGDailyForecastActivity.inject calls injectActivity.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LGDailyForecastActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LGDailyForecastActivityComponent {
  void injectActivity(LGDailyForecastActivity activity);
}
