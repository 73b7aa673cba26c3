/*
 * Hilt entry point in the activity component for injecting fields into an LGAlertActivity
 * instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.alert;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LGAlertActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LGAlertActivityInjector {
  void inject(LGAlertActivity instance_);
}
